package belritor.pdf.compressor.compress.file.pdf;

// httputils2service serves httpjob_upload_multipart_data jobs; this module holds no state of its own.
public class hu2s_uploadmultipart {
public static String  _process_globals() throws Exception{
return "";
}
}
