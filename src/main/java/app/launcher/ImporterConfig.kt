package app.launcher

import java.io.File

/**
 * What a FontImporter works with: the dialog host its font dialogs and error show in ([owner]), the Pro
 * offers' UI that its locked notices and Pro switches open ([picker], as MenuBuilder.addCloseAction and
 * DialogUtils.addEnableSwitch take it), the directory of the imported fonts ([fontDir]) and what the font list's
 * sheet is made from ([cacheDir], as FetchListContinuation reads it).
 */
class ImporterConfig(
    @JvmField val owner: DialogHost,
    @JvmField val picker: Any,
    @JvmField val fontDir: File,
    @JvmField val cacheDir: SheetParts
)
