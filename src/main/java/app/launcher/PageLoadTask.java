package app.launcher;

import java.util.UUID;

public final class PageLoadTask extends BaseTask {
   public final TaskContext context;
   public final UUID pageId;


   public PageLoadTask(TaskContext ctx, UUID pageId) {
      this.context = ctx;
      this.pageId = pageId;
   }

   @Override
   public final void run() {
      TaskContext ctx = this.context;
      Mutex dialogManager = ctx.dialogManager;
      dialogManager.lock();

      try {
         BaseTask.loadPage(ctx, this.pageId.toString());
         dialogManager.commit();
      } finally {
         dialogManager.unlock();
      }

      PageNotifier.notifyPageLoaded(ctx.dispatcher, ctx.dialogManager, ctx.formatter);
   }
}
