// Stand-in for the 3D engine's camera: nothing is drawn, so what it is told is not kept.
package org.rajawali3d.cameras;

public class Camera {

    /** Takes a point (x, y, z): not kept. */
    public void a(double x, double y, double z) {
    }
}
