package app.launcher

/**
 * The home screen's media section as SyncScope keeps it ([SyncScope.getHolder]): its [presenter], which registers
 * itself there when made, and which the features screen's "edit media" row (FeatureClickListener kind 1) runs.
 */
class MediaSectionHolder(@JvmField val presenter: BluetoothMediaPresenter)
