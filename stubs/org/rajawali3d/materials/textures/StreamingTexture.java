// Stand-in for the 3D engine's video texture: keeps its player. Without a GPU surface
// there is no frame to copy.
package org.rajawali3d.materials.textures;

import android.media.MediaPlayer;

public class StreamingTexture {

    private final MediaPlayer mediaPlayer;

    public StreamingTexture(String name, MediaPlayer mediaPlayer) {
        // The name is not kept here, unlike the engine's texture.
        this.mediaPlayer = mediaPlayer;
    }

    /** Takes the player's latest frame: none to take here. */
    public void update() {
    }

    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }
}
