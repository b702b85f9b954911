// Stand-in for the library that decodes the app's licence key from its two hidden parts. By
// project policy it decodes nothing: it returns an empty key.
package d.a.a.a;

public class a_2 {

    /** An empty key, whatever the parts. */
    public static char[] a(char[] first, char[] second) {
        return new char[0];
    }
}
