/*
 * Builds a one-page PDF with a single AcroForm text field in a JUnit temporary folder. It then
 * drives the generator in its required order: loadPDF, then setField, then targetFileSaveClose.
 * The saved file is reopened with PDFBox to check that the value appears as page text and that the
 * form has no fields left, which shows it was flattened. Setting an unknown field must not throw,
 * while loading a missing file must raise BaseException.
 */
package com.bh.at.commonatutils;

import com.bh.at.icommonatutils.IPDFGenerator;
import com.bh.exception.utils.BaseException;

import java.io.File;
import java.nio.file.Path;

import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDResources;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationWidget;
import org.apache.pdfbox.pdmodel.interactive.form.PDAcroForm;
import org.apache.pdfbox.pdmodel.interactive.form.PDTextField;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class PDFGeneratorTest {

    /**
     * JUnit makes a fresh folder for each test and deletes it afterwards, so form.pdf and
     * filled.pdf never clash between tests.
     */
    @TempDir
    Path dir;

    private final IPDFGenerator pdfGenerator = CommonAtUtilsFactory.cuf.getPDFGenerator();

    /**
     * Writes a one-page PDF whose form has the text field "operator".
     */
    private String formPdf() throws Exception {
        File file = dir.resolve("form.pdf").toFile();
        try (PDDocument doc = new PDDocument()) {
            PDPage page = new PDPage();
            doc.addPage(page);
            PDAcroForm form = new PDAcroForm(doc);
            doc.getDocumentCatalog().setAcroForm(form);
            PDResources resources = new PDResources();
            // The resource name must match the "/Helv" font named in the default appearance
            // string, so PDFBox can build the field's appearance when a value is set.
            resources.put(COSName.getPDFName("Helv"), PDType1Font.HELVETICA);
            form.setDefaultResources(resources);
            form.setDefaultAppearance("/Helv 12 Tf 0 g");
            PDTextField field = new PDTextField(form);
            field.setPartialName("operator");
            // A new text field comes with one widget, which needs a rectangle, a page and a place
            // in that page's annotations before it shows on the page and can be flattened.
            PDAnnotationWidget widget = field.getWidgets().get(0);
            widget.setRectangle(new PDRectangle(50, 700, 300, 20));
            widget.setPage(page);
            page.getAnnotations().add(widget);
            form.getFields().add(field);
            doc.save(file);
        }
        return file.toString();
    }

    @Test
    void filledFormIsFlattenedAndSaved() throws Exception {
        String target = dir.resolve("filled.pdf").toString();

        pdfGenerator.loadPDF(formPdf());
        // This runs before the real field is set, to show that an unknown name is ignored and does
        // not break the later steps.
        assertDoesNotThrow(() -> pdfGenerator.setField("missing", "value"));
        pdfGenerator.setField("operator", "Jane Doe");
        pdfGenerator.targetFileSaveClose(target);

        try (PDDocument filled = PDDocument.load(new File(target))) {
            assertTrue(new PDFTextStripper().getText(filled).contains("Jane Doe"));
            // An empty field list means the form was flattened into page content rather than left
            // editable.
            assertTrue(filled.getDocumentCatalog().getAcroForm().getFields().isEmpty());
        }
    }

    @Test
    void loadingAMissingFileThrows() {
        assertThrows(BaseException.class, () -> pdfGenerator.loadPDF(dir.resolve("missing.pdf").toString()));
    }
}
