/*
 * Static helpers that start activities on the caller's BA: a mail composer prefilled with a
 * subject and text, a view intent for a link, and an icon bitmap drawn through main.
 */
package belritor.pdf.compressor.compress.file.pdf;

import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;

public class sharelib {
public static String _process_globals() throws Exception{
return "";
}
public static String _emailfeedback(BA _ba,String _subject,String _text) throws Exception{
IntentWrapper _it = null;
_it = new IntentWrapper();
// SENDTO with a bare mailto: URI leaves the recipient empty and lets only mail apps answer.
_it.Initialize("android.intent.action.SENDTO","mailto:");
_it.PutExtra(Intent.EXTRA_SUBJECT,(Object)(_subject));
_it.PutExtra(Intent.EXTRA_TEXT,(Object)(_text));
anywheresoftware.b4a.keywords.Common.StartActivity(_ba,(Object)(_it.getObject()));
return "";
}
public static BitmapDrawable _codetobitmap(BA _ba,String _text,float _fontsize,int _color) throws Exception{
// the same glyph drawing as main's
return main._fontawesometobitmap(_text,_fontsize,_color);
}
public static String _xemthemapps(BA _ba,String _link) throws Exception{
IntentWrapper _it = null;
_it = new IntentWrapper();
// ACTION_VIEW on the link opens whichever app handles that URI.
_it.Initialize(_it.ACTION_VIEW,_link);
anywheresoftware.b4a.keywords.Common.StartActivity(_ba,(Object)(_it.getObject()));
return "";
}
}
