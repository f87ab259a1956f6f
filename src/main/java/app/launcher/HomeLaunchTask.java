/*
 * Launch callback that, when run, registers itself in the lifecycle callbacks' registry and then
 * resumes its target with Unit; finish does nothing.
 */
package app.launcher;

import kotlin.Unit;
import dralalio.launcher.model.HomeActivityLifecycleCallbacks;

public final class HomeLaunchTask implements LaunchCallback {

  public final HomeActivityLifecycleCallbacks callbacks;
  public final TaskHandle target;

  public HomeLaunchTask(HomeActivityLifecycleCallbacks callbacks, DeferredResult target) {
    this.callbacks = callbacks;
    this.target = target;
  }

  @Override
  public final void run() {
    this.callbacks.registry.register(this);
    int resultFlag = ResultFlags.value;
    target.resume(Unit.INSTANCE);
  }

  @Override
  public final void finish() {
  }
}
