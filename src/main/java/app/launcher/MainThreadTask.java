/*
 * Runs a held Runnable on the Android main thread when a set of named fields is applied. The
 * public constructor always sets kind 1, which is not optional.
 */
package app.launcher;

import androidx.arch.core.executor.ArchTaskExecutor;

import java.util.Set;

public final class MainThreadTask extends FieldFilter {
     public final Object target;
     public final int kind;

     public MainThreadTask(String[] names, TaskHolder taskHolder) {
          // The names array goes to FieldFilter, and the kind is fixed at 1 here.
          super(names);
          this.kind = 1;
          this.target = taskHolder;
     }

     @Override // app.launcher.FieldFilter
     public final boolean isOptional() {
          switch (this.kind) {
               case 0:
                    return true;
               default:
                    return false;
          }
     }

     @Override // app.launcher.FieldFilter
     public final void apply(Set set) {
          switch (this.kind) {
               case 0:
                    ((ErrorSource) this.target).getClass();
                    throw null;
               default:
                    // The task runs at once when the caller is already on the main thread.
                    // Otherwise it is posted and runs later, so apply can return before the task
                    // has run.
                    ArchTaskExecutor mainThreadExecutor = ArchTaskExecutor.getInstance();
                    Runnable task = ((TaskHolder) this.target).task;
                    if (mainThreadExecutor.isMainThread()) {
                         task.run();
                    } else {
                         mainThreadExecutor.postToMainThread(task);
                    }
                    break;
          }
     }
}
