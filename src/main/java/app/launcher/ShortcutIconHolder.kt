package app.launcher

/**
 * A shortcut item as the shortcut dialogs' header loaders hand it on (ContextResourceTask): [info] is the
 * shortcut whose icon they load.
 */
class ShortcutIconHolder(@JvmField val info: FeatureAware)
