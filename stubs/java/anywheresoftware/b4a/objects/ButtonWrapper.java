// Stand-in for the B4A runtime's Button wrapper (written from the app's callers).
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.widget.Button;

public class ButtonWrapper extends ViewWrapper<Button> {
    @Override
    protected View newView(Context context) {
        Button button = new Button(context);
        // the layouts give exact sizes: no padding, so that the word fits a small button
        button.setPadding(0, 0, 0, 0);
        return button;
    }
}
