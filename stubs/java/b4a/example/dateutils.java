// Stand-in for the dateutils code module, which the app names only for its process globals.
package b4a.example;

public class dateutils {
    public static String _process_globals() throws Exception {
        return "";
    }
}
