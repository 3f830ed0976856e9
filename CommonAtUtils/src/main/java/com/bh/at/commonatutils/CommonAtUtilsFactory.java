/*
 * Hands out the utility implementations behind their interfaces. Each getter builds a new object,
 * so callers never share state such as a loaded PDF or lines read from a file.
 */
package com.bh.at.commonatutils;

import com.bh.at.icommonatutils.IAsciiLogGenerationForLas;
import com.bh.at.icommonatutils.ICommonAtUtilsFactory;
import com.bh.at.icommonatutils.IPDFGenerator;
import com.bh.at.icommonatutils.IStringReplace;
import com.bh.at.icommonatutils.ITestDataSetter;
import com.bh.at.icommonatutils.IUpdatingFileDetails;
import com.bh.at.icommonatutils.IZipIt;

public class CommonAtUtilsFactory implements ICommonAtUtilsFactory {

    /**
     * Shared instance for direct use; the module also registers this class as the
     * ICommonAtUtilsFactory service.
     */
    public final static ICommonAtUtilsFactory cuf = new CommonAtUtilsFactory();

    public IAsciiLogGenerationForLas getAsciiLog() {
        return new AsciiLogGenerationForLas();
    }

    public IUpdatingFileDetails getUpdatingFileDetails() {
        return new UpdatingFileDetails();
    }

    /**
     * The one-argument StringReplace reads and writes the same path, so saving overwrites the
     * source file.
     */
    public IStringReplace getStringReplace(String fileName) {
        return new StringReplace(fileName);
    }

    public ITestDataSetter getTestDataSetter() {
        return new TestDataSetter();
    }

    public IPDFGenerator getPDFGenerator() {
        return new PDFGenerator();
    }

    public IZipIt getZipIt() {
        return new ZipIt();
    }
}
