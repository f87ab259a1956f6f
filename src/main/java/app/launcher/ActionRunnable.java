/*
 * Wraps one dispatch call in a Runnable so that it can run later, always passing the stored target
 * and a flag that is always false.
 */
package app.launcher;

public final class ActionRunnable implements Runnable {

   public final ActionDispatcher dispatcher;

   public final ActionTarget2 target;

   public final boolean flag;


   public ActionRunnable(ActionDispatcher dispatcher, ActionTarget2 target) {
      this.dispatcher = dispatcher;
      this.target = target;
      this.flag = false;
   }

   @Override
   public final void run() {
      this.dispatcher.dispatch(this.target, this.flag);
   }
}
