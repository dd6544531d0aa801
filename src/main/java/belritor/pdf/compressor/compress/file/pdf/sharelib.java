package belritor.pdf.compressor.compress.file.pdf;

import android.content.Intent;
import android.graphics.Paint;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XCanvas;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;

public class sharelib {
public static String _process_globals() throws Exception{
return "";
}
public static String _emailfeedback(BA _ba,String _subject,String _text) throws Exception{
IntentWrapper _it = null;
_it = new IntentWrapper();
_it.Initialize("android.intent.action.SENDTO","mailto:");
_it.PutExtra(Intent.EXTRA_SUBJECT,(Object)(_subject));
_it.PutExtra(Intent.EXTRA_TEXT,(Object)(_text));
anywheresoftware.b4a.keywords.Common.StartActivity(_ba,(Object)(_it.getObject()));
return "";
}
public static BitmapDrawable _codetobitmap(BA _ba,String _text,float _fontsize,int _color) throws Exception{
PanelWrapper _p = null;
B4XCanvas _cvs = null;
B4XViewWrapper.B4XFont _font = null;
B4XCanvas.B4XRect _r = null;
double _center = 0;
BitmapDrawable _bd = null;
_p = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (android.view.ViewGroup)(B4XViewWrapper.XUI.CreatePanel(_ba,"").getObject()));
_p.SetLayoutAnimated((int) (0),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
_cvs = new B4XCanvas();
_cvs.Initialize((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _p.getObject()));
_font = B4XViewWrapper.XUI.CreateFont(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME(),_fontsize);
_r = _cvs.MeasureText(_text,_font);
_center = _cvs.getTargetRect().getCenterX();
_cvs.DrawText(_ba,_text,_cvs.getTargetRect().getCenterX(),(int) (_center-_r.getHeight()/2.0-_r.getTop()),_font,_color,BA.getEnumFromString(Paint.Align.class,"CENTER"));
_bd = new BitmapDrawable();
_bd.Initialize(_cvs.CreateBitmap().getObject());
_cvs.Release();
return _bd;
}
public static String _xemthemapps(BA _ba,String _link) throws Exception{
IntentWrapper _it = null;
_it = new IntentWrapper();
_it.Initialize(_it.ACTION_VIEW,_link);
anywheresoftware.b4a.keywords.Common.StartActivity(_ba,(Object)(_it.getObject()));
return "";
}
}
