package app.launcher;

import kotlin.Unit;

import java.util.Collection;

/**
 * The options of the TextNormalizer binding (Koin's withOptions { bind<...>() }): the single instance is also
 * filed under LabelProvider, the type its users look it up by, and under Fetcher, the key the app-database
 * jobs (SynchronizedCallbackHandler, ShortcutPairMapper) resolve it by before they cast it back.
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
        binding.bindings = ListUtils.plus((Collection) binding.bindings, ClassKeys.of(Fetcher.class));
        return Unit.INSTANCE;
    }
}
