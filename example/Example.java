import com.bh.at.icommonatutils.IAsciiLogGenerationForLas;
import com.bh.at.icommonatutils.ICommonAtUtilsFactory;
import com.bh.at.icommonatutils.IStringReplace;
import com.bh.at.icommonatutils.ITestDataSetter;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.List;
import java.util.ServiceLoader;

/**
 * Fills a LAS template with the :las: values of a test-data file, appends generated ASCII log data,
 * zips the output folder and prints the filled file.
 * Arguments: test-data JSON file, LAS template, output folder.
 */
public class Example {

    public static void main(String[] args) throws Exception {
        // orElseThrow gives NoSuchElementException when no provider of the factory is found.
        ICommonAtUtilsFactory cuf = ServiceLoader.load(ICommonAtUtilsFactory.class).findFirst().orElseThrow();

        ITestDataSetter testData = cuf.getTestDataSetter();
        // Must run before getLas, which returns the :las: values collected from this file.
        testData.testDataSetter(args[0]);

        Path template = Path.of(args[1]);
        Path outDir = Files.createDirectories(Path.of(args[2]));
        // Edits a copy so the template stays unchanged. REPLACE_EXISTING lets a rerun overwrite
        // the earlier output.
        Path lasFile = Files.copy(template, outDir.resolve(template.getFileName()), StandardCopyOption.REPLACE_EXISTING);

        IStringReplace las = cuf.getStringReplace(lasFile.toString());
        List<String> lines = cuf.getUpdatingFileDetails().readAndReplaceList(testData.getLas(), las.readLines());
        IAsciiLogGenerationForLas asciiLog = cuf.getAsciiLog();
        List<String> ascii = asciiLog.mutipleMnemonicsLogData(100, 200, 5, "-999.25", 2, "mixedData", List.of("DEPT", "GR"));
        asciiLog.formattedAscii(ascii);
        // Added after the filled template lines, so the generated log data ends the file.
        lines.addAll(ascii);
        las.saveFile();

        // Runs after saveFile so the archive holds the filled file.
        cuf.getZipIt().zipWithDir(outDir);
        // Reads back from disk, so it shows what saveFile wrote.
        System.out.print(Files.readString(lasFile));
    }
}
