/*
 * A notification preview tile that stands in for a parent ImageItem. It binds only
 * NotificationPreviewTileViewHolder instances: a tap anchored on the holder's content view opens
 * the binder's popup, and any other anchor goes to the superclass. Adding a holder also registers
 * it with the NotificationSource. Scroll offset is written through to the parent, and sorting and
 * type queries defer to the parent.
 */
package app.launcher;

import android.view.View;

public final class ActionItem3 extends PreviewTileItem implements Item {
   public static final EmptyHolder Companion = new EmptyHolder();
   public final ImageItem parent;
   public final NotificationSource listener;
   public final int viewType;
   public final DrawerHost item;
   public final HomeHolder binder;
   public int scrollOffset;

   /**
    * The superclass gets a fixed 43 and the parent's context and size. The scroll offset is copied
    * from the parent once, here. A parent that is itself an ActionItem3 throws
    * IllegalStateException, so previews cannot nest.
    */
   public ActionItem3(ImageItem parent, NotificationSource listener, WidgetType importance, int index, DrawerHost item, HomeHolder binder) {
      super(43, importance, index, parent.context, parent.getSize());
      this.parent = parent;
      this.listener = listener;
      this.item = item;
      this.binder = binder;
      this.viewType = 5;
      this.scrollOffset = parent.getScrollOffset();
      if (!(parent instanceof ActionItem3)) {
         return;
      } else {
         throw new IllegalStateException("Check failed.".toString());
      }
   }

   @Override
   public void bindItem(MarkerTwo menu, TileViewHolder holder, View anchor) {
      // Any other holder type is reported to ErrorLogger with its adapter and layout positions,
      // and binding is skipped instead of crashing.
      if (!(holder instanceof NotificationPreviewTileViewHolder)) {
         String message = "Vh at AP:" + holder.getPosition() + "|LP:" + holder.getLayoutPosition() + " should be NPVh but is " + holder;
         ErrorLogger.report(new ClassCastException(message));
         return;
      } else {
         View contentView = ((NotificationPreviewTileViewHolder)holder).contentView;
         if (anchor == contentView) {
            this.binder.showPopupAtView(this.context, menu, this, contentView);
         } else {
            super.bindItem(menu, holder, anchor);
         }

      }
   }

   @Override
   public boolean canHandleViewType(int type) {
      boolean handled;
      // Only view type 16 can be handled, and even then only if the listener accepts this tile's
      // DrawerHost.
      if (type != 16) {
         handled = false;
      } else {
         DrawerHost target = this.item;
         NotificationSource source = this.listener;
         handled = source.canHandle(target);
      }

      return handled;
   }

   @Override
   public void setScrollOffset(int scrollOffset) {
      // The parent is updated first, then the local copy that getScrollOffset returns without
      // asking the parent.
      this.parent.setScrollOffset(scrollOffset);
      this.scrollOffset = scrollOffset;
   }

   @Override
   public ImageItem getOwner() {
      return this.parent;
   }

   @Override
   public void addItem(TileViewHolder holder) {
      // The superclass adds the holder before the listener registers it. Any other holder type
      // fails with IllegalArgumentException.
      if (holder instanceof NotificationPreviewTileViewHolder) {
         super.addItem(holder);
         NotificationPreviewTileViewHolder buttonHolder = (NotificationPreviewTileViewHolder)holder;
         NotificationSource source = this.listener;
         source.register(this.context, buttonHolder, true);
      } else {
         throw new IllegalArgumentException("Failed requirement.".toString());
      }
   }

   @Override
   public int getViewType() {
      return this.viewType;
   }

   @Override
   public int getScrollOffset() {
      return this.scrollOffset;
   }

   /** What the tile shows of its notification's time (SyncScope.refreshTimers redraws it once stale). */
   public final TileTimeState state = new TileTimeState();

   // On the home screen the preview stands in the place of its app's row: it sorts as that row does
   @Override
   public int getItemType() {
      return ((Item) this.parent).getItemType();
   }

   @Override
   public int getSortOrder() {
      return ((Item) this.parent).getSortOrder();
   }

   @Override
   public DeviceKind getDeviceKind() {
      return ((Item) this.parent).getDeviceKind();
   }

   @Override
   public boolean isExpandable() {
      return false;
   }

   @Override
   public int compareWith(Item other) {
      return ((Item) this.parent).compareWith(other);
   }

   @Override
   public int compareTo(Item other) {
      // Ordering goes through compareWith, so natural order matches the parent's ordering.
      return compareWith(other);
   }
}
