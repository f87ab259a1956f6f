package app.launcher;

import kotlin.Unit;

import java.util.Collection;

/**
 * The options of the ShortcutCallback binding (Koin's withOptions { bind<...>() }): the single instance is also
 * filed under AppRepository, the type its users look it up by.
 */
public final class ShortcutCallbackStage extends LambdaBase implements SuspendFunction1 {
    public static final ShortcutCallbackStage INSTANCE = new ShortcutCallbackStage();

    public ShortcutCallbackStage() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Binding binding = (Binding) obj;
        binding.bindings = ListUtils.plus((Collection) binding.bindings, ClassKeys.of(AppRepository.class));
        return Unit.INSTANCE;
    }
}
