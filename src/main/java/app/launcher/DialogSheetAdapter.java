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
    public final SheetHost host;
    public final CancellableJob context;
    public final DialogScope selectionToggler;
    public final StyleProvider styleProvider;
    public final ActionRepository countProvider;
    public final Set allowedLayouts;
    public SelectionMode state;

    public DialogSheetAdapter(DialogScope selectionToggler,
                              ActionRepository countProvider,
                              List list,
                              CancellableJob context,
                              SheetHost host,
                              PurchaseManager styleProvider) {
        super(list);
        this.host = host;
        this.context = context;
        this.selectionToggler = selectionToggler;
        this.styleProvider = styleProvider;
        this.countProvider = countProvider;
        this.state = SelectionMode.DEFAULT;

        // Distinct values mapped from the items; extra view types must be among them.
        ItemList items = this.items;

        IterableSource source = IteratorSequences.asSequence(new KeyValueIterator(items));
        MapAccessor accessor = MapAccessor.INSTANCE;
        FilteredSource otherSeq =
                new FilteredSource(source, true, accessor);
        LayoutMapper fn = LayoutMapper.INSTANCE;
        MappedSource occ =
                new MappedSource(otherSeq, fn, 1);
        Iterator iterable = occ.iterator();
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

    public final void setState(SelectionMode state) {
        this.state = state;
        if (state == SelectionMode.DEFAULT) {
            ItemList items = this.items;
            KeyValueIterator itemIterator = new KeyValueIterator(items);
            int collectionItem = 0;

            for (Iterator preferenceScope = itemIterator; preferenceScope.hasNext(); ++collectionItem) {
                Object notificationStorage = preferenceScope.next();
                if (collectionItem < 0) {
                    IndexOverflow.throwIndexOverflow();
                    throw null;
                }

                SheetItem item = (SheetItem) notificationStorage;
                if (item.selected) {
                    updateItem(collectionItem);
                }
            }
        }
    }

    @Override
    public BaseViewHolder createViewHolder(View view, int viewType) {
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
            holder = new SelectableTileHolder(this, view);
        } else if (hasText) {
            holder = new MessageHolder(this, view);
        } else if (hasButton) {
            holder = new ButtonHolder(this, view);
        } else if (viewType == R.layout.dialog_sheet_tile_divider) {
            holder = new SimpleTileHolder(this, view, 1);
        } else {
            if (!allowedLayouts.contains(viewType)) {
                throw new SwitchCaseException(viewType);
            }
            holder = new SimpleTileHolder(this, view, 0);
        }
        return holder;
    }
}
