package app.launcher;

import kotlin.Unit;
import android.view.View;

public final class ClickAction extends LambdaBase implements SuspendFunction1 {
    public final int kind;
    public final IconPackListProvider owner;

    public ClickAction(IconPackListProvider owner, int kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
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
