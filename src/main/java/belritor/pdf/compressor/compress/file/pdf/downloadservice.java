/*
 * Service module that turns a _downloaddata request into an hj job owned by this module, so
 * httputils2service's completion lands in _jobdone. The request record rides along in the job's
 * tag and is read back there to find the caller.
 */
package belritor.pdf.compressor.compress.file.pdf;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

// StartDownload(data): downloads data.url with an hj job, raising <EventName>_Progress(got, total) and
// <EventName>_Complete(job) on data.Target.
public class downloadservice {
    public static BA processBA;
    public static Class<?> getObject() {
        return downloadservice.class;
    }
    public static class _downloaddata{
public boolean IsInitialized;
public String url;
public String EventName;
public Object Target;
        public void Initialize() {
            IsInitialized = true;
            url = "";
            EventName = "";
            Target = new Object();
        }
        @Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _startdownload(_downloaddata _data) throws Exception{
hj _job = new hj();
_job._initialize(processBA,"",downloadservice.getObject());
// Kept in the tag so _jobdone can find the target and event name once the job finishes.
_job._tag = (Object)(_data);
_job._progresstarget = _data.Target;
_job._progressevent = _data.EventName+"_Progress";
_job._download(_data.url);
return "";
}
public static String  _jobdone(hj _job) throws Exception{
_downloaddata _data = (_downloaddata)(_job._tag);
// The job itself is passed on, and the receiver reads _success and the body from it.
Common.CallSubDelayed2(processBA,_data.Target,_data.EventName+"_Complete",(Object)(_job));
return "";
}
}
