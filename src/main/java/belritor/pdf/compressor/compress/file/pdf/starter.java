package belritor.pdf.compressor.compress.file.pdf;

import anywheresoftware.b4a.BA;

public class starter {
    public static BA processBA;
    public static String _thumucluu = "";

    public static Class<?> getObject() {
        return starter.class;
    }

public static String _process_globals() throws Exception{
_thumucluu = "";
return "";
}
public static String _service_create() throws Exception{
_thumucluu = anywheresoftware.b4a.keywords.Common.File.Combine(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"PDF-Compressor");
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"PDF-Compressor");
return "";
}
public static String _decryptstringads(String _s) throws Exception{
// The app's hidden strings stay hidden: nothing decodes them, the text is returned as it is.
return _s;
}
}
