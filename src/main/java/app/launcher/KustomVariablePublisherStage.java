package app.launcher;

import kotlin.Unit;

/**
 * The options of the KustomVariablePublisher binding (Koin's withOptions { createdAtStart() }): nothing
 * looks the publisher up; it registers itself with the theme manager when it is made and sends the
 * theme's colours to Kustom from then on, so the container makes it when it starts.
 */
public final class KustomVariablePublisherStage extends LambdaBase implements SuspendFunction1 {
    public static final KustomVariablePublisherStage INSTANCE = new KustomVariablePublisherStage();

    public KustomVariablePublisherStage() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Binding binding = (Binding) obj;
        binding.initialized = true;
        return Unit.INSTANCE;
    }
}
