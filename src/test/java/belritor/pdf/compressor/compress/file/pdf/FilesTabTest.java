/*
 * Covers the Files tab. filesTab() starts the app, writes sample files of a chosen size and age
 * into the save folder, and opens the tab. rowText() and rowMenu() then reach into a row, whose
 * first child holds the name text at index 1, the details text at 2 and the menu button at 3. The
 * row menu items used are 4 to share, 5 to delete and 6 to save a copy. Tests check listing order
 * and sizes, the empty-folder button, deletion through a Yes dialog, saving through the document
 * creator, and opening or sharing a row.
 */
package belritor.pdf.compressor.compress.file.pdf;

import static belritor.pdf.compressor.compress.file.pdf.AppHarness.dialog;
import static belritor.pdf.compressor.compress.file.pdf.AppHarness.shown;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

/** The Files tab: the list of saved files and what its rows offer. */
@RunWith(RobolectricTestRunner.class)
public class FilesTabTest {
    /** Starts the app with the given files (name, size, age in minutes) saved, and taps the Files tab. */
    static main filesTab(Object... files) throws Exception {
        main activity = AppHarness.start();
        // Arguments come in threes: name, size in bytes and age in minutes. For example,
        // ("old.pdf", 2048, 30) writes 2048 zero bytes last modified 30 minutes ago.
        for (int i = 0; i < files.length; i += 3) {
            File f = new File(starter._thumucluu, (String) files[i]);
            Files.write(f.toPath(), new byte[(Integer) files[i + 1]]);
            // There are 60000 ms per minute, and the long literal keeps the multiplication in
            // long.
            f.setLastModified(System.currentTimeMillis() - 60000L * (Integer) files[i + 2]);
        }
        ((ViewGroup) activity._navigation1.getObject()).getChildAt(1).performClick();
        // Ready means the album panel shows and either rows exist or, for an empty folder, the
        // go-to-Convert button shows.
        AppHarness.waitUntil(() -> shown(activity._pnl_album) && (activity._xclv._getsize() > 0 || shown(activity._cmd_gotoconvert)));
        return activity;
    }

    static String rowText(main activity, int row, int view) {
        ViewGroup item = (ViewGroup) AppHarness.row(activity, row).getChildAt(0);
        return ((TextView) item.getChildAt(view)).getText().toString();
    }

    /** Taps the menu button of a row and an item of its popup menu. */
    static void rowMenu(main activity, int row, int itemId) throws Exception {
        ViewGroup item = (ViewGroup) AppHarness.row(activity, row).getChildAt(0);
        // Child 3 of the row's item is its menu button.
        item.getChildAt(3).performClick();
        AppHarness.waitUntil(() -> ShadowPopupMenu.getLatestPopupMenu() != null);
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        assertEquals(4, menu.getMenu().size());
        // Calls the popup's listener directly with the item of that id instead of clicking through
        // the menu.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(itemId));
    }

    @Test
    public void savedFilesAreListedNewestFirstWithTheirSizes() throws Exception {
        // new.pdf is 1 minute old and old.pdf is 30, so new.pdf must come first.
        main activity = filesTab("old.pdf", 2048, 30, "new.pdf", 1536, 1);
        assertEquals(2, activity._xclv._getsize());
        assertEquals("new.pdf", rowText(activity, 0, 1));
        assertEquals("old.pdf", rowText(activity, 1, 1));
        // 1536 / 1024 = 1.5 and 2048 / 1024 = 2; the second is shown without trailing zeros.
        assertTrue(rowText(activity, 0, 2).startsWith("Size: 1.5 KB\n"));
        assertTrue(rowText(activity, 1, 2).startsWith("Size: 2 KB\n"));
        assertFalse(shown(activity._cmd_gotoconvert));
    }

    @Test
    public void anEmptyFolderOffersToGoBackToConvert() throws Exception {
        main activity = filesTab();
        assertEquals(0, activity._xclv._getsize());
        activity._cmd_gotoconvert.getObject().performClick();
        AppHarness.waitUntil(() -> shown(activity._pnl_download));
        assertFalse(shown(activity._pnl_album));
        assertEquals("Ready to convert new file....", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deleteWithYesRemovesTheFileAndItsRow() throws Exception {
        main activity = filesTab("a.pdf", 100, 5, "b.pdf", 100, 10);
        // Row 0 is a.pdf, the newer file at 5 minutes against b.pdf's 10.
        rowMenu(activity, 0, 5);
        AppHarness.waitUntil(() -> dialog("Delete?") != null);
        dialog("Delete?").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHarness.waitUntil(() -> activity._xclv._getsize() == 1);
        assertFalse(new File(starter._thumucluu, "a.pdf").exists());
        assertEquals("b.pdf", rowText(activity, 0, 1));
    }

    @Test
    public void saveCopiesTheFileToTheChosenDocument() throws Exception {
        main activity = filesTab("a.pdf", 5000, 5);
        byte[] bytes = Files.readAllBytes(new File(starter._thumucluu, "a.pdf").toPath());
        // One changed byte makes the content differ from all zeros, so the final check proves the
        // bytes were copied and not only the length.
        bytes[0] = 42;
        Files.write(new File(starter._thumucluu, "a.pdf").toPath(), bytes);
        rowMenu(activity, 0, 6);
        AppHarness.waitUntil(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        Intent create = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, create.getAction());
        assertEquals("a.pdf", create.getStringExtra(Intent.EXTRA_TITLE));
        // The test resolver captures whatever the app writes to this Uri.
        Uri target = Uri.parse("content://test.documents/created/a.pdf");
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        shadowOf(activity.getContentResolver()).registerOutputStream(target, written);
        // Answers the create-document request with the target Uri, as a picker would.
        shadowOf(activity).receiveResult(create, Activity.RESULT_OK, new Intent().setData(target));
        // Waits until all 5000 bytes have arrived.
        AppHarness.waitUntil(() -> written.size() == bytes.length);
        assertArrayEquals(bytes, written.toByteArray());
    }

    @Test
    public void aRowOpensAndItsMenuShares() throws Exception {
        main activity = filesTab("a.pdf", 100, 5);
        // Tapping the row itself opens the file with ACTION_VIEW, while the menu's share item
        // wraps ACTION_SEND in a chooser.
        AppHarness.row(activity, 0).performClick();
        AppHarness.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("application/pdf", open.getType());
        assertTrue(open.getData().toString().endsWith("/a.pdf"));
        rowMenu(activity, 0, 4);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith("/a.pdf"));
    }
}
