package app.launcher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * The home cards kept in {@link #comparator} order; every insertion and removal is told to the
 * {@link CardAdapter} that shows them, so a card can find its row by a binary search of {@link #items}.
 */
public final class SortedCardList implements CardList {
    public final ArrayList<AlarmIcon> items = new ArrayList<>();
    public final Comparator comparator;
    public final CardAdapter adapter;

    public SortedCardList(Comparator comparator, CardAdapter adapter) {
        this.comparator = comparator;
        this.adapter = adapter;
        adapter.list = this;
    }

    @Override
    public final void add(AlarmIcon card) {
        int index = Collections.binarySearch(items, card, comparator);
        if (index >= 0) {
            // Already there (or an equal card): replace it in place
            items.set(index, card);
            adapter.notifyItemChanged(index);
            return;
        }
        int insertAt = -index - 1;
        items.add(insertAt, card);
        adapter.notifyItemInserted(insertAt);
    }

    @Override
    public final boolean remove(AlarmIcon card) {
        int index = items.indexOf(card);
        if (index < 0) {
            return false;
        }
        items.remove(index);
        adapter.notifyItemRemoved(index);
        return true;
    }

    @Override
    public final int size() {
        return items.size();
    }

    public final AlarmIcon get(int index) {
        return items.get(index);
    }
}
