/*
 * Builds a flat list of items in which a SectionHeader is inserted whenever the item key changes.
 * For each new key it also records a ScrollbarSection with the index where that key's first item
 * lands. Items must arrive grouped by key, because a section that equals one already recorded
 * throws instead of being added twice. getSections exposes the sections only when the list is long
 * and varied enough.
 */
package app.launcher;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SectionBuilder {

   public static final EmptyHolder13 Companion = new EmptyHolder13();
   public ComparableKey2 lastSection;
   public final List items;
   public final ArrayList sections;

   public SectionBuilder() {
      this(16);
   }

   public SectionBuilder(int expectedItems) {
      // The default of 16 gives max(30, 16) + 16 = 46 slots.
      ArrayList list = new ArrayList(Math.max(30, expectedItems) + expectedItems);
      this.items = list;
      this.sections = new ArrayList(30);
   }

   public final void addItem(AlarmIcon item) {
      ComparableKey2 targetSection = item.getKey();
      ComparableKey2 currentSection = this.lastSection;
      List list = this.items;
      if (currentSection == null || !Intrinsics.areEqual(currentSection, targetSection)) {
         // HeaderItem3 keys get no header or section, and they leave lastSection unchanged.
         if (!(targetSection instanceof HeaderItem3)) {
            // the header is inserted before the item, hence the position one past the current end
            ScrollbarSection scrollbarSection = new ScrollbarSection(targetSection, list.size() + 1);
            ArrayList sections = this.sections;
            if (!sections.contains(scrollbarSection)) {
               sections.add(scrollbarSection);
               list.add(new SectionHeader(targetSection));
               this.lastSection = targetSection;
            } else {
               ComparableKey2 previousSection = this.lastSection;
               Object lastItem = ListUtils.last(list);
               int sectionsSize = sections.size();
               int itemsSize = list.size();
               StringBuilder builder = new StringBuilder();
               // The message gathers the item, both section keys, the last list entry and both
               // list sizes for diagnosis.
               String message = builder.append("Section ").append(targetSection).append(" already added. hsi: ").append(item).append(", lastSection: ").append(previousSection).append(", lastHsi: ").append(lastItem).append(" sectionsSize: ").append(sectionsSize).append(", hsiListSize: ").append(itemsSize).toString();
               throw new IllegalStateException(message.toString());
            }
         }
      }

      list.add(item);
   }

   public final List getSections() {
      ArrayList list = this.sections;
      List result = list;
      // sections are only worth showing for lists that are long and varied enough
      if (!(this.items.size() >= 6 && list.size() >= 3)) {
         result = null;
      }

      return result == null ? EmptyListHolder.INSTANCE : result;
   }
}
