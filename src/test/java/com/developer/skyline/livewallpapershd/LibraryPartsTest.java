/*
 * Checks three things in one Robolectric test. The opengl header is shown at the raw resource's
 * own pixel size. The GIF bytes transcoder hands back exactly the bytes a GifDrawable was built
 * from. LicenseKeyHolder yields the same chars that d.a.a.a.a_2.a returns for two fixed inputs.
 */
package com.developer.skyline.livewallpapershd;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.transcode.GifDrawableBytesTranscoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LibraryPartsTest {

    @Test
    public void transcodersAndLicenseKeyHolder() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        ImageView header = a.findViewById(R.id.opengl);
        // The header loads asynchronously, so the check is retried through Host.idleUntil. Sizes
        // are compared as "WxH" strings so that a failure prints both.
        assertTrue(Host.idleUntil(() -> header.getDrawable() != null));
        Bitmap shown = ((BitmapDrawable) header.getDrawable()).getBitmap();
        Bitmap raw = BitmapFactory.decodeStream(a.getResources().openRawResource(R.raw.opengl));
        assertEquals(raw.getWidth() + "x" + raw.getHeight(), shown.getWidth() + "x" + shown.getHeight());
        byte[] gif = {'G', 'I', 'F', '8', '9', 'a', 1, 0, 1, 0};
        // A ten-byte array starting with the GIF89a signature must come out of the transcoder
        // unchanged.
        assertArrayEquals(gif, new GifDrawableBytesTranscoder().transcode(() -> new GifDrawable(gif), new Options()).get());
        char[] key = d.a.a.a.a_2.a("YOUR_KEY_PART_1".toCharArray(), "YOUR_KEY_PART_2".toCharArray());
        assertArrayEquals(key, new LicenseKeyHolder().getDecodedKey());
    }
}
