/*
 * A one-argument function whose behavior is selected by caseId. Case 0 launches a dialog-loading
 * job in the owner's lifecycle scope. Cases 1 and 2 treat their input as an error and show a
 * dialog. Any other case combines an iterable into a ProfileCallback and may launch a job in a
 * sheet session's scope. manager and arg are cast per case, so they must match the chosen case.
 */
package app.launcher;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.Job;

import kotlin.Unit;
import dralalio.launcher.dialog.DialogManagerImpl;

public final class DialogCoroutineAction extends LambdaBase implements UnaryFunction {
    public final int caseId;
    public final Object manager;
    public final Object arg;

    public DialogCoroutineAction(Object manager, int caseId, Object arg) {
        super(1);
        this.caseId = caseId;
        this.manager = manager;
        this.arg = arg;
    }

    @Override
    public Object invoke(Object o) {
        Unit unit = Unit.INSTANCE;
        int caseId = this.caseId;
        Object arg = this.arg;
        Object manager = this.manager;

        switch (caseId) {
            case 0: {
                SuspendBlock block = (SuspendBlock) o;
                DialogManagerImpl impl = (DialogManagerImpl) manager;

                // The job being replaced is passed to the new DialogShowTask, so the task has
                // access to it; impl.loader then holds only the newly launched job.
                Job previousJob = impl.loader;
                LifecycleOwner owner = (LifecycleOwner) arg;
                // The job runs in the lifecycle scope of the owner given as arg.
                impl.loader = CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(owner), null,
                        new DialogShowTask(previousJob, impl, owner, block), 3);
                return unit;
            }
            case 1: {
                // Cases 1 and 2 both route here; handleError chooses the dialog argument type by
                // caseId.
                handleError((Throwable) o);
                break;
            }
            case 2: {
                handleError((Throwable) o);
                break;
            }
            default: {
                Iterable<Object> iterable = (Iterable<Object>) o;
                SheetSession dialogScope = (SheetSession) manager;

                // Once a launch has happened, later invocations change nothing. Until then, each
                // call recomputes result and sets ready.
                if (!dialogScope.launched) {
                    ProfileCallback callback = (ProfileCallback) arg;
                    callback.result = ProfileCallback.combine(iterable);
                    callback.ready = true;

                    // If settings are disabled, launched stays false, so the next invocation
                    // recomputes the result and checks the setting again.
                    if (dialogScope.settings.enabled) {
                        dialogScope.launched = true;
                        DialogScopeJob job = new DialogScopeJob(dialogScope, null);
                        CoroutineBuilders.launch(dialogScope.scope, null, job, 3);
                    }
                }

                return unit;
            }
        }
        return unit;
    }

    public void handleError(Throwable e) {
        // Case 1 passes arg as a ProfileCallback and every other case as a BasePresenter, so arg
        // must have the matching type.
        switch (caseId) {
            case 1: {
                DialogUtils.showDialog((DialogManagerImpl) manager, (ProfileCallback) arg, false, null, 4);
                break;
            }
            default:
                DialogUtils.showDialog((DialogManagerImpl) manager, (BasePresenter) arg, false, null, 4);
                break;
        }
    }
}
