package app.launcher;

import kotlin.Unit;

/**
 * What a long press on a pop-up's widget placeholder (ActionListItem) runs: the options sheet of the pop-up's
 * first widget ({@link #item}), opened as an item inside the pop-up of {@link #scope}, so the sheet also offers
 * to edit that pop-up.
 */
public final class ScopedAction extends LambdaBase implements SuspendFunction1 {
    public final IconRequest scope;
    public final IconRequest item;

    public ScopedAction(IconRequest scope, IconRequest item) {
        super(1);
        this.scope = scope;
        this.item = item;
    }

    @Override
    public final Object invoke(Object p1) {
        // the pop-up's click context is its list's details handler, which opens an item's options sheet
        ((DetailsItemHandler) p1).onSelected(new ParentPopUpItem(this.item, this.scope), true);
        return Unit.INSTANCE;
    }
}
