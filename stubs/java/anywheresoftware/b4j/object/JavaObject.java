// Stand-in for the B4A JavaObject library: reflection on any object or class (written from the app's callers).
package anywheresoftware.b4j.object;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class JavaObject extends AbsObjectWrapper<Object> {
    private boolean isStatic;

    public void InitializeStatic(String className) throws ClassNotFoundException {
        setObject(Class.forName(className));
        isStatic = true;
    }

    public JavaObject InitializeContext(BA ba) {
        setObject(ba.uiContext());
        isStatic = false;
        return this;
    }

    private Class<?> target() {
        return isStatic ? (Class<?>) getObject() : getObject().getClass();
    }

    public Object GetField(String field) throws Exception {
        return target().getField(field).get(isStatic ? null : getObject());
    }

    public JavaObject GetFieldJO(String field) throws Exception {
        return (JavaObject) ConvertToWrapper(new JavaObject(), GetField(field));
    }

    public Object RunMethod(String method, Object[] params) throws Exception {
        Object[] args = params == null ? new Object[0] : params;
        for (Method m : target().getMethods()) {
            if (m.getName().equals(method) && fits(m.getParameterTypes(), args)) {
                m.setAccessible(true);
                try {
                    return m.invoke(isStatic ? null : getObject(), args);
                } catch (InvocationTargetException e) {
                    Throwable cause = e.getCause();
                    throw cause instanceof Exception ? (Exception) cause : new RuntimeException(cause);
                }
            }
        }
        throw new NoSuchMethodException(target().getName() + "." + method);
    }

    public JavaObject RunMethodJO(String method, Object[] params) throws Exception {
        return (JavaObject) ConvertToWrapper(new JavaObject(), RunMethod(method, params));
    }

    private static boolean fits(Class<?>[] types, Object[] args) {
        if (types.length != args.length) {
            return false;
        }
        for (int i = 0; i < types.length; i++) {
            Class<?> t = types[i];
            Object a = args[i];
            if (a == null ? t.isPrimitive() : !(t.isInstance(a) || (t.isPrimitive() && boxed(t) == a.getClass()))) {
                return false;
            }
        }
        return true;
    }

    private static Class<?> boxed(Class<?> primitive) {
        return primitive == int.class ? Integer.class : primitive == long.class ? Long.class : primitive == boolean.class ? Boolean.class
                : primitive == double.class ? Double.class : primitive == float.class ? Float.class : primitive == char.class ? Character.class
                : primitive == short.class ? Short.class : Byte.class;
    }

    /** A proxy of the interface that raises <prefix>_event(methodName, args) on ba. */
    public Object CreateEvent(final BA ba, String interfaceName, final String eventPrefix, final Object defaultReturn) throws ClassNotFoundException {
        Class<?> type = Class.forName(interfaceName);
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, new InvocationHandler() {
            public Object invoke(Object proxy, Method method, Object[] args) {
                if (method.getDeclaringClass() == Object.class) {
                    return method.getName().equals("equals") ? proxy == args[0] : method.getName().equals("hashCode")
                            ? System.identityHashCode(proxy) : "proxy of " + eventPrefix;
                }
                Object result = ba.raiseEvent(proxy, eventPrefix + "_event", method.getName(), args);
                return result instanceof AbsObjectWrapper || result == null ? defaultReturn : result;
            }
        });
    }
}
