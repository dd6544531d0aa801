// Stand-in for the B4A runtime's Typeface keyword object (written from the app's callers).
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Typeface;
import anywheresoftware.b4a.BA;

public class TypefaceWrapper {
    private static Typeface fontAwesome;

    public Typeface getFONTAWESOME() {
        if (fontAwesome == null)
            fontAwesome = Typeface.createFromAsset(BA.applicationContext.getAssets(), "fontawesome-webfont.ttf");
        return fontAwesome;
    }
}
