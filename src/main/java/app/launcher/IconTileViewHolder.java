/*
 * Binds an icon tile's image and header views. A ready drawable is shown at once; otherwise a
 * coroutine is launched in the holder's own scope to load one. loadJob tracks one pending load,
 * and each new launch or non-progressive set cancels the job before it. bindRequest chooses the
 * cached or transient drawable and its matching loader from launcherMode.
 */
package app.launcher;

import kotlinx.coroutines.Job;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dralalio.launcher.R;

public class IconTileViewHolder extends TileViewHolder {
   /**
    * Holds the most recent load job, or null once a drawable has been set directly.
    */
   public Job loadJob;

   public final boolean launcherMode;

   public final ImageView iconView;

   public final TextView headerView;

   public final ImageScope scope;

   // Omitted arguments are resolved from the bit mask
   public IconTileViewHolder(TileContext context, View itemView, boolean addIconPadding, boolean shouldScale, boolean launcherMode, int i) {
      // For example, i = 20 sets bits 4 and 16, which forces addIconPadding true and launcherMode
      // false whatever was passed.
      this(context, itemView, shouldScale ? TileScreenType.LAUNCHER_SCREEN : TileScreenType.UNSCALED, (i & 4) != 0 ? true : addIconPadding, (i & 16) != 0 ? false : launcherMode);
   }

   public IconTileViewHolder(TileContext context, View itemView, TileScreenType scaleMode, boolean addIconPadding, boolean launcherMode) {
      super(context, itemView, addIconPadding);
      this.launcherMode = launcherMode;
      View view = itemView.findViewById(R.id.icon_image_view);
      this.iconView = (ImageView)view;
      view = itemView.findViewById(R.id.header_text_view);
      this.headerView = (TextView)view;
      // Each holder gets its own scope, and its load jobs are launched in it.
      this.scope = DensityUtils.createScope();
      ((DefaultAppConfig) KoinContainer.get().scopeRegistry.rootScope.get(null, ClassKeys.get(AppConfig.class), null)).applyIconSize(this.iconView, scaleMode);
   }

   /**
    * A non-null drawable skips loading. Otherwise the new job is launched first and the old one
    * cancelled after, so only the newest request keeps its load running.
    */
   public final void loadDrawable(Drawable drawable, SuspendFunction1 continuation) {
      if(drawable != null) {
         this.setImageDrawable(drawable, false);
      } else {
         IconLoadApplier task = new IconLoadApplier(continuation, this, null);
         Job job = CoroutineBuilders.launch(this.scope, null, task, 3);
         if(this.loadJob != null) {
            this.loadJob.cancel(null);
         }

         this.loadJob = job;
      }
   }

   public final void setImageDrawable(Drawable drawable, boolean progressive) {
      // A progressive set leaves the running job alive but still drops the reference, so later
      // calls can no longer cancel that job.
      if(!progressive && this.loadJob != null) {
         this.loadJob.cancel(null);
      }

      this.loadJob = null;
      this.iconView.setImageDrawable(drawable);
   }

   @Override
   public String toString() {
      this.headerView.getText();
      // The header text is never put into the string, which stays the same for every holder.
      return "Aivh(t=***)";
   }

   public final void bindRequest(IconRequest iconRequest) {
      if(this.launcherMode) {
         this.loadDrawable(iconRequest.getCachedDrawable(), new LauncherIconContinuation(iconRequest, this, null));
      } else {
         this.loadDrawable(iconRequest.getTransientDrawable(), new IconLoadContinuation(iconRequest, this, null));
      }
   }

   // Omitted arguments are resolved from the bit mask
   public IconTileViewHolder(TileContext context, View itemView, TileScreenType scaleMode, boolean launcherMode, int i) {
      // Padding is true only when bit 8 is set; bit 16 forces launcherMode false.
      this(context, itemView, scaleMode, (i & 8) != 0, (i & 16) != 0 ? false : launcherMode);
   }
}
