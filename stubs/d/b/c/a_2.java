// Stand-in for the 3D engine's camera: nothing is drawn, so its position is not kept.
package d.b.c;

public class a_2 {

    /** Sets the position. */
    public void a(double x, double y, double z) {
    }
}
