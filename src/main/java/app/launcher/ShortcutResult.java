/*
 * Search-result tile for a shortcut that shows a secondary hint line. The id packs the request key
 * with a fixed tag in bits 32 and up. The hint is built once, at construction, from the category
 * and, for SesameShortcutAction specs, the action's label. Binding shows or hides the secondary
 * text from that stored hint, and isSameKind also compares hints.
 */
package app.launcher;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.widget.TextView;

import dralalio.launcher.R;

import java.util.concurrent.atomic.AtomicLong;

import kotlin.NoWhenBranchMatchedException;

public class ShortcutResult extends ImageItem {
   public final Context context;
   public ShortcutPriority category;
   public CharSequence hint;

   public ShortcutResult(Context context, IconRequest request, ShortcutPriority category) {
      super(21, request, idBits(request), null, 8);
      this.context = context;
      this.category = category;
      // context and category must be assigned before this call, since buildHint reads both along
      // with the spec set by the super constructor. Changing category later does not refresh hint.
      this.hint = this.buildHint();
   }

   // Combines the request key with a fixed tag in the upper bits to form the item id.
   private static long idBits(IconRequest request) {
      AtomicLong counter = IdGenerator.COUNTER;
      // 2 << 32 is 8589934592 (0x2_0000_0000); if key.asLong() is 5, the id is 0x2_0000_0005.
      long typeBits = (long) 2 << 32;
      ItemKey key = request.key;
      // A zero subId is rejected before any id is formed, so construction throws
      // IllegalArgumentException for such requests.
      if (key.subId == 0) {
         throw new IllegalArgumentException("invalid sub id - the generated HsiId would not be unique".toString());
      }
      return key.asLong() | typeBits;
   }

   public final CharSequence buildHint() {
      Integer resId;
      // Ordinal 0 gives no category text; ordinals 1 to 5 map to fixed strings. Any other ordinal
      // throws NoWhenBranchMatchedException.
      switch (this.category.ordinal()) {
         case 0:
            resId = null;
            break;
         case 1:
            resId = R.string.search_open_hotkey;
            break;
         case 2:
            resId = R.string.search_hidden;
            break;
         case 3:
            resId = R.string.search_recently_installed;
            break;
         case 4:
            resId = R.string.search_last_result;
            break;
         case 5:
            resId = R.string.search_frequently_searched;
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }

      CharSequence text;
      if (resId != null) {
         text = this.context.getText(resId.intValue());
      } else {
         text = null;
      }

      IconRequest spec = this.spec;
      // Only SesameShortcutAction specs merge in a label. With no category text, the label alone
      // is returned, even if null. With category text but an empty or null label, the hint is
      // null. Otherwise the label and text are joined by the concatenation_dot format.
      if (!(spec instanceof SesameShortcutAction)) {
         return text;
      } else {
         CharSequence label = ((SesameShortcutAction)spec).label2;
         if (text == null) {
            return label;
         } else {
            boolean empty = label == null || label.length() == 0;

            return empty ? null : this.context.getString(R.string.concatenation_dot, label, text);
         }
      }
   }

   @Override
   public final void isAttached(TileViewHolder holder) {
      // Only SecondaryTextTileViewHolder holders are accepted; any other holder throws before the
      // superclass binds.
      if (!(holder instanceof SecondaryTextTileViewHolder)) {
         throw new IllegalArgumentException("Failed requirement.".toString());
      } else {
         super.isAttached(holder);
         SecondaryTextTileViewHolder tileHolder = (SecondaryTextTileViewHolder)holder;
         CharSequence hint = this.hint;
         boolean empty = hint == null || hint.length() == 0;

         int visibility;
         // Visibility 0 is VISIBLE and 8 is GONE. Text is only set when the hint is non-empty, so
         // a hidden view keeps its previous text.
         if (empty ^ true) {
            visibility = 0;
         } else {
            visibility = 8;
         }

         TextView secondaryText = tileHolder.secondaryText;
         secondaryText.setVisibility(visibility);
         if (empty ^ true) {
            secondaryText.setText(hint);
         }

      }
   }

   @Override
   public final boolean isSameKind(AlarmIcon other) {
      // Intrinsics.areEqual compares the hints with null allowed, so two items with null hints
      // still match here.
      return super.isSameKind(other) && other instanceof ShortcutResult
            && Intrinsics.areEqual(this.hint, ((ShortcutResult)other).hint);
   }
}
