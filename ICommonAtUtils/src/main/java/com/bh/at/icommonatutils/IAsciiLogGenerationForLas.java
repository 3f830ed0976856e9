/*
 * Declares LAS ASCII log generation; its tests expect space-led columns per mnemonic, with
 * nullCount null-value lines for "badData" and "mixedData".
 */
package com.bh.at.icommonatutils;

import java.util.List;

/**
 * Generates good, bad and mixed ASCII log data and logs it.
 */
public interface IAsciiLogGenerationForLas {

    List<String> mutipleMnemonicsLogData(int min,
                                         int max,
                                         int count,
                                         String nullValue,
                                         int nullCount,
                                         String dataType,
                                         List<String> mnemonicsList);

    void formattedAscii(List<String> asciiValueArray);
}
