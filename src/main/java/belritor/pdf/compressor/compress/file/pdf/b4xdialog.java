/*
 * Overlays a content view on a parent view, centred on a translucent dark panel that fills the
 * parent and swallows clicks, and hands back a resumable-sub wrapper the caller can wait on.
 * _initialize stores the parent, _showcustom builds the panel and a new ResumableSub_ShowCustom,
 * and _close detaches the panel and resumes that sub with the given result, which becomes the
 * wait's return value. The panel field doubles as the visibility flag, since the dialog counts as
 * shown only while the panel is attached to a parent.
 */
package belritor.pdf.compressor.compress.file.pdf;

import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

public class b4xdialog extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public B4XViewWrapper _mparent = null;
    public BALayout _background = null;
    /**
     * The pending wait of the dialog shown last; each _showcustom replaces it and _close resumes
     * it.
     */
    public ResumableSub_ShowCustom _rsub = null;
private static HashMap<String, Method> htSubs;

 private void innerInitialize(BA _ba) throws Exception {
    if (ba == null) {
        ba = new BA(_ba, this, htSubs, "belritor.pdf.compressor.compress.file.pdf.b4xdialog");
    if (htSubs == null) {
        ba.loadHtSubs(this.getClass());
        htSubs = ba.htSubs;
    }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

public String _class_globals() throws Exception{
_mparent = new B4XViewWrapper();
_background = null;
return "";
}
public String _initialize(BA _ba,B4XViewWrapper _parent) throws Exception{
innerInitialize(_ba);
_mparent = _parent;
return "";
}
// Shows content centred over the parent on a dimmed panel; the returned object completes with _close's result.
public Object _showcustom(B4XViewWrapper _content,Object _yes,Object _no,Object _cancel) throws Exception{
// Closing an open dialog first, with result 0, releases the earlier wait before its panel and sub
// are replaced.
if (_getvisible()) _close(0);
ViewGroup _p = (ViewGroup) _mparent.getObject();
View _c = (View) _content.getObject();
// The wrapper supplies the content's width and height, which are used to centre it.
ConcreteViewWrapper _cw = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), _c);
// The parent's size at call time; if both are 0 the panel gets zero size.
int _w = _p.getWidth(), _h = _p.getHeight();
_background = new BALayout(ba.uiContext());
// ARGB value: alpha 0x96 over black, a partly transparent dim.
_background.setBackgroundColor(0x96000000);
// Clickable so taps on the dimmed area are consumed instead of reaching the views underneath.
_background.setClickable(true);
_p.addView(_background,new BALayout.LayoutParams(0,0,_w,_h));
// Example: a parent of 1080x1920 and content of 600x400 give left (1080-600)/2 = 240 and top
// (1920-400)/2 = 760.
_background.addView(_c,new BALayout.LayoutParams((_w-_cw.getWidth())/2,(_h-_cw.getHeight())/2,_cw.getWidth(),_cw.getHeight()));
_rsub = new ResumableSub_ShowCustom();
return AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), _rsub);
}
public static class ResumableSub_ShowCustom extends BA.ResumableSub {
@Override
public void resume(BA ba, Object[] result) throws Exception{
Common.ReturnFromResumableSub(this,result[0]);
}
}
/**
 * True only while the panel exists and is still attached; _close detaches it, so this turns false
 * afterwards.
 */
public boolean _getvisible() {
return _background != null && _background.getParent() != null;
}
public String _close(int _result) throws Exception{
// Once the panel is detached a second _close returns here, so the pending sub is not resumed
// twice.
if (!_getvisible()) return "";
((ViewGroup) _background.getParent()).removeView(_background);
_background.removeAllViews();
// The result is boxed as an Integer and becomes the value the caller's wait receives.
_rsub.resume(ba,new Object[]{(Object)(_result)});
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
