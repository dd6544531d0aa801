/*
 * Holds one request's state and the result fields that httputils2service fills in. A caller runs
 * _initialize with a name and a target module, then _download or _postmultipart, which build the
 * OkHttp request and queue SubmitJob on the service. When the service calls _complete, the job
 * keeps its task id and posts JobDone to the target. The body is then read from the cache file
 * named after that id through _getstring or _getinputstream, and _release deletes that file.
 */
package belritor.pdf.compressor.compress.file.pdf;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4h.okhttp.OkHttpClientWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

// An HTTP job: records a request, which httputils2service sends from the looper and completes
// (JobDone(job) on the target). hj and httpjob_upload_multipart_data are the same job.
public class httpjob extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the sub table is shared by every instance, subclass instances included, and
     * filled by the first initialization.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    public String _jobname = "";
    public boolean _success = false;
    public String _errormessage = "";
    public Object _target = null;
    /**
     * The task id given by httputils2service at completion; it stays 0 until then and names the
     * body file.
     */
    public int _taskid = 0;
    public OkHttpClientWrapper.OkHttpRequest _req = null;
    public Object _tag = null;
    // A job whose _progressevent is set gets <_progressevent>(done, total) raised on _progresstarget.
    public Object _progresstarget = null;
    public String _progressevent = "";
    public static class _multipartfiledata{
public boolean IsInitialized;
public String Dir;
public String FileName;
public String KeyName;
public String ContentType;
        public void Initialize() {
            IsInitialized = true;
            Dir = "";
            FileName = "";
            KeyName = "";
            ContentType = "";
        }
        @Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}

 private void innerInitialize(BA _ba) throws Exception {
    if (ba == null) {
        // getClass().getName() gives the subclass name for hj and httpjob_upload_multipart_data
        // instances.
        ba = new BA(_ba, this, htSubs, getClass().getName());
        if (htSubs == null) {
            ba.loadHtSubs(this.getClass());
            htSubs = ba.htSubs;
        }
    }
    ba.raiseEvent2(null, true, "class_globals", false);
 }

public String _class_globals() throws Exception{
_jobname = "";
_success = false;
_errormessage = "";
_target = new Object();
_taskid = 0;
_req = new OkHttpClientWrapper.OkHttpRequest();
_tag = new Object();
_progresstarget = new Object();
_progressevent = "";
return "";
}
public String _initialize(anywheresoftware.b4a.BA _ba,String _name,Object _targetmodule) throws Exception{
innerInitialize(_ba);
_jobname = _name;
_target = _targetmodule;
return "";
}
public String _download(String _link) throws Exception{
_req.InitializeGet(_link);
// Submission is delayed, so a caller can still change the request, for example by adding headers,
// right after this returns.
Common.CallSubDelayed2(ba,(Object)(httputils2service.getObject()),"SubmitJob",(Object)(this));
return "";
}
public String _postmultipart(String _link,Map _namevalues,List _files) throws Exception{
_req.InitializePostMultipart(_link);
// An uninitialized map or list is skipped, so either part may be left out.
if (_namevalues.IsInitialized()) {
for (Object _key : _namevalues.getObject().keySet()) {
_req.AddMultipartField(BA.ObjectToString(_key),BA.ObjectToString(_namevalues.Get(_key)));
 }
 };
if (_files.IsInitialized()) {
for (int _i = 0; _i < _files.getSize(); _i++) {
// Each list item must be a _multipartfiledata; any other type fails the cast.
_multipartfiledata _fd = (_multipartfiledata)(_files.Get(_i));
_req.AddMultipartFile(_fd.KeyName,_fd.Dir,_fd.FileName,_fd.ContentType);
 }
 };
// Queued the same way as in _download, so headers set after this call still reach the request.
Common.CallSubDelayed2(ba,(Object)(httputils2service.getObject()),"SubmitJob",(Object)(this));
return "";
}
public OkHttpClientWrapper.OkHttpRequest _getrequest() throws Exception{
return _req;
}
// Called by httputils2service once _success and _errormessage are set.
public String _complete(int _id) throws Exception{
_taskid = _id;
Common.CallSubDelayed2(ba,_target,"JobDone",(Object)(this));
return "";
}
public String _getbodyfile() throws Exception{
// Example: task 7 gives httpjob7, the file in the service's temp folder that the response was
// streamed into.
return "httpjob"+BA.NumberToString(_taskid);
}
public File.InputStreamWrapper _getinputstream() throws Exception{
return Common.File.OpenInput(httputils2service._tempfolder,_getbodyfile());
}
public String _getstring() throws Exception{
java.io.ByteArrayOutputStream _out = new java.io.ByteArrayOutputStream();
// The whole body is copied into memory before it is decoded as UTF-8.
Common.File.Copy2((java.io.InputStream)(_getinputstream().getObject()),(java.io.OutputStream)(_out));
return _out.toString("UTF-8");
}
public String _release() throws Exception{
// Deletes the cached body, so the stream and string getters cannot read it after this.
Common.File.Delete(httputils2service._tempfolder,_getbodyfile());
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
