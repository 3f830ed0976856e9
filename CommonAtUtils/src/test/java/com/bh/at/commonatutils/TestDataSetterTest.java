/*
 * Writes JSON driver files to a temporary folder, feeds them to the test-data setter and checks
 * what it gathers. Each value is an array whose first element is an object keyed by ":las:",
 * ":xlsx:" or ":pdf:", holding the placeholder (and for xlsx also the sheet name), and whose
 * second element is the value. The setter collects these into per-type lists and empties the
 * marker objects in the JSON it keeps. Malformed entries add nothing, and a missing file raises
 * BaseException.
 */
package com.bh.at.commonatutils;

import com.bh.at.icommonatutils.ITestDataSetter;
import com.bh.exception.utils.BaseException;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class TestDataSetterTest {

    @TempDir
    Path dir;

    /**
     * The same setter instance is reused by every call within a test, so gathered lists build up
     * across calls.
     */
    private final ITestDataSetter testData = CommonAtUtilsFactory.cuf.getTestDataSetter();

    private String driverFile(String name, String json) throws Exception {
        return Files.writeString(dir.resolve(name), json).toString();
    }

    @Test
    void placeholdersAreCollectedAndRemovedFromTheJson() throws Exception {
        testData.testDataSetter(driverFile("driver.json", """
            {"run": "smoke",
             "well": [{":las:": {"placeholder": "WELL_NAME"}}, "Alpha-1"],
             "depth": [{":xlsx:": {"sheetName": "Sheet1", "placeholder": "DEPTH"}}, 1200],
             "operator": [{":pdf:": {"placeholder": "Operator"}}, "Jane"]}
            """));

        // Each las or pdf entry is a two-item list: the placeholder, then the value.
        assertEquals(List.of(List.of("WELL_NAME", "Alpha-1")), testData.getLas());
        // An xlsx entry puts the sheet name first, then the placeholder, then the value as text,
        // so the number 1200 becomes "1200".
        assertEquals(List.of(List.of("Sheet1", "DEPTH", "1200")), testData.getXlsx());
        assertEquals(List.of(List.of("Operator", "Jane")), testData.getPdf());
        // Only the marker keys are removed: each marker object stays as {}, while the other keys
        // and the values keep their order.
        assertEquals("{\"run\":\"smoke\",\"well\":[{},\"Alpha-1\"],\"depth\":[{},1200],\"operator\":[{},\"Jane\"]}",
            testData.getJson().toString());
    }

    @Test
    void listOfFilesGathersTheValuesOfEach() throws Exception {
        testData.testDataSetter(List.of(
            driverFile("first.json", "{\"well\": [{\":las:\": {\"placeholder\": \"WELL_NAME\"}}, \"Alpha-1\"]}"),
            driverFile("second.json", "{\"field\": [{\":las:\": {\"placeholder\": \"FIELD_NAME\"}}, \"North\"]}")));

        // Values from both files land in one list, in the order the files are given.
        assertEquals(List.of(List.of("WELL_NAME", "Alpha-1"), List.of("FIELD_NAME", "North")), testData.getLas());
    }

    @Test
    void placeholderThatIsNoObjectOrHasNoValueAddsNothing() throws Exception {
        // Three malformed shapes: a marker whose value is a string, an array with no value after
        // its marker object, and a marker used as a top-level key outside any array.
        testData.testDataSetter(driverFile("driver.json", """
            {"notAnObject": [{":las:": "WELL_NAME"}, "Alpha-1"],
             "noValue": [{":pdf:": {"placeholder": "Operator"}}],
             ":xlsx:": {"sheetName": "Sheet1", "placeholder": "DEPTH"}}
            """));

        assertTrue(testData.getLas().isEmpty());
        assertTrue(testData.getPdf().isEmpty());
        assertTrue(testData.getXlsx().isEmpty());
    }

    @Test
    void missingFileThrows() {
        assertThrows(BaseException.class, () -> testData.testDataSetter(dir.resolve("missing.json").toString()));
    }
}
