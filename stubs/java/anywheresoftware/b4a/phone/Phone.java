// Stand-in for the B4A runtime's Phone library (written from the app's callers).
package anywheresoftware.b4a.phone;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import anywheresoftware.b4a.BA;

public class Phone {
    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    public static class PhoneIntents {
        public static Intent OpenBrowser(String url) {
            return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        }
    }

    public static class ContentChooser {
        private String eventName;

        public void Initialize(String eventName) {
            this.eventName = eventName;
        }

        public void Show(BA ba, String mime, String title) {
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType(mime);
            ba.startActivityForResult((resultCode, data) -> {
                if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null)
                    ba.raiseEventFromUI(this, eventName + "_result", true, "ContentDir", data.getData().toString());
                else
                    ba.raiseEventFromUI(this, eventName + "_result", false, "", "");
            }, Intent.createChooser(i, title));
        }
    }
}
