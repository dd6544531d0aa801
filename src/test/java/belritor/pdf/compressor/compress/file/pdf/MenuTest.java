/*
 * Covers the main popup menu, the dialogs its items open and the back key. menu() taps the menu
 * button, checks for seven items and fires one by id (2 share, 3 rate, 5 privacy policy, 8 save
 * folder). press() waits for a dialog by title and taps one of its buttons. Both end with one
 * looper step, so work posted by the click runs before the caller checks results.
 */
package belritor.pdf.compressor.compress.file.pdf;

import static belritor.pdf.compressor.compress.file.pdf.AppHarness.dialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.view.KeyEvent;
import android.widget.PopupMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

/** The main menu, its dialogs and the back key. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    static void menu(main activity, int itemId) throws Exception {
        activity._cmdmenu.getObject().performClick();
        AppHarness.waitUntil(() -> ShadowPopupMenu.getLatestPopupMenu() != null);
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        assertEquals(7, menu.getMenu().size());
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(itemId));
        // One 10 ms looper step, so work posted by the menu item runs before the caller reads
        // results.
        AppHarness.waitUntil(() -> true);
    }

    static void press(String title, int button) throws Exception {
        AppHarness.waitUntil(() -> dialog(title) != null);
        dialog(title).getButton(button).performClick();
        AppHarness.waitUntil(() -> true);
    }

    @Test
    public void menuItemsShareOpenThePrivacyLinkAndShowTheFolder() throws Exception {
        // Both stores get 1000 blocks, 400 of them free and available. With Robolectric's
        // 4096-byte blocks, 2 × 1000 × 4096 = 8,192,000 and 2 × 600 × 4096 = 4,915,200, matching
        // the 8.19MB and 4.92MB asserted below.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1000, 400, 400);
        ShadowStatFs.registerStats(Environment.getRootDirectory(), 1000, 400, 400);
        main activity = AppHarness.start();
        menu(activity, 2);
        // The share intent sits inside the chooser's EXTRA_INTENT.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.startsWith("PDF Compressor is a very good app!"));
        // The text ends with a store link carrying the package id.
        assertTrue(text, text.endsWith("?id=belritor.pdf.compressor.compress.file.pdf"));
        menu(activity, 5);
        press("Privacy Policy", DialogInterface.BUTTON_POSITIVE);
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://privacy-policy.example/policy", browser.getDataString());
        menu(activity, 8);
        AppHarness.waitUntil(() -> dialog("Directory to save") != null);
        assertEquals("Phone/PDF-Compressor\n4.92MB/8.19MB", String.valueOf(shadowOf(dialog("Directory to save")).getMessage()));
    }

    @Test
    public void theRateDialogsButtons() throws Exception {
        main activity = AppHarness.start();
        menu(activity, 3);
        press("Rate app", DialogInterface.BUTTON_POSITIVE);
        assertEquals("market://details?id=belritor.pdf.compressor.compress.file.pdf", shadowOf(activity).getNextStartedActivity().getDataString());
        assertEquals("Thank you !!", ShadowToast.getTextOfLatestToast());
        menu(activity, 3);
        press("Rate app", DialogInterface.BUTTON_NEGATIVE);
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals("mailto", mail.getData().getScheme());
        assertEquals("Suggest for app PDF Compressor", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        menu(activity, 3);
        // The first press already showed the same thank-you text, so clearing toasts keeps a stale
        // one from passing the neutral check.
        ShadowToast.reset();
        press("Rate app", DialogInterface.BUTTON_NEUTRAL);
        // The neutral button starts no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("Thank you !!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backOnceWarnsAndTwiceExits() throws Exception {
        main activity = AppHarness.start();
        // Calls onKeyDown directly; the first back only shows a warning.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AppHarness.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Press Back again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AppHarness.waitUntil(activity::isFinishing);
    }
}
