// Stand-in for the B4A runtime's Colors constants (written from the app's callers).
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Color;

public class Colors {
    public final int White = Color.WHITE, Black = Color.BLACK, Gray = Color.GRAY, Magenta = Color.MAGENTA,
            Red = Color.RED, Transparent = Color.TRANSPARENT;

    public int RGB(int r, int g, int b) {
        return Color.rgb(r, g, b);
    }
}
