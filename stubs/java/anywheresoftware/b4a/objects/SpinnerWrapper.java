// Stand-in for the B4A runtime's Spinner wrapper (written from the app's callers).
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

public class SpinnerWrapper extends ViewWrapper<Spinner> {
    @Override
    protected View newView(Context context) {
        Spinner s = new Spinner(context);
        ArrayAdapter<String> a = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item);
        a.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        s.setAdapter(a);
        return s;
    }

    @SuppressWarnings("unchecked")
    private ArrayAdapter<String> adapter() {
        return (ArrayAdapter<String>) getObject().getAdapter();
    }

    public void Clear() {
        adapter().clear();
    }

    public void AddAll(anywheresoftware.b4a.objects.collections.List items) {
        for (Object o : items.getObject())
            adapter().add(String.valueOf(o));
    }

    public void setSelectedIndex(int index) {
        getObject().setSelection(index);
    }

    public int getSelectedIndex() {
        return getObject().getSelectedItemPosition();
    }
}
