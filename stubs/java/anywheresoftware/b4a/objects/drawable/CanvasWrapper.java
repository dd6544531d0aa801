// Stand-in for the B4A runtime's Canvas wrapper and its Bitmap wrapper (written from the app's callers).
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.keywords.Common;
import java.io.IOException;
import java.io.InputStream;

public class CanvasWrapper extends AbsObjectWrapper<Canvas> {
    public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
        public void Initialize(String dir, String file) throws IOException {
            setObject(decode(dir, file, null));
        }

        public void InitializeSample(String dir, String file, int width, int height) throws IOException {
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            decode(dir, file, o);
            int sample = 1;
            while (o.outWidth / (sample * 2) >= width && o.outHeight / (sample * 2) >= height)
                sample *= 2;
            o = new BitmapFactory.Options();
            o.inSampleSize = sample;
            setObject(decode(dir, file, o));
        }

        private static Bitmap decode(String dir, String file, BitmapFactory.Options o) throws IOException {
            try (InputStream in = Common.File.OpenInput(dir, file).getObject()) {
                Bitmap b = BitmapFactory.decodeStream(in, null, o);
                if (b == null && (o == null || !o.inJustDecodeBounds))
                    throw new IOException("Error loading bitmap: " + file);
                return b;
            }
        }
    }
}
