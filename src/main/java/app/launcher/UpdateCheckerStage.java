package app.launcher;

import kotlin.Unit;

import java.util.Collection;

/**
 * The options of the launcher-prompt state's binding (LauncherPromptManager, the first commit's UpdateChecker):
 * the single instance is also filed under Tag, the type its users look it up by (ServiceInitializer's
 * suppressState, LauncherDefaultManager, the "suppresssetlauncherprompt" command).
 */
public final class UpdateCheckerStage extends LambdaBase implements SuspendFunction1 {
    public static final UpdateCheckerStage INSTANCE = new UpdateCheckerStage();

    public UpdateCheckerStage() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Binding binding = (Binding) obj;
        binding.bindings = ListUtils.plus((Collection) binding.bindings, ClassKeys.of(Tag.class));
        return Unit.INSTANCE;
    }
}
