/*
 * Creates folders of small files in a temporary folder, zips them with both methods and reads each
 * archive back into a map from entry name to text. zipWithFiles places the folder's files at the
 * archive root, under the given zip path. zipWithDir writes a sibling "<folder>.zip" whose entry
 * names start with the folder name and keep subfolders. Passing a plain file to zipWithDir raises
 * BaseException.
 */
package com.bh.at.commonatutils;

import com.bh.at.icommonatutils.IZipIt;
import com.bh.exception.utils.BaseException;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

class ZipItTest {

    @TempDir
    Path dir;

    private final IZipIt zipIt = CommonAtUtilsFactory.cuf.getZipIt();

    /**
     * Reads each entry of the zip file with its text.
     */
    private static Map<String, String> entries(Path zipFile) throws IOException {
        Map<String, String> entries = new HashMap<>();
        try (ZipInputStream zip = new ZipInputStream(Files.newInputStream(zipFile))) {
            // getNextEntry returns null after the last entry, which ends the loop; readAllBytes
            // reads only the current entry's data.
            for (ZipEntry entry = zip.getNextEntry(); entry != null; entry = zip.getNextEntry()) {
                // A repeated entry name would overwrite the earlier text in the map.
                entries.put(entry.getName(), new String(zip.readAllBytes(), StandardCharsets.UTF_8));
            }
        }
        return entries;
    }

    @Test
    void zipWithFilesZipsTheFolderFiles() throws Exception {
        Path logs = Files.createDirectory(dir.resolve("logs"));
        Files.writeString(logs.resolve("a.las"), "alpha");
        Files.writeString(logs.resolve("b.las"), "beta");
        Path zipFile = dir.resolve("backup.zip");

        zipIt.zipWithFiles(logs.toString(), zipFile.toString());

        // The entries are compared as a map, so their order in the archive does not matter.
        assertEquals(Map.of("a.las", "alpha", "b.las", "beta"), entries(zipFile));
    }

    @Test
    void zipWithDirZipsTheFolderUnderItsNameWithSubfolders() throws Exception {
        Path logs = Files.createDirectory(dir.resolve("logs"));
        Files.writeString(logs.resolve("a.las"), "alpha");
        Files.writeString(Files.createDirectory(logs.resolve("run1")).resolve("b.las"), "beta");

        // No target is given, so the archive is expected next to the folder, as logs.zip in the
        // temporary folder.
        zipIt.zipWithDir(logs);

        assertEquals(Map.of("logs/a.las", "alpha", "logs/run1/b.las", "beta"), entries(dir.resolve("logs.zip")));
    }

    @Test
    void zipWithDirOfAPlainFileThrows() throws Exception {
        Path file = Files.writeString(dir.resolve("a.las"), "alpha");

        assertThrows(BaseException.class, () -> zipIt.zipWithDir(file));
    }
}
