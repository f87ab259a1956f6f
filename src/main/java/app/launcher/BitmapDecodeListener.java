package app.launcher;

import android.graphics.ImageDecoder;

/** Listener handed to ImageDecoder.decodeBitmap; it configures the decoder once the image header is read. */
public interface BitmapDecodeListener extends ImageDecoder.OnHeaderDecodedListener {
}
