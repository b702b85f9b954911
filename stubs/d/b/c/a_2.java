// Stand-in for the 3D engine's camera: keeps its position.
package d.b.c;

public class a_2 {

    private double x;
    private double y;
    private double z;

    /** Sets the position. */
    public void a(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }
}
