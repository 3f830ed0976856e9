package com.bh.at.icommonatutils;

/**
 * Service that hands out each of the CommonAtUtils utilities.
 */
public interface ICommonAtUtilsFactory {

    IAsciiLogGenerationForLas getAsciiLog();

    IUpdatingFileDetails getUpdatingFileDetails();

    /**
     * Takes the path of the text file to edit. Example asks for one instance per file.
     */
    IStringReplace getStringReplace(String fileName);

    ITestDataSetter getTestDataSetter();

    IPDFGenerator getPDFGenerator();

    IZipIt getZipIt();
}
