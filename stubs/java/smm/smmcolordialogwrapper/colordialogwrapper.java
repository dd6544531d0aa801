// Stand-in for the coloured dialog wrapper, mapped onto android.app.AlertDialog.
package smm.smmcolordialogwrapper;

import android.app.AlertDialog;
import android.content.DialogInterface;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class colordialogwrapper extends AbsObjectWrapper<AlertDialog.Builder> {
    private BA ba;
    private String eventName;
    private boolean animate = true;

    public void Initialize(BA ba, String eventName) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase();
        setObject(new AlertDialog.Builder(ba.uiContext()));
    }

    public void setAnimationEnable(boolean b) {
        animate = b;
    }

    public void setContentText(String text) {
        getObject().setMessage(text);
    }

    public void setTitle(String title) {
        getObject().setTitle(title);
    }

    public void Show(String positiveText, String negativeText) {
        if (positiveText.length() > 0) getObject().setPositiveButton(positiveText, click(positiveText));
        if (negativeText.length() > 0) getObject().setNegativeButton(negativeText, click(negativeText));
        AlertDialog d = getObject().create();
        if (!animate) d.getWindow().setWindowAnimations(0);
        d.show();
    }

    private DialogInterface.OnClickListener click(String text) {
        return (d, which) -> ba.raiseEvent(this, eventName + "_click", text);
    }
}
