// Stand-in for the B4A runtime's KeyCodes constants (written from the app's callers).
package anywheresoftware.b4a.keywords.constants;

public class KeyCodes {
    public final int KEYCODE_BACK = 4;
}
