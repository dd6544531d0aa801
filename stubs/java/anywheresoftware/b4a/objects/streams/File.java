// Stand-in for the B4A runtime's File object (Common.File) (written from the app's callers).
package anywheresoftware.b4a.objects.streams;

import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.OpenableColumns;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class File {
    private static final String ASSETS = "AssetsDir", CONTENT = "ContentDir";

    public static class InputStreamWrapper extends AbsObjectWrapper<InputStream> {
        public void Close() throws IOException {
            getObject().close();
        }
    }

    public static class OutputStreamWrapper extends AbsObjectWrapper<OutputStream> {
        public void Close() throws IOException {
            getObject().close();
        }
    }

    private static java.io.File file(String dir, String name) {
        return dir.length() == 0 ? new java.io.File(name) : new java.io.File(dir, name);
    }

    public String getDirAssets() {
        return ASSETS;
    }

    public String getDirInternalCache() {
        return BA.applicationContext.getCacheDir().getAbsolutePath();
    }

    public String getDirRootExternal() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    public void MakeDir(String parent, String dir) {
        file(parent, dir).mkdirs();
    }

    public long Size(String dir, String name) {
        if (dir.equals(CONTENT)) {
            try (Cursor c = BA.applicationContext.getContentResolver().query(Uri.parse(name),
                    new String[]{OpenableColumns.SIZE}, null, null, null)) {
                return c != null && c.moveToFirst() ? c.getLong(0) : 0;
            }
        }
        return file(dir, name).length();
    }

    public boolean Delete(String dir, String name) {
        return file(dir, name).delete();
    }

    public String Combine(String dir, String name) {
        return new java.io.File(dir, name).toString();
    }

    public void Copy2(InputStream in, OutputStream out) throws IOException {
        try {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; )
                out.write(buf, 0, n);
        } finally {
            in.close();
        }
    }

    public InputStreamWrapper OpenInput(String dir, String name) throws IOException {
        InputStream in;
        if (dir.equals(ASSETS)) in = BA.applicationContext.getAssets().open(name);
        else if (dir.equals(CONTENT)) in = BA.applicationContext.getContentResolver().openInputStream(Uri.parse(name));
        else in = new FileInputStream(file(dir, name));
        return AbsObjectWrapper.ConvertToWrapper(new InputStreamWrapper(), in);
    }

    public OutputStreamWrapper OpenOutput(String dir, String name, boolean append) throws IOException {
        OutputStream out;
        if (dir.equals(CONTENT))
            out = BA.applicationContext.getContentResolver().openOutputStream(Uri.parse(name), append ? "wa" : "w");
        else out = new FileOutputStream(file(dir, name), append);
        return AbsObjectWrapper.ConvertToWrapper(new OutputStreamWrapper(), out);
    }

    public Object CopyAsync(BA ba, String dirSrc, String fileSrc, String dirDst, String fileDst) {
        Object token = new Object();
        new Thread(() -> {
            boolean ok = false;
            try {
                OutputStream out = OpenOutput(dirDst, fileDst, false).getObject();
                try {
                    Copy2(OpenInput(dirSrc, fileSrc).getObject(), out);
                } finally {
                    out.close();
                }
                ok = true;
            } catch (Exception e) {
                ba.setLastException(e);
            }
            BA.completeWaiter("complete", token, ok);
        }).start();
        return token;
    }
}
