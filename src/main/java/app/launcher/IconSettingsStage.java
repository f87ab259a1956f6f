package app.launcher;

import kotlin.Unit;

import java.util.Collection;

/**
 * The options of the IconSettings binding (Koin's withOptions { bind<...>() }): the single instance is also
 * filed under AuthManager, the type its users look it up by.
 */
public final class IconSettingsStage extends LambdaBase implements SuspendFunction1 {
    public static final IconSettingsStage INSTANCE = new IconSettingsStage();

    public IconSettingsStage() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Binding binding = (Binding) obj;
        binding.bindings = ListUtils.plus((Collection) binding.bindings, ClassKeys.of(AuthManager.class));
        return Unit.INSTANCE;
    }
}
