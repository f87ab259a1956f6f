package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The "edit icons individually" row of the icon pack sheet (IconPackPickerAction mode 1; kind 0 where custom
 * icons are missing, kind 1 otherwise): opens the custom icons screen over {@link #host} through the locator.
 */
public final class ConfirmAction implements Function1<Object, Unit> {
    public final ServiceLocator locator;
    public final IconPackHost host;
    public final int kind;

    public ConfirmAction(ServiceLocator locator, IconPackHost host, int kind) {
        this.locator = locator;
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Object clicked) {
        this.locator.openCustomIconsScreen(this.host);
        return Unit.INSTANCE;
    }
}
