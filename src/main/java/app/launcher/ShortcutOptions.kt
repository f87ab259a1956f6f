package app.launcher

/**
 * What a caller asks of a Sesame shortcut it creates beyond the shortcut itself (ItemRepositoryImpl
 * hands it on to ShortcutItemStore.addSesameShortcut; no caller passes one yet).
 */
interface ShortcutOptions
