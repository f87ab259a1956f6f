package app.launcher;

import android.view.ViewConfiguration;

import kotlin.jvm.functions.Function0;

/**
 * The int-switch initializer of a view holder's lazy values; {@code kind} says which value and
 * {@code owner} whose. Kind 23: the distance (in pixels) a touch must move on a checkable row's drag
 * handle before it counts as a drag (HomeTileViewHolder, the system's touch slop).
 */
public final class IndexedInitializer implements Function0<Object> {
    public final Object owner;
    public final int kind;

    public IndexedInitializer(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 23:
                return ViewConfiguration.get(((HomeTileViewHolder) this.owner).context).getScaledTouchSlop();
            default:
                throw new IllegalStateException("IndexedInitializer kind " + this.kind + " is not written yet");
        }
    }
}
