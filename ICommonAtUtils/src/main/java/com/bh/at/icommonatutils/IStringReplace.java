/*
 * Declares search-and-replace on one text file, by a single pair or by a map; saveFile writes the
 * result back to that file.
 */
package com.bh.at.icommonatutils;

import com.bh.exception.utils.BaseException;

import java.util.List;
import java.util.Map;

/**
 * Replaces strings in a text file.
 */
public interface IStringReplace {

    void saveFile() throws BaseException;

    List<String> readLines() throws BaseException;

    void readAndReplace(String searchString, String replaceString) throws BaseException;

    void replace(String searchString, String replaceString);

    void readAndReplace(Map<String, String> replaceMap) throws BaseException;

    void replace(Map<String, String> replaceMap);
}
