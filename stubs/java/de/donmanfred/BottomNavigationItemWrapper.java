// Stand-in for the bottom navigation item wrapper: a tab's title, colour and drawable.
package de.donmanfred;

import android.content.Context;
import android.graphics.drawable.Drawable;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class BottomNavigationItemWrapper extends AbsObjectWrapper<BottomNavigationItemWrapper.Item> {
    public static class Item {
        public String title;
        public int color;
        public Drawable icon;
    }

    public void Initialize(BA ba, String title, int color, String drawableName) {
        Context ctx = ba.context;
        int id = ctx.getResources().getIdentifier(drawableName, "drawable", ctx.getPackageName());
        Item it = new Item();
        it.title = title;
        it.color = color;
        it.icon = id == 0 ? null : ctx.getDrawable(id);
        setObject(it);
    }
}
