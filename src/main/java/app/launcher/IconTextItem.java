/*
 * Base for list items that show a text label and an optionally loaded icon. bind fills an
 * IconTileViewHolder with the text and passes the current icon to the holder together with a
 * loader tied to this item and holder. Subclasses supply createView. isSameKind adds text equality
 * to the parent's check.
 */
package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;
import kotlin.jvm.internal.Intrinsics;

public abstract class IconTextItem extends AlarmIcon {
   public final CharSequence text;
   public Drawable icon;

   public IconTextItem(int itemType, long transientId, CharSequence text) {
      super(itemType, transientId);
      this.text = text;
   }

   public IconTextItem(CharSequence text) {
      // Convenience constructor with item type 1 and an id from CodePointUtils.fallbackKey.
      this(1, CodePointUtils.fallbackKey(), text);
   }

   public abstract Object createView(Context context, Continuation2 continuation);

   @Override
   public void bind(TileViewHolder holder) {
      if (!(holder instanceof IconTileViewHolder)) {
         // Any other holder type is rejected with IllegalArgumentException.
         throw new IllegalArgumentException("Failed requirement.".toString());
      } else {
         IconTileViewHolder headerHolder = (IconTileViewHolder)holder;
         CharSequence text = this.text;
         headerHolder.headerView.setText(text);
         headerHolder.loadDrawable(this.icon, new ContextDrawableLoader(this, holder, null));
      }
   }

   @Override
   public final boolean isSameKind(AlarmIcon other) {
      if (!super.isSameKind(other)) {
         return false;
      } else if (!(other instanceof IconTextItem)) {
         return false;
      } else {
         CharSequence otherText = ((IconTextItem)other).text;
         return Intrinsics.areEqual(this.text, otherText);
      }
   }
}
