package app.launcher;

import kotlin.Unit;

import java.util.Collection;

/**
 * The options of the LauncherDefaultManager binding (Koin's withOptions { bind<...>() }): the single instance is also
 * filed under MediaRepository, the type its users look it up by.
 */
public final class LauncherDefaultManagerStage extends LambdaBase implements SuspendFunction1 {
    public static final LauncherDefaultManagerStage INSTANCE = new LauncherDefaultManagerStage();

    public LauncherDefaultManagerStage() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Binding binding = (Binding) obj;
        binding.bindings = ListUtils.plus((Collection) binding.bindings, ClassKeys.of(MediaRepository.class));
        return Unit.INSTANCE;
    }
}
