/*
 * Checks the ASCII log generator through its interface using two mnemonics. For "goodData" it
 * expects count lines, each with one numeric column per mnemonic in the range [min, max). For
 * "badData" it expects only nullCount lines of the null value. For "mixedData" it expects the null
 * lines first, then count good lines. Any other data type must raise IllegalStateException.
 */
package com.bh.at.commonatutils;

import com.bh.at.icommonatutils.IAsciiLogGenerationForLas;

import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class AsciiLogGenerationForLasTest {

    private static final List<String> MNEMONICS = List.of("DEPT", "GR");
    /**
     * With two mnemonics a null row holds two columns, each led by a space, so whole lines can be
     * compared against this string.
     */
    private static final String NULL_LINE = " -999.25 -999.25";

    private final IAsciiLogGenerationForLas asciiLog = CommonAtUtilsFactory.cuf.getAsciiLog();

    @Test
    void goodDataGivesOneLinePerValueWithAColumnPerMnemonicInRange() {
        List<String> lines = asciiLog.mutipleMnemonicsLogData(10, 12, 100, "-999.25", 3, "goodData", MNEMONICS);

        assertEquals(100, lines.size());
        for (String line : lines) {
            // The trim drops the leading space before splitting, so no empty first column appears
            // and the count equals the number of mnemonics.
            String[] columns = line.trim().split(" ");
            assertEquals(2, columns.length, line);
            for (String column : columns) {
                double value = Double.parseDouble(column);
                assertTrue(value >= 10 && value < 12, line);
            }
        }
    }

    @Test
    void badDataGivesNullValueLines() {
        List<String> lines = asciiLog.mutipleMnemonicsLogData(10, 12, 5, "-999.25", 3, "badData", MNEMONICS);

        assertEquals(Collections.nCopies(3, NULL_LINE), lines);
    }

    @Test
    void mixedDataPutsTheNullLinesBeforeTheGoodOnes() {
        List<String> lines = asciiLog.mutipleMnemonicsLogData(10, 12, 4, "-999.25", 2, "mixedData", MNEMONICS);

        // With count 4 and nullCount 2, mixed data gives 2 null lines plus 4 good lines, 6 in all.
        assertEquals(6, lines.size());
        assertEquals(Collections.nCopies(2, NULL_LINE), lines.subList(0, 2));
        lines.subList(2, 6).forEach(line -> assertNotEquals(NULL_LINE, line));
    }

    @Test
    void unknownDataTypeThrows() {
        assertThrows(IllegalStateException.class,
            () -> asciiLog.mutipleMnemonicsLogData(10, 12, 4, "-999.25", 2, "noData", MNEMONICS));
    }
}
