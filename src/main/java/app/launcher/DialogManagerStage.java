package app.launcher;

import kotlin.Unit;

import java.util.Collection;

/**
 * The options of the DialogManagerImpl binding (Koin's withOptions { bind<...>() }): the single instance is also
 * filed under DialogHost and DialogManager, the types its users look it up by.
 */
public final class DialogManagerStage extends LambdaBase implements SuspendFunction1 {
    public static final DialogManagerStage INSTANCE = new DialogManagerStage();

    public DialogManagerStage() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Binding binding = (Binding) obj;
        binding.bindings = ListUtils.plus((Collection) binding.bindings, ClassKeys.of(DialogHost.class));
        binding.bindings = ListUtils.plus((Collection) binding.bindings, ClassKeys.of(DialogManager.class));
        return Unit.INSTANCE;
    }
}
