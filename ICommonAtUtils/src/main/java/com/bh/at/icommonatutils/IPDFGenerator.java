package com.bh.at.icommonatutils;

import com.bh.exception.utils.BaseException;

/**
 * Fills the form fields of a PDF, flattens it and saves it as a new file.
 */
public interface IPDFGenerator {

    /**
     * Example order: loadPDF, then setField per field, then targetFileSaveClose.
     */
    void loadPDF(String sourceFilePath) throws BaseException;

    void setField(String name, String value) throws BaseException;

    void targetFileSaveClose(String targetFilePath) throws BaseException;
}
