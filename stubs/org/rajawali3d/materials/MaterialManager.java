// Stand-in for the 3D engine's material manager: nothing is on a GPU, so nothing is freed.
package org.rajawali3d.materials;

public class MaterialManager {

    /** Frees the material. */
    public void removeMaterial(Material material) {
    }
}
