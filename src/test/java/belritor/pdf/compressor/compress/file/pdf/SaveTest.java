/*
 * Covers the two buttons of the compression result dialog. compressed() compresses at the
 * recommended level and waits for the dialog. The positive button then downloads and saves the
 * result, and the negative one returns to the Select screen without saving. Each test checks the
 * save folder and the screen afterwards.
 */
package belritor.pdf.compressor.compress.file.pdf;

import static belritor.pdf.compressor.compress.file.pdf.AppHarness.dialog;
import static belritor.pdf.compressor.compress.file.pdf.AppHarness.service;
import static belritor.pdf.compressor.compress.file.pdf.AppHarness.shown;
import static belritor.pdf.compressor.compress.file.pdf.AppHarness.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.ProgressBar;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The result dialog's buttons: save the compressed PDF, or go back to change the level. */
@RunWith(RobolectricTestRunner.class)
public class SaveTest {
    static main compressed() throws Exception {
        main activity = CompressTest.compress(CompressTest.pdf(false), 1);
        AppHarness.waitUntil(() -> dialog("Information compressed PDF") != null);
        return activity;
    }

    @Test
    public void saveWritesTheCompressedFileAndShowsItInFiles() throws Exception {
        main activity = compressed();
        dialog("Information compressed PDF").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHarness.waitUntil(() -> dialog("Rate app") != null);
        // The saved name is the picked name with -compressed before the extension.
        File saved = new File(starter._thumucluu, "report-compressed.pdf");
        assertArrayEquals(service.lastOutput(), Files.readAllBytes(saved.toPath()));
        assertEquals("Successfull compressing PDF!", ShadowToast.getTextOfLatestToast());
        // The progress view's first child is its ProgressBar, which ends at 100.
        assertEquals(100, ((ProgressBar) activity._numberprogressbar1.getObject().getChildAt(0)).getProgress());
        assertEquals(1, activity._xclv._getsize());
        // Each row's tag is its file name.
        assertEquals("report-compressed.pdf", AppHarness.row(activity, 0).getTag());
        assertFalse(shown(activity._pnl_download));
        assertEquals("Select file to compress...", text(activity._lbl_filenamesize));
        // After saving, the app asks for a rating with three buttons.
        AlertDialog rate = dialog("Rate app");
        assertEquals("5 Stars", rate.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals("1-4 Stars", rate.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        assertEquals("Cancel", rate.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());
    }

    @Test
    public void aFailedDownloadSavesNothingAndReportsTheError() throws Exception {
        main activity = compressed();
        activity._uppdftocompress.task = "unknown"; // the service answers 404 for the download
        dialog("Information compressed PDF").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHarness.waitUntil(() -> shown(activity._btn_downloadmain));
        assertEquals("Has error when Compress! Please email to me", ShadowToast.getTextOfLatestToast());
        // Nothing is left in the save folder after the failed download.
        assertEquals(0, new File(starter._thumucluu).list().length);
    }

    @Test
    public void changeCompressionLevelResetsTheScreen() throws Exception {
        main activity = compressed();
        dialog("Information compressed PDF").getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppHarness.waitUntil(() -> shown(activity._btn_downloadmain));
        assertFalse(shown(activity._btn_convert));
        assertEquals("Select file to compress...", text(activity._lbl_filenamesize));
        // Going back this way saves nothing.
        assertEquals(0, new File(starter._thumucluu).list().length);
    }
}
