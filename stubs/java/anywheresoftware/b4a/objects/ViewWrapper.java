// Stand-in for the B4A runtime's ViewWrapper: the base of the view wrappers (written from the app's callers).
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
    public static int lastId;
    protected BA ba;
    protected String eventName;

    public void innerInitialize(final BA ba, String eventName, boolean keepOldObject) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
        if (ba.subExists(this.eventName + "_click")) {
            getObject().setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    ba.raiseEventFromUI(v, ViewWrapper.this.eventName + "_click");
                }
            });
        }
    }

    /** The native view of a layout file's line. */
    protected View newView(Context context) {
        return new View(context);
    }

    public void setVisible(boolean visible) {
        getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setTag(Object tag) {
        getObject().setTag(tag);
    }

    public Object getTag() {
        return getObject().getTag();
    }

    public int getWidth() {
        ViewGroup.LayoutParams lp = getObject().getLayoutParams();
        return lp != null && lp.width >= 0 ? lp.width : getObject().getWidth();
    }

    public int getHeight() {
        ViewGroup.LayoutParams lp = getObject().getLayoutParams();
        return lp != null && lp.height >= 0 ? lp.height : getObject().getHeight();
    }

    /**
     * The duration is ignored: the layout changes at once, whereas B4A animates over duration
     * milliseconds.
     */
    public void SetLayoutAnimated(int duration, int left, int top, int width, int height) {
        getObject().setLayoutParams(new BALayout.LayoutParams(left, top, width, height));
    }
}
