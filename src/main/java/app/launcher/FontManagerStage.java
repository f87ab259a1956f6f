package app.launcher;

import kotlin.Unit;

import java.util.Collection;

/**
 * The options of the FontManager binding (Koin's withOptions { bind<...>() }): the single instance is also
 * filed under AppComponentProvider, the type its users look it up by.
 */
public final class FontManagerStage extends LambdaBase implements SuspendFunction1 {
    public static final FontManagerStage INSTANCE = new FontManagerStage();

    public FontManagerStage() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Binding binding = (Binding) obj;
        binding.bindings = ListUtils.plus((Collection) binding.bindings, ClassKeys.of(AppComponentProvider.class));
        return Unit.INSTANCE;
    }
}
