// Stand-in for the B4A runtime's DateTime keywords (written from the app's callers).
package anywheresoftware.b4a.keywords;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateTime {
    public static String Date(long ticks) {
        return new SimpleDateFormat("MM/dd/yyyy", Locale.US).format(new java.util.Date(ticks));
    }

    public static String Time(long ticks) {
        return new SimpleDateFormat("HH:mm:ss", Locale.US).format(new java.util.Date(ticks));
    }
}
