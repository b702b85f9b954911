// Stand-in for the 3D engine's material manager: nothing is on a GPU, so nothing is freed.
package d.b.j;

import d.b.f.c_2;

public class MaterialManager {

    /** Frees the material. */
    public void c(c_2 material) {
    }
}
