package belritor.pdf.compressor.compress.file.pdf;

// httputils2service serves hj jobs; this module holds no state of its own.
public class hu2s {
public static String  _process_globals() throws Exception{
return "";
}
}
