// Stand-in for the B4A runtime's ServiceHelper: starts the app's modules inside the process (written from the app's callers).
package anywheresoftware.b4a.objects;

import android.app.Activity;

import java.lang.reflect.Field;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
    private static Class<?> mainClass;

    public static class StarterHelper {
        public static boolean startFromActivity(Activity activity, BA processBA, Runnable waitForLayout, boolean notUsed) {
            mainClass = activity.getClass();
            try {
                startModule(Class.forName(mainClass.getPackage().getName() + ".starter"));
            } catch (ClassNotFoundException e) {
                throw new RuntimeException(e);
            }
            return true;
        }
    }

    /** Returns the module's processBA; the first call runs the process globals, makes it and runs its Service_Create. */
    public static BA startModule(Class<?> module) {
        try {
            Field field = module.getField("processBA");
            BA ba = (BA) field.get(null);
            if (ba != null) {
                return ba;
            }
            mainClass.getMethod("initializeProcessGlobals").invoke(null);
            ba = new BA(BA.applicationContext, null, null, module.getPackage().getName(), module.getName());
            ba.loadHtSubs(module);
            field.set(null, ba);
            ba.raiseEvent(null, "service_create");
            return ba;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
