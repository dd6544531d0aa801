// Stand-in for the B4A runtime's cross-platform canvas (written from the app's callers).
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class B4XCanvas {
    private Bitmap bitmap;
    private Canvas canvas;
    private B4XRect target;

    public static class B4XRect {
        private final float left, top, right, bottom;

        B4XRect(float left, float top, float right, float bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }

        public float getCenterX() {
            return (left + right) / 2;
        }

        public float getHeight() {
            return bottom - top;
        }

        public float getTop() {
            return top;
        }
    }

    /**
     * Unlike B4A, where the canvas draws on the view itself, this stub draws on a private bitmap
     * of the view's size, so drawings show only through CreateBitmap.
     */
    public void Initialize(B4XViewWrapper view) {
        ConcreteViewWrapper v = AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) view.getObject());
        int w = Math.max(1, v.getWidth()), h = Math.max(1, v.getHeight());
        bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bitmap);
        target = new B4XRect(0, 0, w, h);
    }

    private static Paint paint(B4XViewWrapper.B4XFont font) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setTypeface(font.typeface);
        p.setTextSize(font.size * BA.applicationContext.getResources().getDisplayMetrics().density);
        return p;
    }

    public B4XRect MeasureText(String text, B4XViewWrapper.B4XFont font) {
        Rect r = new Rect();
        paint(font).getTextBounds(text, 0, text.length(), r);
        return new B4XRect(r.left, r.top, r.right, r.bottom);
    }

    public B4XRect getTargetRect() {
        return target;
    }

    public void DrawText(BA ba, String text, float x, float y, B4XViewWrapper.B4XFont font, int color, Paint.Align align) {
        Paint p = paint(font);
        p.setColor(color);
        p.setTextAlign(align);
        canvas.drawText(text, x, y, p);
    }

    public B4XViewWrapper.B4XBitmapWrapper CreateBitmap() {
        B4XViewWrapper.B4XBitmapWrapper b = new B4XViewWrapper.B4XBitmapWrapper();
        b.setObject(bitmap);
        return b;
    }

    public void Release() {
        canvas = null;
    }
}
