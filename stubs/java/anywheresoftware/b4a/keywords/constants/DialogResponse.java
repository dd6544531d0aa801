// Stand-in for the B4A runtime's DialogResponse constants (written from the app's callers).
package anywheresoftware.b4a.keywords.constants;

public class DialogResponse {
    public final int POSITIVE = -1, NEGATIVE = -2, CANCEL = -3;
}
