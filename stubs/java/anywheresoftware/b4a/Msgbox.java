// Stand-in for the B4A runtime's modal dialog support (written from the app's callers).
package anywheresoftware.b4a;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.Method;
import java.util.ArrayList;

public class Msgbox {
    public static boolean isDismissing;
    private static final ArrayList<Dialog> open = new ArrayList<Dialog>();

    /** Shows the dialog and dispatches the main looper's messages until it is dismissed. */
    public static void modalLoop(Dialog dialog) {
        final boolean[] done = {false};
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            public void onDismiss(DialogInterface d) {
                done[0] = true;
            }
        });
        if (!dialog.isShowing()) {
            dialog.show();
        }
        open.add(dialog);
        try {
            Method next = MessageQueue.class.getDeclaredMethod("next");
            next.setAccessible(true);
            MessageQueue queue = Looper.myQueue();
            while (!done[0]) {
                Message m = (Message) next.invoke(queue);
                if (m == null) {
                    break;
                }
                m.getTarget().dispatchMessage(m);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        } finally {
            open.remove(dialog);
        }
    }

    public static void dismiss(boolean notUsed) {
        for (Dialog d : new ArrayList<Dialog>(open)) {
            isDismissing = true;
            d.dismiss();
        }
    }
}
