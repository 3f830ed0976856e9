package com.bh.at.icommonatutils;

import com.bh.exception.utils.BaseException;

import java.util.List;

/**
 * Replaces placeholders in a list of lines.
 */
public interface IUpdatingFileDetails {

    /**
     * Example appends to the returned list and then calls saveFile, so it counts on getting back
     * the list it passed in.
     */
    List<String> readAndReplaceList(List<List<String>> jsonMlArrayList, List<String> fileList)
            throws BaseException;
}
