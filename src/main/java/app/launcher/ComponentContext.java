package app.launcher;

import android.content.Context;

public final class ComponentContext {
   public static final ComponentCompanion Companion = new ComponentCompanion();
   public final Context context;
   public final CartStore settings;
   public final CheckoutController navigator;

   public ComponentContext(Context context, CartStore settings, CheckoutController navigator) {
      this.context = context;
      this.settings = settings;
      this.navigator = navigator;
   }

   /** The context notifications are made in (the morning-mode timer's name for it). */
   public final Context getActiveContext() {
      return context;
   }

   /** The notification services. */
   public final CartStore getNotifications() {
      return settings;
   }

   /** The cue source whose board (its sink) takes the morning-mode cue. */
   public final CheckoutController getEventReporter() {
      return navigator;
   }
}
