/*
 * Module with no globals of its own; _process_globals only returns an empty string.
 */
package belritor.pdf.compressor.compress.file.pdf;

public class b4xcollections {
public static String _process_globals() throws Exception{
return "";
}
}
