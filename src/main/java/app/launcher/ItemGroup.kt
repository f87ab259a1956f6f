package app.launcher

/**
 * A group of items of the home model (the fab's click and swipe groups, list groups, ...):
 * [ownerId] is the id of what owns it (0: the home screen), [type] the kind of group.
 */
abstract class ItemGroup(
    @JvmField val ownerId: Int,
    @JvmField val type: Int,
)
