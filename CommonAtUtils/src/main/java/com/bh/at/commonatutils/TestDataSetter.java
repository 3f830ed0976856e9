package com.bh.at.commonatutils;

import com.bh.at.icommonatutils.ITestDataSetter;
import com.bh.commonbaseutils.JSONA;
import com.bh.commonbaseutils.JSONO;
import com.bh.exception.utils.BaseException;
import com.bh.icommonbaseutils.IJSONA;
import com.bh.icommonbaseutils.IJSONO;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class deals with reading the file given what are fetaure files
 * mapping of templates and bring it as the values that get a
 * lookup done and return the corresponding values of json object.
 */
public class TestDataSetter implements ITestDataSetter {

    /**
     * Look for the following elements from the json object.
     * <p>
     * place holders to be searched inside the file.
     * :xlsx: , which indicates the xlsx sheet.
     * :las:, Which indicates the las file.
     * :pdf:  , Which indicates the pdf file.
     * sheetName , Which indicates the xlsx sheet name.
     */
    public static final String PLACEHOLDER = "placeholder";
    /**
     * Key read from inside an :xlsx: object. The placeholder key is read from all three kinds.
     */
    public static final String SHEETNAME = "sheetName";
    private final static Logger LOG = LoggerFactory.getLogger(TestDataSetter.class);

    // Globalized List to get the test data values
    private final List<List<String>> lasListG = new ArrayList<>();
    /**
     * These lists are never cleared, so every driver file processed by the same instance appends
     * to them.
     */
    private final List<List<String>> xlsxListG = new ArrayList<>();
    private final List<List<String>> pdfListG = new ArrayList<>();
    /**
     * After a top-level call this holds the top-level object just processed. Nested calls set it
     * too, but the outer call finishes last. With a list of files it ends as the last file's
     * object.
     */
    IJSONO jsonObjectG = new JSONO();
    private String logString;

    /**
     * Process the json object of driver file.
     */
    public void processJsono(@NotNull IJSONO jsono) {
        // A top-level object has no paired value, so colon-wrapped keys directly in it are only
        // logged and removed.
        processJsono(jsono, null);
    }

    /**
     * update the test data values provided as json object.
     */
    public void processJson(@NotNull IJSONO jsono) {
        jsonObjectG = jsono;
    }

    /**
     * Process the json array of driver file.
     */
    public void processJsona(@NotNull IJSONA jsona) {
        // Each object in the array is paired with the element after it as its value. For example,
        // [{":las:": {"placeholder": "WELL_NAME"}}, "Alpha-1"] pairs WELL_NAME with Alpha-1. The
        // last element has no partner.
        int arrayLength = jsona.length();
        for (int i = 0; i < arrayLength; i++) {
            Object obj = jsona.get(i);
            // Only the concrete JSONO type is processed here. Other elements, including the paired
            // values, are only logged.
            if (obj instanceof JSONO) {
                if (jsona.length() - 1 == i) {
                    processJsono((JSONO) obj);
                } else if (jsona.length() > 1) {
                    // If the next element is itself an object, it is passed as the value here and
                    // is also processed on its own iteration.
                    processJsono((JSONO) obj, jsona.get(i + 1));
                } else {
                    processJsono((JSONO) obj);
                }
            } else {
                LOG.info("obj :: {}", obj);
            }
        }
    }


    /*
    Getters to access test data
     */
    public List<List<String>> getXlsx() {
        return xlsxListG;
    }

    public List<List<String>> getLas() {
        return lasListG;
    }

    public List<List<String>> getPdf() {
        return pdfListG;
    }

    public IJSONO getJson() {
        return jsonObjectG;
    }

    /**
     * Load the json string from String or string array and
     * process the json object.
     *
     * @param filePath - file path from where the test data has to be retrieved.
     */
    public void testDataSetter(@NotNull String filePath) throws BaseException {
        try {
            // Any failure, including a missing or unreadable file, is logged and rethrown as
            // BaseException without the original cause attached.
            IJSONO jsonObj = AppConfig.cbf.getJSONOFromFile(filePath);
            processJsono(jsonObj);
        } catch (Exception ex) {
            LOG.error("Exception occured while processing JSON file: stack trace is: ", ex);
            throw new BaseException(Constants.ERROR_CODE, Constants.PROCESSING_ERROR);
        }
    }

    /**
     * Load the json string from List value and process the Json.
     *
     * @param fileSet - List of fileSet, that needs to be processed.
     */
    public void testDataSetter(@NotNull List<String> fileSet) throws BaseException {
        try {
            // Files are processed in order. If one fails, values collected from the earlier files
            // stay in the lists.
            for (int i = 0; i < fileSet.size(); i++) {
                IJSONO jsonObj = AppConfig.cbf.getJSONOFromFile(fileSet.get(i));
                processJsono(jsonObj);
            }
        } catch (Exception ex) {
            LOG.error("Exception occured while processing JSON file: stack trace is: ", ex);
            throw new BaseException(Constants.ERROR_CODE, Constants.PROCESSING_ERROR);
        }
    }

    /**
     * Process the json file and separate the string which is required at the high level.
     * and other string will be send back to process the json string.
     *
     * @param jsono - Json json that need to be searched and processed.
     * @param obj   - key values that is needed within the processed json.
     */
    private void processJsono(@NotNull IJSONO jsono, Object obj) {
        // Get the keys of json and iterate it.
        IJSONA name = jsono.getNames();
        // The key names are fetched once before the loop, so removing keys inside the loop does
        // not disturb it.
        for (int i = 0; i < name.length(); i++) {
            String key = name.getString(i, "");
            Object value = jsono.get(key);
            // Check if any placeHolder is available in key. if so process it up.
            if (key.startsWith(":") && key.endsWith(":")) {
                /*switch key, so that it process the key right way.
                 * instance check is also very important, because it
                 * shouldn't process the obj if failed to place the
                 * key at appropriate place. */
                if (value instanceof IJSONO && obj != null) {
                    // obj is null when the object was the last array element or the top-level
                    // object, and then nothing is recorded.
                    switchKey(key, (IJSONO) value, obj);
                } else {
                    logString = String.format("%s is not a JSON Object ", key);
                    LOG.error(logString);
                }
                // remove the processed key, so it wont duplicate the values that
                // is getting processed.
                jsono.remove(key);
            } else if (value instanceof JSONO) {
                // A nested object is processed with no paired value, so colon-wrapped keys
                // directly inside it record nothing.
                processJsono((JSONO) value);
            } else if (value instanceof JSONA) {
                processJsona((JSONA) value);
                logString = String.format("JSONA : %s", key);
                LOG.info(logString);
            } else {
                LOG.info("key {} and val {}", key, value);
            }
        }
        // Process the updated JSON.
        processJson(jsono);
    }

    /**
     * Switch the key values, check if the passed string is the correct
     * key and process the same.
     *
     * @param key  - key string that need to be validated
     * @param val  - value of the corresponding key.
     * @param obj- obj type associated with key values
     */
    private void switchKey(@NotNull String key, IJSONO val, Object obj) {
        // Unknown colon-wrapped keys are only logged, but the caller still removes them.
        switch (key) {
            case ":xlsx:":
                logString = String.format("----xlsx ---- %s %s", key, val);
                LOG.info(logString);
                processXlsx(val, obj);
                break;
            case ":las:":
                logString = String.format("----las ---- %s %s", key, val);
                LOG.info(logString);
                processLas(val, obj);
                break;
            case ":pdf:":
                logString = String.format("----pdf ---- %s %s", key, val);
                LOG.info(logString);
                processPdf(val, obj);
                break;
            default:
                LOG.info("----default case ----");
                break;
        }
    }

    /**
     * Process the JSON for getting the Parameters for Las.
     *
     * @param jsono - String array passed from higher layer.
     * @param obj   - corresponding data.
     */
    private void processLas(@NotNull IJSONO jsono, Object obj) {
        LOG.info("in las : {} obj : {}", jsono.getString(PLACEHOLDER, ""), obj);
        List<String> lasList = new ArrayList<>();
        lasList.add(jsono.getString(PLACEHOLDER, ""));
        // The value is stored as text; for example, the number 1200 becomes "1200". A missing
        // placeholder gives "".
        lasList.add(obj.toString());
        lasListG.add(lasList);
    }

    /**
     * Process the JSON for getting the parameters for xlsx.
     *
     * @param jsono - string array passed from higher layer
     * @param obj   - corresponding data.
     */
    private void processXlsx(@NotNull IJSONO jsono, Object obj) {
        LOG.info("in xlsx  : {} ele : {}  object : {} ", jsono.getString(SHEETNAME, ""), jsono.get(PLACEHOLDER, null), obj);
        List<String> xlList = new ArrayList<>();
        // Entry order is sheet name, placeholder, then value.
        xlList.add(jsono.getString(SHEETNAME, ""));
        xlList.add(jsono.getString(PLACEHOLDER, ""));
        xlList.add(obj.toString());
        xlsxListG.add(xlList);
    }


    /**
     * Process the JSON for getting the parameters for pdf.
     *
     * @param jsono - string array passed from higher layer
     * @param obj   - corresponding data.
     */
    private void processPdf(@NotNull IJSONO jsono, Object obj) {
        LOG.info("in pdf  : {}  obj : {} ", jsono.getString(PLACEHOLDER, ""), obj);
        List<String> pdfList = new ArrayList<>();
        pdfList.add(jsono.getString(PLACEHOLDER, ""));
        pdfList.add(obj.toString());
        pdfListG.add(pdfList);
    }
}
