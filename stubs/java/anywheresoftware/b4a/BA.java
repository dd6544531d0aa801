// Stand-in for the B4A runtime's BA: subs, events, Wait For and the process state (written from the app's callers).
package anywheresoftware.b4a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

public class BA {
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static Locale cul = Locale.US;
    public static final ThreadLocal<Object> senderHolder = new ThreadLocal<Object>();
    public static Context applicationContext;
    private static Exception lastException;
    private static final ArrayList<Object[]> waiters = new ArrayList<Object[]>();
    private static final HashMap<Integer, IOnActivityResult> resultListeners = new HashMap<Integer, IOnActivityResult>();
    private static int lastRequestCode;

    public final Context context;
    public Activity activity;
    public final BALayout vg;
    public final Object eventsTarget;
    public final String className;
    public final SharedProcessBA sharedProcessBA;
    public HashMap<String, Method> htSubs;
    private boolean activityPaused;

    public static class SharedProcessBA {
        public WeakReference<BA> activityBA;
    }

    private static final SharedProcessBA shared = new SharedProcessBA();

    public BA(Context context, BALayout vg, BA processBA, String notUsed, String className) {
        this.context = context;
        this.vg = vg;
        this.activity = context instanceof Activity ? (Activity) context : null;
        this.eventsTarget = null;
        this.className = className;
        this.sharedProcessBA = shared;
        this.htSubs = processBA == null ? null : processBA.htSubs;
        applicationContext = context.getApplicationContext();
    }

    public BA(BA ba, Object owner, HashMap<String, Method> htSubs, String className) {
        this.context = ba.context;
        this.vg = ba.vg;
        this.activity = ba.activity;
        this.eventsTarget = owner;
        this.className = className;
        this.sharedProcessBA = shared;
        this.htSubs = htSubs;
    }

    public abstract static class ResumableSub {
        public int state;
        public int catchState;

        public abstract void resume(BA ba, Object[] result) throws Exception;
    }

    public interface SubDelegator {
        Object SubNotFound = new Object();

        Object callSub(String sub, Object sender, Object[] args) throws Exception;
    }

    public void loadHtSubs(Class<?> cls) {
        htSubs = new HashMap<String, Method>();
        for (Method m : cls.getMethods()) {
            if (m.getName().startsWith("_")) {
                htSubs.put(m.getName().toLowerCase(cul), m);
            }
        }
    }

    public boolean subExists(String event) {
        return htSubs != null && htSubs.containsKey("_" + event.toLowerCase(cul));
    }

    public Activity currentActivity() {
        if (activity != null) {
            return activity;
        }
        BA current = sharedProcessBA.activityBA == null ? null : sharedProcessBA.activityBA.get();
        return current == null ? null : current.activity;
    }

    public Context uiContext() {
        Activity a = currentActivity();
        return a != null ? a : context;
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    /**
     * allowDuringPause and throwErrorIfMissingSub are ignored in this stub, so an event still runs
     * while the activity is paused and a missing sub just gives null; the B4A runtime skips events
     * raised while its activity is paused unless allowDuringPause is set, and raises an error for
     * a missing sub when throwErrorIfMissingSub is true.
     */
    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) {
        String name = event.toLowerCase(cul);
        if (resumeWaiter(name, sender, params, false)) {
            return null;
        }
        Method m = htSubs == null ? null : htSubs.get("_" + name);
        if (m == null) {
            return null;
        }
        Object previous = senderHolder.get();
        senderHolder.set(sender);
        try {
            return m.invoke(Modifier.isStatic(m.getModifiers()) ? null : eventsTarget, convert(m.getParameterTypes(), params));
        } catch (InvocationTargetException e) {
            throw BA.<RuntimeException>sneaky(e.getCause());
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } finally {
            senderHolder.set(previous);
        }
    }

    public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
        handler.post(new Runnable() {
            public void run() {
                raiseEvent2(sender, true, event, false, params);
            }
        });
    }

    public void raiseEventFromDifferentThread(Object sender, Object container, int taskId, String event, boolean throwErrorIfMissingSub, Object[] params) {
        raiseEventFromUI(sender, event, params);
    }

    /** Registers a Wait For: the next event of that name whose sender matches filter resumes rs. */
    public static void registerWaiter(String event, BA ba, ResumableSub rs, Object filter) {
        waiters.add(new Object[]{event.toLowerCase(cul), ba, rs, unwrap(filter)});
    }

    /** Posts an event that only a Wait For on it can take (the end of a resumable sub, a CopyAsync...). */
    public static void completeWaiter(final String event, final Object sender, final Object... params) {
        handler.post(new Runnable() {
            public void run() {
                resumeWaiter(event.toLowerCase(cul), sender, params, true);
            }
        });
    }

    private static boolean resumeWaiter(String name, Object sender, Object[] params, boolean needsFilter) {
        Object key = unwrap(sender);
        for (Iterator<Object[]> it = waiters.iterator(); it.hasNext(); ) {
            Object[] w = it.next();
            if (w[0].equals(name) && (w[3] == key || (w[3] == null && !needsFilter))) {
                it.remove();
                try {
                    ((ResumableSub) w[2]).resume((BA) w[1], params == null ? new Object[0] : params);
                } catch (Exception e) {
                    throw BA.<RuntimeException>sneaky(e);
                }
                return true;
            }
        }
        return false;
    }

    private static Object unwrap(Object o) {
        return o instanceof AbsObjectWrapper ? ((AbsObjectWrapper<?>) o).getObject() : o;
    }

    private static Object[] convert(Class<?>[] types, Object[] params) {
        if (params == null) {
            return new Object[0];
        }
        Object[] out = params.clone();
        for (int i = 0; i < types.length && i < out.length; i++) {
            if (out[i] instanceof Number) {
                Number n = (Number) out[i];
                if (types[i] == long.class) out[i] = n.longValue();
                else if (types[i] == int.class) out[i] = n.intValue();
                else if (types[i] == double.class) out[i] = n.doubleValue();
                else if (types[i] == float.class) out[i] = n.floatValue();
            }
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> T sneaky(Throwable t) throws T {
        throw (T) t;
    }

    public void startActivityForResult(IOnActivityResult listener, Intent intent) {
        int code = ++lastRequestCode & 0xffff;
        resultListeners.put(code, listener);
        currentActivity().startActivityForResult(intent, code);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        IOnActivityResult listener = resultListeners.remove(requestCode);
        if (listener != null) {
            listener.ResultArrived(resultCode, data);
        }
    }

    public void setActivityPaused(boolean paused) {
        activityPaused = paused;
    }

    public boolean runHook(String hook, Object target, Object[] args) {
        return false;
    }

    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    public void setLastException(Exception e) {
        lastException = e;
    }

    public static Exception lastException() {
        return lastException;
    }

    public static void LogInfo(String msg) {
        Log.i("B4A", msg);
    }

    public static String ObjectToString(Object o) {
        if (o instanceof Double || o instanceof Float) {
            return NumberToString(((Number) o).doubleValue());
        }
        return String.valueOf(o);
    }

    public static CharSequence ObjectToCharSequence(Object o) {
        return o instanceof CharSequence ? (CharSequence) o : ObjectToString(o);
    }

    public static String NumberToString(double d) {
        return d == Math.rint(d) && !Double.isInfinite(d) ? String.valueOf((long) d) : String.valueOf(d);
    }

    public static String NumberToString(int i) {
        return String.valueOf(i);
    }

    public static String NumberToString(long l) {
        return String.valueOf(l);
    }

    public static double ObjectToNumber(Object o) {
        return o instanceof Number ? ((Number) o).doubleValue() : Double.parseDouble(String.valueOf(o).trim());
    }

    public static long ObjectToLongNumber(Object o) {
        return o instanceof Number ? ((Number) o).longValue() : (long) Double.parseDouble(String.valueOf(o).trim());
    }

    public static boolean ObjectToBoolean(Object o) {
        return o instanceof Boolean ? (Boolean) o : "true".equalsIgnoreCase(String.valueOf(o).trim());
    }

    public static int switchObjectToInt(Object test, Object... values) {
        for (int i = 0; i < values.length; i++) {
            if (values[i].equals(test)) {
                return i;
            }
        }
        return -1;
    }

    public static <T extends Enum<T>> T getEnumFromString(Class<T> cls, String name) {
        return Enum.valueOf(cls, name);
    }

    public static String TypeToString(Object o, boolean notUsed) {
        StringBuilder sb = new StringBuilder("[");
        for (Field f : o.getClass().getFields()) {
            try {
                sb.append(sb.length() > 1 ? ", " : "").append(f.getName()).append('=').append(f.get(o));
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        return sb.append(']').toString();
    }
}
