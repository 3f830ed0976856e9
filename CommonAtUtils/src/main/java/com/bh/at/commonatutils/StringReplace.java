package com.bh.at.commonatutils;

import com.bh.at.icommonatutils.IStringReplace;
import com.bh.exception.utils.BaseException;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Objective : Replace string with any other string or sub string.
 * String from a text file can be replaced by specific string provided .
 * Number of string to be replaced can be map or a simple string.
 */
public class StringReplace implements IStringReplace {
    // Logger view
    private static final Logger LOG = LoggerFactory.getLogger(StringReplace.class);

    private final String templateFile;
    private final String updatedFile;
    /**
     * Null until readLines runs. replace and saveFile need readLines to have been called first.
     */
    private List<String> linesInFiles;
    private String destinationPath;
    private String fileExtension;


    /**
     * String and file replacement constructor with base path and new file name.
     * string replace method needs source and destination file and.
     * Search string and replacing string to process further.
     *
     * @param srcFileName  - Source path and file name that needs to be updated.
     * @param destFileName - Destination file path and file name that needs to overwrite the existing data.
     */
    public StringReplace(@NotNull String srcFileName, @NotNull String destFileName) {
        templateFile = srcFileName;         // source file
        updatedFile = destFileName;         // browse to destination to overwrite or to new location.
    }

    /**
     * String and file replacement constructor that overwrites the source file.
     * string replace method needs source and destination file and.
     * Search string and replacing string to process further.
     *
     * @param srcFileName - Source path and file name, also used as the destination.
     */
    public StringReplace(@NotNull String srcFileName) {
        // With one path the source file itself is overwritten.
        this(srcFileName, srcFileName);
    }

    /**
     * Reads, replaces and saves in one call. The source is left unchanged unless destFileName
     * names the same file.
     */
    public static void replace(@NotNull String srcFileName,
                               @NotNull String destFileName,
                               @NotNull Map<String, String> replaceMap)
        throws BaseException {
        StringReplace strReplace = new StringReplace(srcFileName, destFileName);
        strReplace.readAndReplace(replaceMap);
        strReplace.saveFile();
    }

    /**
     * This methods writes the line to the new file and saves
     * The text file to the destination provided.
     */
    public void saveFile()
        throws BaseException {
        // getParentFile is null for a bare file name, which is then written in the working
        // directory. The result of mkdirs is not checked; a failure shows up as an IOException
        // from FileWriter.
        File parentDir = new File(updatedFile).getParentFile();
        if (parentDir != null) {
            parentDir.mkdirs();
        }
        // FileWriter truncates an existing file. It uses the same default charset as readLines, so
        // text that was read is written back with the same encoding.
        try (var s = new FileWriter(updatedFile, Charset.defaultCharset())) {
            for (var newline : linesInFiles) {
                // readAllLines strips line terminators, so every line, including the last, gets
                // "\n". The file always ends with a newline, and CRLF endings become LF.
                s.write(newline + "\n");
            }
        } catch (IOException ex) {
            LOG.error("Error while updating file ", ex);
            throw new BaseException(Constants.ERROR_CODE, Constants.PROCESSING_ERROR);
        }

    }

    /**
     * This method reads the file and returns list of file.
     */
    public List<String> readLines()
        throws BaseException {
        // The empty list stays in place if reading fails.
        linesInFiles = Collections.emptyList();
        try {
            linesInFiles = Files.readAllLines(
                Paths.get(templateFile), Charset.defaultCharset());
        } catch (IOException ex) {
            LOG.error("Error while copying file into array list", ex);
            throw new BaseException(Constants.ERROR_CODE, Constants.PROCESSING_ERROR);
        }
        // The internal list is returned, so a caller's changes to it are what saveFile writes.
        return linesInFiles;
    }

    /**
     * This is an overloaded method that takes two string value and replaces
     * the string.
     *
     * @param searchString  - String to be replaced
     * @param replaceString - String to be updated.
     */
    public void readAndReplace(@NotNull String searchString, @NotNull String replaceString)
        throws BaseException {
        readLines();
        replace(searchString, replaceString);
    }

    /**
     * This is an overloaded method that takes two string value and replaces
     * the string.
     *
     * @param searchString  - String to be replaced
     * @param replaceString - String to be updated.
     */
    public void replace(@NotNull String searchString, @NotNull String replaceString) {

        for (int i = 0; i < linesInFiles.size(); i++) {
            String line = linesInFiles.get(i);
            if (line.contains(searchString)) {
                // String.replace matches literally, not as a regex, so "$" and "\" in either
                // string are kept as written.
                line = line.replace(searchString, replaceString);
                linesInFiles.set(i, line);
            }
        }
    }

    /**
     * This is an overloaded method that takes Map of values and replaces
     * the string.
     *
     * @param replaceMap - Map object that needs to be replaced.
     */
    public void readAndReplace(@NotNull Map<String, String> replaceMap)
        throws BaseException {
        readLines();
        replace(replaceMap);
    }

    /**
     * This is an overloaded method that takes Map of values and replaces
     * the string.
     *
     * @param replaceMap - Map object that needs to be replaced.
     */
    public void replace(@NotNull Map<String, String> replaceMap) {

        for (int i = 0; i < linesInFiles.size(); i++) {
            String line = linesInFiles.get(i);
            for (Map.Entry<String, String> entry : replaceMap.entrySet()) {
                // Entries are applied in map iteration order, and each one sees the output of the
                // previous ones. If one key is contained in another or in a replacement value, the
                // result depends on that order.
                line = line.replace(entry.getKey(), entry.getValue());
            }
            linesInFiles.set(i, line);
        }
    }
}
