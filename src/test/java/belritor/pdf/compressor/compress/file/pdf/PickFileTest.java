/*
 * Covers picking a document. Documents is a content provider registered under the test.documents
 * authority; for any Uri it answers with one file whose name is the Uri's last path segment and
 * whose bytes are the static content. pick() sets that content, starts the app, taps Select,
 * checks the ACTION_OPEN_DOCUMENT request and answers it with a Uri under docs/ or, for a cancel,
 * with no data. Tests check the accepted PDF's label and copy, and that a non-PDF name or a cancel
 * leaves the Select screen in place.
 */
package belritor.pdf.compressor.compress.file.pdf;

import static belritor.pdf.compressor.compress.file.pdf.AppHarness.shown;
import static belritor.pdf.compressor.compress.file.pdf.AppHarness.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The "Select" button: the document picker, the picked file's name and size, and the refused picks. */
@RunWith(RobolectricTestRunner.class)
public class PickFileTest {
    /**
     * Static because Robolectric creates the provider, so the test cannot pass it data directly.
     */
    static byte[] content;

    /** A document provider holding one file (content) under the display name given in the Uri's path. */
    public static class Documents extends ContentProvider {
        public boolean onCreate() {
            return true;
        }

        /**
         * Ignores the projection and selection and always returns a single row holding the display
         * name and size.
         */
        public Cursor query(Uri uri, String[] columns, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(new String[]{MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.SIZE});
            c.addRow(new Object[]{uri.getLastPathSegment(), content.length});
            return c;
        }

        public ParcelFileDescriptor openFile(Uri uri, String mode) {
            try {
                // Each open writes the content to a fresh temp file and returns it read-only.
                File f = File.createTempFile("doc", ".bin");
                try (FileOutputStream out = new FileOutputStream(f)) {
                    out.write(content);
                }
                return ParcelFileDescriptor.open(f, ParcelFileDescriptor.MODE_READ_ONLY);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

        /**
         * Every Uri reports application/pdf, so notes.txt in the refusal test differs from an
         * accepted pick only by its name.
         */
        public String getType(Uri uri) {
            return "application/pdf";
        }

        /**
         * The provider is read-only, so insert, delete and update change nothing.
         */
        public Uri insert(Uri uri, ContentValues v) {
            return null;
        }

        public int delete(Uri uri, String s, String[] a) {
            return 0;
        }

        public int update(Uri uri, ContentValues v, String s, String[] a) {
            return 0;
        }
    }

    /** Taps Select and answers the picker with the document; returns the activity. */
    static main pick(int resultCode, String displayName, byte[] document) throws Exception {
        // Set first, before anything can query the provider.
        content = document;
        main activity = AppHarness.start();
        Robolectric.setupContentProvider(Documents.class, "test.documents");
        activity._btn_downloadmain.getObject().performClick();
        AppHarness.waitUntil(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
        assertEquals("application/pdf", picker.getType());
        assertTrue(picker.hasCategory(Intent.CATEGORY_OPENABLE));
        // A null display name sends no data intent, as a cancelled picker would.
        Intent data = displayName == null ? null : new Intent().setData(Uri.parse("content://test.documents/docs/" + displayName));
        shadowOf(activity).receiveResult(picker, resultCode, data);
        return activity;
    }

    @Test
    public void aPickedPdfIsCopiedAndReadyToCompress() throws Exception {
        main activity = pick(Activity.RESULT_OK, "report.pdf", new byte[3000]);
        AppHarness.waitUntil(() -> shown(activity._btn_convert));
        // 3000 / 1024 = 2.9297, shown as 2.93 KB.
        assertEquals("File: report.pdf\nSize: 2.93 KB", text(activity._lbl_filenamesize));
        assertEquals("report.pdf", text(activity._lbl_status_convert));
        assertFalse(shown(activity._btn_downloadmain));
        assertTrue(shown(activity._pnl_config));
        // The Compress button's tag maps folder and filename to the copied file; its 3000-byte
        // length shows the whole document was copied.
        Map<?, ?> tag = (Map<?, ?>) activity._btn_convert.getTag();
        assertEquals(3000, new File((String) tag.get("folder"), (String) tag.get("filename")).length());
    }

    @Test
    public void anotherTypeOfFileIsRefused() throws Exception {
        assertRefused(pick(Activity.RESULT_OK, "notes.txt", new byte[3000]));
    }

    @Test
    public void aCancelledPickIsRefused() throws Exception {
        assertRefused(pick(Activity.RESULT_CANCELED, null, null));
    }

    private static void assertRefused(main activity) throws Exception {
        // String.valueOf turns a missing toast into "null", so the comparison can run before any
        // toast appears.
        AppHarness.waitUntil(() -> "Please select PDF file to compress".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals("Select file to compress...", text(activity._lbl_filenamesize));
        assertTrue(shown(activity._btn_downloadmain));
        assertFalse(shown(activity._btn_convert));
    }
}
