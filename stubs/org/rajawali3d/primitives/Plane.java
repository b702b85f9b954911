// Stand-in for the 3D engine's plane: a flat quad that keeps its scale, position and material
// (nothing is drawn, so its size, segments, rotation and sides are not kept).
package org.rajawali3d.primitives;

import org.rajawali3d.materials.Material;

public class Plane {

    private double scaleX = 1;
    private double scaleY = 1;
    private double x;
    private double y;
    private double z;
    private Material material;

    public Plane(float width, float height, int segmentsW, int segmentsH) {
    }

    /** Sets the x scale. */
    public void setScaleX(double scaleX) {
        this.scaleX = scaleX;
    }

    /** Sets the y scale. */
    public void setScaleY(double scaleY) {
        this.scaleY = scaleY;
    }

    /** Sets whether both faces show. */
    public void d(boolean doubleSided) {
    }

    /** Sets the rotation in degrees. */
    public void a(double rotation) {
    }

    public void setMaterial(Material material) {
        this.material = material;
    }

    /** Sets the position. */
    public void setPosition(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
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

    public Material getMaterial() {
        return material;
    }
}
