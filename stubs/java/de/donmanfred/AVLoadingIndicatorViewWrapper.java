// Stand-in for the loading indicator view wrapper, mapped onto an indeterminate ProgressBar.
package de.donmanfred;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import anywheresoftware.b4a.objects.ViewWrapper;

public class AVLoadingIndicatorViewWrapper extends ViewWrapper<ProgressBar> {
    @Override
    protected View newView(Context context) {
        ProgressBar p = new ProgressBar(context);
        p.setIndeterminate(true);
        return p;
    }
}
