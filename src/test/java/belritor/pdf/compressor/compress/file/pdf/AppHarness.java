package belritor.pdf.compressor.compress.file.pdf;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import standin.CompressService;

/** Starts the app in Robolectric against the compression service stand-in, from a clean process state. */
public class AppHarness {
    /**
     * Shared by every test in the JVM; tests read its records of the last request after acting.
     */
    public static final CompressService service = new CompressService();
    private static String url;

    public static main start() throws Exception {
        if (url == null) {
            url = service.start();
            System.setProperty("standin.url", url);
        }
        // Runs before the activity is built, because the module classes keep statics across
        // Robolectric tests and the new activity must see first-launch values, not the previous
        // test's.
        reset();
        final main activity = Robolectric.buildActivity(main.class).setup().get();
        // The null check comes first, so the visibility call never runs on a dialog that does not
        // exist yet; the native ad wrapper must be initialized too.
        waitUntil(() -> activity._dialogloading != null && activity._nativeme.IsInitialized() && !activity._dialogloading._getvisible());
        return activity;
    }

    /** Runs the main looper (its clock too) until the condition holds; background work gets real time. */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // The 20-second deadline is wall-clock time, not looper time.
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            // Each round advances the main looper's clock by 10 ms and runs what is due, so the
            // condition is first checked after one step; waitUntil(() -> true) therefore runs
            // exactly one step.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // The real sleep is what gives other threads their time; without it the loop would
            // push the looper clock far ahead of them.
            Thread.sleep(5);
        }
    }

    /** From another thread, presses a button of the (modal) dialog whose message holds the text, once it shows. */
    public static void pressLater(final String message, final int button) {
        // Polls every 10 ms for up to 20 seconds, then gives up silently, so a dialog that never
        // shows fails the test only through the test's own later waits.
        new Thread(() -> {
            long end = System.currentTimeMillis() + 20000;
            while (System.currentTimeMillis() < end) {
                AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
                // Only the latest dialog is examined, and its message need only contain the text;
                // String.valueOf turns a null message into "null".
                if (d != null && d.isShowing() && String.valueOf(shadowOf(d).getMessage()).contains(message)) {
                    // The click is posted rather than made here, so it runs on the main thread
                    // during a later waitUntil step.
                    new Handler(Looper.getMainLooper()).post(() -> d.getButton(button).performClick());
                    return;
                }
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }).start();
    }

    /** The dialog showing now with that title, or null. */
    public static AlertDialog dialog(String title) {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        // A dialog covered by a newer one counts as absent, and the title must match exactly,
        // unlike pressLater's substring match.
        return d != null && d.isShowing() && title.equals(String.valueOf(shadowOf(d).getTitle())) ? d : null;
    }

    /** Row i of the Files tab's list (the list's base holds a scroll view holding the rows). */
    public static ViewGroup row(main activity, int i) {
        ViewGroup base = (ViewGroup) activity._xclv._asview().getObject();
        // Each getChildAt(0) steps one layer down, from the base to its scroll view to the
        // container of the rows.
        return (ViewGroup) ((ViewGroup) ((ViewGroup) base.getChildAt(0)).getChildAt(0)).getChildAt(i);
    }

    public static String text(Object wrapper) {
        // Assumes the wrapped object is a TextView.
        return ((TextView) ((AbsObjectWrapper<?>) wrapper).getObject()).getText().toString();
    }

    /** Shown and not hidden behind a later opaque sibling (the panels of the two tabs share one place). */
    public static boolean shown(Object wrapper) {
        View v = (View) ((AbsObjectWrapper<?>) wrapper).getObject();
        // Fails at once if the view or any ancestor is not visible.
        if (!v.isShown()) {
            return false;
        }
        // Walks from the view up to the root; at each level, siblings with a higher index are
        // drawn over the current ancestor.
        for (View a = v; a.getParent() instanceof ViewGroup; a = (View) a.getParent()) {
            ViewGroup p = (ViewGroup) a.getParent();
            for (int i = p.indexOfChild(a) + 1; i < p.getChildCount(); i++) {
                View s = p.getChildAt(i);
                // A later sibling hides the ancestor only if it is visible, has a background
                // (taken as opaque) and its bounds in the shared parent cover the ancestor's. For
                // example, if the Files panel follows the Convert panel in one parent and covers
                // it, every view inside the Convert panel reads as not shown.
                if (s.getVisibility() == View.VISIBLE && s.getBackground() != null && s.getLeft() <= a.getLeft()
                        && s.getTop() <= a.getTop() && s.getRight() >= a.getRight() && s.getBottom() >= a.getBottom()) {
                    return false;
                }
            }
        }
        return true;
    }

    /** Each visible view of main's layout: its name and text. */
    public static String screen(main activity) throws Exception {
        StringBuilder sb = new StringBuilder();
        // getFields lists public fields, inherited ones included, in an order Java leaves
        // unspecified, so the order of the lines is not fixed.
        for (Field f : main.class.getFields()) {
            Object w = f.get(activity);
            Object v = w instanceof AbsObjectWrapper ? ((AbsObjectWrapper<?>) w).getObject() : null;
            // Skips fields that are not wrappers, views without a parent, and views that shown()
            // rejects.
            if (v instanceof View && ((View) v).getParent() != null && shown(w)) {
                String text = v instanceof TextView ? ((TextView) v).getText().toString()
                        : v instanceof Spinner ? String.valueOf(((Spinner) v).getSelectedItem()) : "";
                // Drops the first character of the field name and replaces newlines with " | ", so
                // each view stays on one line; a view with no text gets only its name.
                sb.append(f.getName().substring(1)).append(text.isEmpty() ? "" : ": " + text.replace("\n", " | ")).append('\n');
            }
        }
        return sb.toString();
    }

    /**
     * Returns main's launch statics and each listed module's processBA to first-launch values,
     * sets the ad consent status to UNKNOWN and empties BA's waiters list.
     */
    @SuppressWarnings("unchecked")
    private static void reset() throws Exception {
        set(main.class, "processBA", null);
        set(main.class, "processGlobalsRun", false);
        set(main.class, "isFirst", true);
        set(main.class, "afterFirstLayout", false);
        set(main.class, "mostCurrent", null);
        set(main.class, "previousOne", null);
        // Each name becomes a class of this package; set() skips any field a class lacks.
        for (String module : new String[]{"starter", "downloadservice", "upload_multipart", "httputils2service", "hu2s",
                "hu2s_uploadmultipart", "sharelib", "b4xcollections", "xuiviewsutils"}) {
            set(Class.forName("belritor.pdf.compressor.compress.file.pdf." + module), "processBA", null);
        }
        set(AdViewWrapper.ConsentInformation.class, "status", "UNKNOWN");
        Field waiters = BA.class.getDeclaredField("waiters");
        waiters.setAccessible(true);
        ((List<Object>) waiters.get(null)).clear();
    }

    private static void set(Class<?> cls, String name, Object value) throws Exception {
        Field f;
        try {
            f = cls.getDeclaredField(name);
        } catch (NoSuchFieldException e) {
            // A missing field is ignored rather than failing, so the reset list may name fields
            // that some classes do not have.
            return;
        }
        f.setAccessible(true);
        f.set(null, value);
    }
}
