package app.launcher

/**
 * The item of an installed app's activity: [activityKey] is the activity in its user profile that the
 * item launches, [detail] what tells it apart from another item of the same label (LabelFormatter shows
 * it in brackets after the label). It is one of its app's items ([ShortcutRequest]): a long press opens its
 * options, whose App info opens its app's details page.
 */
abstract class AppIconRequest(
    owner: UserHandle2,
    key: Details,
    label: String,
    spec: IconSpec,
    options: ComparableKey2,
    rank: Int,
    creation: ComponentHost,
    @JvmField val activityKey: ComponentUser,
    @JvmField val detail: String,
) : ShortcutRequest(owner, key, label, spec, options, rank, creation) {
    /**
     * The app's row of the App table as a [ScreenData], to change and write back through the model's
     * ChangeCollector (a rename sets its custom label, see ShortcutUpdateTask).
     */
    abstract fun toScreenData(): ScreenData

    /** The activity this item stands for ([activityKey]), as the launch handler and the icon search read it. */
    val target: ComponentUser get() = activityKey
}
