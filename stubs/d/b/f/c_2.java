// Stand-in for the 3D engine's material: keeps its textures.
package d.b.f;

import java.util.ArrayList;
import java.util.List;

import d.b.f.d.d_2;
import d.b.f.d.h;

public class c_2 {

    private final List<h> textures = new ArrayList<>();

    /** Sets how much the colour counts: nothing is drawn, so it is not kept. */
    public void a(float colorInfluence) {
    }

    /** Adds a texture; the stand-in never refuses one. */
    public void a(h texture) throws d_2.b_2 {
        textures.add(texture);
    }

    /** Removes a texture. */
    public void b(h texture) {
        textures.remove(texture);
    }

    public List<h> getTextures() {
        return textures;
    }
}
