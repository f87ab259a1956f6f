/*
 * Registers itself as the memory manager of the launcher application while it is constructed.
 */
package app.launcher;

import android.content.Context;

import dralalio.launcher.core.LauncherApplication;

public final class MemoryManagerRegistrar implements MemoryManager {
   public final EventDispatcher2 memoryStore = new EventDispatcher2();

   public MemoryManagerRegistrar(Context context) {
      super();
      // With any other Context, the error is logged rather than thrown, so construction still
      // succeeds but nothing is registered.
      if (context instanceof LauncherApplication) {
         ((LauncherApplication)context).memoryManager = this;
      } else {
         StringBuilder message = new StringBuilder();
         message.append("Context ");
         message.append(context);
         message.append(" is not LauncherApplication - can't do memory management");
         ErrorLogger.log(new IllegalArgumentException(message.toString()));
      }

   }

}
