/*
 * Checks that ImageEncoder.toPng gives PNG bytes that Pixmap's own decoder reads back at the same
 * 3 by 2 size, with each row y landing on row 1 - y.
 */
package com.rensalix.image;

import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.utils.GdxNativesLoader;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class ImageEncoderTest {

    @Test
    public void aPixmapBecomesPngBytesOfTheSameSizeWithItsRowsReversed() {
        GdxNativesLoader.load();
        Pixmap pixmap = new Pixmap(3, 2, Pixmap.Format.RGBA8888);
        pixmap.setColor(0.2f, 0.4f, 0.6f, 1f);
        pixmap.fill();
        // One pixel of a different colour at (2, 1) makes the flip visible: it must come back at
        // (2, 0) of the decoded image.
        pixmap.drawPixel(2, 1, 0xff0000ff);
        byte[] png = ImageEncoder.toPng(pixmap);
        Pixmap decoded = new Pixmap(png, 0, png.length);
        assertEquals(3, decoded.getWidth());
        assertEquals(2, decoded.getHeight());
        for (int x = 0; x < 3; x++) {
            for (int y = 0; y < 2; y++) {
                assertEquals(pixmap.getPixel(x, y), decoded.getPixel(x, 1 - y));
            }
        }
    }
}
