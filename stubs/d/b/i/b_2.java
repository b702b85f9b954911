// Stand-in for the 3D engine's plane: a flat quad that keeps its size, scale, position, rotation
// and material (nothing is drawn, so its segments are not kept).
package d.b.i;

import d.b.f.c_2;

public class b_2 {

    private final float width;
    private final float height;
    private double scaleX = 1;
    private double scaleY = 1;
    private double x;
    private double y;
    private double z;
    private double rotation;
    private boolean doubleSided;
    private c_2 material;

    public b_2(float width, float height, int segmentsW, int segmentsH) {
        this.width = width;
        this.height = height;
    }

    /** Sets the x scale. */
    public void c(double scaleX) {
        this.scaleX = scaleX;
    }

    /** Sets the y scale. */
    public void d(double scaleY) {
        this.scaleY = scaleY;
    }

    /** Sets whether both faces show. */
    public void d(boolean doubleSided) {
        this.doubleSided = doubleSided;
    }

    /** Sets the rotation in degrees. */
    public void a(double rotation) {
        this.rotation = rotation;
    }

    public void a(c_2 material) {
        this.material = material;
    }

    /** Sets the position. */
    public void b(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public double getScaleX() {
        return scaleX;
    }

    public double getScaleY() {
        return scaleY;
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

    public double getRotation() {
        return rotation;
    }

    public boolean isDoubleSided() {
        return doubleSided;
    }

    public c_2 getMaterial() {
        return material;
    }
}
