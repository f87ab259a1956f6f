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
}
