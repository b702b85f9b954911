// Stand-in for the 3D engine's material: keeps its textures.
package org.rajawali3d.materials;

import java.util.ArrayList;
import java.util.List;

import org.rajawali3d.materials.textures.ATexture;
import org.rajawali3d.materials.textures.StreamingTexture;

public class Material {

    private final List<StreamingTexture> textures = new ArrayList<>();

    /** Sets how much the colour counts: nothing is drawn, so it is not kept. */
    public void setColorInfluence(float colorInfluence) {
    }

    /** Adds a texture; the stand-in never refuses one. */
    public void addTexture(StreamingTexture texture) throws ATexture.TextureException {
        // A texture added twice is listed twice; the engine skips a texture it already holds.
        textures.add(texture);
    }

    /** Removes a texture. */
    public void removeTexture(StreamingTexture texture) {
        textures.remove(texture);
    }

    public List<StreamingTexture> getTextures() {
        return textures;
    }
}
