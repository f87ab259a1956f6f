package app.launcher;

import kotlin.Unit;
import android.view.View;

public final class ClickAction extends LambdaBase implements SuspendFunction1 {
    public final int kind;
    public final IconPackListProvider owner;

    /** For kind 2: the app whose pop-up shows the shortcut row, and the shortcut. */
    public final IconRequest app;
    public final IconRequest item;

    /** A long press on a shortcut row of an app's pop-up (SettingsItem): opens the shortcut's options (pinning it). */
    public ClickAction(IconRequest app, IconRequest item) {
        super(1);
        this.kind = 2;
        this.owner = null;
        this.app = app;
        this.item = item;
    }

    public ClickAction(IconPackListProvider owner, int kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
        this.app = null;
        this.item = null;
    }

    @Override
    public final Object invoke(Object p1) {
        Unit result = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                View p1View = (View) p1;
                this.handleClick(p1View);
                return result;
            }
            case 2: {
                // the pop-up's click context is its list's CacheService, which opens an item's options
                ((CacheService) p1).openDetails(this.item);
                return result;
            }
            default: {
                View p1View = (View) p1;
                this.handleClick(p1View);
                return result;
            }
        }
    }

    public final void handleClick(View view) {
        int kind = this.kind;
        IconPackListProvider owner = this.owner;
        switch (kind) {
            case 0: {
                AppProvider selectedPack = owner.iconPackStore;
                owner.job = null;
                owner.packResolver.showIconPicker(selectedPack, owner.packIndex);
                return;
            }
            default: {
                CoroutineBuilders.launch(owner.scope, null, new ClickCoroutine(owner, null), 3);
                return;
            }
        }
    }
}
