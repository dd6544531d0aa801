// Stand-in for the alert dialog builder wrapper, mapped onto android.app.AlertDialog.Builder.
package de.donmanfred;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class AlertDialogBuilder extends AbsObjectWrapper<AlertDialog.Builder> {
    private DialogInterface.OnClickListener click;

    public void Initialize(BA ba, String eventName) {
        String ev = eventName.toLowerCase();
        click = (d, which) -> ba.raiseEvent(this, ev + "_onclick", which, which);
        setObject(new AlertDialog.Builder(ba.uiContext()).setOnCancelListener(d -> ba.raiseEvent(this, ev + "_oncancel")));
    }

    public AlertDialogBuilder setCancelable(boolean b) {
        getObject().setCancelable(b);
        return this;
    }

    public AlertDialogBuilder setNeutralButton(CharSequence text) {
        if (text.length() > 0) getObject().setNeutralButton(text, click);
        return this;
    }

    public AlertDialogBuilder setNegativeButton(CharSequence text) {
        if (text.length() > 0) getObject().setNegativeButton(text, click);
        return this;
    }

    public AlertDialogBuilder setPositiveButton(CharSequence text) {
        if (text.length() > 0) getObject().setPositiveButton(text, click);
        return this;
    }

    public AlertDialogBuilder setIcon2(Drawable icon) {
        getObject().setIcon(icon);
        return this;
    }

    public AlertDialogBuilder setTitle(CharSequence title) {
        getObject().setTitle(title);
        return this;
    }

    public AlertDialogBuilder setMessage(CharSequence message) {
        getObject().setMessage(message);
        return this;
    }

    public void show() {
        getObject().show();
    }
}
