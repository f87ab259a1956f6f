/*
 * Bundles several unrelated two-argument callbacks into one class. The constructor stores an
 * integer kind and two captured objects. invoke switches on kind, casts its arguments and the
 * captured objects to the types that branch expects, runs the branch, and always returns Unit.
 * Most kinds are routed to helper methods that switch on kind again, while kinds 6, 7, 12 and 15
 * run inline. Each helper's default branch stands for one specific kind (1, 9, 13, 14 or anything
 * above 15), so calling a helper directly with another kind runs that default body.
 */
package app.launcher;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Property;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;
import dralalio.launcher.theming.ContinuationDispatcher;
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;
import dralalio.launcher.theming.wallpapers.WallpaperInfo;
import dralalio.launcher.ui.RoundedImageView;

import java.util.List;

import coil.Coil;
import coil.ImageLoader;
import coil.memory.MemoryCache;
import coil.request.ImageRequest;
import coil.request.ImageResult;
import coil.request.SuccessResult;
import coil.util.CoilUtils;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import app.launcher.FontManager;

// A two-argument function whose body is chosen by kind.
public final class WallpaperActionFunction extends LambdaBase implements SuspendFunction22 {
   /**
    * Chosen once at construction. It selects the branch in invoke and in every helper, and it also
    * fixes which runtime types the captured objects and the arguments must have.
    */
   public final int kind;
   /**
    * Its runtime type depends on kind, and each branch casts it without checking, so a kind paired
    * with the wrong object fails with ClassCastException.
    */
   public final Object capturedA;
   public final Object capturedB;

   public WallpaperActionFunction(Object capturedA, int kind, Object capturedB) {
      // Passes 2 to the base, matching the two parameters invoke accepts.
      super(2);
      this.kind = kind;
      this.capturedA = capturedA;
      this.capturedB = capturedB;
   }

   /**
    * Converts a widget layout's pixel height into a clamped dp value and stores it in
    * snapshot.sizeDp. The height is first clamped to the cell size's height range, then divided by
    * display density, then passed through clampScale. For example, 300 px that the range leaves
    * unchanged, at density 2.0, gives 150 before clampScale. Kind 10 reads the ResizeDialog's host
    * and context, and every other kind reads a WidgetCreator's.
    */
   public final void applyDensityScale(LauncherSettings settings, ItemSnapshot snapshot) {
      switch(this.kind) {
      case 10:
         ResizeDialog dialog = (ResizeDialog)this.capturedA;
         CellSize dialogSize = ((Scope2)dialog.host).getWidgetSize(settings);
         snapshot.sizeDp = DensityUtils.clampScale(dialogSize.heightRange.clamp(((WidgetLayout)this.capturedB).getHeightPx()) / dialog.context.getResources().getDisplayMetrics().density);
         break;
      default:
         WidgetCreator creator = (WidgetCreator)this.capturedA;
         CellSize creatorSize = ((Scope2)creator.launcher).getWidgetSize(settings);
         snapshot.sizeDp = DensityUtils.clampScale(creatorSize.heightRange.clamp(((WidgetLayout)this.capturedB).getHeightPx()) / creator.context.getResources().getDisplayMetrics().density);
      }
   }

   /**
    * Hands the tile, the captured holder and the clicked view to the adapter's itemListener. Kind
    * 0 passes a ListItemViewHolder, and any other kind passes a DividerTileHolder.
    */
   public final void forwardToCallback(View view, TileModel tile) {
      switch(this.kind) {
      case 0:
         ((SheetTileAdapter)this.capturedA).itemListener.invoke(tile, (ListItemViewHolder)this.capturedB, view);
         break;
      default:
         ((SheetTileAdapter)this.capturedA).itemListener.invoke(tile, (DividerTileHolder)this.capturedB, view);
      }
   }

   @Override
   public final Object invoke(Object first, Object second) {
      // Every branch returns this same value, so callers never get a branch-specific result.
      Unit result = Unit.INSTANCE;
      switch(this.kind) {
      case 0:
         this.forwardToCallback((View)first, (TileModel)second);
         return result;
      case 1:
         this.forwardToCallback((View)first, (TileModel)second);
         return result;
      case 2:
         this.bindItemView((DialogHolder)first, (View)second);
         return result;
      case 3:
         this.bindItemView((DialogHolder)first, (View)second);
         return result;
      case 4:
         this.bindThemeView((DialogScope)first, (View)second);
         return result;
      case 5:
         this.bindThemeView((DialogScope)first, (View)second);
         return result;
      case 6: {
         DialogScope dialogScope = (DialogScope)first;
         Object state = second;
         StateHolder holder = (StateHolder)this.capturedA;
         // areEqual handles null on either side. Storing the new state before launching means a
         // repeated identical state does not start a second refresh.
         if (!Intrinsics.areEqual(state, holder.lastState)) {
            holder.lastState = state;
            CoroutineBuilders.launch(dialogScope.scope, null, new AdapterRefreshJob((IconDialogAdapter)this.capturedB, null), 3);
         }
         return result;
      }
      case 7: {
         SheetScope sheetScope = (SheetScope)first;
         SheetController controller = (SheetController)this.capturedA;
         // The second argument is ignored here; the job receives the controller, the captured item
         // and the sheet scope.
         CoroutineBuilders.launch(controller.coroutineScope, null, new SheetItemJob(controller, (SheetItem)this.capturedB, sheetScope, null), 3);
         return result;
      }
      case 8:
         this.sendSupportEmail((BaseDialog)first, (View)second);
         return result;
      case 9:
         this.sendSupportEmail((BaseDialog)first, (View)second);
         return result;
      case 10:
         this.applyDensityScale((LauncherSettings)first, (ItemSnapshot)second);
         return result;
      case 11:
         this.bindThemeView((DialogScope)first, (View)second);
         return result;
      case 12: {
         int position = ((Number)first).intValue();
         // collect positions of type 23, shifted back by the number already collected
         if (((Number)second).intValue() == 23) {
            List list = (List)this.capturedA;
            IntHolder collected = (IntHolder)this.capturedB;
            // Example: type-23 positions 2, 5 and 9 arrive in that order and store 2, 4 and 7,
            // leaving the counter at 3. Each stored value is the index the item would have if the
            // earlier collected items were removed.
            list.add(Integer.valueOf(position - collected.value));
            collected.value++;
         }
         return result;
      }
      case 13:
         this.bindThemeView((DialogScope)first, (View)second);
         return result;
      case 14:
         this.bindItemView((DialogHolder)first, (View)second);
         return result;
      case 15: {
         WallpaperTile item = (WallpaperTile)second;
         WallpaperCollectionActivity activity = ((WallpaperCollectionAdapter)this.capturedA).activity;
         ImageView thumbnail = ((WallpaperTileViewHolder)this.capturedB).imageView;
         // The flag is shared by the load listener and the end-of-animation callback. It starts
         // true only while a reveal animation is planned.
         BooleanHolder pending = new BooleanHolder();
         pending.value = true;
         // The list is frozen and back handling is armed before any branch, so both the animated
         // and the immediate path start from the same activity state.
         activity.selectionEnabled = false;
         activity.recyclerView.stopScroll();
         activity.backHandler.setEnabled(true);
         // The source thumbnail is recorded so the activity can refer back to the tile the preview
         // grew from.
         activity.sourceThumbnail = thumbnail;
         ImageResult thumbnailResult = CoilUtils.result(thumbnail);
         // animate from the thumbnail only when it has finished loading
         if (thumbnailResult != null && CoilUtils.result(thumbnail) instanceof SuccessResult) {
            ImageView preview = activity.previewImageView;
            WallpaperInfo info = item.wallpaper;
            String url = StringUtils.concat(ServerAddress.images("https://wallpapers.harbor.example/"), info.path);
            ImageLoader loader = Coil.imageLoader(preview.getContext());
            ImageRequest.Builder imageRequest = new ImageRequest.Builder(preview.getContext());
            imageRequest.data(url);
            imageRequest.target(preview);
            String thumbnailKey = info.thumbnailKey;
            // Using the thumbnail's memory-cache key as the placeholder lets the already loaded
            // thumbnail fill the preview while the full image downloads. A null thumbnail key
            // means no placeholder.
            imageRequest.placeholderMemoryCacheKey(thumbnailKey != null ? new MemoryCache.Key(thumbnailKey, MapsKt.emptyMap()) : null);
            // The path plus the item key, joined by "|", serves as both the memory and the disk
            // cache key, so both caches agree on one entry per wallpaper and item pair.
            String cacheKey = info.path + "|" + item.key;
            imageRequest.memoryCacheKey(cacheKey != null ? new MemoryCache.Key(cacheKey, MapsKt.emptyMap()) : null);
            imageRequest.diskCacheKey(cacheKey);
            imageRequest.listener(new PreviewLoadListener(pending, activity, pending));
            loader.enqueue(imageRequest.build());
            ImageView target = activity.previewImageView;
            // Runs when the reveal animation ends and is given the same pending flag.
            DeferredCallback onEnd = new DeferredCallback(activity, 12, pending);
            TransitionBounds bounds = TransitionUtils.computeBounds(thumbnail, target);
            // A top-left pivot makes the X and Y animations below describe the scaled view's
            // top-left corner, so they can run from startBounds to endClip while the scale grows
            // to 1.
            target.setPivotX(0.0F);
            target.setPivotY(0.0F);
            AnimatorSet set = new AnimatorSet();
            // 16 dp in pixels, later divided by startScale because the view is drawn scaled down.
            // At density 3 and startScale 0.25, 48 px becomes 192 unscaled, which still shows as
            // 48 px on screen, then shrinks to 0.
            float cornerRadius = 16 * target.getResources().getDisplayMetrics().density;
            float startScale = bounds.startScale;
            RectF startClip = bounds.startClip;
            RectF endClip = bounds.endClip;
            // play followed by each with makes the clip, X, Y and both scale animators start
            // together and share the set's interpolator and duration.
            AnimatorSet.Builder builder = set.play(TransitionUtils.clipAnimator(target, startClip, endClip, cornerRadius / startScale, 0.0F));
            Property property = View.X;
            float[] xValues = new float[2];
            RectF startBounds = bounds.startBounds;
            xValues[0] = startBounds.left;
            xValues[1] = endClip.left;
            builder.with(ObjectAnimator.ofFloat(target, property, xValues));
            builder.with(ObjectAnimator.ofFloat(target, View.Y, new float[]{startBounds.top, endClip.top}));
            builder.with(ObjectAnimator.ofFloat(target, View.SCALE_X, new float[]{startScale, 1.0F}));
            builder.with(ObjectAnimator.ofFloat(target, View.SCALE_Y, new float[]{startScale, 1.0F}));
            set.addListener(new RevealEndListener(target, onEnd));
            set.setInterpolator(new DecelerateInterpolator());
            set.setDuration(300L);
            set.start();
            // 0 is View.VISIBLE. The preview becomes visible once the animators are started with
            // their start values.
            target.setVisibility(0);
         } else {
            // Without a successfully loaded thumbnail there is nothing to animate from, so the
            // flag is cleared and the activity task is deferred until the preview host is ready.
            pending.value = false;
            ActivityTask task = new ActivityTask(activity, 1);
            UiScheduler.runWhenReady(activity.getPreviewHost(), new TaskRunnable(task, 2));
         }
         return result;
      }
      default:
         this.applyDensityScale((LauncherSettings)first, (ItemSnapshot)second);
         return result;
      }
   }

   /**
    * Kinds 2 and 3 fill the row's text with the captured object's label and its icon with the
    * captured drawable. Any other kind (14) styles the header with the captured font manager's
    * typeface, sets it fully transparent, and leaves it to HeaderRevealJob, launched in the
    * dialog's scope, to act on that view.
    */
   public final void bindItemView(DialogHolder dialog, View view) {
      switch(this.kind) {
      case 2:
         AppCompatImageView resultIconView = (AppCompatImageView)view.findViewById(R.id.icon_image_view);
         ((TextView)view.findViewById(R.id.content_text_view)).setText(((ResultHandler)this.capturedA).label);
         resultIconView.setImageDrawable((Drawable)this.capturedB);
         break;
      case 3:
         AppCompatImageView requestIconView = (AppCompatImageView)view.findViewById(R.id.icon_image_view);
         ((TextView)view.findViewById(R.id.content_text_view)).setText(((IconRequest)this.capturedA).label);
         requestIconView.setImageDrawable((Drawable)this.capturedB);
         break;
      default:
         TextView headerView = (TextView)view.findViewById(R.id.header_text_view);
         HeaderAnimationSpec spec = HeaderAnimation.DEFAULT;
         headerView.setTypeface(((FontManager)this.capturedA).getHeaderTypeface());
         headerView.setAlpha(0.0F);
         CoroutineBuilders.launch(dialog.scope, null, new HeaderRevealJob(dialog, headerView, spec, (FontImporter)this.capturedB, null), 3);
      }
   }

   /**
    * Kind 8 checks a setting and either launches a delayed job or shows an error. Any other kind
    * (9) composes a support email and hands it to CalendarLauncher together with the view.
    */
   public final void sendSupportEmail(BaseDialog mailContext, View view) {
      switch(this.kind) {
      case 8:
         // Only a value equal to Boolean.TRUE counts as blocked, so a missing or null setting lets
         // the job run.
         boolean blocked = Intrinsics.areEqual(((OverlayScope)this.capturedA).settings.getValue("block_reattaching_purchases_on_desync"), Boolean.TRUE);
         ActivityHost host = mailContext.context;
         if (!blocked) {
            // The job runs in the host's lifecycle scope, so it is cancelled when that lifecycle
            // is destroyed.
            CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(host), null, new DelayedStartLambda((AppSettings)this.capturedB, null), 3);
         } else {
            // 0 is Toast.LENGTH_SHORT.
            Toast.makeText(host, R.string.error_unknown, 0).show();
         }
         break;
      default:
         Context context = mailContext.context;
         String subject = context.getString(R.string.membership_expired_mail_subject);
         // The mail body's format string takes six arguments in this fixed order, so their
         // positions must match the string resource.
         Object[] formatArgs = new Object[6];
         formatArgs[0] = "No Pro access via Harbor ID but purchased according to Google Play";
         formatArgs[1] = "1.11.2";
         formatArgs[2] = DeviceInfo.getSystemDescription();
         formatArgs[3] = DeviceInfo.getDeviceManufacturer();
         formatArgs[4] = ((AnalyticsManager)(AnalyticsTracker)this.capturedA).getUserId();
         LocationState purchase = ((DesyncUserData)this.capturedB).userData;
         Object purchaseValue;
         // Falls back to "none" both when there is no user data and when its identifier is null.
         if (purchase == null || (purchaseValue = purchase.identifier) == null) {
            purchaseValue = "none";
         }
         formatArgs[5] = purchaseValue;
         String body = context.getString(R.string.membership_expired_mail_text, formatArgs);
         Intent intent = new Intent("android.intent.action.SENDTO");
         String[] recipients = {context.getString(R.string.support_mail_address)};
         // SENDTO with a bare mailto: URI restricts handlers to email apps. The recipient, subject
         // and body travel as extras.
         intent.setData(Uri.parse("mailto:"));
         intent.putExtra("android.intent.extra.EMAIL", recipients);
         intent.putExtra("android.intent.extra.SUBJECT", subject);
         intent.putExtra("android.intent.extra.TEXT", (CharSequence)body);
         CalendarLauncher.open(context, intent, view);
      }
   }

   /**
    * Kind 4 launches an icon-pack job in the applier's scope. Kind 5 wires the dialog's recycler
    * and preview. Kind 11 opens a battery screen. Any other kind (13) dispatches a feature-intro
    * event.
    */
   public final void bindThemeView(DialogScope dialogScope, View view) {
      switch(this.kind) {
      case 4:
         IconPackApplier applier = (IconPackApplier)this.capturedA;
         CoroutineBuilders.launch(applier.settingsStore, null, new DeferredActionJob(applier, (IconRequest)this.capturedB, null), 3);
         break;
      case 5:
         IconDialogAdapter adapter = (IconDialogAdapter)this.capturedA;
         ImageScope scope = dialogScope.scope;
         CrashReporter theme = (CrashReporter)this.capturedB;
         RecyclerBinding binding = new RecyclerBinding(view);
         RecyclerView recyclerView = (RecyclerView)binding.root;
         recyclerView.setAdapter(adapter);
         ContinuationDispatcher themeSource = (ContinuationDispatcher)theme;
         // The preview background is loaded through the wrapped theme context, so it resolves
         // against that theme rather than the view's own context.
         Drawable previewDrawable = DrawableUtils.loadDrawable(themeSource.wrap(themeSource.context), R.drawable.hsi_preview_background);
         ((RoundedImageView)binding.previewImage).setImageDrawable(previewDrawable);
         // On tablets the list is reset to the top. The null check covers a RecyclerView with no
         // layout manager yet.
         if (ServiceLocator.isTablet) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager != null) {
               layoutManager.scrollToPosition(0);
            }
         }

         recyclerView.addOnScrollListener(new ScrollResetListener(2, binding));
         // SmoothScrollJob is launched only when the adapter is empty at bind time.
         if (adapter.getItemCount() == 0) {
            CoroutineBuilders.launch(scope, null, new SmoothScrollJob(adapter, binding, null), 3);
         }
         break;
      case 11:
         BatteryHost batteryHost = (BatteryHost)this.capturedA;
         ScreenState screenState = batteryHost.getScreenState();
         // The receiver is built from the current screen's id and name, so it targets whatever
         // screen is active when this runs.
         BatteryReceiver receiver = new BatteryReceiver(screenState.screenId, screenState.screenName);
         batteryHost.getNavigationController().openScreen(receiver);
         ((BatteryListener)this.capturedB).attach(batteryHost.listenerRef);
         // Busy is cleared only after navigation and the listener attachment have been done.
         batteryHost.setBusy(false);
         break;
      default:
         AdvancedSettingsScreen screen = (AdvancedSettingsScreen)this.capturedA;
         // A fresh dispatcher is built from the screen's dialog manager and analytics for each
         // call. Both trailing arguments are passed as null.
         new EventDispatcher(screen.dialogManager, screen.analytics).dispatch((FeatureIntroParams)this.capturedB, null, null);
      }
   }
}
