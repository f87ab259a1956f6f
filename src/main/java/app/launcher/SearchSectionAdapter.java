/*
 * Keeps the current section, the section rows and the pending suggestions, and flattens them into
 * the adapter's item list. updateItems takes any argument its mask marks as absent from the stored
 * state, then applies the result directly or posts it to the RecyclerView. setItems is where the
 * three fields and the displayed items change together.
 */
package app.launcher;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/** Adapter holding the current section, the sections and the pending suggestions. */
public final class SearchSectionAdapter extends ListUpdateAdapter {

  public final IconRequest header;
  public final SearchSettings settings;

  public AlarmIcon currentSection;
  public List sections;
  public List pendingSuggestions;

  public SearchSectionAdapter(
      IconRequest header,
      SearchSettings settings,
      ClickContext itemListener,
      MarkerTwo labels,
      TileDependencies contextHolder) {

    super(itemListener, contextHolder, labels);
    this.header = header;
    this.settings = settings;
    this.sections = EmptyListHolder.INSTANCE;
    this.pendingSuggestions = EmptyListHolder.INSTANCE;
  }

  public static void updateItems(
      SearchSectionAdapter adapter,
      RecyclerView recyclerView,
      AlarmIcon currentSection,
      ArrayList sections,
      List pendingSuggestions,
      int i) {
    // Mask bits 2, 4 and 8 keep the stored section, sections and suggestions; for example, i = 6
    // reuses the stored section and sections but takes the passed suggestions.
    if ((i & 2) != 0) {
      currentSection = adapter.currentSection;
    }
    List finalSections = sections;
    if ((i & 4) != 0) {
      finalSections = adapter.sections;
    }
    if ((i & 8) != 0) {
      pendingSuggestions = adapter.pendingSuggestions;
    }
    final AlarmIcon finalCurrentSection = currentSection;
    final List finalSuggestions = pendingSuggestions;
    if (recyclerView != null) {
      Checks.post(recyclerView, new UpdateItemsTask(adapter, finalCurrentSection, finalSections, finalSuggestions, 2));
    } else {
      adapter.setItems(finalCurrentSection, finalSections, finalSuggestions);
    }
  }

  public final void setItems(AlarmIcon currentSection, List sections, List pendingSuggestions) {
    ArrayList items = new ArrayList();
    // Items are ordered as current section, then sections, then suggestions; both lists must be
    // non-null for addAll.
    if (currentSection != null) {
      items.add(currentSection);
    }
    items.addAll((Collection)sections);
    items.addAll((Collection)pendingSuggestions);
    // An empty result shows one empty-state row built from the header and the two settings values,
    // unless no header was given.
    if (items.isEmpty() && header != null) {
      items.add(
          new EmptyStateItem(
              header, settings.primary, settings.secondary));
    }
    this.currentSection = currentSection;
    this.sections = sections;
    this.pendingSuggestions = pendingSuggestions;
    this.items.replaceAll(items);
  }

  public final boolean hasSectionHeader() {
    Iterable iterable = (Iterable)this.sections;
    // Returns true at the first SectionHeader in sections, and an empty collection returns false
    // without iterating.
    if (!(iterable instanceof Collection) || !((Collection)iterable).isEmpty()) {
      Iterator it = iterable.iterator();
      while (it.hasNext()) {
        if (it.next() instanceof SectionHeader) {
          return true;
        }
      }
    }
    return false;
  }
}
