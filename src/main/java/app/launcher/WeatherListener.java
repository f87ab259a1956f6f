package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The cancel hook of a weather location request: kind 28 cancels the Play services request of
 * {@code target} (its {@link RequestParams}) once the caller stops waiting for it.
 */
public final class WeatherListener implements Function1<Throwable, Unit> {
    public final int kind;
    public final Object target;

    public WeatherListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Unit invoke(Throwable cause) {
        switch (this.kind) {
            case 28:
                ((RequestParams) this.target).cancel();
                break;
            default:
                throw new IllegalStateException("Unknown weather listener " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
