// Stand-in for the 3D engine's scene: keeps its camera and the objects added.
package d.b.j;

import java.util.ArrayList;
import java.util.List;

import d.b.c.a_2;
import d.b.i.b_2;

public class Scene {

    private final List<b_2> children = new ArrayList<>();
    private a_2 camera;

    Scene(a_2 camera) {
        this.camera = camera;
    }

    /** Replaces the camera oldCamera with newCamera. */
    public void a(a_2 oldCamera, a_2 newCamera) {
        if (camera == oldCamera) {
            camera = newCamera;
        }
    }

    /** Sets the background colour: nothing is drawn, so it is not kept. */
    public void a(int color) {
    }

    /** Adds an object. */
    public void a(b_2 child) {
        children.add(child);
    }

    public a_2 getCamera() {
        return camera;
    }

    public List<b_2> getChildren() {
        return children;
    }
}
