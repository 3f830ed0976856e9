/*
 * Exercises text replacement on small LAS-like files in a temporary folder. An instance bound to
 * one file reads, replaces and saves in place. The static replace writes a copy of a template to a
 * new path with every map key replaced, and leaves the source file untouched. Search and
 * replacement text must be taken literally, and reading a missing file raises BaseException.
 */
package com.bh.at.commonatutils;

import com.bh.at.icommonatutils.IStringReplace;
import com.bh.exception.utils.BaseException;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

class StringReplaceTest {

    @TempDir
    Path dir;

    @Test
    void readAndReplaceThenSaveKeepsTheFileButForTheReplacedText() throws Exception {
        Path file = Files.writeString(dir.resolve("well.las"), "~Well\nWELL. WELL_NAME : well\n");
        IStringReplace stringReplace = CommonAtUtilsFactory.cuf.getStringReplace(file.toString());

        stringReplace.readAndReplace("WELL_NAME", "Alpha-1");
        // saveFile writes the lines back to the same file; the expected text keeps the line
        // breaks, including the last one.
        stringReplace.saveFile();

        assertEquals("~Well\nWELL. Alpha-1 : well\n", Files.readString(file));
    }

    @Test
    void replaceWithMapWritesEveryKeyToANewFileAndLeavesTheSource() throws Exception {
        String source = "COMP. COMPANY : company\nFLD . FIELD : field, COMPANY\n";
        Path src = Files.writeString(dir.resolve("template.las"), source);
        // The "out" folder does not exist yet, so replace has to create it before writing.
        Path dest = dir.resolve("out").resolve("filled.las");

        StringReplace.replace(src.toString(), dest.toString(), Map.of("COMPANY", "Acme", "FIELD", "North"));

        // COMPANY occurs twice in the template and both occurrences are replaced.
        assertEquals("COMP. Acme : company\nFLD . North : field, Acme\n", Files.readString(dest));
        assertEquals(source, Files.readString(src));
    }

    @Test
    void replaceTakesSearchAndReplacementTextLiterally() throws Exception {
        Path file = Files.writeString(dir.resolve("units.las"), "DEPT.(FT) : depth\nPATH. $PATH$ : path\n");
        IStringReplace stringReplace = CommonAtUtilsFactory.cuf.getStringReplace(file.toString());

        stringReplace.readAndReplace("(FT)", "(M)");
        // In a regex replacement "$1" would be a group reference; here it must come out as
        // written, and the Java escapes leave single backslashes in the file.
        stringReplace.replace(Map.of("$PATH$", "C:\\logs\\$1"));
        stringReplace.saveFile();

        assertEquals("DEPT.(M) : depth\nPATH. C:\\logs\\$1 : path\n", Files.readString(file));
    }

    @Test
    void readLinesOfAMissingFileThrows() {
        IStringReplace stringReplace = CommonAtUtilsFactory.cuf.getStringReplace(dir.resolve("missing.las").toString());

        assertThrows(BaseException.class, stringReplace::readLines);
    }
}
