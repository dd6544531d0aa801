// Stand-in for the B4A runtime's cross-platform view wrapper and its XUI helpers (written from the app's callers).
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class B4XViewWrapper extends AbsObjectWrapper<Object> {
    public static class XUI {
        /**
         * The eventName is ignored here, so the panel raises no events, unlike B4A.
         */
        public static B4XViewWrapper CreatePanel(BA ba, String eventName) {
            return AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), new BALayout(ba.uiContext()));
        }

        public static B4XFont CreateFont(Typeface typeface, float size) {
            return new B4XFont(typeface, size);
        }
    }

    public static class B4XFont {
        public final Typeface typeface;
        public final float size;

        public B4XFont(Typeface typeface, float size) {
            this.typeface = typeface;
            this.size = size;
        }
    }

    public static class B4XBitmapWrapper extends AbsObjectWrapper<Bitmap> {
    }

    private ConcreteViewWrapper view() {
        return AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) getObject());
    }

    public void SetLayoutAnimated(int duration, int left, int top, int width, int height) {
        view().SetLayoutAnimated(duration, left, top, width, height);
    }

    public void LoadLayout(String name, BA ba) throws Exception {
        ActivityWrapper.loadLayout((ViewGroup) getObject(), name, ba);
    }

    public void setTag(Object tag) {
        view().setTag(tag);
    }

    public Object getTag() {
        return view().getTag();
    }

    public int getWidth() {
        return view().getWidth();
    }
}
