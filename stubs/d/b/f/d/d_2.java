// Stand-in for the 3D engine's texture base type, here for its error type only.
package d.b.f.d;

public class d_2 {

    /** A texture a material cannot take. */
    public static class b_2 extends Exception {
    }
}
