package app.launcher;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Removes an imported font from the font chooser (SettingsTask's font page; its rows' remove action): deletes
 * the font file from the launcher's font folders. Only fonts that are not in use get this action. Kind 11 is
 * the only kind the chooser builds.
 */
public final class RemoveFontAction implements Function1<Object, Unit> {
    public final FontImporter importer;
    public final FontManager fonts;
    public final File file;
    public final int kind;

    public RemoveFontAction(FontImporter importer, FontManager fonts, File file, int kind) {
        this.importer = importer;
        this.fonts = fonts;
        this.file = file;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Object row) {
        File parent = this.file.getParentFile();
        if (parent != null && (parent.equals(this.fonts.fontsDir) || parent.equals(this.fonts.noBackupDir))) {
            try {
                this.file.delete();
            } catch (SecurityException e) {
                ErrorLogger.log(e);
            }
        }
        return Unit.INSTANCE;
    }
}
