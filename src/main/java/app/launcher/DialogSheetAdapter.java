/*
 * Adapter for the rows of a dialog sheet. It picks a view holder for each layout id and re-renders
 * selected or pending rows when its state returns to DEFAULT. Row clicks are forwarded to the
 * sheet session. At construction it filters the items with MapAccessor and maps them with
 * LayoutMapper into allowedLayouts, the only layout ids accepted beyond the fixed ones
 * createViewHolder knows.
 */
package app.launcher;

import android.view.View;

import dralalio.launcher.R;
import dralalio.launcher.util.SwitchCaseException;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class DialogSheetAdapter extends ItemAdapter {
    public final ProfileCallback host;
    public final CancellableJob context;
    public final SheetSession selectionToggler;
    public final ImageScope styleProvider;
    public final ActionRepository countProvider;
    /**
     * Computed once in the constructor, so later changes to the items do not update it.
     */
    public final Set allowedLayouts;
    public ItemState state;

    public DialogSheetAdapter(SheetSession selectionToggler,
                              ActionRepository countProvider,
                              List list,
                              CancellableJob context,
                              ProfileCallback host,
                              ImageScope styleProvider) {
        super(list);
        this.host = host;
        this.context = context;
        this.selectionToggler = selectionToggler;
        this.styleProvider = styleProvider;
        this.countProvider = countProvider;
        this.state = ItemState.DEFAULT;

        // Distinct values mapped from the items; extra view types must be among them.
        androidx.recyclerview.widget.SortedList items = this.items;

        ItemSequence source = IteratorSequences.toSequence(new KeyValueIterator(items));
        MapAccessor accessor = MapAccessor.INSTANCE;
        kotlin.sequences.FilteringSequence otherSeq =
                new kotlin.sequences.FilteringSequence(source, true, accessor);
        LayoutMapper fn = LayoutMapper.INSTANCE;
        kotlin.sequences.TransformingSequence occ =
                new kotlin.sequences.TransformingSequence(otherSeq, fn);
        Iterator iterable = occ.iterator();
        // The set's shape follows the count of values: none gives OfferFilter.INSTANCE, one gives
        // a singleton, and more give a LinkedHashSet that drops duplicates and keeps first-seen
        // order, e.g. layouts A, B, A give {A, B}.
        Set elements;
        if (!iterable.hasNext()) {
            elements = OfferFilter.INSTANCE;
        } else {
            Object handler = iterable.next();
            if (!iterable.hasNext()) {
                elements = Collections.singleton(handler);
            } else {
                LinkedHashSet linkedSet = new LinkedHashSet();
                linkedSet.add(handler);
                do {
                    linkedSet.add(iterable.next());
                } while (iterable.hasNext());
                elements = linkedSet;
            }
        }
        allowedLayouts = elements;
    }

    /**
     * Always stores the new state, but only a return to DEFAULT refreshes rows. Only rows that are
     * selected, or CheckableItems with isPending, are refreshed, each by its position in items.
     */
    public final void setState(ItemState state) {
        this.state = state;
        if (state == ItemState.DEFAULT) {
            androidx.recyclerview.widget.SortedList items = this.items;
            KeyValueIterator itemIterator = new KeyValueIterator(items);
            int collectionItem = 0;

            for (Iterator preferenceScope = itemIterator; preferenceScope.hasNext(); ++collectionItem) {
                Object notificationStorage = preferenceScope.next();
                // The counter turns negative only past Integer.MAX_VALUE rows; that overflow
                // throws rather than pass a bad position to updateItem.
                if (collectionItem < 0) {
                    ArgumentChecks.throwIndexOverflow();
                    throw null;
                }

                DebugItem item = (DebugItem) notificationStorage;
                if (item.selected || item instanceof CheckableItem && ((CheckableItem) item).isPending) {
                    updateItem(collectionItem);
                }
            }
        }
    }

    @Override
    public BaseViewHolder createViewHolder(View view, int viewType) {
        // Fixed layout ids map to holders: the four tile layouts get CheckableItemViewHolder, the
        // two message layouts and the subheader get ListHeaderViewHolder, the two buttons get
        // ButtonHolder, and the divider gets DividerTileHolder.
        boolean hasSelectionIndicator = viewType == R.layout.dialog_sheet_tile_no_selection_indicator
                || viewType == R.layout.dialog_sheet_tile_radio_button
                || viewType == R.layout.dialog_sheet_tile_checkbox
                || viewType == R.layout.dialog_sheet_tile_switch;
        boolean hasText = viewType == R.layout.dialog_sheet_message_centered
                || viewType == R.layout.dialog_sheet_message
                || viewType == R.layout.dialog_sheet_tile_subheader;
        boolean hasButton = viewType == R.layout.dialog_sheet_button_positive
                || viewType == R.layout.dialog_sheet_button_negative;

        BaseViewHolder holder;
        if (hasSelectionIndicator) {
            holder = new CheckableItemViewHolder(this, view);
        } else if (hasText) {
            holder = new ListHeaderViewHolder(this, view);
        } else if (hasButton) {
            holder = new ButtonHolder(this, view);
        } else if (viewType == R.layout.dialog_sheet_tile_divider) {
            holder = new DividerTileHolder(this, view);
        } else {
            // Any other layout id is accepted only if it is in allowedLayouts, and then also gets
            // a DividerTileHolder; otherwise SwitchCaseException is thrown.
            if (!allowedLayouts.contains(viewType)) {
                throw new SwitchCaseException(viewType);
            }
            holder = new DividerTileHolder(this, view);
        }
        return holder;
    }

    /** A click on a row: the sheet (its selection toggler) applies it. */
    @Override
    public void onItemClick(View view, Object item) {
        // Each item passed here must be a DebugItem, or the cast throws.
        this.selectionToggler.onRowClicked((DebugItem) item);
    }
}
