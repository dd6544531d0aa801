// Stand-in for the prompt dialog wrapper, mapped onto android.app.AlertDialog.
package smm.smmpromptdialogwrapper;

import android.app.AlertDialog;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class promptdialogwrapper extends AbsObjectWrapper<AlertDialog.Builder> {
    private static final int DIALOG_TYPE_INFO = 1;
    private BA ba;
    private String eventName;
    private boolean animate = true;

    public void Initialize(BA ba, String eventName) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase();
        setObject(new AlertDialog.Builder(ba.uiContext()));
    }

    public int getDIALOG_TYPE_INFO() {
        return DIALOG_TYPE_INFO;
    }

    public void setDialogType(int type) {
        if (type == DIALOG_TYPE_INFO) getObject().setIcon(android.R.drawable.ic_dialog_info);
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
        if (positiveText.length() > 0) getObject().setPositiveButton(positiveText, (d, w) -> ba.raiseEvent(this, eventName + "_promptclick"));
        if (negativeText.length() > 0) getObject().setNegativeButton(negativeText, null);
        AlertDialog d = getObject().create();
        if (!animate) d.getWindow().setWindowAnimations(0);
        d.show();
    }
}
