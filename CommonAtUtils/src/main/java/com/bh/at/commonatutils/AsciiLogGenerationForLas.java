package com.bh.at.commonatutils;

import com.bh.at.icommonatutils.IAsciiLogGenerationForLas;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Objective: Generate Good and bad Ascii Data.
 * <p>
 * 1.Good ascii data generation.
 * 2.Bad ascii data generation.
 * 3.Mixed good and bad ascii data generation.
 * 4.Logging of the generated ascii lines.
 */
public class AsciiLogGenerationForLas implements IAsciiLogGenerationForLas {

    //Logger
    private static final Logger LOG = LoggerFactory.getLogger(AsciiLogGenerationForLas.class);

    // Random number generation
    private static final Random ranNum = new Random();


    /*
    This method generates multiple mnemonic list data for Ascii.
     */
    public List<String> mutipleMnemonicsLogData(int min,
                                                int max,
                                                int count,
                                                String nullValue,
                                                int nullCount,
                                                String dataType,
                                                List<String> mnemonicsList) {
        // One column list per mnemonic; the mnemonic names are never used, only how many there
        // are. badData ignores min, max and count, and goodData ignores nullValue and nullCount.
        ArrayList<ArrayList<String>> asciiList = new ArrayList<>();
        for (int i = 0; i < mnemonicsList.size(); i++) {
            switch (dataType) {
                case "goodData":
                    asciiList.add(new ArrayList<>(goodAsciiLogData(min, max, count)));
                    break;
                case "badData":
                    asciiList.add(new ArrayList<>(badAsciiLogData(nullCount, nullValue)));
                    break;
                case "mixedData":
                    asciiList.add(new ArrayList<>(goodAndBadAsciiLogData(nullValue, nullCount, min, max, count)));
                    break;
                default:
                    // An unknown dataType throws on the first mnemonic. With an empty mnemonic
                    // list this switch never runs, so the get(0) below fails with
                    // IndexOutOfBoundsException instead.
                    throw new IllegalStateException("Unexpected value: " + dataType);
            }
        }
        List<String> list = new ArrayList<>();
        // The line count comes from the first column, so all columns must be the same length. For
        // mixedData with nullCount 2 and count 4, every column has 6 entries, giving 6 lines.
        for (int i = 0; i < asciiList.get(0).size(); i++) {
            String dataLine = "";
            for (ArrayList<String> strings : asciiList) {
                // Each value is preceded by a space, so every line starts with one. For example,
                // two mnemonics of "-999.25" give " -999.25 -999.25".
                dataLine = dataLine.concat(" ").concat(strings.get(i));
            }
            list.add(dataLine);
        }
        return list;
    }


    /**
     * Logs each line of the given ascii data.
     *
     * @param asciiValueArray - Lines that need to be logged.
     */
    public void formattedAscii(List<String> asciiValueArray) {
        for (String s : asciiValueArray) {
            LOG.info(s);
        }
    }


    /**
     * Random value between min (inclusive) and max (exclusive).
     * Random integer is generated with java.util.Random and returned as a double string.
     *
     * @param min - Min values that needs to be generated
     * @param max - Max values that needs to be generated
     * @return String representation of the value.
     */
    private static String randomAsciiDataGeneration(int min, int max) {
        // max must be greater than min, or nextInt throws IllegalArgumentException. Only whole
        // numbers come out, as text. For example, min 10 and max 12 give only "10.0" or "11.0".
        return Double.toString(ranNum.nextInt(max - min) + min);
    }

    /**
     * Method generates invalid data required for testing and verification.
     *
     * @param nullCount - Total number of null or invalid data.
     * @param nullValue - Type of invalid data.
     * @return Array list of bad data.
     */
    private static List<String> badAsciiLogData(int nullCount, String nullValue) {
        List<String> nullValueList = new ArrayList<>();
        // A nullCount of zero or less gives an empty column, which yields no lines.
        for (int i = 0; i < nullCount; i++) {
            nullValueList.add(nullValue);
        }
        return nullValueList;
    }


    /**
     * Method generates list of valid values for ascii.
     *
     * @param min   - minimum value
     * @param max   - maximum value
     * @param count - total number of values need in array
     * @return list of values
     */
    private static List<String> goodAsciiLogData(int min, int max, int count) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            list.add(randomAsciiDataGeneration(min, max));
        }
        return list;
    }

    /**
     * Method generates list containing invalid data provided.
     * And remaining with good values.
     *
     * @param nullValue     - Bad or invalid data need to be included in list
     * @param nullValueSize - Size of invalid data in list
     * @param min           - Min values that needs to be generated
     * @param max           - Max values that needs to be generated
     * @param count         - Total number of parameters that required in the array
     * @return Array list with bad and good data.
     */
    private static List<String> goodAndBadAsciiLogData(String nullValue, int nullValueSize, int min, int max, int count) {

        List<String> nullValueList = new ArrayList<>();
        List<String> goodDataList = goodAsciiLogData(min, max, count);
        // Bad values come first, then the good ones, for nullValueSize + count entries in all. For
        // example, 2 bad and 4 good give 2 nullValue entries followed by 4 random values.
        for (int i = 0; i < nullValueSize; i++) {
            nullValueList.add(nullValue);
        }
        nullValueList.addAll(goodDataList);
        return nullValueList;
    }

}
