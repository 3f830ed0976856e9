/*
 * Checks that readAndReplaceList replaces each placeholder-value pair in every line that holds it,
 * and leaves other lines unchanged.
 */
package com.bh.at.commonatutils;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

class UpdatingFileDetailsTest {

    @Test
    void readAndReplaceListReplacesEachPairInEveryLineThatHoldsIt() throws Exception {
        List<String> lines = new ArrayList<>(List.of("WELL. WELL_NAME : well", "COMP. COMPANY : company", "~A  DEPT"));
        List<List<String>> pairs = List.of(List.of("WELL_NAME", "Alpha-1"), List.of("COMPANY", "Acme"));

        List<String> result = CommonAtUtilsFactory.cuf.getUpdatingFileDetails().readAndReplaceList(pairs, lines);

        // The given list is edited in place and returned, not copied.
        assertSame(lines, result);
        assertEquals(List.of("WELL. Alpha-1 : well", "COMP. Acme : company", "~A  DEPT"), result);
    }
}
