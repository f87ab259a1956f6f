/*
 * Wraps an Animatable with an int kind and forwards the base class's start2 and stop2 to it. The
 * kind decides whether the call goes through the Animatable interface or through a cast to
 * AnimatableDrawable.
 */
package app.launcher;

import android.graphics.drawable.Animatable;

public final class AnimatableAction extends ProtoEnumUtils {
    public final int kind;
    public final Animatable animatable;

    public AnimatableAction(Animatable animatable, int kind) {
        super(0);
        this.kind = kind;
        this.animatable = animatable;
    }

    // Kind 0 drives a plain Animatable, any other kind an AnimatableDrawable
    @Override
    public final void start2() {
        int kind = this.kind;
        Animatable animatable = this.animatable;
        switch (kind) {
            case 0:
                animatable.start();
                return;
            default:
                ((AnimatableDrawable) animatable).start();
                return;
        }
    }

    @Override
    public final void stop2() {
        int kind = this.kind;
        Animatable animatable = this.animatable;
        switch (kind) {
            case 0:
                animatable.stop();
                return;
            default:
                ((AnimatableDrawable) animatable).stop();
                return;
        }
    }
}
