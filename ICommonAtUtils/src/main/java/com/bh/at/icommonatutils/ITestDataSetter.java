package com.bh.at.icommonatutils;

import com.bh.exception.utils.BaseException;
import com.bh.icommonbaseutils.IJSONA;
import com.bh.icommonbaseutils.IJSONO;

import java.util.List;

/**
 * Reads test-data driver files and collects the :las:, :xlsx: and :pdf: placeholder values.
 */
public interface ITestDataSetter {

    void processJsono(IJSONO jsono);

    void processJson(IJSONO jsono);

    void processJsona(IJSONA jsona);

    /**
     * Each inner list is one collected row.
     */
    List<List<String>> getXlsx();

    /**
     * Example passes this result straight to readAndReplaceList.
     */
    List<List<String>> getLas();

    List<List<String>> getPdf();

    IJSONO getJson();

    /**
     * Must run before the getters, which return what the read driver files held.
     */
    void testDataSetter(String filePath) throws BaseException;

    void testDataSetter(List<String> fileSet) throws BaseException;
}
