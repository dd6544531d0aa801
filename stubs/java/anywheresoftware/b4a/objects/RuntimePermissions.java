// Stand-in for the B4A runtime's RuntimePermissions object (written from the app's callers).
package anywheresoftware.b4a.objects;

import android.content.pm.PackageManager;
import anywheresoftware.b4a.BA;

public class RuntimePermissions {
    public final String PERMISSION_WRITE_EXTERNAL_STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";

    public boolean Check(String permission) {
        return BA.applicationContext.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Unlike B4A, a permission not yet granted raises no result event here.
     */
    public void CheckAndRequest(BA ba, String permission) {
        if (Check(permission))
            ba.raiseEventFromUI(this, "activity_permissionresult", permission, true);
        else
            ba.currentActivity().requestPermissions(new String[]{permission}, 1);
    }
}
