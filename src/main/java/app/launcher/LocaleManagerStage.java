package app.launcher;

import kotlin.Unit;

/**
 * The options of the DrawerController binding (Koin's withOptions { createdAtStart() }): the single has no other type to
 * be filed under and nothing looks it up, so the container makes it when it starts.
 */
public final class LocaleManagerStage extends LambdaBase implements SuspendFunction1 {
    public static final LocaleManagerStage INSTANCE = new LocaleManagerStage();

    public LocaleManagerStage() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Binding binding = (Binding) obj;
        binding.initialized = true;
        return Unit.INSTANCE;
    }
}
