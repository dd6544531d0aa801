/*
 * Runs the single screen of a PDF compressor through the B4A runtime: the lifecycle overrides at
 * the top forward Android callbacks into processBA events, and the static underscore methods are
 * the handlers those events reach. A chosen PDF is copied or located, its folder and name are
 * parked in the tag of btn_convert, and then a resumable chain finds a live api host, reads a task
 * id and token from the service page, uploads the file, asks for compression at the spinner's
 * level and downloads the result into starter._thumucluu. The static _rndomnameserver and the
 * _uppdftocompress request carry host and task from one step to the next, so the order pick,
 * upload, process, download must hold. A second tab lists saved files, and ads, consent, rating,
 * share and storage dialogs hang off the same event routing.
 */
package belritor.pdf.compressor.compress.file.pdf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.agraham.richstring.RichStringBuilder;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XCanvas;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ContentResolverWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4h.okhttp.OkHttpClientWrapper;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;
import b4a.example3.customlistview;

import com.datasteam.b4a.controls.AnimatedGifViewWrapper;
import com.rootsoft.rspopupmenu.RSPopupMenu;

import de.donmanfred.AVLoadingIndicatorViewWrapper;
import de.donmanfred.AlertDialogBuilder;
import de.donmanfred.BottomNavigationItemWrapper;
import de.donmanfred.BottomNavigationViewWrapper;
import de.donmanfred.NumberProgressBarWrapper;
import de.donmanfred.UniversalImageLoader;
import de.donmanfred.uilOptions;

import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

import smm.smmcolordialogwrapper.colordialogwrapper;
import smm.smmpromptdialogwrapper.promptdialogwrapper;

import tastytoastwrapper.tastytoastWrapper;

public class main extends AppCompatActivity implements B4AActivity{
	/**
	 * Equals 1024 × 1024, the byte count of one megabyte.
	 */
	private static final long MEGA_BYTE = 1048576L;
	/**
	 * The instance currently in front. It is set in onCreate and onResume and cleared in onPause
	 * unless dontPause is set. Every static handler reaches views and helpers through
	 * mostCurrent.<field>, so those fields belong to whichever instance is current when the
	 * handler runs.
	 */
	public static main mostCurrent;
	/**
	 * Guards initializeProcessGlobals so the _process_globals of every listed module run once per
	 * process, even when the activity is destroyed and created again.
	 */
	private static boolean processGlobalsRun = false;
    /**
     * Process-wide BA created by the first onCreate and reused by every later instance; events
     * raised from this class, including those from other threads, pass through it.
     */
    public static BA processBA;
	BALayout layout;
	BA activityBA;
	ActivityWrapper _activity;
	ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak handle to the last instance that paused without finishing; the next onCreate finishes
     * it if it is still alive and is not the new instance.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves mostCurrent set and the process BA
     * unpaused.
     */
    public static boolean dontPause;
    /**
     * Set once WaitForLayout has seen a non-zero width, so any further run of that runnable
     * returns at once.
     */
    static boolean afterFirstLayout;
    /**
     * True only until the first activity_create has been raised; it is passed to that handler as
     * its FirstTime argument.
     */
    static boolean isFirst = true;
    /**
     * Cached answer of subExists("activity_keypress"); null means not looked up yet, so the lookup
     * costs only the first key press.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    /**
     * Gate read by _activity_resume: an open ad is shown on resume only while this is true. It is
     * cleared just before an interstitial or the file picker covers the screen, so the resume that
     * follows their return skips the open ad, and _activity_resume sets it true again right after.
     */
    public static boolean _canshowopenads = false;
    /**
     * Holds the IOnActivityResult proxy made by _startactivityforresult; its callbacks arrive as
     * the ion_event sub.
     */
    public static JavaObject _ion = null;
    public static boolean _quangcaofull = false;
    public static boolean _quangcaobanner = false;
    /**
     * Encoded base of the remote config address; _read_data_online passes it through
     * starter._decryptstringads before appending the file name.
     */
    public static String _urlconfig = "";
    public static String _codebannerid = "";
    public static String _codeiadid = "";
    public static String _codeopenadsid = "";
    /**
     * Host chosen by _docserverolove and stored by _docipdfvalue. The upload, process and download
     * URLs are all built from it, so it must not change between a compression and the download of
     * its result.
     */
    public static String _rndomnameserver = "";
    public static B4XViewWrapper.XUI _xui = null;
    public static String _link_privacy = "";
    public static String _link_dev_app = "";
    public static Map _gifscache = null;
    /**
     * Folder name created under the external root once storage permission is granted, and shown in
     * the storage dialog.
     */
    public static String _folderapp = "";
    public static RuntimePermissions _rp = null;
    /**
     * Pixel height of a saved-file row, rewritten to 115 dip each time a row is built.
     */
    public static int _rowheight = 0;
    public Common __c = null;
    public ImageViewWrapper _img_logo_app_loading = null;
    public b4xdialog _dialogloading = null;
    /**
     * Record pairing a file name with a long time value; Initialize sets IsInitialized and the
     * empty defaults, and must run before the fields are relied on.
     */
    public static class _fileandtime{
public boolean IsInitialized;
public String Name;
public long Time;
        public void Initialize() {
            IsInitialized = true;
            Name = "";
            Time = 0L;
        }
        @Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public clsadmob _ads = null;
public AdViewWrapper _banneradfixedsize = null;
public AdViewWrapper.InterstitialAdWrapper _iad = null;
public clsfile _fm = null;
/**
 * Shown only when the saved-files list is empty; a click returns to the Convert tab and resets it.
 */
public ButtonWrapper _cmd_gotoconvert = null;
public filenamegetter2022 _fileinfo2022 = null;
public pickfile2022 _filepicknew = null;
/**
 * Upload request filled by _upload_file with URL, token, task and file, then read again by
 * _uppdftocompress_complete for the process call and by _dlg_downloadit_onclick for the download
 * URL.
 */
public upload_multipart._reading_data_multipart _uppdftocompress = null;
public materialfiledialogs _openmaterialfiledialogs = null;
public UniversalImageLoader _il = null;
public uilOptions _iloptions = null;
public RSPopupMenu _popupmenu2 = null;
public tastytoastWrapper _tt = null;
public UniversalImageLoader _il_circle = null;
public uilOptions _iloptions_circle = null;
public JavaObject _nativeme = null;
public ButtonWrapper _cmdmenu = null;
public RSPopupMenu _popupmenu = null;
public BottomNavigationViewWrapper _navigation1 = null;
public AnimatedGifViewWrapper _animatedgifview1 = null;
public LabelWrapper _lblfakeads = null;
public PanelWrapper _pnl_album = null;
public PanelWrapper _pnl_download = null;
public BottomNavigationItemWrapper _item1 = null;
public BottomNavigationItemWrapper _item2 = null;
public PanelWrapper _pnl_bannerads = null;
/**
 * Saved-files list. Its own view's tag carries the file name picked through a row menu, which
 * _popupmenu2_menuitemclick and _alertdialog_onclick read back.
 */
public customlistview _xclv = null;
public ButtonWrapper _btn_downloadmain = null;
/**
 * Row views bound anew by each LoadLayout("item_dl"); they always point at the row built most
 * recently.
 */
public ImageViewWrapper _dl_img_thumb = null;
public LabelWrapper _dl_lbl_title = null;
public LabelWrapper _dl_lbl_des = null;
public ButtonWrapper _dl_btn_menu = null;
public PanelWrapper _pnl_dl_item = null;
public pressbacktoexit _backtoexit = null;
public ButtonWrapper _cmd_openapp = null;
public LabelWrapper _lbl_titleapp = null;
public PanelWrapper _pnl_currentdown = null;
public LabelWrapper _lbl_filenamesize = null;
public LabelWrapper _lbl_status_convert = null;
/**
 * Its tag holds a Map with folder and filename of the picked file, written by _nhatduocfile and
 * read by _upload_file and _dd_complete.
 */
public ButtonWrapper _btn_convert = null;
public NumberProgressBarWrapper _numberprogressbar1 = null;
public AVLoadingIndicatorViewWrapper _loadingindicatorview1 = null;
public PanelWrapper _pnl_config = null;
/**
 * Index 0, 1 and 2 map to the extreme, recommended and low compression levels in
 * _uppdftocompress_complete.
 */
public SpinnerWrapper _spn_levelcompress = null;
public dateutils _dateutils = null;
public starter _starter = null;
public downloadservice _downloadservice = null;
public hu2s _hu2s = null;
public sharelib _sharelib = null;
public upload_multipart _upload_multipart = null;
public hu2s_uploadmultipart _hu2s_uploadmultipart = null;
public b4xcollections _b4xcollections = null;
public httputils2service _httputils2service = null;
public xuiviewsutils _xuiviewsutils = null;

    /**
     * Builds the process BA on the first launch only; on later launches it finishes a lingering
     * older instance. The content view starts as an empty BALayout, and the B4A create chain waits
     * for its first real size, which WaitForLayout polls for.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        if (processBA == null) {
            processBA = new BA(getApplicationContext(), null, null, "belritor.pdf.compressor.compress.file.pdf", "belritor.pdf.compressor.compress.file.pdf.main");
            processBA.loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else if (previousOne != null) {
            Activity previous = previousOne.get();
            if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (main).");
                previous.finish();
            }
        }
        // Keeps the activity flagged as paused until afterFirstLayout has raised activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Drops the older instance's activity BA so nothing targets it before this instance builds
        // its own.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // The layout poll is scheduled here, 5 ms out, only when the starter helper returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false)) {
            BA.handler.postDelayed(waitForLayout, 5L);
        }
    }

    /**
     * Runs once per instance after the first layout pass, and returns early for an instance that
     * is no longer current.
     */
    private void afterFirstLayout() {
        if (this != mostCurrent) {
            return;
        }
        activityBA = new BA(this, layout, processBA, "belritor.pdf.compressor.compress.file.pdf", "belritor.pdf.compressor.compress.file.pdf.main");
        // Kept as a weak reference so the process BA does not keep a finished activity alive.
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Resets generated view ids before Globals and the layouts create this instance's views.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            processBA.raiseEvent2(null, true, "CREATE", true, "belritor.pdf.compressor.compress.file.pdf.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals before activity globals, so static defaults exist before _globals
        // creates the wrapper objects that activity_create's layouts fill.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (main) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // activity_create may start another instance or finish this one; if this instance is no
        // longer current, the resume step is skipped.
        if (this != mostCurrent) {
            return;
        }
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            try {
                // Reflection reaches invalidateOptionsMenu so the menu is rebuilt with the items
                // the create handler added.
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Collects items added by B4A code; onCreateOptionsMenu turns each one into a platform
     * MenuItem.
     */
    @Override
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null) {
            menuItems = new ArrayList<B4AMenuItem>();
        }
        menuItems.add(item);
    }

    /**
     * Enables the action bar home button only when an activity_actionbarhomeclick handler exists,
     * then adds the collected items.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
                        .invoke(getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over the menu, and the collected items are not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[]{menu})) {
            return true;
        }
        if (menuItems == null) {
            return false;
        }
        for (B4AMenuItem bmi : menuItems) {
            MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null) {
                mi.setIcon(bmi.drawable);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                try {
                    if (bmi.addToBar) {
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Lower-cased with BA.cul to match the lower-case handler names, e.g. an event name
            // "mnuSave" raises mnusave_click.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button becomes activity_actionbarhomeclick instead of the default up
        // navigation.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        processBA.runHook("onprepareoptionsmenu", this, new Object[]{menu});
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        processBA.runHook("onstart", this, null);
    }

    @Override
    protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Raised only when a handler exists, so the event costs nothing otherwise.
        if (processBA.subExists("activity_windowfocuschanged")) {
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
        }
    }

    /**
     * Returns the class itself; this file passes it as the event target for HTTP jobs, downloads,
     * uploads and ads.
     */
    public static Class<?> getObject() {
        return main.class;
    }

    /**
     * A hook gets the key first, then activity_keypress when that handler exists; otherwise the
     * platform handles it.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[]{keyCode, event})) {
            return true;
        }
        if (onKeySubExist == null) {
            onKeySubExist = processBA.subExists("activity_keypress");
        }
        if (onKeySubExist) {
            // From API 18 the back key is answered true at once and handled on a later message, so
            // the handler runs after this key event has completed.
            if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                HandleKeyDelayed delayed = new HandleKeyDelayed();
                delayed.kc = keyCode;
                BA.handler.post(delayed);
                return true;
            }
            // Other keys are handled synchronously; runDirectly returns true when the handler
            // consumed the key.
            if (new HandleKeyDelayed().runDirectly(keyCode)) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * A null result from activity_keyup counts as handled, the same rule runDirectly uses for key
     * presses.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[]{keyCode, event})) {
            return true;
        }
        if (onKeyUpSubExist == null) {
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        }
        if (onKeyUpSubExist) {
            Boolean handled = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (handled == null || handled) {
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls see the new intent rather than the one that
        // created the activity.
        setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[]{intent});
    }

    /**
     * Only the current instance with a built _activity raises activity_pause; UserClosed is
     * isFinishing(), which is false when the activity merely goes to the background or is
     * recreated.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (_activity == null || this != mostCurrent) {
            return;
        }
        // Closes any open modal message box before the pause handler runs.
        Msgbox.dismiss(true);
        if (!dontPause) {
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        } else {
            BA.LogInfo("** Activity (main) Pause event (activity is not paused). **");
        }
        if (mostCurrent != null) {
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        }
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // An instance that pauses without finishing is remembered so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing()) {
            previousOne = new WeakReference<Activity>(this);
        }
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    /**
     * On the first start activityBA is still null and afterFirstLayout raises activity_resume
     * itself; on later resumes ResumeMessage raises it from a posted message.
     */
    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) {
            BA.handler.post(new ResumeMessage(mostCurrent));
        }
        processBA.runHook("onresume", this, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards the result to processBA, which dispatches it to the listener registered for the
        // request; this is how ion_event is reached after _startactivityforresult.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[]{requestCode, resultCode});
    }

    private static void initializeGlobals() {
        // The "globals" event runs _globals on the current instance.
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Raises one activity_permissionresult per entry with the permission name and a granted
        // flag; two requested permissions give two events.
        for (int i = 0; i < permissions.length; i++) {
            Object[] args = {permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, args);
        }
    }

    public static boolean isAnyActivityVisible() {
        return mostCurrent != null;
    }

/**
 * Runs this module's and each listed module's _process_globals once, in the listed order; any
 * failure is wrapped in a RuntimeException and stops start-up.
 */
public static void initializeProcessGlobals() {
    if (!processGlobalsRun) {
        processGlobalsRun = true;
        try {
            dateutils._process_globals();
            _process_globals();
            starter._process_globals();
            downloadservice._process_globals();
            hu2s._process_globals();
            sharelib._process_globals();
            upload_multipart._process_globals();
            hu2s_uploadmultipart._process_globals();
            b4xcollections._process_globals();
            httputils2service._process_globals();
            xuiviewsutils._process_globals();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
/**
 * Builds the screen in order: a splash dialog over the activity, the main layout "1", file
 * helpers, ads, the remote config request, image loaders, the compression spinner and the two
 * bottom tabs, then the storage permission check and the initial Convert state.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _xml = null;
// The dialog is parented to the activity root so it can cover the layout loaded afterwards.
mostCurrent._dialogloading._initialize(mostCurrent.activityBA,(B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (Object)(mostCurrent._activity.getObject()))));
_xml = B4XViewWrapper.XUI.CreatePanel(processBA,"");
_xml.SetLayoutAnimated((int) (0),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
// Loading xml_loading_splash binds _img_logo_app_loading, which is why the app icon can be set on
// the next line.
_xml.LoadLayout("xml_loading_splash",mostCurrent.activityBA);
mostCurrent._img_logo_app_loading.setBitmap(anywheresoftware.b4a.keywords.Common.Application.getIcon().getObject());
// The splash stays up until the back key, or the open ad's receive or failure event, closes it.
mostCurrent._dialogloading._showcustom(_xml,"","","");
mostCurrent._backtoexit._initialize(processBA,"Press Back again to exit");
mostCurrent._activity.LoadLayout("1",mostCurrent.activityBA);
mostCurrent._filepicknew._initialize(processBA);
mostCurrent._fm._initialize(processBA);
// Starts the consent and ad chain without waiting for it; creation continues at once.
_khoitaoads();
// Only queues the config download; its answer is handled later in _jobdone.
_read_data_online();
mostCurrent._lbl_titleapp.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Application.getLabelName()));
_init_image_loader();
mostCurrent._spn_levelcompress.Clear();
mostCurrent._spn_levelcompress.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"Extreme Compression","Recommended Compression","Less compression"}));
// Index 1 makes recommended compression the default.
mostCurrent._spn_levelcompress.setSelectedIndex((int) (1));
mostCurrent._navigation1.setItemActiveColorWithoutColoredBackground(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._navigation1.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._navigation1.isColoredBackground(anywheresoftware.b4a.keywords.Common.True);
// Tab 0 is Convert and tab 1 is Files; _navigation1_onnavigationitemclick and the selectTab calls
// rely on this order.
mostCurrent._item1.Initialize(processBA,"Convert",anywheresoftware.b4a.keywords.Common.Colors.White,"downloadicon2");
mostCurrent._navigation1.addTab(mostCurrent._item1.getObject());
mostCurrent._item2.Initialize(processBA,"Files",anywheresoftware.b4a.keywords.Common.Colors.White,"albumicon2");
mostCurrent._navigation1.addTab(mostCurrent._item2.getObject());
mostCurrent._navigation1.isWithText(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._navigation1.setTextActiveSize((float) (23));
mostCurrent._navigation1.setTextInactiveSize((float) (18));
// Gives JavaObject access to this activity's own Java methods, such as totalSpace, busySpace and
// intnt.
mostCurrent._nativeme.InitializeContext(processBA);
// Android 10 and later need no storage permission here
if (anywheresoftware.b4a.phone.Phone.getSdkVersion()>=Build.VERSION_CODES.Q) { 
anywheresoftware.b4a.keywords.Common.LogImpl("8196659","Phien ban android 10 tro len",0);
 }else {
// Below API 29 without the permission the user is asked first, and the folder is created later in
// _activity_permissionresult.
if (_rp.Check(_rp.PERMISSION_WRITE_EXTERNAL_STORAGE)==anywheresoftware.b4a.keywords.Common.False) { 
_dialog_request_permission();
 }else {
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),_folderapp);
anywheresoftware.b4a.keywords.Common.LogImpl("8196668","Da duoc cap quyen ?",0);
 };
 };
mostCurrent._numberprogressbar1.setProgressTextSize((float) (25));
mostCurrent._numberprogressbar1.setReachedBarHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)));
mostCurrent._numberprogressbar1.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Leaves the Convert tab waiting for a file.
_batdauchuyenfilemoi();
return "";
}
/**
 * Back always returns True, so HandleKeyDelayed never finishes the activity itself; the splash is
 * closed first if showing, and leaving is left to _backtoexit._taptoclose.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._dialogloading._getvisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._dialogloading._close((int) (0));
 };
mostCurrent._backtoexit._taptoclose();
return anywheresoftware.b4a.keywords.Common.True;
 }
return anywheresoftware.b4a.keywords.Common.False;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
if (_userclosed==anywheresoftware.b4a.keywords.Common.True) { 
// Only a user-initiated close notifies the ad helper through _background.
mostCurrent._ads._background();
 };
return "";
}
/**
 * A denial shows the explanation and the request again, so the user is asked until storage access
 * is granted; a grant creates the app folder under the external root.
 */
public static String  _activity_permissionresult(String _permission,boolean _result) throws Exception{
if ((_permission).equals(_rp.PERMISSION_WRITE_EXTERNAL_STORAGE)) { 
if (_result==anywheresoftware.b4a.keywords.Common.False) { 
_dialog_request_permission();
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("8655368","Da duoc cap quyen va tao thu muc luon",0);
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),_folderapp);
 };
 };
return "";
}
/**
 * Shows an available open ad only when the gate allows it; failures are stored as the last
 * exception. The gate is then set true, so a cleared gate skips exactly one resume.
 */
public static String  _activity_resume() throws Exception{
if (_canshowopenads==anywheresoftware.b4a.keywords.Common.True) { 
try {
mostCurrent._ads._showopenadifavailable((int) (0));
 } 
       catch (Exception e5) {
			processBA.setLastException(e5); };
 };
_canshowopenads = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Adds straight to the popup's underlying android Menu through reflection so the title can be a
 * styled RichString; the arguments map to Menu.add(group 0, itemId, order, title), and itemId is
 * the value the MenuItemClick handler receives.
 */
public static String  _addmenuitem(RSPopupMenu _menu,int _id,int _pos,String _textlabel,int _colorlabel) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _menu.getObject());
_jo.RunMethodJO("getMenu",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).RunMethod("add",new Object[]{(Object)(0),(Object)(_id),(Object)(_pos),(Object)(_createfastring(_textlabel,_colorlabel).getObject())});
return "";
}
public static String  _alertdialog_oncancel() throws Exception{
return "";
}
/**
 * Raised by the delete confirmation from _popupmenu2_menuitemclick; the file name comes from the
 * list view's tag set in _dl_btn_menu_click, and the list is rebuilt after deletion.
 */
public static String  _alertdialog_onclick(int _which,int _buttons) throws Exception{
if (_buttons==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_deletefile(BA.ObjectToString(mostCurrent._xclv._asview().getTag()));
_hien_thi_downloaded_files();
 };
return "";
}
/**
 * Positive opens the store page for this package, negative opens a feedback email, and CANCEL, the
 * neutral Cancel button, shows an interstitial; the thank-you toast follows any button.
 */
public static String  _alertdialogxinsao_onclick(int _which,int _buttons) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _it = null;
if (_buttons==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_it = new anywheresoftware.b4a.objects.IntentWrapper();
_it.Initialize(_it.ACTION_VIEW,"market://details?id="+anywheresoftware.b4a.keywords.Common.Application.getPackageName());
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_it.getObject()));
 };
if (_buttons==anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE) { 
sharelib._emailfeedback(mostCurrent.activityBA,"Suggest for app "+anywheresoftware.b4a.keywords.Common.Application.getLabelName(),"Suggest:");
 };
if (_buttons==anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) { 
_show_full_ads();
 };
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Thank you !!"),anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _banneradfixedsize_adclosed() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("85701633","BannerAdFixedSize_AdClosed",0);
return "";
}
public static String  _banneradfixedsize_adopened() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("85767169","BannerAdFixedSize_AdOpened",0);
return "";
}
public static String  _banneradfixedsize_failedtoreceivead(String _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("85636097","BannerAdFixedSize_FailedToReceiveAd ErrorCode="+_errorcode,0);
return "";
}
public static String  _banneradfixedsize_receivead() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("85570561","BannerAdFixedSize_ReceiveAd",0);
return "";
}
/**
 * Resets the Convert tab to its pick-a-file state: pick button and settings visible, convert
 * button, progress panel, spinner and bar hidden, labels reset. The btn_convert tag is left as it
 * is until the next _nhatduocfile replaces it.
 */
public static String  _batdauchuyenfilemoi() throws Exception{
mostCurrent._btn_downloadmain.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn_convert.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnl_config.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnl_currentdown.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._loadingindicatorview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lbl_filenamesize.setText(BA.ObjectToCharSequence("Select file to compress..."));
mostCurrent._lbl_status_convert.setText(BA.ObjectToCharSequence(""));
mostCurrent._numberprogressbar1.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _bbcodeview1_linkclicked(String _link) throws Exception{
mostCurrent._activity.setTitle(BA.ObjectToCharSequence(_link));
return "";
}
/**
 * Needs a file picked first, since _upload_file reads the tag written by _nhatduocfile.
 */
public static String  _btn_convert_click() throws Exception{
_upload_file();
return "";
}
public static void  _btn_downloadmain_click() throws Exception{
// Passing a null parent is enough because the steps only touch static fields and mostCurrent.
ResumableSub_btn_downloadmain_Click rsub = new ResumableSub_btn_downloadmain_Click(null);
rsub.resume(processBA, null);
}
/**
 * State machine driven by BA.ResumableSub: state picks the step, and each WaitFor stores the next
 * state and returns, so a later resume continues there with the event arguments in result.
 */
public static class ResumableSub_btn_downloadmain_Click extends BA.ResumableSub {
public ResumableSub_btn_downloadmain_Click(main parent) {
this.parent = parent;
}
main parent;
anywheresoftware.b4a.phone.Phone _ph = null;
anywheresoftware.b4a.phone.Phone.ContentChooser _cc = null;
boolean _success = false;
String _dir = "";
String _filename = "";
String _tenfileluu = "";
boolean _success2 = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Step 0 hands the pick to _selectfile, which runs its own picker flow.
_selectfile();
return;

case 1:
// Branches on SDK: 29 and later use the content chooser, older versions the permission-checked
// file dialog.
if (anywheresoftware.b4a.phone.Phone.getSdkVersion()>=Build.VERSION_CODES.Q) { 
this.state = 3;
}else {
this.state = 13;
}break;

case 3:
this.state = 4;
_cc = new anywheresoftware.b4a.phone.Phone.ContentChooser();
_cc.Initialize("cc");
_cc.Show(processBA,"application/pdf","Choose pdf file");
anywheresoftware.b4a.keywords.Common.WaitFor("cc_result", processBA, this, null);
this.state = 15;
return;
case 15:
this.state = 4;
_success = (Boolean) result[0];
_dir = (String) result[1];
_filename = (String) result[2];
break;

case 4:
this.state = 11;
if (_success) { 
this.state = 6;
}break;

case 6:
this.state = 7;
_tenfileluu = "";
// A random 16-character name keeps copies in the cache from overwriting one another.
_tenfileluu = _generaterandomstring((int) (16))+".pdf";
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, (Object)(anywheresoftware.b4a.keywords.Common.File.CopyAsync(processBA,_dir,_filename,anywheresoftware.b4a.keywords.Common.File.getDirInternalCache(),_tenfileluu)));
this.state = 16;
return;
case 16:
this.state = 7;
_success2 = (Boolean) result[0];
anywheresoftware.b4a.keywords.Common.LogImpl("82490383","Success: "+BA.ObjectToString(_success2),0);
break;

case 7:
this.state = 10;
if (_success2) { 
this.state = 9;
}break;

case 9:
this.state = 10;
// The cached copy, not the original, becomes the file to upload.
_nhatduocfile(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache(),_tenfileluu);
break;

case 10:
this.state = 11;
break;

case 11:
this.state = 14;
break;

case 13:
this.state = 14;
anywheresoftware.b4a.keywords.Common.LogImpl("82490395","Chon file kieu truyen thong nhe",0);
_tienhanhchonfile();
break;

case 14:
this.state = -1;
break;
}
    }
}
}
/**
 * Waits for Mobile Ads to initialise, requests consent information when the status is UNKNOWN or
 * REQUIRED, shows the form when still REQUIRED and a form exists, then loads ads whatever the
 * outcome.
 */
public static void  _checkconsentandaddads() throws Exception{
ResumableSub_CheckConsentAndAddAds rsub = new ResumableSub_CheckConsentAndAddAds(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_CheckConsentAndAddAds extends BA.ResumableSub {
public ResumableSub_CheckConsentAndAddAds(main parent) {
this.parent = parent;
}
main parent;
anywheresoftware.b4a.admobwrapper.AdViewWrapper.MobileAdsWrapper _m = null;
boolean _success = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_m = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.MobileAdsWrapper();
anywheresoftware.b4a.keywords.Common.WaitFor("mobileads_ready", processBA, this, (Object)(_m.Initialize(processBA)));
this.state = 8;
return;
case 8:
this.state = 1;
anywheresoftware.b4a.keywords.Common.LogImpl("85439491","After MobileAds_Ready",anywheresoftware.b4a.keywords.Common.Colors.Magenta);
break;

case 1:
this.state = 4;
// The status is read again after each step because the requests can change it.
if (mostCurrent._ads._getconsentstatus().equals("UNKNOWN") || mostCurrent._ads._getconsentstatus().equals("REQUIRED")) { 
this.state = 3;
}break;

case 3:
this.state = 4;
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, (Object)(mostCurrent._ads._requestconsentinformation(anywheresoftware.b4a.keywords.Common.False)));
this.state = 9;
return;
case 9:
this.state = 4;
_success = (Boolean) result[0];
break;

case 4:
this.state = 7;
if (mostCurrent._ads._getconsentstatus().equals("REQUIRED") && mostCurrent._ads._getconsentformavailable()) { 
this.state = 6;
}break;

case 6:
this.state = 7;
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, (Object)(mostCurrent._ads._showconsentform()));
this.state = 10;
return;
case 10:
this.state = 7;
_success = (Boolean) result[0];
break;

case 7:
this.state = -1;
anywheresoftware.b4a.keywords.Common.LogImpl("85439498","Consent: "+mostCurrent._ads._getconsentstatus(),0);
// Reached on every path through the consent steps, even when a request failed.
_loadads();
break;
}
    }
}
}
/**
 * Resolves to True only when the status request succeeds and the lower-cased body contains
 * {"status":"up"}; a failed request resolves to False. Example: idhost 7 queries status.json on
 * the api7 host with a 5-second timeout.
 */
public static anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _checklivehost(int _idhost) throws Exception{
ResumableSub_checklivehost rsub = new ResumableSub_checklivehost(null,_idhost);
rsub.resume(processBA, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_checklivehost extends BA.ResumableSub {
public ResumableSub_checklivehost(main parent,int _idhost) {
this.parent = parent;
this._idhost = _idhost;
}
main parent;
int _idhost;
httpjob _j = null;
boolean _live = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);return;

case 0:
this.state = 1;
_live = false;
_j = new httpjob();
_j._initialize(processBA,"",main.getObject());
_j._download("https://api"+BA.NumberToString(_idhost)+".ilovepdf.com/status.json");
_j._getrequest().setTimeout((int) (5000));
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, (Object)(_j));
this.state = 13;
return;
case 13:
this.state = 1;
_j = (httpjob) result[0];
break;

case 1:
if (_j._success) { 
this.state = 3;
}else {
this.state = 11;
}break;

case 3:
this.state = 4;
break;

case 4:
this.state = 9;
// Lower-casing first lets an upper-case "UP" in the body match as well.
if (_j._getstring().toLowerCase().contains("{\"status\":\"up\"}")) { 
this.state = 6;
}break;

case 6:
this.state = 9;
_live = anywheresoftware.b4a.keywords.Common.True;
break;

case 9:
this.state = 12;
break;

case 11:
this.state = 12;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.False);
return;

case 12:
this.state = -1;
_j._release();
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_live);
return;
}
    }
}
}
/**
 * File-dialog picker for older Android: opens the material dialog on the external root filtered to
 * .pdf, styles it, and passes a non-cancelled choice to _nhatduocfile, which uses the file where
 * it lies instead of copying it.
 */
public static void  _chonfile() throws Exception{
ResumableSub_chonfile rsub = new ResumableSub_chonfile(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_chonfile extends BA.ResumableSub {
public ResumableSub_chonfile(main parent) {
this.parent = parent;
}
main parent;
String _tmchon = "";
String _tfchon = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
mostCurrent._openmaterialfiledialogs._initialize(mostCurrent.activityBA,mostCurrent._activity,anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),".pdf",anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,"OK");
// Sleep(0) yields to the message loop once before the dialog's rectangle is adjusted.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (0));
this.state = 7;
return;
case 7:
this.state = 1;
mostCurrent._openmaterialfiledialogs._dialogrect.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)));
// The dialog sits 25 dip from each side, 115 dip from the top and 75 dip above the bottom.
mostCurrent._openmaterialfiledialogs._dialogrect.setRight((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25))));
mostCurrent._openmaterialfiledialogs._dialogrect.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (115)));
mostCurrent._openmaterialfiledialogs._dialogrect.setBottom((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (75))));
mostCurrent._openmaterialfiledialogs._backgroundcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (238),(int) (238),(int) (238));
mostCurrent._openmaterialfiledialogs._bordercolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (238),(int) (238),(int) (238));
mostCurrent._openmaterialfiledialogs._fastscrollenabled = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._openmaterialfiledialogs._foldertextcolor = anywheresoftware.b4a.keywords.Common.Colors.Black;
mostCurrent._openmaterialfiledialogs._filetextcolor1 = anywheresoftware.b4a.keywords.Common.Colors.Black;
mostCurrent._openmaterialfiledialogs._filetextcolor2 = anywheresoftware.b4a.keywords.Common.Colors.Gray;
mostCurrent._openmaterialfiledialogs._dividercolor = anywheresoftware.b4a.keywords.Common.Colors.White;
mostCurrent._openmaterialfiledialogs._explorer();
break;

case 1:
// A cancel and an empty chosen name both end without a selection.
if (!mostCurrent._openmaterialfiledialogs._selection.Canceled && !mostCurrent._openmaterialfiledialogs._selection.ChosenFile.equals("")) { 
this.state = 3;
}else {
this.state = 5;
}break;

case 3:
this.state = 6;
_tmchon = "";
_tfchon = "";
_tmchon = mostCurrent._openmaterialfiledialogs._selection.ChosenPath;
_tfchon = mostCurrent._openmaterialfiledialogs._selection.ChosenFile;
anywheresoftware.b4a.keywords.Common.LogImpl("8327702","co the lay thang luon o day",0);
anywheresoftware.b4a.keywords.Common.LogImpl("8327703",_tmchon+"/"+_tfchon,0);
_nhatduocfile(_tmchon,_tfchon);
break;

case 5:
this.state = 6;
break;

case 6:
this.state = -1;
break;
}
    }
}
}
public static String  _cmd_gotoconvert_click() throws Exception{
// Switches to tab 0 before resetting so the user sees the freshly reset Convert panel.
mostCurrent._navigation1.selectTab((int) (0));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Ready to convert new file...."),anywheresoftware.b4a.keywords.Common.True);
_batdauchuyenfilemoi();
return "";
}
public static String  _cmd_openapp_click() throws Exception{
_hopthoai_mofamilyads();
return "";
}
/**
 * Rebuilds the popup on every tap; item ids 0, 2, 3, 4, 5, 7 and 8 are what
 * _popupmenu_menuitemclick switches on, and the second number sets display order. The leading Chr
 * values are FontAwesome characters styled by _createfastring.
 */
public static String  _cmdmenu_click() throws Exception{
mostCurrent._popupmenu.Initialize(mostCurrent.activityBA,"PopupMenu",(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._cmdmenu.getObject()))));
_addmenuitem(mostCurrent._popupmenu,(int) (0),(int) (0),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf0f6)))+"  Compress other file",anywheresoftware.b4a.keywords.Common.Colors.Black);
_addmenuitem(mostCurrent._popupmenu,(int) (2),(int) (3),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf1e0)))+"  Share App",anywheresoftware.b4a.keywords.Common.Colors.Black);
_addmenuitem(mostCurrent._popupmenu,(int) (3),(int) (4),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf005)))+"  Rate app",anywheresoftware.b4a.keywords.Common.Colors.Black);
_addmenuitem(mostCurrent._popupmenu,(int) (4),(int) (5),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf27a)))+"  Feedback",anywheresoftware.b4a.keywords.Common.Colors.Black);
_addmenuitem(mostCurrent._popupmenu,(int) (5),(int) (6),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf06e)))+"  Privacy Policy",anywheresoftware.b4a.keywords.Common.Colors.Black);
_addmenuitem(mostCurrent._popupmenu,(int) (7),(int) (7),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf009)))+"  Other Apps",anywheresoftware.b4a.keywords.Common.Colors.Black);
_addmenuitem(mostCurrent._popupmenu,(int) (8),(int) (8),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf07b)))+"  App Directory",anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._popupmenu.Show();
return "";
}
/**
 * Builds one saved-file row: a panel of width _w and 115 dip height loaded from item_dl, tagged
 * with the file name on the panel and its menu button. The size is read from starter._thumucluu
 * and the thumbnail from an asset named after the extension, so "report.pdf" loads "pdf.png"; a
 * missing asset leaves the layout's image.
 */
public static anywheresoftware.b4a.objects.PanelWrapper  _create_item_list_media(String _fname,String _ftime,int _w) throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _xml = null;
_xml = B4XViewWrapper.XUI.CreatePanel(processBA,"");
_rowheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (115));
_xml.SetLayoutAnimated((int) (0),(int) (0),(int) (0),_w,_rowheight);
_xml.LoadLayout("item_dl",mostCurrent.activityBA);
_xml.setTag((Object)(_fname));
// Each row's menu button carries its own file name, so _dl_btn_menu_click knows which row was
// tapped.
mostCurrent._dl_btn_menu.setTag((Object)(_fname));
_setlines(mostCurrent._dl_lbl_title,(int) (1));
// Title is held to one line and the description to three, which fits the size line and the date
// line.
_setlines(mostCurrent._dl_lbl_des,(int) (3));
mostCurrent._dl_lbl_title.setText(BA.ObjectToCharSequence(_fname));
mostCurrent._dl_lbl_des.setText(BA.ObjectToCharSequence("Size: "+_displaysize(anywheresoftware.b4a.keywords.Common.File.Size(starter._thumucluu,_fname))+"\n"+_ftime));
try {
mostCurrent._dl_img_thumb.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_getfileext(_fname).toLowerCase()+".png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70))).getObject());
 } 
       catch (Exception e14) {
			processBA.setLastException(e14); };
return (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_xml.getObject()));
}
/**
 * Applies colour, the FontAwesome typeface and a 1.1× size across the whole text, so the leading
 * icon character and the label both render in the chosen colour.
 */
public static RichStringBuilder.RichString  _createfastring(String _caracter,int _color) throws Exception{
RichStringBuilder.RichString _rs = null;
_rs = new RichStringBuilder.RichString();
_rs.Initialize(BA.ObjectToCharSequence(_caracter));
_rs.Color(_color,(int) (0),_rs.getLength()).TypefaceCustom(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME(),(int) (0),_rs.getLength()).RelativeSize((float) (1.1),(int) (0),_rs.getLength());
return _rs;
}
/**
 * Shows the outcome of a successful process call and keeps the response map in pnl_currentdown's
 * tag. The saving is 100 minus output*100/filesize rounded to two decimals: filesize 2000000 and
 * output_filesize 500000 give 25, shown as "75% smaller" with "1.9 MB -> 488.3 KB" below.
 */
public static String  _day_ra_tai(anywheresoftware.b4a.objects.collections.Map _mapdoc) throws Exception{
de.donmanfred.AlertDialogBuilder _dlg = null;
String _filesize = "";
String _outputsize = "";
String _thongtindungluong = "";
_dlg = new de.donmanfred.AlertDialogBuilder();
mostCurrent._pnl_currentdown.setTag((Object)(_mapdoc.getObject()));
_dlg.Initialize(mostCurrent.activityBA,"dlg_downloadit");
_filesize = BA.ObjectToString(_mapdoc.Get((Object)("filesize")));
_outputsize = BA.ObjectToString(_mapdoc.Get((Object)("output_filesize")));
anywheresoftware.b4a.keywords.Common.LogImpl("82686996",anywheresoftware.b4a.keywords.Common.NumberFormat(Double.parseDouble(_outputsize)*100-Double.parseDouble(_filesize),(int) (2),(int) (0)),0);
_thongtindungluong = "Your PDF are now "+anywheresoftware.b4a.keywords.Common.NumberFormat(((double) (100)-Double.parseDouble(anywheresoftware.b4a.keywords.Common.NumberFormat(Double.parseDouble(_outputsize)*100/Double.parseDouble(_filesize),(int) (2),(int) (2)))),(int) (2),(int) (2))+"% smaller!\n"+_displaysize(Double.parseDouble(_filesize))+" -> "+_displaysize(Double.parseDouble(_outputsize))+"\nDo you want to save it or change compression level?";
// Not cancelable, so the user must pick one of the two buttons; both reach
// _dlg_downloadit_onclick.
_dlg.setCancelable(anywheresoftware.b4a.keywords.Common.False).setNeutralButton(BA.ObjectToCharSequence("")).setNegativeButton(BA.ObjectToCharSequence("Change Compression Level")).setPositiveButton(BA.ObjectToCharSequence("Save Compressed PDF")).setIcon2(sharelib._codetobitmap(mostCurrent.activityBA,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf066))),(float) (30),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (9),(int) (119),(int) (210))).getObject()).setTitle(BA.ObjectToCharSequence("Information compressed PDF")).setMessage(BA.ObjectToCharSequence(_thongtindungluong)).show();
return "";
}
/**
 * Raised by downloadservice for event name "dd" when the download of the compressed file ends.
 */
public static void  _dd_complete(hj _job) throws Exception{
ResumableSub_dd_Complete rsub = new ResumableSub_dd_Complete(null,_job);
rsub.resume(processBA, null);
}
public static class ResumableSub_dd_Complete extends BA.ResumableSub {
public ResumableSub_dd_Complete(main parent,hj _job) {
this.parent = parent;
this._job = _job;
}
main parent;
hj _job;
anywheresoftware.b4a.objects.collections.Map _mapdoc = null;
String _tenfileluu = "";
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _o = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
_mapdoc = new anywheresoftware.b4a.objects.collections.Map();
// The original name comes from the btn_convert tag, so that tag must still describe the uploaded
// file.
_mapdoc = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(mostCurrent._btn_convert.getTag())));
_tenfileluu = "";
// e.g. "report.pdf" is saved as "report-compressed.pdf" in starter._thumucluu, opened without
// append so an existing file of that name is replaced.
_tenfileluu = _getbasename(BA.ObjectToString(_mapdoc.Get((Object)("filename"))))+"-compressed.pdf";
anywheresoftware.b4a.keywords.Common.LogImpl("82883596","Job completed: "+BA.ObjectToString(_job._success),0);
// A failed download releases the job, reports the error and leaves the sub without saving
// anything.
if (_job._success==anywheresoftware.b4a.keywords.Common.False) { 
this.state = -1;
_job._release();
_has_error_emailnow();
return;
 };
_o = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
_o = anywheresoftware.b4a.keywords.Common.File.OpenOutput(starter._thumucluu,_tenfileluu,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.File.Copy2((java.io.InputStream)(_job._getinputstream().getObject()),(java.io.OutputStream)(_o.getObject()));
_o.Close();
mostCurrent._tt.showSuccessToast("Successfull compressing PDF!");
// Registers the saved file with the gallery; the sub waits for addtogallery_complete before moving
// on.
mostCurrent._fm._addfiletogallery(starter._thumucluu,_tenfileluu);
anywheresoftware.b4a.keywords.Common.WaitFor("addtogallery_complete", processBA, this, null);
this.state = 1;
return;
case 1:
this.state = -1;
_job._release();
// Afterwards the Convert tab is reset, the Files tab opened and the rating dialog shown.
_batdauchuyenfilemoi();
mostCurrent._navigation1.selectTab((int) (1));
_xin5sao();
break;
}
    }
}
}
/**
 * e.g. 204800 of 409600 bytes shows "Saving 50%-200KB / 400KB" and moves the bar to 50; the
 * percentage is formatted without decimals and parsed back to an int for the bar.
 */
public static String  _dd_progress(long _progresscurent,long _progresstotal) throws Exception{
mostCurrent._loadingindicatorview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lbl_status_convert.setText(BA.ObjectToCharSequence("Saving "+anywheresoftware.b4a.keywords.Common.NumberFormat( (double) (((double)_progresscurent/(double)_progresstotal)*100),(int) (0),(int) (0))+"%-"+anywheresoftware.b4a.keywords.Common.NumberFormat((double) (_progresscurent/(double)1024),(int) (0),(int) (0))+"KB / "+anywheresoftware.b4a.keywords.Common.NumberFormat((double) (_progresstotal/(double)1024),(int) (0),(int) (0))+"KB"));
mostCurrent._numberprogressbar1.setProgress((int)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.NumberFormat((double) (((double)_progresscurent/(double)_progresstotal)*100),(int) (0),(int) (0)))));
mostCurrent._numberprogressbar1.setProgressTextSize((float) (25));
mostCurrent._numberprogressbar1.setSuffix("%");
mostCurrent._numberprogressbar1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._numberprogressbar1.setProgressTextVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Deletes from starter._thumucluu; a failure is stored as the last exception and otherwise
 * ignored.
 */
public static String  _deletefile(String _filename) throws Exception{
try {
anywheresoftware.b4a.keywords.Common.File.Delete(starter._thumucluu,_filename);
 } 
       catch (Exception e4) {
			processBA.setLastException(e4); };
return "";
}
/**
 * Explains the need first and asks for WRITE_EXTERNAL_STORAGE only after OK; the answer arrives in
 * _activity_permissionresult.
 */
public static void  _dialog_request_permission() throws Exception{
ResumableSub_dialog_request_permission rsub = new ResumableSub_dialog_request_permission(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_dialog_request_permission extends BA.ResumableSub {
public ResumableSub_dialog_request_permission(main parent) {
this.parent = parent;
}
main parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Because app need to save compressed PDF file on your phone! So app need this permission! Please allow it to app can work"),BA.ObjectToCharSequence("Please allow permission to save file"),"OK","","",anywheresoftware.b4a.keywords.Common.Application.getIcon(),processBA,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 5;
return;
case 5:
this.state = 1;
_result = (Integer) result[0];
break;

case 1:
this.state = 4;
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 3;
}break;

case 3:
this.state = 4;
_rp.CheckAndRequest(processBA,_rp.PERMISSION_WRITE_EXTERNAL_STORAGE);
break;

case 4:
this.state = -1;
break;
}
    }
}
}
/**
 * Divides by 1024 while the value exceeds 1024 and shows one decimal only when the value is
 * fractional: 1536000 gives "1.5 MB", 2048 gives "2 KB", and 1024 stays "1024 B".
 */
public static String  _displaysize(double _bytesize) throws Exception{
String[] _units = null;
int _index = 0;
_units = new String[(int) (4)];
java.util.Arrays.fill(_units,"");
_units = new String[]{"B","KB","MB","GB"};
_index = (int) (0);
while (_bytesize>1024) {
_bytesize = _bytesize/(double)1024;
_index = (int) (_index+1);
 }
if (_bytesize!=anywheresoftware.b4a.keywords.Common.Floor(_bytesize)) { 
return anywheresoftware.b4a.keywords.Common.NumberFormat(_bytesize,(int) (1),(int) (1))+" "+_units[_index];
 }else {
return BA.NumberToString(_bytesize)+" "+_units[_index];
 }
}
/**
 * Copies the tapped row's file name into the list view's tag, where the delete, open, share and
 * save actions read it.
 */
public static String  _dl_btn_menu_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
_btn = (anywheresoftware.b4a.objects.ButtonWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
mostCurrent._xclv._asview().setTag(_btn.getTag());
mostCurrent._popupmenu2.Initialize(mostCurrent.activityBA,"PopupMenu2",(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_btn.getObject()))));
_addmenuitem(mostCurrent._popupmenu2,(int) (3),(int) (3),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf07c)))+"  Open",anywheresoftware.b4a.keywords.Common.Colors.Black);
_addmenuitem(mostCurrent._popupmenu2,(int) (4),(int) (4),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf1e0)))+"  Share",anywheresoftware.b4a.keywords.Common.Colors.Black);
_addmenuitem(mostCurrent._popupmenu2,(int) (5),(int) (5),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf1f8)))+"  Delete",anywheresoftware.b4a.keywords.Common.Colors.Red);
_addmenuitem(mostCurrent._popupmenu2,(int) (6),(int) (6),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf0c7)))+"  Save",anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._popupmenu2.Show();
return "";
}
/**
 * Positive downloads /v1/download/<task> from the same host the upload used, handing a record with
 * event name "dd" to downloadservice so progress and completion come back to _dd_progress and
 * _dd_complete. Negative resets the tab so another level can be chosen.
 */
public static String  _dlg_downloadit_onclick(int _which,int _buttons) throws Exception{
String _url = "";
downloadservice._downloaddata _data = null;
if (_buttons==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_url = "https://"+_rndomnameserver+"/v1/download/"+mostCurrent._uppdftocompress.task;
anywheresoftware.b4a.keywords.Common.LogImpl("82752516",_url,0);
_data = new downloadservice._downloaddata();
_data.url = _url;
_data.EventName = "dd";
_data.Target = main.getObject();
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(downloadservice.getObject()),"StartDownload",(Object)(_data));
 }else {
if (_buttons==anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE) { 
anywheresoftware.b4a.keywords.Common.LogImpl("82752525","lam lai tu dau",0);
_batdauchuyenfilemoi();
 };
 };
return "";
}
/**
 * Resolves to a Map whose "result" is SUCCESS only when the page loads and both a task id and a
 * token are found, carried under "task" and "token". It first waits for _docserverolove and stores
 * the chosen host in _rndomnameserver.
 */
public static anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _docipdfvalue() throws Exception{
ResumableSub_DocIPDFValue rsub = new ResumableSub_DocIPDFValue(null);
rsub.resume(processBA, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_DocIPDFValue extends BA.ResumableSub {
public ResumableSub_DocIPDFValue(main parent) {
this.parent = parent;
}
main parent;
String _nameservertoconvertpdf = "";
anywheresoftware.b4a.objects.collections.Map _mapketqua = null;
httpjob _j = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, (Object)(_docserverolove()));
this.state = 7;
return;
case 7:
this.state = 1;
_nameservertoconvertpdf = (String) result[0];
_rndomnameserver = _nameservertoconvertpdf;
_mapketqua = new anywheresoftware.b4a.objects.collections.Map();
_mapketqua.Initialize();
// Defaults to ERROR so every exit carries a result.
_mapketqua.Put((Object)("result"),(Object)("ERROR"));
_j = new httpjob();
_j._initialize(processBA,"",main.getObject());
_j._download("https://www.ilovepdf.com/compress_pdf");
_j._getrequest().SetHeader("accept","text/html,application/xhtml+xml,application/xml;q=0.9,image/webp,image/apng,*/*;q=0.8,application/signed-exchange;v=b3;q=0.9");
_j._getrequest().SetHeader("accept-language","en-US,en;q=0.9");
_j._getrequest().SetHeader("cookie","YOUR_COOKIE_PREFIX"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_rndomnameserver)+"YOUR_COOKIE_SUFFIX");
_j._getrequest().SetHeader("referer","https://www.ilovepdf.com/compress_pdf");
_j._getrequest().SetHeader("sec-fetch-dest","document");
_j._getrequest().SetHeader("sec-fetch-mode","navigate");
_j._getrequest().SetHeader("sec-fetch-site","same-origin");
_j._getrequest().SetHeader("sec-fetch-user","?1");
_j._getrequest().SetHeader("upgrade-insecure-requests","1");
_j._getrequest().SetHeader("user-agent","Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/80.0.3987.87 Safari/537.36");
// The page request may take up to 60 seconds.
_j._getrequest().setTimeout((int) (60000));
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, (Object)(_j));
this.state = 8;
return;
case 8:
this.state = 1;
_j = (httpjob) result[0];
break;

case 1:
if (_j._success) { 
this.state = 3;
}else {
this.state = 5;
}break;

case 3:
this.state = 6;
_mapketqua.Put((Object)("result"),(Object)("SUCCESS"));
// Task id and token are cut out of the page with _stringsubbetwen, which returns an empty string
// when a marker is missing; either empty value turns the result back to ERROR.
_mapketqua.Put((Object)("task"),(Object)(_stringsubbetwen(_j._getstring(),"ilovepdfConfig.taskId = '","';")));
_mapketqua.Put((Object)("token"),(Object)(_stringsubbetwen(_j._getstring(),"\"token\":\"","\",\"")));
if ((BA.ObjectToString(_mapketqua.Get((Object)("task")))).equals("") || (BA.ObjectToString(_mapketqua.Get((Object)("token")))).equals("")) { 
_mapketqua.Put((Object)("result"),(Object)("ERROR"));
 };
break;

case 5:
this.state = 6;
_mapketqua.Put((Object)("result"),(Object)("ERROR"));
break;

case 6:
this.state = -1;
_j._release();
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_mapketqua);
return;
}
    }
}
}
/**
 * Returns a wrapper the caller waits on with WaitFor("complete"); the host name arrives as
 * result[0].
 */
public static anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _docserverolove() throws Exception{
ResumableSub_docserverolove rsub = new ResumableSub_docserverolove(null);
rsub.resume(processBA, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
// Shuffles the api1..api113 hosts and returns the first one that reports itself up
public static class ResumableSub_docserverolove extends BA.ResumableSub {
public ResumableSub_docserverolove(main parent) {
this.parent = parent;
}
main parent;
String _maychulive = "";
anywheresoftware.b4a.objects.collections.List _listrnd = null;
int _i = 0;
int _j = 0;
Object _k = null;
boolean _live = false;
/**
 * Loop bounds and steps are fields because the loops continue across resume calls.
 */
int step4;
int limit4;
int step7;
int limit7;
int step16;
int limit16;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);return;

case 0:
this.state = 1;
_maychulive = "";
_listrnd = new anywheresoftware.b4a.objects.collections.List();
_listrnd.Initialize();
break;

case 1:
// Fills the list with the host numbers 1 through 113.
this.step4 = 1;
this.limit4 = (int) (113);
_i = (int) (1) ;
this.state = 16;
break;

case 16:
this.state = 4;
if ((step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4)) this.state = 3;
break;

case 17:
this.state = 16;
_i = ((int)(0 + _i + step4)) ;
break;

case 3:
this.state = 17;
_listrnd.Add((Object)(_i));
break;

case 4:
// Fisher–Yates shuffle: from the last index down, each slot swaps with a random slot at or below
// it, since Rnd(0, i+1) yields 0 to i.
this.step7 = -1;
this.limit7 = (int) (0);
_i = (int) ((_listrnd.getSize()-1)) ;
this.state = 18;
break;

case 18:
this.state = 7;
if ((step7 > 0 && _i <= limit7) || (step7 < 0 && _i >= limit7)) this.state = 6;
break;

case 19:
this.state = 18;
_i = ((int)(0 + _i + step7)) ;
break;

case 6:
this.state = 19;
_j = 0;
_k = new Object();
_j = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (_i+1));
_k = _listrnd.Get(_j);
_listrnd.Set(_j,_listrnd.Get(_i));
_listrnd.Set(_i,_k);
break;

case 7:
this.state = 8;
// Fallback: the first shuffled host name is returned if no check reports the host up.
_maychulive = "api"+BA.ObjectToString(_listrnd.Get((int) (0)))+".ilovepdf.com";
break;

case 8:
this.step16 = 1;
this.limit16 = (int) (_listrnd.getSize()-1);
_i = (int) (0) ;
this.state = 20;
break;

case 20:
this.state = 15;
if ((step16 > 0 && _i <= limit16) || (step16 < 0 && _i >= limit16)) this.state = 10;
break;

case 21:
this.state = 20;
_i = ((int)(0 + _i + step16)) ;
break;

case 10:
this.state = 11;
// Hosts are checked one at a time, each bound by the 5-second timeout in _checklivehost, so the
// worst case is 113 checks in a row.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, (Object)(_checklivehost((int) (BA.ObjectToNumber(_listrnd.Get(_i))))));
this.state = 22;
return;
case 22:
this.state = 11;
_live = (Boolean) result[0];
break;

case 11:
this.state = 14;
if (_live) { 
this.state = 13;
}break;

case 13:
// The first host reported up ends the loop.
_maychulive = "api"+BA.ObjectToString(_listrnd.Get(_i))+".ilovepdf.com";
this.state = 15;
break;

case 14:
this.state = 21;
break;

case 15:
this.state = -1;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_maychulive);
return;
}
    }
}
}
/**
 * Draws one FontAwesome character centred in a 32 dip square and returns it as a drawable for
 * dialog icons.
 */
public static BitmapDrawable  _fontawesometobitmap(String _text,float _fontsize,int _color) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
B4XCanvas _cvs = null;
B4XViewWrapper.B4XFont _font = null;
B4XCanvas.B4XRect _r = null;
double _center = 0;
double _height = 0;
double _top = 0;
B4XViewWrapper.B4XBitmapWrapper _bmp = null;
BitmapDrawable _bd = null;
_p = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(B4XViewWrapper.XUI.CreatePanel(processBA,"").getObject()));
_p.SetLayoutAnimated((int) (0),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
_cvs = new B4XCanvas();
_cvs.Initialize((B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _p.getObject()));
_font = B4XViewWrapper.XUI.CreateFont(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME(),_fontsize);
_r = _cvs.MeasureText(_text,_font);
// the panel is square, so the horizontal centre also serves as the vertical one
_center = _cvs.getTargetRect().getCenterX();
_height = _r.getHeight();
_top = _r.getTop();
// Baseline y = centre − height/2 − top puts the text's box in the middle: centre 48 px, height 36
// and top −30 give 48 − 18 + 30 = 60.
_cvs.DrawText(processBA,_text,_cvs.getTargetRect().getCenterX(),(int) (_center-_height/2.0-_top),_font,_color,BA.getEnumFromString(Paint.Align.class,"CENTER"));
_bmp = _cvs.CreateBitmap();
_bd = new BitmapDrawable();
_bd.Initialize(_bmp.getObject());
// Releasing the canvas after CreateBitmap leaves the bitmap usable in the returned drawable.
_cvs.Release();
return _bd;
}
/**
 * Picks the unit from floor(log base 1024 of |bytes|): 1536 gives index 1 and 1536/1024 = 1.5,
 * shown as "1.5 KB" with up to _decimals fraction digits. Zero returns "0 Byte" before the
 * logarithm is taken.
 */
public static String  _formatfilesize(long _bytes,int _decimals) throws Exception{
String[] _units = null;
double _size = 0;
int _index = 0;
double _divisor = 0;
_units = new String[]{" Byte"," KB"," MB"," GB"," TB"," PB"," EB"," ZB"," YB"};
if (_bytes==0L) { 
return "0"+_units[0];
 }
_size = anywheresoftware.b4a.keywords.Common.Abs(_bytes);
_index = (int) anywheresoftware.b4a.keywords.Common.Floor(anywheresoftware.b4a.keywords.Common.Logarithm(_size,1024.0));
_divisor = anywheresoftware.b4a.keywords.Common.Power(1024.0,_index);
return anywheresoftware.b4a.keywords.Common.NumberFormat(_size/_divisor,(int) (1),_decimals)+_units[_index];
}
/**
 * Draws codes with Rnd(48, 123), i.e. 48 to 122, keeps only 48–57, 65–90 and 97–112, and retries
 * until the length is reached; a length of 0 or less returns an empty string.
 */
public static String  _generaterandomstring(int _length) throws Exception{
String _result = "";
int _code = 0;
while (_result.length()<_length) {
_code = anywheresoftware.b4a.keywords.Common.Rnd((int) (48),(int) (123));
if (_code>=48 && _code<=57 || _code>=65 && _code<=90 || _code>=97 && _code<=112) { 
_result = _result+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(_code));
 };
 }
return _result;
}
/**
 * Reads this class's static processBA by reflection. The class string is "class belritor…main",
 * and substring(6) drops the "class " prefix to leave the class name.
 */
public static anywheresoftware.b4j.object.JavaObject  _getba() throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.InitializeStatic(BA.ObjectToString(main.getObject()).substring(6));
return _jo.GetFieldJO("processBA");
}
/**
 * Strips folder and the last extension: "/x/report.v2.pdf" gives "report.v2". A name without a dot
 * makes substring throw.
 */
public static String  _getbasename(String _path) throws Exception{
String _filename = "";
_filename = _getfilename(_path);
return _filename.substring(0,_filename.lastIndexOf("."));
}
/**
 * The context of the process BA, passed to filenamegetter2022 to read display names.
 */
public static anywheresoftware.b4j.object.JavaObject  _getcontext() throws Exception{
return (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _getba().GetField("context"));
}
/**
 * A path with no dot returns the whole path, because lastIndexOf yields −1 and the substring
 * starts at 0.
 */
public static String  _getfileext(String _path) throws Exception{
return _path.substring(_path.lastIndexOf(".")+1);
}
/**
 * A path with no slash is returned whole for the same reason.
 */
public static String  _getfilename(String _path) throws Exception{
return _path.substring(_path.lastIndexOf("/")+1);
}
/**
 * Returns the parent folder: "/a/b/c.pdf" gives "/a/b", "/a/" gives "/a", "/x" gives "/" and "/"
 * itself stays "/".
 */
public static String  _getpath(String _path) throws Exception{
int _last = 0;
String _trimmed = "";
if ((_path).equals("/")) { 
return "/";
 }
_last = _path.lastIndexOf("/");
_trimmed = _last==_path.length()-1 ? _path.substring(0,_last) : _path;
return _trimmed.substring(0,_last!=0 ? _last : 1);
}
/**
 * Creates fresh wrapper objects on the current instance for every view and helper; layout loading
 * later binds the real views into them, so this must run before activity_create.
 */
public static String  _globals() throws Exception{
mostCurrent._img_logo_app_loading = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._dialogloading = new b4xdialog();
mostCurrent._ads = new clsadmob();
mostCurrent._banneradfixedsize = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
mostCurrent._iad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper();
mostCurrent._fm = new clsfile();
mostCurrent._cmd_gotoconvert = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._fileinfo2022 = new filenamegetter2022();
mostCurrent._filepicknew = new pickfile2022();
mostCurrent._uppdftocompress = new upload_multipart._reading_data_multipart();
mostCurrent._openmaterialfiledialogs = new materialfiledialogs();
mostCurrent._il = new UniversalImageLoader();
mostCurrent._iloptions = new uilOptions();
mostCurrent._popupmenu2 = new RSPopupMenu();
mostCurrent._tt = new tastytoastWrapper();
mostCurrent._il_circle = new UniversalImageLoader();
mostCurrent._iloptions_circle = new uilOptions();
mostCurrent._nativeme = new anywheresoftware.b4j.object.JavaObject();
mostCurrent._cmdmenu = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._popupmenu = new RSPopupMenu();
mostCurrent._navigation1 = new BottomNavigationViewWrapper();
mostCurrent._animatedgifview1 = new AnimatedGifViewWrapper();
mostCurrent._lblfakeads = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnl_album = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnl_download = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._item1 = new BottomNavigationItemWrapper();
mostCurrent._item2 = new BottomNavigationItemWrapper();
mostCurrent._pnl_bannerads = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._xclv = new customlistview();
mostCurrent._btn_downloadmain = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._dl_img_thumb = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._dl_lbl_title = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._dl_lbl_des = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._dl_btn_menu = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._pnl_dl_item = new anywheresoftware.b4a.objects.PanelWrapper();
_rowheight = 0;
mostCurrent._backtoexit = new pressbacktoexit();
mostCurrent._cmd_openapp = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lbl_titleapp = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnl_currentdown = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lbl_filenamesize = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_status_convert = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btn_convert = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._numberprogressbar1 = new NumberProgressBarWrapper();
mostCurrent._loadingindicatorview1 = new AVLoadingIndicatorViewWrapper();
mostCurrent._pnl_config = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._spn_levelcompress = new anywheresoftware.b4a.objects.SpinnerWrapper();
return "";
}
/**
 * Shows the error toast, resets the Convert tab and opens a feedback email with a fixed subject
 * and body.
 */
public static String  _has_error_emailnow() throws Exception{
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Has error when Compress! Please email to me"),anywheresoftware.b4a.keywords.Common.False);
_batdauchuyenfilemoi();
sharelib._emailfeedback(mostCurrent.activityBA,"Error on app "+anywheresoftware.b4a.keywords.Common.Application.getLabelName(),"I used your app but has error when compressing, please fix it!");
return "";
}
public static String  _hc_responseerror(OkHttpClientWrapper.OkHttpResponse _response,String _reason,int _statuscode,int _taskid) throws Exception{
// Only logs the error body; no UI state changes here.
anywheresoftware.b4a.keywords.Common.LogImpl("82293761",_response.getErrorResponse(),0);
return "";
}
public static String  _hc_responsesuccess(OkHttpClientWrapper.OkHttpResponse _response,int _taskid) throws Exception{
return "";
}
/**
 * Rebuilds the saved-files list from starter._thumucluu as sorted by _fm._sortfilebydate, one row
 * per file with time and date under the size and the file name as the row value; an empty folder
 * shows the go-to-convert button instead.
 */
public static void  _hien_thi_downloaded_files() throws Exception{
ResumableSub_hien_thi_downloaded_files rsub = new ResumableSub_hien_thi_downloaded_files(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_hien_thi_downloaded_files extends BA.ResumableSub {
public ResumableSub_hien_thi_downloaded_files(main parent) {
this.parent = parent;
}
main parent;
anywheresoftware.b4a.objects.collections.List _files = null;
int _i = 0;
clsfile._filenamedate _fs = null;
int step3;
int limit3;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
mostCurrent._xclv._clear();
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, (Object)(mostCurrent._fm._sortfilebydate(starter._thumucluu,anywheresoftware.b4a.keywords.Common.False)));
this.state = 10;
return;
case 10:
this.state = 1;
_files = (anywheresoftware.b4a.objects.collections.List) result[0];
break;

case 1:
this.step3 = 1;
// An empty list gives a limit of −1, so the loop body never runs.
this.limit3 = (int) (_files.getSize()-1);
_i = (int) (0) ;
this.state = 11;
break;

case 11:
this.state = 4;
if ((step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3)) this.state = 3;
break;

case 12:
this.state = 11;
_i = ((int)(0 + _i + step3)) ;
break;

case 3:
this.state = 12;
_fs = new clsfile._filenamedate();
_fs = (clsfile._filenamedate)(_files.Get(_i));
// Each row takes the list view's current width.
mostCurrent._xclv._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (Object)(_create_item_list_media(_fs.fm,DateTime.Time(_fs.ts)+" - "+DateTime.Date(_fs.ts),mostCurrent._xclv._asview().getWidth()).getObject()))),(Object)(_fs.fm));
break;

case 4:
// A non-empty list scrolls back to its first row and hides the go-to-convert button.
if (mostCurrent._xclv._getsize()>0) { 
this.state = 6;
}else {
this.state = 8;
}break;

case 6:
this.state = 9;
mostCurrent._xclv._jumptoitem((int) (0));
mostCurrent._cmd_gotoconvert.setVisible(anywheresoftware.b4a.keywords.Common.False);
break;

case 8:
this.state = 9;
anywheresoftware.b4a.keywords.Common.LogImpl("83014674","Show nut ban dau",0);
mostCurrent._cmd_gotoconvert.setVisible(anywheresoftware.b4a.keywords.Common.True);
break;

case 9:
this.state = -1;
break;
}
    }
}
}
/**
 * The chosen button arrives in _promptads_click.
 */
public static String  _hopthoai_moads() throws Exception{
colordialogwrapper _p = null;
_p = new colordialogwrapper();
_p.Initialize(mostCurrent.activityBA,"promptads");
_p.setAnimationEnable(anywheresoftware.b4a.keywords.Common.False);
_p.setContentText("My app is free so a little ads will help me more, thank you");
_p.setTitle("View interesting ads");
_p.Show("Yes","Cancel");
return "";
}
/**
 * The chosen button arrives in _promptmoreapps_click.
 */
public static String  _hopthoai_mofamilyads() throws Exception{
colordialogwrapper _p = null;
_p = new colordialogwrapper();
_p.Initialize(mostCurrent.activityBA,"promptmoreapps");
_p.setAnimationEnable(anywheresoftware.b4a.keywords.Common.False);
_p.setContentText("View can find more our interesting apps from Store");
_p.setTitle("More apps");
_p.Show("Yes","Cancel");
return "";
}
/**
 * The chosen button arrives in _promtprivacy_click.
 */
public static String  _hopthoai_privacy() throws Exception{
colordialogwrapper _p = null;
_p = new colordialogwrapper();
_p.Initialize(mostCurrent.activityBA,"promtprivacy");
_p.setAnimationEnable(anywheresoftware.b4a.keywords.Common.False);
_p.setContentText("Do you want to read more privacy policy");
_p.setTitle("Privacy Policy");
_p.Show("Yes","Cancel");
return "";
}
/**
 * Shows used over total space of the external and system partitions via this activity's busySpace
 * and totalSpace, formatted by _returnformatted: used 52000000 and total 128000000000 give
 * "52MB/128GB".
 */
public static String  _hopthoai_thongtinodia() throws Exception{
promptdialogwrapper _dlg1 = null;
long _totalspace = 0L;
long _busyspace = 0L;
_totalspace = BA.ObjectToLongNumber(mostCurrent._nativeme.RunMethod("totalSpace",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
_busyspace = BA.ObjectToLongNumber(mostCurrent._nativeme.RunMethod("busySpace",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
_dlg1 = new promptdialogwrapper();
_dlg1.Initialize(mostCurrent.activityBA,"promptodia");
_dlg1.setDialogType(_dlg1.getDIALOG_TYPE_INFO());
_dlg1.setTitle("Directory to save");
_dlg1.setAnimationEnable(anywheresoftware.b4a.keywords.Common.True);
_dlg1.setContentText("Phone/"+_folderapp+"\n"+_returnformatted(_busyspace,"")+_returnformatted(_totalspace,"/"));
_dlg1.Show("OK","");
return "";
}
/**
 * Clears the open-ad gate so the resume after the interstitial closes skips the open ad, then
 * preloads the next interstitial.
 */
public static String  _iad_adclosed() throws Exception{
_canshowopenads = anywheresoftware.b4a.keywords.Common.False;
try {
mostCurrent._iad.LoadAd(mostCurrent.activityBA);
 } 
       catch (Exception e8) {
			processBA.setLastException(e8); };
return "";
}
public static String  _iad_failedtoreceivead(String _errorcode) throws Exception{
return "";
}
public static String  _iad_ready(boolean _isready) throws Exception{
if (_isready) { 
anywheresoftware.b4a.keywords.Common.LogImpl("84063234","iad is ready.",0);
 }else {
// A failed load logs the last stored exception.
anywheresoftware.b4a.keywords.Common.LogImpl("84063237","Failed to load full screen ad: "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _iad_receivead() throws Exception{
return "";
}
/**
 * Also initialises the toast helper. Builds two loader configurations sharing placeholder
 * drawables from assets, one with rounded corners for _il and one circular for _il_circle; both
 * cache in memory and on disk, and noimage.png serves for empty and failed loads.
 */
public static String  _init_image_loader() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _loadingbitmap = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _loadingdrawable = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _emptybitmap = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _emptydrawable = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _failbitmap = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _faildrawable = null;
mostCurrent._tt.Initialize(processBA);
_loadingbitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_loadingdrawable = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_loadingbitmap.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"loadingimage.png");
_loadingdrawable.Initialize((android.graphics.Bitmap)(_loadingbitmap.getObject()));
_emptybitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_emptydrawable = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_emptybitmap.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"noimage.png");
_emptydrawable.Initialize((android.graphics.Bitmap)(_emptybitmap.getObject()));
_failbitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_faildrawable = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_failbitmap.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"noimage.png");
_faildrawable.Initialize((android.graphics.Bitmap)(_failbitmap.getObject()));
mostCurrent._iloptions.Initialize(processBA);
mostCurrent._iloptions.bitmapConfig565().cacheInMemory(anywheresoftware.b4a.keywords.Common.True).cacheOnDisc(anywheresoftware.b4a.keywords.Common.True).delayBeforeLoading((int) (0)).RoundedBitmapDisplayer(2,2).showImageForEmptyUri(_emptydrawable.getObject()).showImageOnLoading(_loadingdrawable.getObject()).showImageOnFail(_faildrawable.getObject());
mostCurrent._il.Initialize(processBA,"uil",mostCurrent._iloptions.build());
mostCurrent._iloptions_circle.Initialize(processBA);
mostCurrent._iloptions_circle.bitmapConfig565().cacheInMemory(anywheresoftware.b4a.keywords.Common.True).cacheOnDisc(anywheresoftware.b4a.keywords.Common.True).delayBeforeLoading((int) (0)).CircleBitmapDisplayer(anywheresoftware.b4a.keywords.Common.Colors.Transparent,(float) (1)).showImageForEmptyUri(_emptydrawable.getObject()).showImageOnLoading(_loadingdrawable.getObject()).showImageOnFail(_faildrawable.getObject());
mostCurrent._il_circle.Initialize(processBA,"uil",mostCurrent._iloptions_circle.build());
return "";
}
/**
 * Receives activity results from the proxy: args[0] is the result code and args[1] the returned
 * intent. RESULT_OK passes both to ProcessFileIntent; anything else calls Cancel2022_select, so
 * open2022file_result is raised either way.
 */
public static anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _ion_event(String _methodname,Object[] _args) throws Exception{
ResumableSub_ion_Event rsub = new ResumableSub_ion_Event(null,_methodname,_args);
rsub.resume(processBA, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_ion_Event extends BA.ResumableSub {
public ResumableSub_ion_Event(main parent,String _methodname,Object[] _args) {
this.parent = parent;
this._methodname = _methodname;
this._args = _args;
}
main parent;
String _methodname;
Object[] _args;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);return;

case 0:
this.state = 1;
break;

case 1:
// The boxed result code is compared with RESULT_OK (−1) through equals.
if (_args[0].equals(Activity.RESULT_OK)) { 
this.state = 3;
}else {
this.state = 5;
}break;

case 3:
this.state = 6;
mostCurrent._nativeme.RunMethod("ProcessFileIntent",new Object[]{_args[(int) (0)],_args[(int) (1)]});
break;

case 5:
this.state = 6;
mostCurrent._nativeme.RunMethod("Cancel2022_select",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
anywheresoftware.b4a.keywords.Common.LogImpl("86029318","Canceled",0);
break;

case 6:
this.state = -1;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.Null);
return;
}
    }
}
}
// Config file lines: 0 dev apps link, 1-3 forced update (flag, link, message), 4-6 promoted apps (flag, message, link), 9 full ads, 10 banner ads
public static String  _jobdone(httpjob _job) throws Exception{
// Only the job named read_data_online is handled. Each read splits the whole body on newlines
// again; a body too short for an index throws, the catch stores the exception, and fields read
// before that index keep their new values.
if (_job._success) { 
try {
if ((_job._jobname).equals("read_data_online")) { 
_link_dev_app = Regex.Split("\n",_job._getstring())[0];
_quangcaofull = BA.ObjectToBoolean(Regex.Split("\n",_job._getstring())[9]);
_quangcaobanner = BA.ObjectToBoolean(Regex.Split("\n",_job._getstring())[10]);
// A forced update shows a blocking message, opens the link and finishes the activity.
if ((Regex.Split("\n",_job._getstring())[1]).equals("1")) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence(Regex.Split("\n",_job._getstring())[3]),BA.ObjectToCharSequence("Update new version"),mostCurrent.activityBA);
anywheresoftware.b4a.objects.IntentWrapper _it = new anywheresoftware.b4a.objects.IntentWrapper();
_it.Initialize("android.intent.action.VIEW",Regex.Split("\n",_job._getstring())[2]);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_it.getObject()));
mostCurrent._activity.Finish();
return BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True);
 };
if ((Regex.Split("\n",_job._getstring())[4]).equals("1")) { 
// Msgbox2 blocks until the user answers; OK opens the promoted link and finishes the activity.
int _answer = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(Regex.Split("\n",_job._getstring())[5]),BA.ObjectToCharSequence("New Interesred Apps"),"OK","Cancel","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_answer==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
anywheresoftware.b4a.objects.IntentWrapper _it = new anywheresoftware.b4a.objects.IntentWrapper();
_it.Initialize("android.intent.action.VIEW",Regex.Split("\n",_job._getstring())[6]);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_it.getObject()));
mostCurrent._activity.Finish();
return BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True);
 };
 };
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e); };
 };
return "";
}
/**
 * The ad helper must be initialised before the consent chain queries its status.
 */
public static String  _khoitaoads() throws Exception{
mostCurrent._ads._initialize(processBA);
_checkconsentandaddads();
return "";
}
public static String  _lblfakeads_click() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("82162689","Da cick ads",0);
// A tap on the fake ad label only asks whether to show an interstitial.
_hopthoai_moads();
return "";
}
/**
 * Derives the three ad unit ids through _ads._decrypt, then places a 320×50 dip banner centred in
 * pnl_bannerads: left = (panel width − 320 dip)/2, so 1080 px at density 3 gives (1080 − 960)/2 =
 * 60. It preloads the interstitial and fetches an open ad whose events arrive as OpenAd_ReceiveAd
 * and OpenAd_FailedToReceiveAd.
 */
public static String  _loadads() throws Exception{
double _left = 0;
_codebannerid = mostCurrent._ads._decrypt("fd0dss0sxe06377<7;:33::76892:869678:83",3L);
_codeiadid = mostCurrent._ads._decrypt("fd0dss0sxe06377<7;:33::76892<<:3<6:735",3L);
_codeopenadsid = mostCurrent._ads._decrypt("fd0dss0sxe06377<7;:33::7689293649<56<6",3L);
mostCurrent._banneradfixedsize.Initialize2(mostCurrent.activityBA,"BannerAdFixedSize",_codebannerid,anywheresoftware.b4a.admobwrapper.AdViewWrapper.SIZE_BANNER);
_left = mostCurrent._pnl_bannerads.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320));
mostCurrent._pnl_bannerads.AddView(mostCurrent._banneradfixedsize.getObject(),(int) (_left/2.0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._banneradfixedsize.LoadAd();
mostCurrent._iad.Initialize(mostCurrent.activityBA,"iad",_codeiadid);
mostCurrent._iad.LoadAd(mostCurrent.activityBA);
mostCurrent._ads._fetchopenad(_codeopenadsid,main.getObject(),"OpenAd");
// Allows the next resume to show the fetched open ad.
_canshowopenads = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Position 0 shows the Convert panel and position 1 the Files panel, refreshing the list each time
 * it is shown.
 */
public static String  _navigation1_onnavigationitemclick(int _position) throws Exception{
if (_position==0) { 
mostCurrent._pnl_download.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnl_album.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
if (_position==1) { 
mostCurrent._pnl_album.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnl_download.setVisible(anywheresoftware.b4a.keywords.Common.False);
_hien_thi_downloaded_files();
 };
return "";
}
/**
 * Common end of every pick path: stores folder and filename as the btn_convert tag, read later by
 * _upload_file and _dd_complete, and shows name and size, e.g. "Size: 1.5 MB" for 1572864 bytes.
 */
public static String  _nhatduocfile(String _folder,String _filename) throws Exception{
anywheresoftware.b4a.objects.collections.Map _map = null;
_map = new anywheresoftware.b4a.objects.collections.Map();
_map.Initialize();
_map.Put((Object)("folder"),(Object)(_folder));
_map.Put((Object)("filename"),(Object)(_filename));
mostCurrent._btn_convert.setTag((Object)(_map.getObject()));
mostCurrent._pnl_config.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn_downloadmain.setVisible(anywheresoftware.b4a.keywords.Common.False);
_setlines(mostCurrent._lbl_filenamesize,(int) (2));
mostCurrent._lbl_filenamesize.setText(BA.ObjectToCharSequence("File: "+_filename+"\nSize: "+_formatfilesize(anywheresoftware.b4a.keywords.Common.File.Size(_folder,_filename),(int) (2))));
mostCurrent._lbl_status_convert.setText(BA.ObjectToCharSequence(_filename));
// The convert button appears only once a file is recorded, which keeps _upload_file from running
// without a tag.
mostCurrent._btn_convert.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _numberprogressbar1_onprogresschange(int _progress,int _max) throws Exception{
return "";
}
/**
 * Closes the splash when no open ad arrives, so start-up does not stay covered.
 */
public static String  _openad_failedtoreceivead(String _errorcode) throws Exception{
try {
if (mostCurrent._dialogloading._getvisible()) { 
mostCurrent._dialogloading._close((int) (0));
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e); };
return "";
}
/**
 * Closes the splash, waits 200 ms and shows the open ad. An exception in these steps jumps to
 * catchState 9 and ends at state 10, which logs on every path.
 */
public static void  _openad_receivead() throws Exception{
ResumableSub_OpenAd_ReceiveAd rsub = new ResumableSub_OpenAd_ReceiveAd(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_OpenAd_ReceiveAd extends BA.ResumableSub {
public ResumableSub_OpenAd_ReceiveAd(main parent) {
this.parent = parent;
}
main parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {

        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 10;
this.catchState = 9;
this.state = 3;
break;

case 3:
this.state = 4;
this.catchState = 9;
break;

case 4:
this.state = 7;
if (mostCurrent._dialogloading._getvisible()) { 
this.state = 6;
}break;

case 6:
this.state = 7;
mostCurrent._dialogloading._close((int) (0));
// The pause lets the dialog finish closing before the ad is shown.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (200));
this.state = 11;
return;
case 11:
this.state = 7;
mostCurrent._ads._showopenadifavailable((int) (0));
break;

case 7:
this.state = 10;
break;

case 9:
this.state = 10;
this.catchState = 0;
break;

case 10:
this.state = -1;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("85898249","aopen ads received",0);
break;
}
        }
        catch (Exception e) {
            // catchState 0 means no try block is active, so the exception is rethrown.
            if (catchState == 0)
                throw e;
            state = catchState;
            processBA.setLastException(e);
        }
    }
}
}
public static String  _popupmenu_dismiss() throws Exception{
return "";
}
/**
 * Ids match _cmdmenu_click: 0 resets to a new file, 2 shares a store link through a chooser, 3
 * asks for a rating, 4 opens a feedback email, 5 asks about the privacy page, 7 asks about more
 * apps and 8 shows the storage dialog.
 */
public static boolean  _popupmenu_menuitemclick(int _itemid) throws Exception{
if (_itemid==9) { 
anywheresoftware.b4a.keywords.Common.LogImpl("81900546","Gui email xin y kien",0);
sharelib._emailfeedback(mostCurrent.activityBA,"Report DCMA for app : "+anywheresoftware.b4a.keywords.Common.Application.getLabelName(),"Report DCMA for app ");
 };
if (_itemid==0) { 
mostCurrent._navigation1.selectTab((int) (0));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Ready to compress new PDF file"),anywheresoftware.b4a.keywords.Common.True);
_batdauchuyenfilemoi();
 };
if (_itemid==2) { 
_sharemessage(anywheresoftware.b4a.keywords.Common.Application.getLabelName()+" is a very good app! You can download here : https://play.google.com/store/apps/details?id="+anywheresoftware.b4a.keywords.Common.Application.getPackageName(),"choose");
 };
if (_itemid==3) { 
_xin5sao();
return anywheresoftware.b4a.keywords.Common.False;
 };
if (_itemid==4) { 
anywheresoftware.b4a.keywords.Common.LogImpl("81900569","Gui email xin y kien",0);
sharelib._emailfeedback(mostCurrent.activityBA,"About app : "+anywheresoftware.b4a.keywords.Common.Application.getLabelName(),"Some things need improve: ");
 };
if (_itemid==5) { 
anywheresoftware.b4a.keywords.Common.LogImpl("81900573","Mo web privacy",0);
_hopthoai_privacy();
 };
if (_itemid==7) { 
anywheresoftware.b4a.keywords.Common.LogImpl("81900578","Intent dev apps",0);
_hopthoai_mofamilyads();
 };
if (_itemid==8) { 
_hopthoai_thongtinodia();
 };
return anywheresoftware.b4a.keywords.Common.False;
}
public static String  _popupmenu2_dismiss() throws Exception{
return "";
}
/**
 * The file name comes from the list view's tag. Ids match _dl_btn_menu_click: 6 saves a copy
 * through the system document picker, 3 opens and 4 shares the file, and 5 asks for confirmation,
 * which _alertdialog_onclick carries out.
 */
public static boolean  _popupmenu2_menuitemclick(int _itemid) throws Exception{
String _tenfile = "";
de.donmanfred.AlertDialogBuilder _dlg = null;
_tenfile = BA.ObjectToString(mostCurrent._xclv._asview().getTag());
anywheresoftware.b4a.keywords.Common.LogImpl("81769475",BA.NumberToString(_itemid),0);
if (_itemid==6) { 
_tenfile = anywheresoftware.b4a.keywords.Common.File.Combine(starter._thumucluu,_tenfile);
// The name is joined to starter._thumucluu and split back into folder and name for OpenInput; the
// stream is handed to _saveas.
_saveas(anywheresoftware.b4a.keywords.Common.File.OpenInput(_getpath(_tenfile),_getfilename(_tenfile)),"application/octet-stream",_getfilename(_tenfile));
 };
if (_itemid==3) { 
mostCurrent._fm._opensharefile(anywheresoftware.b4a.keywords.Common.True,_tenfile,mostCurrent._fm._travemimetype(_tenfile));
 };
if (_itemid==4) { 
mostCurrent._fm._opensharefile(anywheresoftware.b4a.keywords.Common.False,_tenfile,mostCurrent._fm._travemimetype(_tenfile));
 };
if (_itemid==5) { 
_dlg = new de.donmanfred.AlertDialogBuilder();
_dlg.Initialize(mostCurrent.activityBA,"AlertDialog");
_dlg.setCancelable(anywheresoftware.b4a.keywords.Common.True).setNegativeButton(BA.ObjectToCharSequence("No")).setPositiveButton(BA.ObjectToCharSequence("Yes")).setIcon2(_fontawesometobitmap(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf128))),(float) (30),anywheresoftware.b4a.keywords.Common.Colors.Red).getObject()).setTitle(BA.ObjectToCharSequence("Delete?")).setMessage(BA.ObjectToCharSequence("Do you want to delete?")).show();
 };
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * Process-wide defaults, set once by initializeProcessGlobals; _canshowopenads starts true so the
 * first resume may show an open ad.
 */
public static String  _process_globals() throws Exception{
_canshowopenads = anywheresoftware.b4a.keywords.Common.True;
_ion = new anywheresoftware.b4j.object.JavaObject();
_quangcaofull = anywheresoftware.b4a.keywords.Common.False;
_quangcaobanner = anywheresoftware.b4a.keywords.Common.False;
_urlconfig = "myyux?44yzumfs3ytu4f2tsjiwn{j4xrfwyfuu8=4";
_codebannerid = "YOUR_BANNER_AD_UNIT_ID";
_codeiadid = "YOUR_INTERSTITIAL_AD_UNIT_ID";
_codeopenadsid = "YOUR_APP_OPEN_AD_UNIT_ID";
_rndomnameserver = "";
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_link_privacy = "https://privacy-policy.example/policy";
_link_dev_app = "";
_gifscache = new anywheresoftware.b4a.objects.collections.Map();
_folderapp = "PDF-Compressor";
_rp = new anywheresoftware.b4a.objects.RuntimePermissions();
return "";
}
public static String  _promptads_click(String _button) throws Exception{
// Only the "Yes" button shows the interstitial.
if ((_button).equals("Yes")) { 
anywheresoftware.b4a.keywords.Common.LogImpl("83407874","Hien thi quang cao fukll",0);
_show_full_ads();
 };
return "";
}
public static String  _promptmoreapps_click(String _button) throws Exception{
if ((_button).equals("Yes")) { 
anywheresoftware.b4a.keywords.Common.LogImpl("83670019","Intent mo cua hang",0);
sharelib._xemthemapps(mostCurrent.activityBA,_link_dev_app);
 };
return "";
}
public static String  _promptodia_promptclick() throws Exception{
return "";
}
public static String  _promtprivacy_click(String _button) throws Exception{
if ((_button).equals("Yes")) { 
// Opens the privacy page in a browser only on "Yes".
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(anywheresoftware.b4a.phone.Phone.PhoneIntents.OpenBrowser(_link_privacy)));
 };
return "";
}
/**
 * Builds _length lowercase letters; Rnd(Asc("a"), Asc("z")+1) covers a through z because the upper
 * bound is exclusive. A length below 1 returns an empty string.
 */
public static String  _random_chu(int _length) throws Exception{
anywheresoftware.b4a.keywords.StringBuilderWrapper _sb = null;
int _i = 0;
_sb = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_sb.Initialize();
{
final int step4 = 1;
final int limit4 = _length;
_i = (int) (1) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
_sb.Append(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(anywheresoftware.b4a.keywords.Common.Rnd(anywheresoftware.b4a.keywords.Common.Asc("a"),anywheresoftware.b4a.keywords.Common.Asc("z")+1))));
 }
};
return _sb.ToString();
}
/**
 * Queues the config download named read_data_online with a 5-minute timeout; the address is the
 * base returned by starter._decryptstringads(_urlconfig) plus a fixed file name, and the reply is
 * handled in _jobdone. The catch only covers building the request.
 */
public static String  _read_data_online() throws Exception{
httpjob _j = null;
try {
_j = new httpjob();
_j._initialize(processBA,"read_data_online",main.getObject());
_j._getrequest().setTimeout((int) (300000));
_j._download(starter._decryptstringads(_urlconfig)+"update-pdfcompress2022-25112021.txt");
_j._getrequest().SetHeader("User-Agent","Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/114.0.0.0 Safari/537.36 Edg/114.0.1823.82");
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("An error occurred, please try again"),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Picks the unit from the decimal digit count with powers of 1000: up to 3 digits Bytes, 4–6 KB,
 * 7–9 MB, 10 or more GB; 52000000 has 8 digits and gives "52MB". _text is placed in front, e.g.
 * "/" before the total.
 */
public static String  _returnformatted(long _bytes,String _text) throws Exception{
if (BA.NumberToString(_bytes).length()<4) { 
return _text+anywheresoftware.b4a.keywords.Common.NumberFormat(_bytes,(int) (0),(int) (2))+"Bytes";
 }else if(BA.NumberToString(_bytes).length()>3 && BA.NumberToString(_bytes).length()<7) { 
return _text+anywheresoftware.b4a.keywords.Common.NumberFormat(_bytes/(double)1000.0,(int) (0),(int) (2))+"KB";
 }else if(BA.NumberToString(_bytes).length()>6 && BA.NumberToString(_bytes).length()<10) { 
return _text+anywheresoftware.b4a.keywords.Common.NumberFormat(_bytes/(double)1000000.0,(int) (0),(int) (2))+"MB";
 }else if(BA.NumberToString(_bytes).length()>9) { 
return _text+anywheresoftware.b4a.keywords.Common.NumberFormat(_bytes/(double)1000000000.0,(int) (0),(int) (2))+"GB";
 };
return "";
}
/**
 * Asks for a destination through ACTION_CREATE_DOCUMENT with _title as the suggested name, then
 * copies _source to the chosen URI. Resolves True after the copy and False when the picker is
 * cancelled, closing _source in that case.
 */
public static anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _saveas(anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _source,String _mimetype,String _title) throws Exception{
ResumableSub_SaveAs rsub = new ResumableSub_SaveAs(null,_source,_mimetype,_title);
rsub.resume(processBA, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_SaveAs extends BA.ResumableSub {
public ResumableSub_SaveAs(main parent,anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _source,String _mimetype,String _title) {
this.parent = parent;
this._source = _source;
this._mimetype = _mimetype;
this._title = _title;
}
main parent;
anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _source;
String _mimetype;
String _title;
anywheresoftware.b4a.objects.IntentWrapper _intent = null;
String _methodname = "";
Object[] _args = null;
anywheresoftware.b4a.objects.IntentWrapper _result = null;
anywheresoftware.b4j.object.JavaObject _jo = null;
anywheresoftware.b4j.object.JavaObject _ctxt = null;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);return;

case 0:
this.state = 1;
_intent = new anywheresoftware.b4a.objects.IntentWrapper();
_intent.Initialize("android.intent.action.CREATE_DOCUMENT","");
_intent.AddCategory("android.intent.category.OPENABLE");
anywheresoftware.b4a.keywords.Common.LogImpl("81703940","Can phai test voi api moi",0);
_intent.PutExtra("android.content.extra.SHOW_ADVANCED",(Object)(anywheresoftware.b4a.keywords.Common.True));
_intent.PutExtra("android.content.extra.FANCY",(Object)(anywheresoftware.b4a.keywords.Common.True));
_intent.PutExtra("android.content.extra.SHOW_FILESIZE",(Object)(anywheresoftware.b4a.keywords.Common.True));
_intent.PutExtra("android.intent.extra.TITLE",(Object)(_title));
_intent.SetType(_mimetype);
_startactivityforresult(_intent);
// The picker result comes back through the proxy as ion_event; result[1] holds its argument array
// with code and intent.
anywheresoftware.b4a.keywords.Common.WaitFor("ion_event", processBA, this, null);
this.state = 5;
return;
case 5:
this.state = 1;
_methodname = (String) result[0];
_args = (Object[]) result[1];
break;

case 1:
this.state = 4;
if ((Activity.RESULT_OK == BA.ObjectToNumber(_args[(int) (0)]))) { 
this.state = 3;
}break;

case 3:
this.state = 4;
_result = new anywheresoftware.b4a.objects.IntentWrapper();
_result = (anywheresoftware.b4a.objects.IntentWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.IntentWrapper(), (android.content.Intent)(_args[(int) (1)]));
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (Object)(_result.getObject()));
_ctxt = new anywheresoftware.b4j.object.JavaObject();
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
// Opens an output stream on the returned URI through the content resolver of this context.
_out = (anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper(), (java.io.OutputStream)(_ctxt.InitializeContext(processBA).RunMethodJO("getContentResolver",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).RunMethod("openOutputStream",new Object[]{(Object)(_jo.RunMethod("getData",(Object[])(anywheresoftware.b4a.keywords.Common.Null)))})));
anywheresoftware.b4a.keywords.Common.File.Copy2((java.io.InputStream)(_source.getObject()),(java.io.OutputStream)(_out.getObject()));
_out.Close();
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.True);
return;

case 4:
this.state = -1;
_source.Close();
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.False);
return;
}
    }
}
}
/**
 * Newer picker path: pauses open ads, launches _filepicknew._open_file through
 * _startactivityforresult and waits for open2022file_result, raised by ProcessFileIntent or
 * Cancel2022_select. A pick whose display name ends in .pdf is copied into the internal cache
 * under that name and handed to _nhatduocfile.
 */
public static void  _selectfile() throws Exception{
ResumableSub_SelectFile rsub = new ResumableSub_SelectFile(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_SelectFile extends BA.ResumableSub {
public ResumableSub_SelectFile(main parent) {
this.parent = parent;
}
main parent;
boolean _success = false;
String _dir = "";
String _fullfilename = "";
anywheresoftware.b4a.objects.ContentResolverWrapper.UriWrapper _uri1 = null;
String _file_name_input = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// keeps the open ad from showing over the picker
_canshowopenads = anywheresoftware.b4a.keywords.Common.False;
_startactivityforresult(mostCurrent._filepicknew._open_file());
anywheresoftware.b4a.keywords.Common.WaitFor("open2022file_result", processBA, this, null);
this.state = 17;
return;
case 17:
this.state = 1;
_success = (Boolean) result[0];
_dir = (String) result[1];
_fullfilename = (String) result[2];
// The gate is restored whether or not a file was chosen.
_canshowopenads = anywheresoftware.b4a.keywords.Common.True;
break;

case 1:
if (_success==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 3;
}else {
this.state = 15;
}break;

case 3:
this.state = 4;
mostCurrent._fileinfo2022._initialize(processBA,_getcontext());
anywheresoftware.b4a.keywords.Common.LogImpl("82621447",_fullfilename,0);
_uri1 = new anywheresoftware.b4a.objects.ContentResolverWrapper.UriWrapper();
_uri1.Parse(_fullfilename);
// Returns "ERROR-ERROR" when the name cannot be read, which ends the sub after a message.
_file_name_input = mostCurrent._fileinfo2022._getdisplaynamesize((anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (Object)(_uri1.getObject())));
break;

case 4:
this.state = 7;
if ((_file_name_input).equals("ERROR-ERROR")) { 
this.state = 6;
}break;

case 6:
this.state = 7;
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Can not select file. Please try again with other picker"),BA.ObjectToCharSequence("Can not select file"),processBA);
return;

case 7:
this.state = 8;
anywheresoftware.b4a.keywords.Common.LogImpl("82621457","Check them co phai la dinh dang file can ko nua nhe",0);
anywheresoftware.b4a.keywords.Common.LogImpl("82621462","Coi nhu la xong va tien hanh cho nhan nut convert thoi",0);
break;

case 8:
// The check uses the display name, not the URI, and is lower-cased, so "Report.PDF" passes.
if (_getfilename(_file_name_input).toLowerCase().endsWith(".pdf")) { 
this.state = 10;
}else {
this.state = 12;
}break;

case 10:
this.state = 13;
_file_name_input = _getfilename(_file_name_input);
// For a content pick _dir is "ContentDir" and _fullfilename the URI string, so the copy reads
// through the content resolver into the internal cache.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, (Object)(anywheresoftware.b4a.keywords.Common.File.CopyAsync(processBA,_dir,_fullfilename,anywheresoftware.b4a.keywords.Common.File.getDirInternalCache(),_file_name_input)));
this.state = 18;
return;
case 18:
this.state = 13;
_success = (Boolean) result[0];
anywheresoftware.b4a.keywords.Common.LogImpl("82621471","Success: "+BA.ObjectToString(_success),0);
if (_success) { 
_nhatduocfile(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache(),_file_name_input);
 }else {
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Can not select file. Please try again with other picker"),BA.ObjectToCharSequence("Can not select file"),processBA);
 };
break;

case 12:
this.state = 13;
mostCurrent._tt.showErrorToast("Please select PDF file to compress");
break;

case 13:
this.state = 16;
break;

case 15:
this.state = 16;
anywheresoftware.b4a.keywords.Common.LogImpl("82621481","Thong bao loi",0);
mostCurrent._tt.showErrorToast("Please select PDF file to compress");
break;

case 16:
this.state = -1;
break;
}
    }
}
}
/**
 * Calls TextView.setLines through reflection, fixing the label's height to that many lines.
 */
public static String  _setlines(anywheresoftware.b4a.objects.LabelWrapper _label,int _lines) throws Exception{
((anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _label.getObject())).RunMethod("setLines",new Object[]{(Object)(_lines)});
return "";
}
/**
 * Builds the share intent through this activity's intnt method; only the target "choose", in any
 * case, yields a chooser, while any other target passes an empty package.
 */
public static String  _sharemessage(String _message,String _target) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
String _pkg = "";
anywheresoftware.b4a.objects.IntentWrapper _it = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.InitializeContext(processBA);
_pkg = BA.switchObjectToInt(_target.toLowerCase(),"choose")!=0 ? "" : "choose";
_it = (anywheresoftware.b4a.objects.IntentWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.IntentWrapper(), (android.content.Intent)(_jo.RunMethod("intnt",(Object[])(new String[]{_message,_pkg}))));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_it.getObject()));
return "";
}
/**
 * Shows the interstitial if loaded and then requests the next one; if none is ready it only
 * requests one. The open-ad gate is cleared either way.
 */
public static String  _show_full_ads() throws Exception{
_canshowopenads = anywheresoftware.b4a.keywords.Common.False;
try {
if (mostCurrent._iad.getReady()) { 
mostCurrent._iad.Show(mostCurrent.activityBA);
_canshowopenads = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._iad.LoadAd(mostCurrent.activityBA);
 }else {
mostCurrent._iad.LoadAd(mostCurrent.activityBA);
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e); };
return "";
}
/**
 * Creates an IOnActivityResult proxy whose calls are raised as ion_event, keeps it in _ion, and
 * starts the intent through processBA's startActivityForResult so the result comes back to that
 * proxy.
 */
public static String  _startactivityforresult(anywheresoftware.b4a.objects.IntentWrapper _intent) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = _getba();
_ion = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _jo.CreateEvent(processBA,"anywheresoftware.b4a.IOnActivityResult","ion",anywheresoftware.b4a.keywords.Common.Null));
_jo.RunMethod("startActivityForResult",new Object[]{_ion.getObject(),_intent.getObject()});
return "";
}
/**
 * Takes the trimmed text between the last _start and the next _end after it: ("a=[x] b=[y]", "[",
 * "]") gives "y". A missing _start returns ""; a missing _end makes substring throw, which the
 * catch turns into "".
 */
public static String  _stringsubbetwen(String _text,String _start,String _end) throws Exception{
int _from = 0;
int _to = 0;
try {
_from = _text.lastIndexOf(_start);
if (_from<0) { 
return "";
 };
_to = _text.indexOf(_end,_from);
return _text.substring(_from+_start.length(),_to).trim();
 } 
       catch (Exception e) {
			processBA.setLastException(e);
return "";
 }
}
/**
 * Below API 29 the file dialog needs storage permission, so the request dialog comes first when it
 * is missing.
 */
public static String  _tienhanhchonfile() throws Exception{
if (!_rp.Check(_rp.PERMISSION_WRITE_EXTERNAL_STORAGE)) { 
_dialog_request_permission();
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("8262149","Da duoc cap quyen roi sao?",0);
_chonfile();
 };
return "";
}
/**
 * Starts the compression: shows progress, fetches host, task and token, then hands the picked file
 * to the upload service; an unsuccessful fetch ends in the error report.
 */
public static void  _upload_file() throws Exception{
ResumableSub_upload_file rsub = new ResumableSub_upload_file(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_upload_file extends BA.ResumableSub {
public ResumableSub_upload_file(main parent) {
this.parent = parent;
}
main parent;
anywheresoftware.b4a.objects.collections.Map _mapfilechon = null;
anywheresoftware.b4a.objects.collections.Map _mapkq = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// The progress dialog covers the host lookup and token fetch; step 6 hides it on both success and
// failure.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("Preparing to compress..."));
mostCurrent._btn_convert.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnl_config.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnl_currentdown.setVisible(anywheresoftware.b4a.keywords.Common.True);
_mapfilechon = new anywheresoftware.b4a.objects.collections.Map();
_mapfilechon = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(mostCurrent._btn_convert.getTag())));
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, (Object)(_docipdfvalue()));
this.state = 7;
return;
case 7:
this.state = 1;
_mapkq = (anywheresoftware.b4a.objects.collections.Map) result[0];
break;

case 1:
if ((_mapkq.Get((Object)("result"))).equals((Object)("SUCCESS"))) { 
this.state = 3;
}else {
this.state = 5;
}break;

case 3:
this.state = 6;
// The upload goes to /v1/upload on the chosen host with the token as bearer and the task id; the
// upload service reports back under the event name uppdftocompress.
mostCurrent._uppdftocompress.urlread = "https://"+_rndomnameserver+"/v1/upload";
mostCurrent._uppdftocompress.EventName = "uppdftocompress";
mostCurrent._uppdftocompress.Target = main.getObject();
mostCurrent._uppdftocompress.directory = BA.ObjectToString(_mapfilechon.Get((Object)("folder")));
mostCurrent._uppdftocompress.filenameval = BA.ObjectToString(_mapfilechon.Get((Object)("filename")));
mostCurrent._uppdftocompress.bear = BA.ObjectToString(_mapkq.Get((Object)("token")));
mostCurrent._uppdftocompress.task = BA.ObjectToString(_mapkq.Get((Object)("task")));
// CallSubDelayed2 starts the upload service if needed and runs StartUpload_MultiPart_PDF there
// once it is ready.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(upload_multipart.getObject()),"StartUpload_MultiPart_PDF",(Object)(mostCurrent._uppdftocompress));
break;

case 5:
this.state = 6;
_has_error_emailnow();
break;

case 6:
this.state = -1;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
break;
}
    }
}
}
/**
 * Raised when the multipart upload ends. On success it reads server_filename from the JSON reply
 * and posts a process request to /v1/process with level, task and file names, waiting up to 10
 * minutes. Status TaskSuccess goes to _day_ra_tai; a failure mentioning WrongPassword asks for the
 * password to be removed; every other outcome ends in _has_error_emailnow.
 */
public static void  _uppdftocompress_complete(httpjob_upload_multipart_data _job) throws Exception{
ResumableSub_uppdftocompress_Complete rsub = new ResumableSub_uppdftocompress_Complete(null,_job);
rsub.resume(processBA, null);
}
public static class ResumableSub_uppdftocompress_Complete extends BA.ResumableSub {
public ResumableSub_uppdftocompress_Complete(main parent,httpjob_upload_multipart_data _job) {
this.parent = parent;
this._job = _job;
}
main parent;
httpjob_upload_multipart_data _job;
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.Map _root = null;
String _server_filename = "";
anywheresoftware.b4a.objects.collections.Map _mapguiconvert = null;
httpjob _httpstartconvert = null;
String _status = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
if (_job._success==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 3;
}else {
this.state = 41;
}break;

case 3:
this.state = 4;
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_job._getstring());
_root = new anywheresoftware.b4a.objects.collections.Map();
_root = _parser.NextObject();
_server_filename = BA.ObjectToString(_root.Get((Object)("server_filename")));
mostCurrent._numberprogressbar1.setProgress((int) (0));
mostCurrent._numberprogressbar1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lbl_status_convert.setText(BA.ObjectToCharSequence("Compressing PDF..."));
mostCurrent._loadingindicatorview1.setVisible(anywheresoftware.b4a.keywords.Common.True);
_mapguiconvert = new anywheresoftware.b4a.objects.collections.Map();
_mapguiconvert.Initialize();
break;

case 4:
this.state = 9;
// Three separate checks map spinner index 0, 1 and 2 to extreme, recommended and low; exactly one
// of them matches a valid selection.
if (mostCurrent._spn_levelcompress.getSelectedIndex()==0) { 
this.state = 6;
}break;

case 6:
this.state = 9;
_mapguiconvert.Put((Object)("compression_level"),(Object)("extreme"));
break;

case 9:
this.state = 10;
break;

case 10:
this.state = 15;
if (mostCurrent._spn_levelcompress.getSelectedIndex()==1) { 
this.state = 12;
}break;

case 12:
this.state = 15;
_mapguiconvert.Put((Object)("compression_level"),(Object)("recommended"));
break;

case 15:
this.state = 16;
break;

case 16:
this.state = 21;
if (mostCurrent._spn_levelcompress.getSelectedIndex()==2) { 
this.state = 18;
}break;

case 18:
this.state = 21;
_mapguiconvert.Put((Object)("compression_level"),(Object)("low"));
break;

case 21:
this.state = 22;
_mapguiconvert.Put((Object)("level"),(Object)("null"));
_mapguiconvert.Put((Object)("output_filename"),(Object)("{filename}_compressed"));
_mapguiconvert.Put((Object)("packaged_filename"),(Object)("ilovepdf_compressed"));
_mapguiconvert.Put((Object)("tool"),(Object)("compress"));
_mapguiconvert.Put((Object)("task"),(Object)(mostCurrent._uppdftocompress.task));
// References the uploaded file by the server name from the upload reply and by its local name.
_mapguiconvert.Put((Object)("files[0][server_filename]"),(Object)(_server_filename));
_mapguiconvert.Put((Object)("files[0][filename]"),(Object)(mostCurrent._uppdftocompress.filenameval));
_httpstartconvert = new httpjob();
_httpstartconvert._initialize(processBA,"",main.getObject());
_httpstartconvert._postmultipart("https://"+_rndomnameserver+"/v1/process",_mapguiconvert,(anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(anywheresoftware.b4a.keywords.Common.Null)));
_httpstartconvert._getrequest().SetHeader("Accept","application/json");
// The same token that authorised the upload authorises the process call.
_httpstartconvert._getrequest().SetHeader("Authorization","Bearer "+mostCurrent._uppdftocompress.bear);
_httpstartconvert._getrequest().SetHeader("referer","https://www.ilovepdf.com/compress_pdf");
_httpstartconvert._getrequest().SetHeader("user-agent","Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/80.0.3987.87 Safari/537.36");
_httpstartconvert._getrequest().setTimeout((int) (600000));
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, (Object)(_httpstartconvert));
this.state = 43;
return;
case 43:
this.state = 22;
_httpstartconvert = (httpjob) result[0];
break;

case 22:
if (_httpstartconvert._success==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 24;
}else {
this.state = 32;
}break;

case 24:
this.state = 25;
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_httpstartconvert._getstring());
_root = new anywheresoftware.b4a.objects.collections.Map();
_root = _parser.NextObject();
_status = BA.ObjectToString(_root.Get((Object)("status")));
break;

case 25:
if ((_status).equals("TaskSuccess")) { 
this.state = 27;
}else {
this.state = 29;
}break;

case 27:
this.state = 30;
// The reply holds filesize and output_filesize, which _day_ra_tai reads to show the saving.
_day_ra_tai(_root);
anywheresoftware.b4a.keywords.Common.LogImpl("84980788","Tien hanh tai voi link la ",0);
break;

case 29:
this.state = 30;
_has_error_emailnow();
break;

case 30:
this.state = 39;
break;

case 32:
this.state = 33;
break;

case 33:
// The failed job's error text is searched; for a password-protected PDF the tab is reset after a
// blocking message.
if (_httpstartconvert._errormessage.contains("WrongPassword")) { 
this.state = 35;
}else {
this.state = 37;
}break;

case 35:
this.state = 38;
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("This PDF is protected by Password, Please remove password before compress"),BA.ObjectToCharSequence("Password PDF"),mostCurrent.activityBA);
_batdauchuyenfilemoi();
break;

case 37:
this.state = 38;
_has_error_emailnow();
break;

case 38:
this.state = 39;
break;

case 39:
this.state = 42;
break;

case 41:
this.state = 42;
_has_error_emailnow();
break;

case 42:
this.state = -1;
break;
}
    }
}
}
/**
 * Same formula as _dd_progress with "Reading" in front; any exception while updating is stored and
 * the UI left as it was.
 */
public static String  _uppdftocompress_progress(long _progresscurent,long _progresstotal) throws Exception{
try {
mostCurrent._lbl_status_convert.setText(BA.ObjectToCharSequence("Reading "+anywheresoftware.b4a.keywords.Common.NumberFormat( (double) (((double)_progresscurent/(double)_progresstotal)*100),(int) (0),(int) (0))+"%-"+anywheresoftware.b4a.keywords.Common.NumberFormat((double) (_progresscurent/(double)1024),(int) (0),(int) (0))+"KB / "+anywheresoftware.b4a.keywords.Common.NumberFormat((double) (_progresstotal/(double)1024),(int) (0),(int) (0))+"KB"));
mostCurrent._numberprogressbar1.setProgress((int)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.NumberFormat((double) (((double)_progresscurent/(double)_progresstotal)*100),(int) (0),(int) (0)))));
mostCurrent._numberprogressbar1.setProgressTextSize((float) (25));
mostCurrent._numberprogressbar1.setSuffix("%");
mostCurrent._numberprogressbar1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._numberprogressbar1.setProgressTextVisible(anywheresoftware.b4a.keywords.Common.True);
 } 
       catch (Exception e8) {
			processBA.setLastException(e8); };
return "";
}
public static String  _xclv_itemclick(int _index,Object _value) throws Exception{
// The interstitial is requested before the file opens, so it can show when the user returns.
_show_full_ads();
mostCurrent._fm._opensharefile(anywheresoftware.b4a.keywords.Common.True,BA.ObjectToString(_value),mostCurrent._fm._travemimetype(BA.ObjectToString(_value)));
return "";
}
/**
 * Rating dialog that cannot be dismissed without a button; the choice arrives in
 * _alertdialogxinsao_onclick.
 */
public static String  _xin5sao() throws Exception{
de.donmanfred.AlertDialogBuilder _dlg = null;
_dlg = new de.donmanfred.AlertDialogBuilder();
_dlg.Initialize(mostCurrent.activityBA,"alertdialogxinsao");
_dlg.setCancelable(anywheresoftware.b4a.keywords.Common.False).setNeutralButton(BA.ObjectToCharSequence("Cancel")).setNegativeButton(BA.ObjectToCharSequence("1-4 Stars")).setPositiveButton(BA.ObjectToCharSequence("5 Stars")).setIcon2(_fontawesometobitmap(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf087))),(float) (30),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (9),(int) (119),(int) (210))).getObject()).setTitle(BA.ObjectToCharSequence("Rate app")).setMessage(BA.ObjectToCharSequence("I'm a new programmer, programming is my passion,"+" if you like the app you can rate 5 stars or give suggestions!")).show();
return "";
}
/**
 * Sum of block count times block size for the external storage directory and the system root
 * directory.
 */
public static long  totalSpace() {
StatFs _sdstats = getStats(true);
StatFs _rootsstats = getStats(false);
return _sdstats.getBlockCountLong()*_sdstats.getBlockSizeLong()+_rootsstats.getBlockCountLong()*_rootsstats.getBlockSizeLong();
}
/**
 * Same two partitions as totalSpace, using StatFs's byte totals directly.
 */
public static long  getTotalBytes() {
StatFs _sdstats = getStats(true);
StatFs _rootsstats = getStats(false);
return _sdstats.getTotalBytes()+_rootsstats.getTotalBytes();
}
/**
 * Available bytes of the external storage and system root partitions added together.
 */
public static long  getAvailableBytes() {
StatFs _sdstats = getStats(true);
StatFs _rootsstats = getStats(false);
return _sdstats.getAvailableBytes()+_rootsstats.getAvailableBytes();
}
/**
 * Free blocks times block size for both partitions added together.
 */
public static long  freeSpace() {
StatFs _sdstats = getStats(true);
StatFs _rootsstats = getStats(false);
return _sdstats.getAvailableBlocksLong()*_sdstats.getBlockSizeLong()+_rootsstats.getAvailableBlocksLong()*_rootsstats.getBlockSizeLong();
}
/**
 * Total of both partitions minus their available space; _hopthoai_thongtinodia shows it as the
 * used amount.
 */
public static long  busySpace() {
StatFs _sdstats = getStats(true);
StatFs _rootsstats = getStats(false);
return _sdstats.getBlockCountLong()*_sdstats.getBlockSizeLong()+_rootsstats.getBlockCountLong()*_rootsstats.getBlockSizeLong()-(_sdstats.getAvailableBlocksLong()*_sdstats.getBlockSizeLong()+_rootsstats.getAvailableBlocksLong()*_rootsstats.getBlockSizeLong());
}
/**
 * true selects the external storage directory, false the system root directory.
 */
private static StatFs  getStats(boolean _sdcard) {
String _path = _sdcard ? Environment.getExternalStorageDirectory().getAbsolutePath() : Environment.getRootDirectory().getAbsolutePath();
return new StatFs(_path);
}
/**
 * Plain-text ACTION_SEND carrying _text; "choose" wraps it in a chooser titled "Share using", any
 * other value is set as the target package.
 */
public Intent intnt(String _text, String _pkg) {
Intent _intent = new Intent("android.intent.action.SEND");
_intent.setType("text/plain");
_intent.putExtra("android.intent.extra.TEXT", _text);
if ("choose".equals(_pkg)) {
return Intent.createChooser(_intent, "Share using");
}
_intent.setPackage(_pkg);
return _intent;
}
/**
 * Raises open2022file_result with (false, "", "") so a waiting _selectfile resumes with no file.
 */
public void Cancel2022_select() {
processBA.raiseEventFromDifferentThread(this, null, 0, "open2022file_result", false, new Object[]{false, "", ""});
}
// Reports the picked file back through open2022file_result: (success, folder, path)
public void ProcessFileIntent(int _resultcode, Intent _intent) {
String _folder = null;
String _path;
// A file URI yields an empty folder and its path; a content URI yields folder "ContentDir" with
// the whole URI string as path; any other scheme, a null intent or data, or a non-OK code reports
// failure.
if (_resultcode == Activity.RESULT_OK && _intent != null && _intent.getData() != null) {
try {
Uri _data = _intent.getData();
String _scheme = _data.getScheme();
if ("file".equals(_scheme)) {
_path = _data.getPath();
_folder = "";
} else if ("content".equals(_scheme)) {
_folder = "ContentDir";
_path = _data.toString();
} else {
_path = null;
}
} catch (Exception e) {
throw new RuntimeException(e);
}
} else {
_path = null;
}
if (_folder != null && _path != null) {
processBA.raiseEventFromDifferentThread(this, null, 0, "open2022file_result", false, new Object[]{true, _folder, _path});
return;
}
processBA.raiseEventFromDifferentThread(this, null, 0, "open2022file_result", false, new Object[]{false, "", ""});
}

/**
 * Empty handler; the event of this name is received by the WaitFor in ResumableSub_dd_Complete.
 */
public static void _addtogallery_complete() throws Exception {}

/**
 * Empty handler; the event of this name is received by the WaitFor in
 * ResumableSub_btn_downloadmain_Click.
 */
public static void _cc_result(boolean _success, String _dir, String _filename) throws Exception {}

/**
 * Empty handler; "complete" events are received by the WaitFor calls that wait on copies and
 * resumable subs.
 */
public static void _complete(boolean _success) throws Exception {}

/**
 * Empty handler; the event is received by the WaitFor in ResumableSub_CheckConsentAndAddAds.
 */
public static void _mobileads_ready() throws Exception {}

/**
 * Empty handler; the event is received by the WaitFor in ResumableSub_dialog_request_permission.
 */
public static void _msgbox_result(int _result) throws Exception {}

/**
 * Empty handler; the event is received by the WaitFor in ResumableSub_SelectFile.
 */
public static void _open2022file_result(boolean _success, String _dir, String _fullfilename) throws Exception {}

    /**
     * Polls every 5 ms until the current layout has a non-zero width, fixes its layout params to
     * the measured pixel size, and then runs afterFirstLayout once.
     */
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            // Stops when the work is already done or no instance is current.
            if (afterFirstLayout || mostCurrent == null) {
                return;
            }
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }

    /**
     * Raises <eventName>_click with the item title as sender and always reports the click as
     * handled.
     */
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    /**
     * Runs activity_keypress; a null or true result consumes the key, and an unconsumed back key
     * finishes the activity.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            Boolean handled = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (handled == null || handled) {
                return true;
            }
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
    }

    /**
     * Posted from onResume; raises activity_resume only if the instance it was made for is still
     * mostCurrent when it runs. The weak reference lets a finished activity be collected while the
     * message waits.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }

        @Override
        public void run() {
            main current = mostCurrent;
            if (current == null || current != activity.get()) {
                return;
            }
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
            if (current == mostCurrent) {
                processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
            }
        }
    }
}
