package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * What the launcher model's channel-version card does when tapped ({@link DatabaseHolder#createDialog}):
 * the card only reports the model's hash, so a tap has nothing more to run; TextItem marks the cue seen.
 */
public final class HashConfig {
    public static final Function2 seed = new Function2() {
        @Override
        public Object invoke(Object item, Object anchor) {
            return Unit.INSTANCE;
        }
    };

    private HashConfig() {
    }
}
