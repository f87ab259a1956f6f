package app.launcher;

import android.content.Context;

/**
 * What {@code loadFont} runs, through FontManager.runTask, when a picked font file cannot become the custom
 * font (no Pro, or the file no longer loads as a font): kind 0 tells so with the font error dialog
 * ({@link FontErrorHandler}) in the importer's dialog host, as the import itself does.
 */
public final class FontInstallTask implements Runnable {
    public final Context context;
    public final FontImporter importer;
    public final int kind;

    public FontInstallTask(Context context, FontImporter importer, int kind) {
        this.context = context;
        this.importer = importer;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.importer.getOwner().show(FontErrorHandler.INSTANCE);
    }
}
