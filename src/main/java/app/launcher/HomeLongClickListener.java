/*
 * Long-press handler for the home screen: it asks the activity's presenter for its menu and shows
 * it.
 */
package app.launcher;

import android.view.View;

import dralalio.launcher.ui.HomeActivity;

public final class HomeLongClickListener implements View.OnLongClickListener {
   public final HomeActivity activity;

   public HomeLongClickListener(HomeActivity activity) {
      this.activity = activity;
   }

   @Override
   public final boolean onLongClick(View view) {
      HomeActivityCompanion companion = HomeActivity.Companion;
      this.activity.getPresenter().getMenu().show();
      // Returning true tells Android the long click was consumed, so no further long-click
      // handling runs.
      return true;
   }
}
