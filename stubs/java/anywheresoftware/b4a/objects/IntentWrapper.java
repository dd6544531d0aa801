// Stand-in for the B4A runtime's Intent wrapper (written from the app's callers).
package anywheresoftware.b4a.objects;

import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import anywheresoftware.b4a.AbsObjectWrapper;

public class IntentWrapper extends AbsObjectWrapper<Intent> {
    public final String ACTION_VIEW = Intent.ACTION_VIEW;

    public void Initialize(String action, String uri) {
        Intent i = new Intent(action);
        if (uri != null && uri.length() > 0)
            i.setData(Uri.parse(uri));
        setObject(i);
    }

    public void AddCategory(String category) {
        getObject().addCategory(category);
    }

    public void PutExtra(String name, Object value) {
        Intent i = getObject();
        if (value instanceof Boolean) i.putExtra(name, (Boolean) value);
        else if (value instanceof Integer) i.putExtra(name, (Integer) value);
        else if (value instanceof Long) i.putExtra(name, (Long) value);
        else if (value instanceof Parcelable) i.putExtra(name, (Parcelable) value);
        else i.putExtra(name, String.valueOf(value));
    }

    public void SetType(String type) {
        Intent i = getObject();
        i.setDataAndType(i.getData(), type);
    }
}
