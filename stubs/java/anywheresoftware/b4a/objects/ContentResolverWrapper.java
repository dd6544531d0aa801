// Stand-in for the B4A runtime's ContentResolver wrapper (written from the app's callers).
package anywheresoftware.b4a.objects;

import android.content.ContentResolver;
import android.net.Uri;
import anywheresoftware.b4a.AbsObjectWrapper;

public class ContentResolverWrapper extends AbsObjectWrapper<ContentResolver> {
    public static class UriWrapper extends AbsObjectWrapper<Uri> {
        public void Parse(String uri) {
            setObject(Uri.parse(uri));
        }
    }
}
