/*
 * Continuation frame for the image saver's suspending save call. On resume it records the result,
 * sets the sign bit of label and re-enters saveImage with this frame, so the save continues from
 * its saved state.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import dralalio.launcher.util.ImageSaver;

public final class ImageSaveTask extends ContinuationBase {
    public int label;
    public Object result;
    public final ImageSaver launcher;

    public ImageSaveTask(ImageSaver launcher, Continuation continuation) {
        super(continuation);
        this.launcher = launcher;
    }

    @Override
    public final Object invokeSuspend(Object result) throws ImageSaver.ImageSaveException {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.launcher.saveImage(null, null, null, null, null, this);
    }
}
