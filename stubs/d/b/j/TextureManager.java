// Stand-in for the 3D engine's texture manager: nothing is on a GPU, so nothing is uploaded or freed.
package d.b.j;

import d.b.f.d.h;

public class TextureManager {

    /** Uploads the texture again. */
    public void b(h texture) {
    }

    /** Frees the texture. */
    public void d(h texture) {
    }
}
