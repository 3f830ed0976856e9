package com.bh.at.icommonatutils;

import com.bh.exception.utils.BaseException;

import java.nio.file.Path;

/**
 * Zips a folder's files or a whole folder.
 */
public interface IZipIt {

    void zipWithFiles(String srcDir, String zipFile) throws BaseException;

    /**
     * Unlike zipWithFiles, takes no name for the zip file.
     */
    void zipWithDir(Path path) throws BaseException;
}
