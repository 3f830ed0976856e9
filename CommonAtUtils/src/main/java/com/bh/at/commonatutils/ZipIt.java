package com.bh.at.commonatutils;

import com.bh.at.icommonatutils.IZipIt;
import com.bh.exception.utils.BaseException;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * ZIP the test file from Temp into Zip file for backup.
 * Backup file needs to be saved and later can be archived.
 */

public class ZipIt implements IZipIt {

    private static final Logger LOG = LoggerFactory.getLogger(ZipIt.class);
    /**
     * Scratch buffer for log text. It is shared by all methods of this instance.
     */
    private String logString;

    /**
     * Zip files from source folder, change it to zip file and copy them into destination file name.
     * It does not remove the files from the source folder.
     *
     * @param srcDir  - Source folder from where the file to be copied.
     * @param zipFile - Zip file name with path to which the file to be copied.
     */
    public void zipWithFiles(String srcDir, String zipFile) throws BaseException {

        // An existing file at zipFile is overwritten.
        try (FileOutputStream fos = new FileOutputStream(zipFile)) {
            // Closing zos writes the end of the archive. Explicitly closing it before fos is
            // needed for the zip to be complete.
            ZipOutputStream zos = new ZipOutputStream(fos);
            File dir = new File(srcDir);
            // Only the direct children of dir are added, and each entry is named by its file name
            // alone.
            iterateFiles(zos, dir);
            zos.close();
        } catch (IOException exception) {
            LOG.error("Error creating zip file: stack trace is: ", exception);
            throw new BaseException(Constants.ERROR_CODE, Constants.PROCESSING_ERROR);
        }
    }

    /**
     * Zip directory into zip file.
     * It does not remove the file from the source folder.
     *
     * @param path - Path of the file that needs to be zipped.
     */
    public void zipWithDir(Path path) throws BaseException {
        if (!Files.isDirectory(path)) {
            logString = String.format("Path must be a directory: %s", path.toString());
            LOG.error(logString);
            throw new BaseException(Constants.ERROR_CODE, Constants.PROCESSING_ERROR);
        }
        BufferedOutputStream bos = null;
        try {
            // The archive is written next to the directory. For example, /data/run is zipped to
            // /data/run.zip.
            bos = new BufferedOutputStream(new FileOutputStream(path.toString() + ".zip"));
        } catch (FileNotFoundException ex) {
            logString = String.format("File not found %s", path.toString());
            LOG.error(logString, ex);
            throw new BaseException(Constants.ERROR_CODE, Constants.PROCESSING_ERROR);
        }

        // Closing out also closes bos and the underlying file stream.
        try (ZipOutputStream out = new ZipOutputStream(bos)) {
            // Entry names start with the directory's own name, so run/a.txt unpacks into a run
            // folder.
            addZipDir(out, path.getFileName(), path);
        } catch (IOException ex) {
            logString = String.format("Error creating zip folder %s", path.toString());
            LOG.error(logString, ex);
            throw new BaseException(Constants.ERROR_CODE, Constants.PROCESSING_ERROR);
        }
    }

    private static Path buildPath(final Path root, final Path child) {
        // With a null root, the child name is used as it is.
        return root == null ? child : Paths.get(root.toString(), child.toString());
    }

    private static void addZipDir(
        final ZipOutputStream out,
        final Path root,
        final Path dir) throws IOException {
        try (DirectoryStream<Path> stream = Files.newDirectoryStream(dir)) {
            for (Path child : stream) {
                final Path entry = buildPath(root, child.getFileName());
                // Directories get no entry of their own, so an empty directory does not appear in
                // the archive.
                if (Files.isDirectory(child)) {
                    addZipDir(out, entry, child);
                    continue;
                }
                out.putNextEntry(new ZipEntry(entry.toString()));
                Files.copy(child, out);
                out.closeEntry();
            }
        }
    }

    /**
     * iterates the files from source and destination.
     * and uses Zip output stream to copy them one by one into the
     * destination.
     *
     * @param zos - Zip output stream file.
     * @param dir - iterate and list the files needs to be zipped.
     */
    private void iterateFiles(ZipOutputStream zos, File dir) {
        // Files are copied in 1024-byte chunks.
        int BYTE_SIZE = 1024;
        byte[] buffer = new byte[BYTE_SIZE];
        // listFiles returns null when dir is not a readable directory. In that case nothing is
        // added.
        File[] files = dir.listFiles(); //list all File objects in the directory
        if (null != files) {
            for (int i = 0; i < files.length; i++) { // iterate through each file
                logString = String.format("Adding file: %s", files[i].getName());
                LOG.info(logString);
                // A file that cannot be opened, including a subdirectory, fails here before its
                // entry is started.
                try (FileInputStream fis = new FileInputStream(files[i])) {
                    ZipEntry ze = new ZipEntry(files[i].getName());
                    zos.putNextEntry(ze); //put the ZipEntry in the ZipOutputStream
                    int length;
                    while ((length = fis.read(buffer)) > 0) {
                        zos.write(buffer, 0, length); //write the bytes read from stream
                    }
                    zos.closeEntry(); // close the ZipEntry to write next zip entity
                } catch (IOException ex) {
                    // Errors are not rethrown. The remaining files are still zipped, and the
                    // caller sees no failure.
                    LOG.error("Error creating zip file ", ex);
                }
            }
        }
    }
}
