package app.launcher

/**
 * What the items of a Sesame shortcut's actions (call, sms, email: [ShortcutItem2]) are built
 * with: the host that resolves their owner profile and the resolver of their icons.
 */
class SesameActionResources(
    @JvmField val iconProvider: ComponentHost,
    @JvmField val labelProvider: ShortcutIconResolver
)
