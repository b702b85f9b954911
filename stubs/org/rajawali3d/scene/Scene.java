// Stand-in for the 3D engine's scene: keeps its camera and the objects added.
package org.rajawali3d.scene;

import java.util.ArrayList;
import java.util.List;

import org.rajawali3d.cameras.Camera;
import org.rajawali3d.primitives.Plane;

public class Scene {

    private final List<Plane> children = new ArrayList<>();
    private Camera camera;

    public Scene(Camera camera) {
        this.camera = camera;
    }

    /** Replaces the camera oldCamera with newCamera. */
    public void replaceAndSwitchCamera(Camera oldCamera, Camera newCamera) {
        // Only the current camera is compared; the engine looks for oldCamera among all the
        // scene's cameras.
        if (camera == oldCamera) {
            camera = newCamera;
        }
    }

    /** Sets the background colour: nothing is drawn, so it is not kept. */
    public void setBackgroundColor(int color) {
    }

    /** Adds an object. */
    public void addChild(Plane child) {
        children.add(child);
    }

    public Camera getCamera() {
        return camera;
    }

    public List<Plane> getChildren() {
        return children;
    }
}
