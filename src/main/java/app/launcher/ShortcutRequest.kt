package app.launcher

/**
 * A launcher item that belongs to an app (its activity, AppIconRequest, or a shortcut it pinned): it is
 * pinned (its app's details page can be opened from it), persistable, and a long press on it opens its
 * options (see [IconRequest.isPinned], [IconRequest.isHomeWidget]).
 */
abstract class ShortcutRequest(
    owner: UserHandle2,
    key: Details,
    label: String,
    spec: IconSpec,
    options: ComparableKey2,
    rank: Int,
    creation: ComponentHost,
) : IconRequest(owner, key, label, spec, options, rank, creation)
