package belritor.pdf.compressor.compress.file.pdf;

import static belritor.pdf.compressor.compress.file.pdf.AppHarness.dialog;
import static belritor.pdf.compressor.compress.file.pdf.AppHarness.service;
import static belritor.pdf.compressor.compress.file.pdf.AppHarness.shown;
import static belritor.pdf.compressor.compress.file.pdf.AppHarness.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import java.io.ByteArrayOutputStream;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.encryption.AccessPermission;
import org.apache.pdfbox.pdmodel.encryption.StandardProtectionPolicy;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.font.Standard14Fonts;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The "Compress" button against the compression service stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CompressTest {
    /** A PDF with uncompressed page content, so that it shrinks; encrypted with a user password if asked. */
    static byte[] pdf(boolean encrypted) throws Exception {
        // Builds three pages of sixty text lines each.
        try (PDDocument doc = new PDDocument(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            for (int p = 0; p < 3; p++) {
                PDPage page = new PDPage();
                doc.addPage(page);
                try (PDPageContentStream cs = new PDPageContentStream(doc, page, PDPageContentStream.AppendMode.OVERWRITE, false)) {
                    cs.setFont(new PDType1Font(Standard14Fonts.FontName.HELVETICA), 10);
                    for (int line = 0; line < 60; line++) {
                        cs.beginText();
                        cs.newLineAtOffset(40, 750 - line * 12);
                        cs.showText("Line " + line + " of page " + p + " with some repeated text to compress");
                        cs.endText();
                    }
                }
            }
            if (encrypted) {
                // A user password is set, so opening the file requires it; the owner password only
                // governs permissions.
                doc.protect(new StandardProtectionPolicy("owner", "secret", new AccessPermission()));
            }
            doc.save(out);
            return out.toByteArray();
        }
    }

    /** Picks the PDF, chooses the level and taps Compress. */
    static main compress(byte[] pdf, int level) throws Exception {
        main activity = PickFileTest.pick(Activity.RESULT_OK, "report.pdf", pdf);
        // Waits for the pick to be handled before touching the spinner.
        AppHarness.waitUntil(() -> shown(activity._btn_convert));
        activity._spn_levelcompress.getObject().setSelection(level);
        activity._btn_convert.getObject().performClick();
        return activity;
    }

    @Test
    public void thePdfIsCompressedAndTheResultShown() throws Exception {
        main activity = compress(pdf(false), 0);
        AppHarness.waitUntil(() -> dialog("Information compressed PDF") != null);
        String message = String.valueOf(shadowOf(dialog("Information compressed PDF")).getMessage());
        long in = service.lastInputSize(), out = service.lastOutput().length;
        assertTrue(out < in);
        assertTrue(message, message.startsWith("Your PDF are now "));
        // The message holds the percentage line, then "before -> after" in main's own size format.
        assertTrue(message, message.contains("% smaller!\n" + main._displaysize(in) + " -> " + main._displaysize(out) + "\n"));
        assertEquals("extreme", service.lastProcessFields().get("compression_level"));
        assertEquals("report.pdf", service.lastProcessFields().get("files[0][filename]"));
    }

    @Test
    public void aPasswordProtectedPdfIsReportedAndTheScreenReset() throws Exception {
        // Armed before compress(), so its watcher is already polling when the password warning
        // appears; it taps the positive button, after which the screen returns to Select.
        AppHarness.pressLater("This PDF is protected by Password", DialogInterface.BUTTON_POSITIVE);
        main activity = compress(pdf(true), 1);
        AppHarness.waitUntil(() -> shown(activity._btn_downloadmain));
        assertEquals("recommended", service.lastProcessFields().get("compression_level"));
        assertEquals("Select file to compress...", text(activity._lbl_filenamesize));
    }

    @Test
    public void anotherServiceErrorAsksForFeedbackByMail() throws Exception {
        service.failProcessWith(500, "{\"error\":\"Internal\"}");
        main activity = compress(pdf(false), 2);
        AppHarness.waitUntil(() -> shown(activity._btn_downloadmain));
        assertEquals("low", service.lastProcessFields().get("compression_level"));
        // After the toast, the app starts an ACTION_SENDTO mailto intent.
        assertEquals("Has error when Compress! Please email to me", ShadowToast.getTextOfLatestToast());
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
    }
}
