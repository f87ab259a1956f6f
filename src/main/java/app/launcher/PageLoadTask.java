/*
 * Runs loadPage for the string form of pageId inside one WorkDatabase transaction, then passes the
 * configuration, database and schedulers to Schedulers.schedule.
 */
package app.launcher;

import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;

import java.util.UUID;

public final class PageLoadTask extends BaseTask {
   public final WorkManagerImpl context;
   public final UUID pageId;


   public PageLoadTask(WorkManagerImpl ctx, UUID pageId) {
      this.context = ctx;
      this.pageId = pageId;
   }

   @Override
   public final void run() {
      WorkManagerImpl ctx = this.context;
      WorkDatabase dialogManager = ctx.getWorkDatabase();
      dialogManager.beginTransaction();

      // The transaction is marked successful only if loadPage returns normally. endTransaction in
      // finally then commits or rolls back, and an exception skips the scheduling below.
      try {
         BaseTask.loadPage(ctx, this.pageId.toString());
         dialogManager.setTransactionSuccessful();
      } finally {
         dialogManager.endTransaction();
      }

      Schedulers.schedule(ctx.getConfiguration(), ctx.getWorkDatabase(), ctx.getSchedulers());
   }
}
