/*
 * Launches the app once and checks the first screen against fixed values: the title, the three
 * compression levels with the middle one preselected, the pick prompt, the two tabs, the banner
 * holder and the save folder. The screen dump is printed before any assertion, so it appears in
 * the output even when a check fails.
 */
package belritor.pdf.compressor.compress.file.pdf;

import static belritor.pdf.compressor.compress.file.pdf.AppHarness.shown;
import static belritor.pdf.compressor.compress.file.pdf.AppHarness.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start command (README) and the start job's test: starts the app and prints what the screen shows. */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void startsToTheConvertScreen() throws Exception {
        main activity = AppHarness.start();
        System.out.println("---- screen ----\n" + AppHarness.screen(activity) + "----------------");
        assertEquals("PDF Compressor", text(activity._lbl_titleapp));
        Spinner levels = activity._spn_levelcompress.getObject();
        assertEquals(3, levels.getCount());
        assertEquals("Extreme Compression", levels.getItemAtPosition(0));
        // Position 1 is the default selection, between Extreme at 0 and Less at 2.
        assertEquals("Recommended Compression", levels.getSelectedItem());
        assertEquals("Less compression", levels.getItemAtPosition(2));
        assertEquals("Select file to compress...", text(activity._lbl_filenamesize));
        // Before a pick, only the Select button is offered; Compress and both progress views stay
        // hidden.
        assertTrue(shown(activity._btn_downloadmain));
        assertFalse(shown(activity._btn_convert));
        assertFalse(shown(activity._numberprogressbar1));
        assertFalse(shown(activity._loadingindicatorview1));
        ViewGroup tabs = activity._navigation1.getObject();
        assertEquals(2, tabs.getChildCount());
        assertEquals("Convert", ((TextView) tabs.getChildAt(0)).getText().toString());
        assertEquals("Files", ((TextView) tabs.getChildAt(1)).getText().toString());
        assertFalse(shown(activity._cmd_gotoconvert));
        assertEquals(1, activity._pnl_bannerads.getObject().getChildCount());
        // FilesTabTest writes its sample files into this folder.
        assertTrue(starter._thumucluu.endsWith("/PDF-Compressor"));
    }
}
