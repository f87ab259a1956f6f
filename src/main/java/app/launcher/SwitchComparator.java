/*
 * Selects one ordering by the integer given at construction, with arg supplying the context some
 * branches need: a score table, a query string, a session state or a toggle group. Branches order
 * items by order field, strings by score, search queries via match wrappers, media controllers by
 * playback activity and buttons by state then position.
 */
package app.launcher;

import android.media.session.MediaController;
import android.media.session.PlaybackState;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import java.util.Comparator;

/**
 * Comparator whose ordering is chosen by a selector, with an optional argument for that ordering.
 */
public final class SwitchComparator implements Comparator {

    public final int select;
    /**
     * Cast differently per branch, so it must match the selected case or compare throws
     * ClassCastException.
     */
    public final Object arg;

    public SwitchComparator(int i, Object obj) {
        this.select = i;
        this.arg = obj;
    }

    @Override
    public final int compare(Object o, Object o2) {
        QueryMatch firstMatch;
        switch (this.select) {
            case 0:
                OrderedItem thisContainer = (OrderedItem) o;
                OrderedItem otherContainer = (OrderedItem) o2;
                // Ascending by order field, using subtraction.
                return thisContainer.order - otherContainer.order;
            case 1:
                // Always fails after checking both arguments.
                ArgumentChecks.check(o);
                ArgumentChecks.check(o2);
                throw null;
            case 2:
                String str = (String) o;
                String str2 = (String) o2;
                ScoreTable tmk = (ScoreTable) this.arg;
                float floatValue = (Float) ((EntryMap) tmk.scores).getOrDefault(str, null);
                // Higher scores sort first since the operands are swapped; a string missing from
                // the map yields null, and unboxing it throws NullPointerException.
                return Float.compare((Float) ((EntryMap) tmk.scores).getOrDefault(str2, null), floatValue);
            case 3:
                SearchQuery searchQuery = (SearchQuery) o;
                // Each query is wrapped with an empty 0-to-0 range and the same arg string so only
                // the queries differ.
                firstMatch = new QueryMatch(searchQuery, new MatchRange(0, 0), (String) this.arg);
                SearchQuery searchQuery2 = (SearchQuery) o2;
                return Checks.compareValues(firstMatch, new QueryMatch(searchQuery2, new MatchRange(0, 0), (String) this.arg));
            case 4:
                MediaController mediaController = (MediaController) o;
                SessionState2 sessionState = (SessionState2) this.arg;
                PlaybackState playbackState = mediaController.getPlaybackState();
                // Dereferences arg, so a null session state throws before any playback state is
                // read.
                sessionState.getClass();
                // Negated active flags are compared, so under false-before-true ordering active
                // sessions come first.
                return Checks.compareValues(
                        !SessionState2.isActive(playbackState),
                        !SessionState2.isActive(
                            ((MediaController) o2).getPlaybackState()));
            default: {
                final MaterialButton button1 = (MaterialButton) o;
                final MaterialButton button2 = (MaterialButton) o2;
                // Unchecked buttons sort before checked ones, then unpressed before pressed.
                int compare = Boolean.valueOf(button1.isChecked()).compareTo(button2.isChecked());
                if (compare == 0) {
                    compare = Boolean.valueOf(button1.isPressed()).compareTo(button2.isPressed());
                    if (compare == 0) {
                        // Remaining ties follow the buttons' child positions in the toggle group.
                        return Integer.valueOf(((MaterialButtonToggleGroup) this.arg).indexOfChild(button1)).compareTo(((MaterialButtonToggleGroup) this.arg).indexOfChild(button2));
                    }
                }
                return compare;
            }
        }
    }
}
