/*
 * Encodes a libGDX Pixmap as PNG bytes in memory and returns null if writing fails. The encoder is
 * disposed in finally on both paths.
 */
package com.rensalix.image;

import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.PixmapIO;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class ImageEncoder {
    public static byte[] toPng(final Pixmap pixmap) {
        final ByteArrayOutputStream stream = new ByteArrayOutputStream();
        final PixmapIO.PNG png = new PixmapIO.PNG();
        try {
            png.write(stream, pixmap);
        } catch (final IOException e) {
            // Failure is reported as null rather than an exception, so callers must check for it.
            return null;
        } finally {
            png.dispose();
        }
        return stream.toByteArray();
    }

}
