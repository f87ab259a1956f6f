package app.launcher;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import dralalio.launcher.dialog.DialogManagerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;

/**
 * What an activity does with each new top dialog of the dialog manager (its dialogLiveData): it puts the
 * dialog on screen in the activity's lifecycle scope, after the dialog that was being put up before it
 * (DialogShowTask waits for the manager's previous loader job).
 */
public final class DialogShowObserver implements Function1<Object, Unit> {
    public final DialogManagerImpl manager;
    public final LifecycleOwner owner;

    public DialogShowObserver(DialogManagerImpl manager, LifecycleOwner owner) {
        this.manager = manager;
        this.owner = owner;
    }

    @Override
    public Unit invoke(Object dialog) {
        Job previousJob = this.manager.loader;
        this.manager.loader = CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(this.owner), null,
                new DialogShowTask(previousJob, this.manager, this.owner, dialog), 3);
        return Unit.INSTANCE;
    }
}
