/*
 * A double-back-to-exit guard: the first call shows the message as a short toast and stamps the
 * time, and a second call within two seconds finishes the current activity.
 */
package belritor.pdf.compressor.compress.file.pdf;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class pressbacktoexit extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public String _message = "";
    /**
     * Time of the last toast in milliseconds; it starts at 0, so the first tap only shows the
     * toast.
     */
    public long _lasttap = 0L;
private static HashMap<String, Method> htSubs;

 private void innerInitialize(BA _ba) throws Exception {
    if (ba == null) {
        ba = new BA(_ba, this, htSubs, "belritor.pdf.compressor.compress.file.pdf.pressbacktoexit");
    if (htSubs == null) {
        ba.loadHtSubs(this.getClass());
        htSubs = ba.htSubs;
    }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

public String _class_globals() throws Exception{
_message = "";
_lasttap = 0L;
return "";
}
public String _initialize(BA _ba,String _msg) throws Exception{
innerInitialize(_ba);
_message = _msg;
return "";
}
public String _taptoclose() throws Exception{
long _now = System.currentTimeMillis();
// Example: taps at 10000 and 11500 ms are 1500 apart, under 2000, so the second tap closes; a tap
// at 12500 would toast again.
if (_now-_lasttap<2000) { 
// Returns without updating _lasttap, since the activity is closing.
ba.currentActivity().finish();
return "";
 };
_lasttap = _now;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_message),anywheresoftware.b4a.keywords.Common.False);
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
