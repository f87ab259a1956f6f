package app.launcher;

import kotlin.Unit;

import java.util.Collection;

/**
 * The options of the AlarmSyncable binding (Koin's withOptions { bind<...>() }): the single instance is also
 * filed under AlarmWorker, the type its users look it up by.
 */
public final class AlarmSyncableStage extends LambdaBase implements SuspendFunction1 {
    public static final AlarmSyncableStage INSTANCE = new AlarmSyncableStage();

    public AlarmSyncableStage() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Binding binding = (Binding) obj;
        binding.bindings = ListUtils.plus((Collection) binding.bindings, ClassKeys.of(AlarmWorker.class));
        return Unit.INSTANCE;
    }
}
