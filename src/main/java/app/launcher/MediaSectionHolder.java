package app.launcher;

/**
 * The home screen's media section as SyncScope keeps it ({@link SyncScope#getHolder()}): its presenter, which
 * registers itself there when made, and which the features screen's "edit media" row (FeatureClickListener
 * kind 1) runs.
 */
public final class MediaSectionHolder {
    public final BluetoothMediaPresenter presenter;

    public MediaSectionHolder(BluetoothMediaPresenter presenter) {
        this.presenter = presenter;
    }
}
