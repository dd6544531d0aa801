// Stand-in for the popup menu wrapper, mapped onto android.widget.PopupMenu.
package com.rootsoft.rspopupmenu;

import android.view.View;
import android.widget.PopupMenu;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;

public class RSPopupMenu extends AbsObjectWrapper<PopupMenu> {
    public void Initialize(BA ba, String eventName, ConcreteViewWrapper anchor) {
        String ev = eventName.toLowerCase();
        View v = (View) anchor.getObject();
        PopupMenu pm = new PopupMenu(v.getContext(), v);
        pm.setOnMenuItemClickListener(item -> Boolean.TRUE.equals(ba.raiseEvent(this, ev + "_menuitemclick", item.getItemId())));
        pm.setOnDismissListener(m -> ba.raiseEvent(this, ev + "_dismiss"));
        setObject(pm);
    }

    public void Show() {
        getObject().show();
    }
}
