// Stand-in for the 3D engine's texture manager: nothing is on a GPU, so nothing is uploaded or freed.
package org.rajawali3d.materials.textures;

public class TextureManager {

    /** Uploads the texture again. */
    public void replaceTexture(StreamingTexture texture) {
    }

    /** Frees the texture. */
    public void removeTexture(StreamingTexture texture) {
    }
}
