/*
 * A modal folder browser: _explorer shows an AlertDialog listing the current folder and loops,
 * stepping into a chosen subfolder or up through "..", until a file with the set extension is
 * picked or the dialog is dismissed. Colours, the fast-scroll flag and an optional window
 * rectangle are public fields read on each pass, so they take effect when set before _explorer.
 * The outcome is left in _selection: Canceled, or ChosenPath and ChosenFile.
 */
package belritor.pdf.compressor.compress.file.pdf;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class materialfiledialogs extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public ActivityWrapper _activity = null;
    public String _folder = "";
    public String _extension = "";
    /**
     * Window placement in pixels; it is used only when both width and height come out positive,
     * and the default placement stays otherwise.
     */
    public _rect _dialogrect = null;
    public int _backgroundcolor = 0;
    public int _bordercolor = 0;
    public int _foldertextcolor = 0;
    public int _filetextcolor1 = 0;
    public int _filetextcolor2 = 0;
    public int _dividercolor = 0;
    public boolean _fastscrollenabled = false;
    public _fileselection _selection = null;
    public static class _rect{
public int left, top, right, bottom;
        public void setLeft(int v) { left = v; }
        public void setRight(int v) { right = v; }
        public void setTop(int v) { top = v; }
        public void setBottom(int v) { bottom = v; }
        }
    public static class _fileselection{
public boolean IsInitialized;
public boolean Canceled;
public String ChosenFile;
public String ChosenPath;
        public void Initialize() {
            IsInitialized = true;
            Canceled = false;
            ChosenFile = "";
            ChosenPath = "";
        }
        @Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
private static HashMap<String, Method> htSubs;

 private void innerInitialize(BA _ba) throws Exception {
    if (ba == null) {
        ba = new BA(_ba, this, htSubs, "belritor.pdf.compressor.compress.file.pdf.materialfiledialogs");
    if (htSubs == null) {
        ba.loadHtSubs(this.getClass());
        htSubs = ba.htSubs;
    }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

public String _class_globals() throws Exception{
_dialogrect = new _rect();
_selection = new _fileselection();
_selection.Initialize();
return "";
}
// The two flags and the OK text (main: False, False, "OK") change nothing: a tap on a file chooses it.
public String _initialize(BA _ba,ActivityWrapper _act,String _dir,String _ext,boolean _flag1,boolean _flag2,String _oktext) throws Exception{
innerInitialize(_ba);
_activity = _act;
_folder = _dir;
// Lower-cased once here, and file names are lower-cased before the suffix test, so matching
// ignores case; an empty extension matches every file.
_extension = _ext.toLowerCase();
return "";
}
// Modal: returns once a file is chosen or the dialog is cancelled, with _selection filled.
public String _explorer() throws Exception{
java.io.File _dir = new java.io.File(_folder);
// Resets the previous result, so Canceled and the chosen names from an earlier run are not carried
// over.
_selection.Initialize();
while (true) {
final ArrayList<String> _names = new ArrayList<String>();
final int _nfolders;
// There is no ".." entry at the root, whose getParentFile is null.
if (_dir.getParentFile() != null) _names.add("..");
java.io.File[] _list = _dir.listFiles();
// An unreadable folder is shown as empty instead of failing.
if (_list == null) _list = new java.io.File[0];
// Sorted in File's natural path order, then listed as folders first and matching files after, each
// group in that order.
Arrays.sort(_list);
for (java.io.File _f : _list) if (_f.isDirectory()) _names.add(_f.getName() + "/");
// The number of rows before the first file, ".." plus the folders; this count sets the row colour
// and tells folder picks from file picks below.
_nfolders = _names.size();
for (java.io.File _f : _list) if (_f.isFile() && _f.getName().toLowerCase().endsWith(_extension)) _names.add(_f.getName());
// A one-element array so the click lambda can write the picked row; -1 means no row was tapped.
final int[] _picked = {-1};
ArrayAdapter<String> _adapter = new ArrayAdapter<String>(_activity.getObject().getContext(),android.R.layout.simple_list_item_1,_names) {
@Override
public View getView(int position, View convertView, ViewGroup parent) {
TextView _tv = (TextView) super.getView(position,convertView,parent);
_tv.setTextColor(position < _nfolders ? _foldertextcolor : _filetextcolor1);
return _tv;
}};
AlertDialog _d = new AlertDialog.Builder(_activity.getObject().getContext()).setTitle(_dir.getAbsolutePath())
.setAdapter(_adapter,(dialog, which) -> _picked[0] = which).setNegativeButton("Cancel",null).create();
_d.show();
ListView _lv = _d.getListView();
_lv.setFastScrollEnabled(_fastscrollenabled);
_lv.setDivider(new ColorDrawable(_dividercolor));
_lv.setDividerHeight(1);
_d.getWindow().setBackgroundDrawable(new ColorDrawable(_backgroundcolor));
WindowManager.LayoutParams _lp = _d.getWindow().getAttributes();
// Example: left 50, top 100, right 650 and bottom 900 place the window at (50, 100), 600 wide and
// 800 high.
if (_dialogrect.right > _dialogrect.left && _dialogrect.bottom > _dialogrect.top) { 
_lp.gravity = Gravity.TOP | Gravity.LEFT;
_lp.x = _dialogrect.left;
_lp.y = _dialogrect.top;
_lp.width = _dialogrect.right-_dialogrect.left;
_lp.height = _dialogrect.bottom-_dialogrect.top;
_d.getWindow().setAttributes(_lp);
 };
// Blocks here until the dialog is dismissed, by a tap on a row, Cancel or back.
anywheresoftware.b4a.Msgbox.modalLoop(_d);
// Cancel, back or an outside touch leaves _picked at -1.
if (_picked[0] < 0) { 
_selection.Canceled = true;
return "";
 };
String _name = _names.get(_picked[0]);
if (_name.equals("..")) { 
_dir = _dir.getParentFile();
 }else if (_picked[0] < _nfolders) { 
_dir = new java.io.File(_dir,_name.substring(0,_name.length()-1));
 }else {
_selection.ChosenPath = _dir.getAbsolutePath();
_selection.ChosenFile = _name;
return "";
 };
}
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
