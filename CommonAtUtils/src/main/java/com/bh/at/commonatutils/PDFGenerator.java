package com.bh.at.commonatutils;

import com.bh.at.icommonatutils.IPDFGenerator;
import com.bh.exception.utils.BaseException;

import java.io.File;
import java.io.IOException;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDDocumentCatalog;
import org.apache.pdfbox.pdmodel.interactive.form.PDAcroForm;
import org.apache.pdfbox.pdmodel.interactive.form.PDField;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/*
This class fills form fields of a PDF and saves it as a new file
 */
public class PDFGenerator implements IPDFGenerator {

    private static final Logger LOG = LoggerFactory.getLogger(PDFGenerator.class);
    private static final String ERROR_MESSAGE = "Input output exception";
    /**
     * Per-instance state. Call loadPDF first, then setField, then targetFileSaveClose.
     */
    private PDDocument doc;
    private PDAcroForm acroForm;

    /*Loads the PDF file path and uses PDFBox class to load it for further use.*/

    public void loadPDF(String sourceFilePath) throws BaseException {
        final File file = new File(sourceFilePath);
        try {
            doc = PDDocument.load(file);
        } catch (IOException ex) {
            LOG.error(ERROR_MESSAGE, ex);
            throw new BaseException(Constants.ERROR_CODE, Constants.PROCESSING_ERROR);
        }
    }

    /*Updates the value of the named form field, logging an error if no such field exists.*/

    public void setField(String name, String value) throws BaseException {

        final PDDocumentCatalog docCatalog = doc.getDocumentCatalog();
        // acroForm is only assigned here, so targetFileSaveClose depends on at least one earlier
        // setField call.
        acroForm = docCatalog.getAcroForm();

        final PDField field = acroForm.getField(name);

        if (field != null) {
            try {
                field.setValue(value);
            } catch (IOException ex) {
                LOG.error(ERROR_MESSAGE, ex);
                throw new BaseException(Constants.ERROR_CODE, Constants.PROCESSING_ERROR);
            }
        } else {
            // A missing field is only logged. The method returns normally and the document stays
            // unchanged.
            String logString = String.format("No field found with name: %s", name);
            LOG.error(logString);
        }
    }

    /**
     * Flattens the form, saves the file with provided path of destination file name and closes the pdf file.
     */

    public void targetFileSaveClose(String targetFilePath) throws BaseException {
        try {
            // Flattening turns the fields into static page content, so the saved file no longer
            // has editable fields.
            acroForm.flatten();
            doc.save(targetFilePath);
            doc.close();
        } catch (IOException ex) {
            LOG.error(ERROR_MESSAGE, ex);
            throw new BaseException(Constants.ERROR_CODE, Constants.PROCESSING_ERROR);
        }
    }
}
