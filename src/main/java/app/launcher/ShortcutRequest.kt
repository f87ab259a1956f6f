package app.launcher

/**
 * A launcher item that stands for a shortcut pinned by an app: it is pinned (its app's details page
 * can be opened from it), persistable, and shown among the home widgets (see [IconRequest.isPinned]).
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
