// Stand-in for the B4A runtime's Common keywords (written from the app's callers).
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.widget.Toast;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.Random;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class Common {
    public static float Density = 1f;
    public static final boolean True = true;
    public static final boolean False = false;
    public static final Object Null = null;
    public static final anywheresoftware.b4a.objects.streams.File File = new anywheresoftware.b4a.objects.streams.File();
    public static final anywheresoftware.b4a.keywords.constants.Colors Colors = new anywheresoftware.b4a.keywords.constants.Colors();
    public static final anywheresoftware.b4a.keywords.constants.KeyCodes KeyCodes = new anywheresoftware.b4a.keywords.constants.KeyCodes();
    public static final anywheresoftware.b4a.keywords.constants.DialogResponse DialogResponse = new anywheresoftware.b4a.keywords.constants.DialogResponse();
    public static final anywheresoftware.b4a.keywords.constants.TypefaceWrapper Typeface = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
    public static final B4AApplication Application = new B4AApplication();
    private static final Random random = new Random();
    private static ProgressDialog progressDialog;

    public static class ResumableSubWrapper extends AbsObjectWrapper<BA.ResumableSub> {
    }

    /**
     * In this stub, id and color are ignored and the text goes only to the Android log under the
     * tag B4A; the B4A runtime also passes the color on to its IDE log.
     */
    public static void LogImpl(String id, String message, int color) {
        Log.i("B4A", message);
    }

    public static int DipToCurrent(int length) {
        return (int) (Density * length);
    }

    public static int PerXToCurrent(float percent, BA ba) {
        return (int) (ba.vg.getWidth() * percent / 100);
    }

    public static int PerYToCurrent(float percent, BA ba) {
        return (int) (ba.vg.getHeight() * percent / 100);
    }

    public static List ArrayToList(Object[] array) {
        return (List) AbsObjectWrapper.ConvertToWrapper(new List(), new ArrayList<Object>(Arrays.asList(array)));
    }

    public static void StartActivity(BA ba, Object activity) {
        Activity current = ba.currentActivity();
        Context ctx = current != null ? current : ba.context;
        Intent intent = activity instanceof Intent ? (Intent) activity : new Intent(ctx, (Class<?>) activity);
        if (current == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        ctx.startActivity(intent);
    }

    public static void ToastMessageShow(CharSequence message, boolean longDuration) {
        Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object senderFilter) {
        BA.registerWaiter(event, ba, rs, senderFilter);
    }

    public static void Sleep(final BA ba, final BA.ResumableSub rs, int milliseconds) {
        BA.handler.postDelayed(new Runnable() {
            public void run() {
                try {
                    rs.resume(ba, null);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        }, milliseconds);
    }

    public static void ReturnFromResumableSub(BA.ResumableSub rs, Object value) {
        BA.completeWaiter("complete", rs, value);
    }

    public static void CallSubDelayed(BA ba, Object component, String sub) {
        post(ba, component, sub);
    }

    public static void CallSubDelayed2(BA ba, Object component, String sub, Object argument) {
        post(ba, component, sub, argument);
    }

    public static void CallSubDelayed3(BA ba, Object component, String sub, Object argument1, Object argument2) {
        post(ba, component, sub, argument1, argument2);
    }

    private static void post(BA ba, Object component, final String sub, final Object... args) {
        final BA target = component instanceof Class ? ServiceHelper.startModule((Class<?>) component)
                : component instanceof BA ? (BA) component : ((B4AClass.ImplB4AClass) component).ba;
        final Object sender = ba.eventsTarget != null ? ba.eventsTarget : ba;
        BA.handler.post(new Runnable() {
            public void run() {
                target.raiseEvent2(sender, true, sub, false, args);
            }
        });
    }

    public static char Chr(int code) {
        return (char) code;
    }

    public static int Asc(String s) {
        return s.charAt(0);
    }

    public static int Rnd(int min, int max) {
        return min + random.nextInt(max - min);
    }

    public static String NumberFormat(double number, int minimumIntegers, int maximumFractions) {
        DecimalFormat format = new DecimalFormat("#,##0", DecimalFormatSymbols.getInstance(Locale.US));
        format.setMinimumIntegerDigits(minimumIntegers);
        format.setMaximumFractionDigits(maximumFractions);
        return format.format(number);
    }

    public static double Floor(double d) {
        return Math.floor(d);
    }

    public static double Abs(double d) {
        return Math.abs(d);
    }

    public static double Logarithm(double number, double base) {
        return Math.log(number) / Math.log(base);
    }

    public static double Power(double base, double exponent) {
        return Math.pow(base, exponent);
    }

    /**
     * The format argument is ignored, so every value is printed as BA.ObjectToString gives it; the
     * B4A runtime applies the format, for example a number format written inside a smart string.
     */
    public static String SmartStringFormatter(String format, Object value) {
        return BA.ObjectToString(value);
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmapSample(String dir, String fileName, int maxWidth, int maxHeight) throws java.io.IOException {
        CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
        b.InitializeSample(dir, fileName, maxWidth, maxHeight);
        return b;
    }

    public static Object Sender(BA ba) {
        return BA.senderHolder.get();
    }

    public static Object LastException(BA ba) {
        return BA.lastException();
    }

    public static void Msgbox(CharSequence message, CharSequence title, BA ba) {
        Msgbox.modalLoop(dialog(message, title, "OK", "", "", null, ba, null).create());
    }

    public static int Msgbox2(CharSequence message, CharSequence title, String positive, String cancel, String negative, Bitmap icon, BA ba) {
        final int[] result = {DialogResponse.CANCEL};
        Msgbox.modalLoop(dialog(message, title, positive, cancel, negative, icon, ba, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface d, int which) {
                result[0] = which;
            }
        }).create());
        return result[0];
    }

    public static Object MsgboxAsync(CharSequence message, CharSequence title, BA ba) {
        return Msgbox2Async(message, title, "OK", "", "", null, ba, true);
    }

    public static Object Msgbox2Async(CharSequence message, CharSequence title, String positive, String cancel, String negative,
                                      CanvasWrapper.BitmapWrapper icon, final BA ba, boolean cancelable) {
        final AlertDialog[] shown = new AlertDialog[1];
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface d, int which) {
                ba.raiseEventFromUI(shown[0], "msgbox_result", which);
            }
        };
        AlertDialog.Builder b = dialog(message, title, positive, cancel, negative, icon == null ? null : icon.getObject(), ba, listener);
        b.setCancelable(cancelable);
        shown[0] = b.show();
        return shown[0];
    }

    private static AlertDialog.Builder dialog(CharSequence message, CharSequence title, String positive, String cancel, String negative,
                                              Bitmap icon, BA ba, DialogInterface.OnClickListener listener) {
        Context ctx = ba.uiContext();
        AlertDialog.Builder b = new AlertDialog.Builder(ctx).setMessage(message).setTitle(title);
        if (positive.length() > 0) b.setPositiveButton(positive, listener);
        if (cancel.length() > 0) b.setNeutralButton(cancel, listener);
        if (negative.length() > 0) b.setNegativeButton(negative, listener);
        if (icon != null) b.setIcon(new BitmapDrawable(ctx.getResources(), icon));
        return b;
    }

    public static void ProgressDialogShow(BA ba, CharSequence text) {
        ProgressDialogHide();
        progressDialog = ProgressDialog.show(ba.uiContext(), "", text, true, false);
    }

    public static void ProgressDialogHide() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
}
