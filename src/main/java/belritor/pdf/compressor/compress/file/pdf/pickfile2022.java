/*
 * Builds, but does not start, an intent for the system document picker limited to openable PDF
 * files; the caller launches it and reads the result. Nothing is kept between calls, so _open_file
 * returns a new intent each time.
 */
package belritor.pdf.compressor.compress.file.pdf;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.IntentWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

public class pickfile2022 extends B4AClass.ImplB4AClass implements BA.SubDelegator{
private static HashMap<String, Method> htSubs;

 private void innerInitialize(BA _ba) throws Exception {
    if (ba == null) {
        ba = new BA(_ba, this, htSubs, "belritor.pdf.compressor.compress.file.pdf.pickfile2022");
    if (htSubs == null) {
        ba.loadHtSubs(this.getClass());
        htSubs = ba.htSubs;
    }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

public String _class_globals() throws Exception{
return "";
}
public String _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
public IntentWrapper _open_file() throws Exception{
IntentWrapper _i = null;
_i = new IntentWrapper();
// The data URI is empty, so the picker gets only the action, category and type.
_i.Initialize("android.intent.action.OPEN_DOCUMENT","");
_i.AddCategory("android.intent.category.OPENABLE");
// Only application/pdf documents are offered.
_i.SetType("application/pdf");
return _i;
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
