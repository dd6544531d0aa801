// Stand-in for the CustomListView class module: a scrolling vertical list whose rows raise <ev>_ItemClick(index, value).
package b4a.example3;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import java.util.ArrayList;

public class customlistview extends B4AClass.ImplB4AClass {
    private String eventName;
    private ViewGroup base;
    private ScrollView sv;
    private LinearLayout list;
    private final ArrayList<View> rows = new ArrayList<>();
    private final ArrayList<Object> values = new ArrayList<>();

    public String _initialize(BA ba, Object callback, String eventName) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase();
        return "";
    }

    public String _designercreateview(Object base, LabelWrapper lbl, Map props) {
        this.base = (ViewGroup) base;
        sv = new ScrollView(this.base.getContext());
        list = new LinearLayout(this.base.getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        sv.addView(list, new ScrollView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.base.addView(sv, new BALayout.LayoutParams(0, 0, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return "";
    }

    public B4XViewWrapper _asview() {
        return AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), base);
    }

    public String _clear() {
        list.removeAllViews();
        rows.clear();
        values.clear();
        return "";
    }

    public String _add(B4XViewWrapper pnl, Object value) {
        View row = (View) pnl.getObject();
        ViewGroup.LayoutParams lp = row.getLayoutParams();
        row.setOnClickListener(v -> {
            int i = rows.indexOf(v);
            ba.raiseEventFromUI(this, eventName + "_itemclick", i, values.get(i));
        });
        rows.add(row);
        values.add(value);
        list.addView(row, new LinearLayout.LayoutParams(lp.width, lp.height));
        return "";
    }

    public int _getsize() {
        return rows.size();
    }

    public String _jumptoitem(int index) {
        int y = 0;
        for (int i = 0; i < index; i++) y += rows.get(i).getLayoutParams().height;
        int top = y;
        sv.post(() -> sv.scrollTo(0, top));
        return "";
    }
}
