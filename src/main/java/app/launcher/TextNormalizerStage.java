package app.launcher;

import kotlin.Unit;

import java.util.Collection;

/**
 * The options of the TextNormalizer binding (Koin's withOptions { bind<...>() }): the single instance is also
 * filed under LabelProvider, the type its users look it up by.
 */
public final class TextNormalizerStage extends LambdaBase implements SuspendFunction1 {
    public static final TextNormalizerStage INSTANCE = new TextNormalizerStage();

    public TextNormalizerStage() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Binding binding = (Binding) obj;
        binding.bindings = ListUtils.plus((Collection) binding.bindings, ClassKeys.of(LabelProvider.class));
        return Unit.INSTANCE;
    }
}
