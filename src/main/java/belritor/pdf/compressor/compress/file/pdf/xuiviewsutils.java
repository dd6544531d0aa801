/*
 * Holds a process-globals hook that sets nothing and returns an empty string.
 */
package belritor.pdf.compressor.compress.file.pdf;

public class xuiviewsutils {
public static String _process_globals() throws Exception{
return "";
}
}
