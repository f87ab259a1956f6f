package app.launcher;

import dralalio.launcher.R;

/**
 * Makes one of the app options' music labels, read through a LazyLabel: kind 0 the title
 * ("Music app"), kind 1 the summary.
 */
public final class LazyStringInitializer implements CancellableJob {
    public final AppOptionsBuilder owner;
    public final int kind;

    public LazyStringInitializer(AppOptionsBuilder owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.owner.context.getText(R.string.app_options_music);
            default:
                return this.owner.context.getText(R.string.app_options_music_summary);
        }
    }
}
