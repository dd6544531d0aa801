// Stand-in for the B4A runtime's Panel wrapper (written from the app's callers).
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import anywheresoftware.b4a.BALayout;

public class PanelWrapper extends ViewWrapper<ViewGroup> {
    @Override
    protected View newView(Context context) {
        BALayout panel = new BALayout(context);
        panel.setBackgroundColor(0xFFFFFFFF);
        return panel;
    }

    public void AddView(View view, int left, int top, int width, int height) {
        getObject().addView(view, new BALayout.LayoutParams(left, top, width, height));
    }
}
