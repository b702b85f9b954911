// Stand-in for the 3D engine's texture base type, here for its error type only.
package org.rajawali3d.materials.textures;

public class ATexture {

    /** A texture a material cannot take. */
    public static class TextureException extends Exception {
    }
}
