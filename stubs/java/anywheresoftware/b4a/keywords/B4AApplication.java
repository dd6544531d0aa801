// Stand-in for the B4A runtime's Application keyword object (written from the app's callers).
package anywheresoftware.b4a.keywords;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class B4AApplication {
    public CanvasWrapper.BitmapWrapper getIcon() {
        Context c = BA.applicationContext;
        Drawable d = c.getApplicationInfo().loadIcon(c.getPackageManager());
        Bitmap b;
        if (d instanceof BitmapDrawable) {
            b = ((BitmapDrawable) d).getBitmap();
        } else {
            b = Bitmap.createBitmap(Math.max(1, d.getIntrinsicWidth()), Math.max(1, d.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
            Canvas cv = new Canvas(b);
            d.setBounds(0, 0, cv.getWidth(), cv.getHeight());
            d.draw(cv);
        }
        CanvasWrapper.BitmapWrapper w = new CanvasWrapper.BitmapWrapper();
        w.setObject(b);
        return w;
    }

    public String getLabelName() {
        Context c = BA.applicationContext;
        return c.getApplicationInfo().loadLabel(c.getPackageManager()).toString();
    }

    public String getPackageName() {
        return BA.applicationContext.getPackageName();
    }
}
