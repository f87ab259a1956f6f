/*
 * Returns the Boolean held in the static ValueBox.value. It first fetches the view model's config
 * and casts it, which throws if that config is not a ValueBox.
 */
package app.launcher;

import java.util.List;

public final class PremiumFlagSupplier implements ValueSupplier {

    public static final PremiumFlagSupplier INSTANCE = new PremiumFlagSupplier();

    @Override
    public final Object get() {
        List lock = CoroutineContextHolder.contexts;
        ((ValueBox) (ResultHolder) ScreenHolder.viewModel.config.get()).getClass();
        return ((Boolean) ValueBox.value.getValue()).booleanValue();
    }
}
