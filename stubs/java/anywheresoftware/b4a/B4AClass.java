// Stand-in for the B4A runtime's B4AClass: the base of class modules (written from the app's callers).
package anywheresoftware.b4a;

public interface B4AClass {
    abstract class ImplB4AClass implements B4AClass {
        public BA ba;

        public BA getActivityBA() {
            BA current = ba.sharedProcessBA.activityBA == null ? null : ba.sharedProcessBA.activityBA.get();
            return current != null ? current : ba;
        }
    }
}
