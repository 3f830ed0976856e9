/*
 * Applies substitution pairs to a list of lines in place. Each pair's first string is replaced by
 * its second in every line that contains it, and any failure is rethrown as BaseException.
 */
package com.bh.at.commonatutils;

import com.bh.at.icommonatutils.IUpdatingFileDetails;
import com.bh.exception.utils.BaseException;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UpdatingFileDetails implements IUpdatingFileDetails {

    private static final Logger LOG = LoggerFactory.getLogger(UpdatingFileDetails.class);

    /*
    Method iterates two list and updates one list and returns the updated list.
     */
    public List<String> readAndReplaceList(List<List<String>> jsonMlArrayList, List<String> fileList)
            throws BaseException {
        // Pairs are applied in list order, so a later pair also sees text produced by an earlier
        // one; e.g. [a,b] then [b,c] turns "a" into "c".
        try {
            for (int i = 0; i < jsonMlArrayList.size(); i++) {
                for (int j = 0; j < fileList.size(); j++) {
                    iterateAndUpdateDFile(jsonMlArrayList, fileList, i, j);
                }
            }
            // Returns the same list that was passed in, now modified.
            return fileList;
        } catch (Exception ex) {
            LOG.error("Error while read and replacing list ", ex);
            throw new BaseException(Constants.ERROR_CODE, Constants.PROCESSING_ERROR);
        }
    }

    private static void iterateAndUpdateDFile(List<List<String>> jsonMlArrayList, List<String> fileList, int i, int j) {
        if (fileList.get(j).contains(jsonMlArrayList.get(i).get(0))) {
            String replaced = fileList.get(j).replace(jsonMlArrayList.get(i).get(0), jsonMlArrayList.get(i).get(1));
            fileList.set(j, replaced);
        }
    }
}
