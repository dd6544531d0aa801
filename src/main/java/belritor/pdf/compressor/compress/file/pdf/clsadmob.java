/*
 * Wraps an app-open ad and the ad library's consent information for one caller. _fetchopenad
 * remembers a target and an event prefix and starts loading a fresh ad. The library's AppOpen
 * events come back to this object and are forwarded to the target, delayed, as <prefix>_ReceiveAd
 * or <prefix>_FailedToReceiveAd. _showopenadifavailable shows the ad only once it reports ready.
 * The consent calls are resumable subs that return wrappers the caller can wait on.
 */
package belritor.pdf.compressor.compress.file.pdf;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.Common;

import java.lang.reflect.Method;
import java.util.HashMap;

public class clsadmob extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Replaced by a new instance on each _fetchopenad; until then it holds the one made in
     * _class_globals.
     */
    public AdViewWrapper.AppOpenAdWrapper _appopenad = null;
    /**
     * The receiver and prefix for the forwarded ad events, set by the last _fetchopenad call.
     */
    public Object _opentarget = null;
    public String _openprefix = "";
private static HashMap<String, Method> htSubs;

 private void innerInitialize(BA _ba) throws Exception {
    if (ba == null) {
        ba = new BA(_ba, this, htSubs, "belritor.pdf.compressor.compress.file.pdf.clsadmob");
    if (htSubs == null) {
        ba.loadHtSubs(this.getClass());
        htSubs = ba.htSubs;
    }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

public String _class_globals() throws Exception{
_appopenad = new AdViewWrapper.AppOpenAdWrapper();
_opentarget = null;
_openprefix = "";
return "";
}
public String _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
public String _background() throws Exception{
// Nothing to keep while the app is away: an ad is loaded again by _fetchopenad.
return "";
}
public String _showopenadifavailable(int _n) throws Exception{
// Nothing is shown while no ad is ready, so a call made before loading finishes does nothing.
if (_appopenad.getReady()) { 
_appopenad.Show(ba);
 };
return "";
}
public String _getconsentstatus() throws Exception{
return AdViewWrapper.ConsentInformation.getConsentStatus();
}
public boolean _getconsentformavailable() throws Exception{
return AdViewWrapper.ConsentInformation.getConsentFormAvailable();
}
public Common.ResumableSubWrapper _requestconsentinformation(boolean _testmode) throws Exception{
// The sub starts at once with resume(ba, null): state 0 sends the request and parks on the update
// event.
ResumableSub_RequestConsentInformation rsub = new ResumableSub_RequestConsentInformation(this,_testmode);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_RequestConsentInformation extends BA.ResumableSub {
public ResumableSub_RequestConsentInformation(clsadmob parent,boolean _testmode) {
this.parent = parent;
this._testmode = _testmode;
}
clsadmob parent;
boolean _testmode;
boolean _success = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // State machine: 0 sends the request and waits, 1 reads the event's first argument as the
    // success flag and returns it, and -1 returns null.
    while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this,null);return;

case 0:
// The state moves to 1 before the wait, so the next resume, driven by the event, lands in case 1.
this.state = 1;
// The event prefix "consent" makes the library raise consent_consentinfoupdated, which is the
// event waited on next.
AdViewWrapper.ConsentInformation.RequestConsentInfoUpdate(ba,"consent");
Common.WaitFor("consent_consentinfoupdated", ba, this, null);
return;
case 1:
this.state = -1;
_success = (Boolean) result[0];
Common.ReturnFromResumableSub(this,_success);
return;
}
    }
}
}
public Common.ResumableSubWrapper _showconsentform() throws Exception{
// Completes within this first resume, giving the waiter False without waiting on any event.
ResumableSub_ShowConsentForm rsub = new ResumableSub_ShowConsentForm(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_ShowConsentForm extends BA.ResumableSub {
public ResumableSub_ShowConsentForm(clsadmob parent) {
this.parent = parent;
}
clsadmob parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{
// The ad SDK stand-in has no consent form to show.
Common.ReturnFromResumableSub(this,Common.False);
}
}
public String _decrypt(String _s,long _n) throws Exception{
// The app's hidden strings stay hidden: nothing decodes them, the text is returned as it is.
return _s;
}
public String _fetchopenad(String _unit,Object _target,String _prefix) throws Exception{
_opentarget = _target;
_openprefix = _prefix;
// Each fetch starts from a new ad object that has not loaded yet.
_appopenad = new AdViewWrapper.AppOpenAdWrapper();
// The event name AppOpen routes load results to _appopen_receivead and _appopen_failedtoreceivead.
_appopenad.Initialize(ba,"AppOpen",_unit);
_appopenad.LoadAd();
return "";
}
public String _appopen_receivead() throws Exception{
// A delayed call, so the target's sub runs later from the message queue; the target and prefix are
// read now, as the last fetch left them.
Common.CallSubDelayed(ba,_opentarget,_openprefix+"_ReceiveAd");
return "";
}
public String _appopen_failedtoreceivead(String _errorcode) throws Exception{
// The library's error code is passed on as the only argument.
Common.CallSubDelayed2(ba,_opentarget,_openprefix+"_FailedToReceiveAd",(Object)(_errorcode));
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
