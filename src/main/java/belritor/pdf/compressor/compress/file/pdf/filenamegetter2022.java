/*
 * Looks up a human-readable file name for an Android content URI. _initialize wraps this instance
 * in a JavaObject and calls the static init_class with the given context, which getDisplayNameSize
 * later uses for its ContentResolver query, so _initialize has to run before _getdisplaynamesize.
 * _getdisplaynamesize reaches getDisplayNameSize by reflection through that wrapper and returns
 * its displayName field. If that call throws, it falls back to the text after the last slash of
 * the URI string, or returns "ERROR-ERROR".
 */
package belritor.pdf.compressor.compress.file.pdf;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

public class filenamegetter2022 extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public Common __c = null;

    public JavaObject _nt_getinfofile = null;
    public dateutils _dateutils = null;
    public main _main = null;
    public starter _starter = null;
    public downloadservice _downloadservice = null;
    public hu2s _hu2s = null;
    public sharelib _sharelib = null;
    public upload_multipart _upload_multipart = null;
    public hu2s_uploadmultipart _hu2s_uploadmultipart = null;
    public b4xcollections _b4xcollections = null;
    public httputils2service _httputils2service = null;
    public xuiviewsutils _xuiviewsutils = null;
private static HashMap<String, Method> htSubs;
    
 /**
  * Creates the BA once per instance. htSubs is static, so the first instance loads the sub table
  * and later instances reuse it. class_globals then runs by reflection in shell mode, or as a
  * raised event otherwise.
  */
 private void innerInitialize(BA _ba) throws Exception {
    if (ba == null) {
        ba = new BA(_ba, this, htSubs, "belritor.pdf.compressor.compress.file.pdf.filenamegetter2022");
    if (htSubs == null) {
        ba.loadHtSubs(this.getClass());
        htSubs = ba.htSubs;
    }
    
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
            this.getClass().getMethod("_class_globals", filenamegetter2022.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public String _class_globals() throws Exception{
_nt_getinfofile = new JavaObject();
 return "";
}
/**
 * Any exception from the reflective call, such as a non-content scheme or a context that was never
 * set, skips the displayName field and goes to the fallback below.
 */
public String _getdisplaynamesize(anywheresoftware.b4j.object.JavaObject _uri) throws Exception{
String _s = "";
anywheresoftware.b4j.object.JavaObject _displaynamesize = null;
_displaynamesize = new anywheresoftware.b4j.object.JavaObject();
try {
_displaynamesize = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _nt_getinfofile.RunMethod("getDisplayNameSize",new Object[]{_uri.getObject()}));
 } 
       catch (Exception e) {
			ba.setLastException(e);
try {
// fall back to the last path segment of the uri
_s = _getfilename(BA.ObjectToString(_uri));
 } 
       catch (Exception e2) {
			ba.setLastException(e2);
anywheresoftware.b4a.keywords.Common.LogImpl("817367058",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),0);
anywheresoftware.b4a.keywords.Common.LogImpl("817367059","Tao ten ngau nhien",0);
return "ERROR-ERROR";
 }
// An empty fallback, for example a URI string ending in a slash, is reported as "ERROR-ERROR"
// rather than returned as an empty name.
if (!_s.equals("")) return _s;
return "ERROR-ERROR";
 }
return BA.ObjectToString(_displaynamesize.GetField("displayName"));
}
public String _getfilename(String _input) throws Exception{
try {
return _input.substring(_input.lastIndexOf("/")+1);
 } 
       catch (Exception e) {
			ba.setLastException(e);
return "";
 }
}
public String _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4j.object.JavaObject _context) throws Exception{
innerInitialize(_ba);
// wrap this class so its static Java methods can be called through JavaObject
_nt_getinfofile = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), this);
_nt_getinfofile.RunMethod("init_class",new Object[]{_context.getObject()});
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
  /**
   * Static, so every instance shares one context, and the most recent init_class call sets it.
   */
  static public Context context;
    
    
    public static void init_class(Context c) {
        context = c;
    }

    /**
     * Reads the name and size from the first row of a query on the URI. The size stays
     * CONTENT_SIZE_INVALID when there is no row or no size column.
     */
    static public DisplayNameAndSize getDisplayNameSize(Uri uri) {
        String scheme = uri.getScheme();
        if (scheme == null || !scheme.equals(ContentResolver.SCHEME_CONTENT))
            throw new RuntimeException("Only scheme content:// is accepted");
        DisplayNameAndSize result = new DisplayNameAndSize();
        result.size = CONTENT_SIZE_INVALID;
        String[] columns = new String[] {
                MediaStore.MediaColumns.DATA,
                MediaStore.MediaColumns.DISPLAY_NAME,
                MediaStore.MediaColumns.SIZE,
        };
        Cursor cur = context.getContentResolver().query(uri, columns, null, null, null);
        try {
            if (cur != null && cur.moveToFirst()) {
                int sizeColumn = cur.getColumnIndex(MediaStore.MediaColumns.SIZE);
                if (sizeColumn != -1)
                    result.size = cur.getLong(sizeColumn);
                int displayNameColumn = cur.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME);
                String displayName = displayNameColumn != -1 ? cur.getString(displayNameColumn) : null;
                // When the display name column is absent or null, the DATA column is used in its
                // place, which may hold a full path rather than a bare name.
                if (displayNameColumn == -1 || displayName == null) {
                    int dataColumn = cur.getColumnIndex(MediaStore.MediaColumns.DATA);
                    displayName = dataColumn != -1 ? cur.getString(dataColumn) : null;
                }
                result.displayName = displayName;
            }
        }
        finally {
            // Closing in finally releases the cursor even when a column read throws.
            if (cur != null)
                cur.close();
        }
        // With no row, or with both columns missing or null, the name comes from the URI's last
        // path segment.
        if (result.displayName == null)
            result.displayName = uri.getLastPathSegment();
        return result;
    }
    static public class DisplayNameAndSize {
        public String displayName;
        public long size;
    }
    /**
     * Size marker meaning the provider reported no size.
     */
    static public final int CONTENT_SIZE_INVALID = -1;
}
