// Stand-in for the bottom navigation view wrapper: a horizontal row of tabs (TextViews with their icon on top).
package de.donmanfred;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.ArrayList;

public class BottomNavigationViewWrapper extends ViewWrapper<LinearLayout> {
    private final ArrayList<BottomNavigationItemWrapper.Item> items = new ArrayList<>();
    private int activeColor, color, active = -1;
    private boolean coloredBackground, withText = true;
    private float activeSize = 14, inactiveSize = 12;

    @Override
    protected View newView(Context context) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        return row;
    }

    public void setItemActiveColorWithoutColoredBackground(int c) {
        activeColor = c;
        refresh();
    }

    public void setColor(int c) {
        color = c;
        refresh();
    }

    public void isColoredBackground(boolean b) {
        coloredBackground = b;
        refresh();
    }

    public void isWithText(boolean b) {
        withText = b;
        refresh();
    }

    public void setTextActiveSize(float s) {
        activeSize = s;
        refresh();
    }

    public void setTextInactiveSize(float s) {
        inactiveSize = s;
        refresh();
    }

    public void addTab(Object item) {
        BottomNavigationItemWrapper.Item it = (BottomNavigationItemWrapper.Item) item;
        LinearLayout row = getObject();
        TextView tab = new TextView(row.getContext());
        tab.setGravity(Gravity.CENTER);
        tab.setCompoundDrawablesWithIntrinsicBounds(null, it.icon, null, null);
        int index = items.size();
        tab.setOnClickListener(v -> {
            active = index;
            refresh();
            ba.raiseEventFromUI(this, eventName + "_onnavigationitemclick", index);
        });
        items.add(it);
        row.addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        refresh();
    }

    public void selectTab(int index) {
        active = index;
        refresh();
        ba.raiseEvent(this, eventName + "_onnavigationitemclick", index);
    }

    private void refresh() {
        LinearLayout row = getObject();
        row.setBackgroundColor(coloredBackground && active >= 0 ? items.get(active).color : color);
        for (int i = 0; i < items.size(); i++) {
            TextView tab = (TextView) row.getChildAt(i);
            boolean on = i == active;
            tab.setText(withText ? items.get(i).title : "");
            tab.setSelected(on);
            tab.setTextSize(on ? activeSize : inactiveSize);
            // on a coloured background the item colour is the bar's, so the text takes dark shades
            tab.setTextColor(coloredBackground ? (on ? 0xFF000000 : 0xFF757575) : on ? activeColor : items.get(i).color);
        }
    }
}
