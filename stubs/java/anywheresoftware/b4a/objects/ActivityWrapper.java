// Stand-in for the B4A runtime's ActivityWrapper and its layout loader (written from the app's callers).
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.HashMap;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.collections.Map;

public class ActivityWrapper extends ViewWrapper<BALayout> {
    private final BA activityBA;

    public ActivityWrapper(BA ba, String name) {
        activityBA = ba;
        setObject(ba.vg);
    }

    public void reinitializeForShell(BA ba, String name) {
    }

    /**
     * Unlike B4A, which loads a designer layout file, this stub reads the plain text format
     * described on loadLayout.
     */
    public void LoadLayout(String layoutFile, BA ba) throws Exception {
        loadLayout(getObject(), layoutFile, ba);
    }

    public void setTitle(CharSequence title) {
        activityBA.activity.setTitle(title);
    }

    public void Finish() {
        activityBA.activity.finish();
    }

    /**
     * Reads assets/<name>: one view a line, "name parent left top width height text" with sizes in % of
     * the parent, creates each view in the target and binds it to the component's field _name.
     */
    @SuppressWarnings("unchecked")
    static void loadLayout(ViewGroup target, String name, BA ba) throws Exception {
        Object component = ba.eventsTarget != null ? ba.eventsTarget : ba.activity;
        Context context = ba.uiContext();
        HashMap<String, ViewGroup> parents = new HashMap<String, ViewGroup>();
        BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(name), "UTF-8"));
        try {
            for (String line; (line = reader.readLine()) != null; ) {
                if (line.trim().length() == 0) {
                    continue;
                }
                String[] p = line.split(" ", 7);
                ViewGroup parent = p[1].equals("none") ? target : parents.get(p[1]);
                int pw = size(parent, true), ph = size(parent, false);
                BALayout.LayoutParams lp = new BALayout.LayoutParams(percent(p[2], pw), percent(p[3], ph), percent(p[4], pw), percent(p[5], ph));
                Field field = component.getClass().getField("_" + p[0]);
                Class<?> type = field.getType();
                View view;
                if (ViewWrapper.class.isAssignableFrom(type)) {
                    ViewWrapper<View> wrapper = (ViewWrapper<View>) type.getConstructor().newInstance();
                    view = wrapper.newView(context);
                    wrapper.setObject(view);
                    wrapper.innerInitialize(ba, p[0], false);
                    field.set(component, wrapper);
                    parent.addView(view, lp);
                } else {
                    view = new BALayout(context);
                    parent.addView(view, lp);
                    Object custom = type.getConstructor().newInstance();
                    type.getMethod("_initialize", BA.class, Object.class, String.class).invoke(custom, ba, component, p[0]);
                    type.getMethod("_designercreateview", Object.class, LabelWrapper.class, Map.class).invoke(custom, view, new LabelWrapper(), new Map());
                    field.set(component, custom);
                }
                if (view instanceof TextView && p.length > 6) {
                    ((TextView) view).setText(p[6]);
                }
                if (view instanceof ViewGroup) {
                    parents.put(p[0], (ViewGroup) view);
                }
            }
        } finally {
            reader.close();
        }
    }

    private static int size(View v, boolean width) {
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        int fromParams = lp == null ? -1 : width ? lp.width : lp.height;
        return fromParams >= 0 ? fromParams : width ? v.getWidth() : v.getHeight();
    }

    private static int percent(String value, int of) {
        return Math.round(Float.parseFloat(value) * of / 100f);
    }
}
