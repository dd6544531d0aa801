// Stand-in for the B4A runtime's AbsObjectWrapper: the base of every wrapper (written from the app's callers).
package anywheresoftware.b4a;

public class AbsObjectWrapper<T> {
    private T object;

    @SuppressWarnings("unchecked")
    public static <W> W ConvertToWrapper(W wrapper, Object o) {
        ((AbsObjectWrapper<Object>) wrapper).setObject(o);
        return wrapper;
    }

    public T getObject() {
        return object;
    }

    public void setObject(T o) {
        object = o;
    }

    public boolean IsInitialized() {
        return object != null;
    }

    @Override
    public String toString() {
        return String.valueOf(object);
    }
}
