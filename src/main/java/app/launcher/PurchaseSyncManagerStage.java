package app.launcher;

import kotlin.Unit;

import java.util.Collection;

/**
 * The options of the PurchaseSyncManager binding (Koin's withOptions { bind<...>() }): the single instance is also
 * filed under AppSettings, the type its users look it up by.
 */
public final class PurchaseSyncManagerStage extends LambdaBase implements SuspendFunction1 {
    public static final PurchaseSyncManagerStage INSTANCE = new PurchaseSyncManagerStage();

    public PurchaseSyncManagerStage() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Binding binding = (Binding) obj;
        binding.bindings = ListUtils.plus((Collection) binding.bindings, ClassKeys.of(AppSettings.class));
        return Unit.INSTANCE;
    }
}
