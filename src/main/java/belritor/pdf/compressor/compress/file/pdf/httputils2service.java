/*
 * Keeps a counter and a map from task id to job. _submitjob registers the job under the next id
 * and executes its request, the client's events arrive keyed by that id, and _completejob removes
 * the job, sets its result fields and calls _complete on it. _service_create must run before any
 * submit, since it sets the cache folder and initializes the client under the event prefix hc.
 */
package belritor.pdf.compressor.compress.file.pdf;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4h.okhttp.OkHttpClientWrapper;

// Sends every job (httpjob, hj, httpjob_upload_multipart_data) through one client, keeps the body in
// <cache>/httpjob<taskId> and completes the job; jobs that ask for it get their progress raised.
public class httputils2service {
    public static BA processBA;
    public static OkHttpClientWrapper _hc = null;
    public static anywheresoftware.b4a.objects.collections.Map _taskidtojob = null;
    public static int _taskcounter = 0;
    public static String _tempfolder = "";
    public static Class<?> getObject() {
        return httputils2service.class;
    }
public static String  _process_globals() throws Exception{
_hc = new OkHttpClientWrapper();
_taskidtojob = new anywheresoftware.b4a.objects.collections.Map();
_taskidtojob.Initialize();
_taskcounter = 0;
_tempfolder = "";
return "";
}
public static String  _service_create() throws Exception{
_tempfolder = Common.File.getDirInternalCache();
_hc.Initialize("hc");
return "";
}
public static String  _submitjob(httpjob _job) throws Exception{
// Ids start at 1 and only grow, so each registered job has its own key.
_taskcounter = _taskcounter+1;
_taskidtojob.Put((Object)(_taskcounter),(Object)(_job));
try {
_hc.Execute(processBA,_job._getrequest(),_taskcounter);
 } 
       catch (Exception e) {
			processBA.setLastException(e);
// A request that fails to start is completed at once, with the exception text as its error.
_completejob(_taskcounter,Common.False,e.toString());
 };
return "";
}
public static String  _hc_responsesuccess(OkHttpClientWrapper.OkHttpResponse _response,int _taskid) throws Exception{
// On success the body is streamed to httpjob<taskId> in the cache folder, and the job completes
// only when hc_streamfinish arrives.
_response.GetAsynchronously(processBA,"hc",Common.File.OpenOutput(_tempfolder,"httpjob"+BA.NumberToString(_taskid),Common.False).getObject(),_taskid);
return "";
}
public static String  _hc_responseerror(OkHttpClientWrapper.OkHttpResponse _response,String _reason,int _statuscode,int _taskid) throws Exception{
// An empty error body falls back to the client's reason text.
if ((_response.getErrorResponse()).equals("")) { 
_completejob(_taskid,Common.False,_reason);
 }else {
_completejob(_taskid,Common.False,_response.getErrorResponse());
 };
return "";
}
public static String  _hc_streamfinish(boolean _ok,String _error,int _taskid) throws Exception{
_completejob(_taskid,_ok,_error);
return "";
}
public static String  _hc_progress(long _done,long _total,int _taskid) throws Exception{
httpjob _job = (httpjob)(_taskidtojob.Get((Object)(_taskid)));
// Progress goes only to a job that is still registered and has named an event.
if (_job != null && !(_job._progressevent).equals("")) { 
Common.CallSubDelayed3(processBA,_job._progresstarget,_job._progressevent,(Object)(_done),(Object)(_total));
 };
return "";
}
public static String  _completejob(int _taskid,boolean _success,String _errormessage) throws Exception{
// Remove both fetches and unregisters the job, so later events for this id find no job.
httpjob _job = (httpjob)(_taskidtojob.Remove((Object)(_taskid)));
_job._success = _success;
_job._errormessage = _errormessage;
_job._complete(_taskid);
return "";
}
}
