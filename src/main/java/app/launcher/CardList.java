package app.launcher;

/**
 * The home cards (media player, widgets, ...) as a card sees the list it is shown in; the list in use
 * is a {@link SortedCardList}, which cards cast to for its adapter.
 */
public interface CardList {
    void add(AlarmIcon card);

    boolean remove(AlarmIcon card);

    int size();
}
