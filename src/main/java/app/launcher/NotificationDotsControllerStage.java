package app.launcher;

import kotlin.Unit;

import java.util.Collection;

/**
 * The options of the NotificationDotsController binding (Koin's withOptions { bind<...>() }): the single instance is also
 * filed under DrawerHost, the type its users look it up by.
 */
public final class NotificationDotsControllerStage extends LambdaBase implements SuspendFunction1 {
    public static final NotificationDotsControllerStage INSTANCE = new NotificationDotsControllerStage();

    public NotificationDotsControllerStage() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Binding binding = (Binding) obj;
        binding.bindings = ListUtils.plus((Collection) binding.bindings, ClassKeys.of(DrawerHost.class));
        return Unit.INSTANCE;
    }
}
