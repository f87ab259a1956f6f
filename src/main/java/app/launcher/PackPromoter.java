/*
 * Promotes a pack by renaming its directory for the source version to the directory for the target
 * version and then spreading the result. A request first has its source checked, then its files
 * moved, then a PromoteTask is run on the supplied executor, then a start callback is queued, then
 * the listener is told and finally the session registry is marked. Either failure throws
 * PromoteException carrying the request's cause before any of the later steps run, so nobody is
 * notified of a promotion that did not happen.
 */
package app.launcher;

import java.io.File;
import java.util.concurrent.Executor;

public final class PackPromoter {
   public final PackLocator packStore;
   public final ServiceProvider sessionProvider;
   public final TaskQueue taskQueue;
   public final ServiceProvider executorProvider;
   public final PackListener listener;

   public PackPromoter(PackLocator packStoreParam, ServiceProvider sessionProviderParam, TaskQueue taskQueueParam, ServiceProvider executorProviderParam, PackListener listenerParam) {
      this.packStore = packStoreParam;
      this.sessionProvider = sessionProviderParam;
      this.taskQueue = taskQueueParam;
      this.executorProvider = executorProviderParam;
      this.listener = listenerParam;
   }

   // Moves the pack files of the request into their target location and notifies the interested parties.
   public final void promotePack(PromoteRequest promoteRequest) {
      String packId = (String) promoteRequest.packId;
      long packVersion = promoteRequest.packVersion;
      PackLocator packStore = this.packStore;
      File fromDirectory = packStore.locatePack(promoteRequest.fromVersion, packVersion, packId);
      // A missing source directory stops the promotion before any target directory is created.
      if (!fromDirectory.exists()) {
         throw new PromoteException(String.format("Cannot find pack files to promote for pack %s at %s",
               (String) promoteRequest.packId, fromDirectory.getAbsolutePath()), promoteRequest.cause);
      }

      String targetPackId = (String) promoteRequest.packId;
      int toVersion = promoteRequest.toVersion;
      File newDirectory = packStore.locatePack(toVersion, packVersion, targetPackId);
      // Creates the target path before the move. renameTo reports failure only by returning false,
      // which is turned into a PromoteException naming both absolute paths.
      newDirectory.mkdirs();
      if (!fromDirectory.renameTo(newDirectory)) {
         throw new PromoteException(String.format("Cannot promote pack %s from %s to %s",
               (String) promoteRequest.packId, fromDirectory.getAbsolutePath(), newDirectory.getAbsolutePath()),
               promoteRequest.cause);
      }

      ((Executor) ((ExecutorProvider) this.executorProvider).get()).execute(new PromoteTask(this, promoteRequest, 16));
      // By here the rename has succeeded and the PromoteTask has been handed to the executor. The
      // queued callback carries the target version and the pack version.
      String queuedPackId = (String) promoteRequest.packId;
      TaskQueue taskQueue = this.taskQueue;
      taskQueue.enqueue(new StartPromoteCallback(taskQueue, queuedPackId, toVersion, packVersion));
      String promotedPackId = (String) promoteRequest.packId;
      // The listener receives only the pack id, and the session registry is then marked with the
      // request's cause and pack id.
      this.listener.onPackPromoted(promotedPackId);
      ((SessionRegistry) ((ExecutorProvider) this.sessionProvider).get())
            .markPromoted(promoteRequest.cause, (String) promoteRequest.packId);
   }
}
