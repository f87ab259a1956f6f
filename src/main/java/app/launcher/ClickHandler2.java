/*
 * Takes a selected option and its anchor view and acts on it in one of two ways chosen by the kind
 * fixed at construction. Kind 0 hands the click to the host controller's context, which is cast to
 * ChatContextImpl. Any other kind builds a MailAction on the host's action handler and reports it
 * through AnalyticsLogger. The two-argument invoke is the entry point used through
 * SuspendFunction22.
 */
package app.launcher;

import android.view.View;

public final class ClickHandler2 extends LambdaBase implements SuspendFunction22 {
     public final int kind;
     public final ChatController host;

     public ClickHandler2(ChatController chatController, int i) {
          super(2);
          this.kind = i;
          this.host = chatController;
     }

     /**
      * The option argument is not read by either branch.
      */
     public final void onOptionSelected(TextItem option, View anchorView) {
          switch (kind) {
               case 0 -> {
                    ((ChatContextImpl) this.host.context).handleClick(anchorView, ResultStatus.UNKNOWN);
               }
               default -> {
                    Marker4 marker4 = this.host.host;
                    Helpers.Companion.getClass();
                    // The host's marker is cast to ActionHost, so the host must hold an ActionHost
                    // for this branch to run.
                    ActionHost handler = (ActionHost) marker4;
                    handler.getClass();
                    MailAction action = new MailAction(handler, 3, 1);
                    AnalyticsLogger.report(handler.dispatcher, action);
               }
          }
     }

     @Override
     public final Object invoke(Object first, Object second) {
          // Both branches do the same thing, so the kind only takes effect inside
          // onOptionSelected.
          switch (kind) {
               case 0 -> {
                    onOptionSelected((TextItem) first, (View) second);
                    return pqlsJ4ztZ7wzmK8ZJerVW8AT.Sx9FuhVtdN5GLtQIy0;
               }
               default -> {
                    onOptionSelected((TextItem) first, (View) second);
                    return pqlsJ4ztZ7wzmK8ZJerVW8AT.Sx9FuhVtdN5GLtQIy0;
               }
          }
     }
}
