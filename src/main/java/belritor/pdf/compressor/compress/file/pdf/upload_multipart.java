/*
 * Builds an httpjob_upload_multipart_data owned by this module, so the job's JobDone arrives in
 * _jobdone, and keeps the request record in the job's tag to route the result back. The form has
 * one text field and one PDF file part. The progress event is set, so httputils2service reports
 * upload progress to the caller.
 */
package belritor.pdf.compressor.compress.file.pdf;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

// StartUpload_MultiPart_PDF(data): posts directory/filenameval as a multipart form (task, file) with the
// bearer token, raising <EventName>_Progress(sent, total) and <EventName>_Complete(job) on data.Target.
public class upload_multipart {
    public static BA processBA;
    public static Class<?> getObject() {
        return upload_multipart.class;
    }
    public static class _reading_data_multipart{
public boolean IsInitialized;
public String urlread;
public String EventName;
public String directory;
public String filenameval;
public String bear;
public String task;
public Object Target;
        public void Initialize() {
            IsInitialized = true;
            urlread = "";
            EventName = "";
            directory = "";
            filenameval = "";
            bear = "";
            task = "";
            Target = new Object();
        }
        @Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _startupload_multipart_pdf(_reading_data_multipart _data) throws Exception{
httpjob_upload_multipart_data _job = new httpjob_upload_multipart_data();
Map _fields = new Map();
List _files = new List();
httpjob._multipartfiledata _fd = new httpjob._multipartfiledata();
// Initialized before any other field is set, because _class_globals inside it resets _tag and the
// progress fields.
_job._initialize(processBA,"",upload_multipart.getObject());
_job._tag = (Object)(_data);
_job._progresstarget = _data.Target;
_job._progressevent = _data.EventName+"_Progress";
_fields.Initialize();
_fields.Put((Object)("task"),(Object)(_data.task));
_fd.Initialize();
_fd.Dir = _data.directory;
_fd.FileName = _data.filenameval;
_fd.KeyName = "file";
_fd.ContentType = "application/pdf";
_files.Initialize();
_files.Add((Object)(_fd));
// Only queues the submit, so the header below still applies because SubmitJob runs later.
_job._postmultipart(_data.urlread,_fields,_files);
// Example: bear "xyz" gives the header Authorization: Bearer xyz.
_job._getrequest().SetHeader("Authorization","Bearer "+_data.bear);
return "";
}
public static String  _jobdone(httpjob_upload_multipart_data _job) throws Exception{
// The tag set at the start gives back the caller's target and event name.
_reading_data_multipart _data = (_reading_data_multipart)(_job._tag);
Common.CallSubDelayed2(processBA,_data.Target,_data.EventName+"_Complete",(Object)(_job));
return "";
}
}
