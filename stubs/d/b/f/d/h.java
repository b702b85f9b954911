// Stand-in for the 3D engine's video texture: keeps its player. Without a GPU surface
// there is no frame to copy.
package d.b.f.d;

import android.media.MediaPlayer;

public class h {

    private final MediaPlayer mediaPlayer;

    public h(String name, MediaPlayer mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
    }

    /** Takes the player's latest frame: none to take here. */
    public void x() {
    }

    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }
}
