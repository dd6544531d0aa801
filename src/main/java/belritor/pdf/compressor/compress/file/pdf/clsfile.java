/*
 * File helpers for a caller: they send a file to the media scanner, list a folder's files sorted
 * by modification time, open or share a file through a FileProvider URI, and guess a MIME type
 * from an extension. _initialize keeps the caller's BA, and the gallery event is raised and the
 * open or share activity started on that BA. Relative names in _opensharefile are resolved against
 * starter's save folder, so starter's service must set that folder first.
 */
package belritor.pdf.compressor.compress.file.pdf;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

public class clsfile extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public BA _callerba = null;
    /**
     * The name and last-modified time of one file, as listed by _sortfilebydate.
     */
    public static class _filenamedate{
public boolean IsInitialized;
public String fm;
/**
 * Milliseconds since the epoch from File.lastModified, which gives 0 when the time cannot be read.
 */
public long ts;
        public void Initialize() {
            IsInitialized = true;
            fm = "";
            ts = 0L;
        }
        @Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
private static HashMap<String, Method> htSubs;

 private void innerInitialize(BA _ba) throws Exception {
    if (ba == null) {
        ba = new BA(_ba, this, htSubs, "belritor.pdf.compressor.compress.file.pdf.clsfile");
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
// events for the caller (AddToGallery_Complete) are raised on the caller's BA
_callerba = _ba;
return "";
}
public String _addfiletogallery(String _dir,String _filename) throws Exception{
// Scans the single absolute path with no MIME type and no completion callback.
MediaScannerConnection.scanFile(ba.context,new String[]{new java.io.File(_dir,_filename).getAbsolutePath()},null,null);
// raised at once: the scanner's own callback may never come
_callerba.raiseEventFromUI(this,"addtogallery_complete");
return "";
}
public Common.ResumableSubWrapper _sortfilebydate(String _dir,boolean _ascending) throws Exception{
ResumableSub_SortFileByDate rsub = new ResumableSub_SortFileByDate(this,_dir,_ascending);
// The sub does all its work inside this first resume, so the wrapper is already complete when
// returned.
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_SortFileByDate extends BA.ResumableSub {
public ResumableSub_SortFileByDate(clsfile parent,String _dir,boolean _ascending) {
this.parent = parent;
this._dir = _dir;
this._ascending = _ascending;
}
clsfile parent;
String _dir;
boolean _ascending;
List _res = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{
ArrayList<_filenamedate> _items = new ArrayList<_filenamedate>();
// listFiles gives null for a missing or unreadable folder, and the guard then yields an empty
// list.
java.io.File[] _files = new java.io.File(_dir).listFiles();
if (_files != null) for (java.io.File _f : _files) {
// Only regular files count; subfolders are skipped.
if (!_f.isFile()) continue;
_filenamedate _fd = new _filenamedate();
_fd.Initialize();
_fd.fm = _f.getName();
_fd.ts = _f.lastModified();
_items.add(_fd);
}
// Example: times 300, 100, 200 sort to 100, 200, 300 when ascending and to 300, 200, 100 when
// reversed; the sort is stable, so equal times keep their listing order.
Comparator<_filenamedate> _bytime = Comparator.comparingLong(_x -> _x.ts);
Collections.sort(_items,_ascending ? _bytime : _bytime.reversed());
_res = new List();
_res.Initialize();
// Each element is a whole _filenamedate, not a bare name.
for (_filenamedate _fd : _items) _res.Add((Object)(_fd));
Common.ReturnFromResumableSub(this,_res);
}
}
public String _opensharefile(boolean _open,String _filename,String _mime) throws Exception{
// A leading slash marks an absolute path; any other name is taken relative to starter._thumucluu,
// so "a.pdf" becomes <save folder>/a.pdf.
java.io.File _f = _filename.startsWith("/") ? new java.io.File(_filename) : new java.io.File(starter._thumucluu,_filename);
// getUriForFile throws IllegalArgumentException when the file lies outside the paths that the
// provider for this authority exposes.
Uri _uri = FileProvider.getUriForFile(ba.context,"belritor.pdf.compressor.compress.file.pdf.provider",_f);
Intent _i = null;
if (_open) { 
_i = new Intent(Intent.ACTION_VIEW);
_i.setDataAndType(_uri,_mime);
 }else {
Intent _send = new Intent(Intent.ACTION_SEND);
_send.setType(_mime);
_send.putExtra(Intent.EXTRA_STREAM,_uri);
_send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
// The send intent is wrapped in a chooser titled Share, so the user picks the receiving app.
_i = Intent.createChooser(_send,"Share");
 };
// The read grant is set on the intent that is started, the viewer intent or the chooser, so the
// receiving app can read the URI.
_i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
Common.StartActivity(_callerba,(Object)(_i));
return "";
}
public String _travemimetype(String _filename) throws Exception{
// Takes the text after the last dot, lower-cased, so "Doc.PDF" gives "pdf"; with no dot,
// lastIndexOf is -1 and the whole name is used.
String _ext = _filename.substring(_filename.lastIndexOf(".")+1).toLowerCase();
String _mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(_ext);
// An unknown extension falls back to the wildcard type.
if (_mime == null) return "*/*";
return _mime;
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
