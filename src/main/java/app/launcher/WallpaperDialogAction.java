package app.launcher;

import dralalio.launcher.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The wallpaper screen's page of choices (kind 4, shown through DialogManagerImpl.showSelectionDialog): where the
 * wallpaper goes, the home screen (1, checked to start) and the lock screen (2) as check boxes, whose values add up to
 * WallpaperManager's flags (FLAG_SYSTEM, FLAG_LOCK), and an Apply button that confirms the choice in
 * {@link #confirmed}; a sheet closed otherwise leaves it unconfirmed.
 */
public final class WallpaperDialogAction extends LambdaBase implements Function1<SettingsPage, Unit> {
    public final BooleanHolder confirmed;
    public final int kind;

    public WallpaperDialogAction(BooleanHolder confirmed, int kind) {
        super(1);
        this.confirmed = confirmed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(SettingsPage page) {
        switch (this.kind) {
            case 4: {
                page.setTitle(page.getText(R.string.wallpaper_apply_title));
                page.addRow(SettingsPage.Row.TOGGLE, 1, page.getText(R.string.wallpaper_home_screen), null, null);
                page.addRow(SettingsPage.Row.TOGGLE, 2, page.getText(R.string.lock_screen), null, null);
                page.setChecked(1, true);
                BooleanHolder holder = this.confirmed;
                page.addButton(page.getText(R.string.button_apply), null, (UnaryCallback) picked -> {
                    holder.value = true;
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalArgumentException("WallpaperDialogAction has no kind " + this.kind);
        }
    }
}
