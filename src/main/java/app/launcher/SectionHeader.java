package app.launcher;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * The header row that SectionBuilder puts in front of the first item of each section of a list: it
 * shows the section's letter or label (its {@link ComparableKey2}). It is laid out as view type 46,
 * the home list's section header tile, and takes the key's value as its stable id, so that a list
 * holds each section's header once.
 */
public final class SectionHeader extends AlarmIcon {
    /** View type of the section header tile (home_tile_section_header). */
    public static final int VIEW_TYPE = 46;

    public final ComparableKey2 section;

    public SectionHeader(ComparableKey2 section) {
        super(VIEW_TYPE, section.getKeyValue());
        this.section = section;
    }

    @Override
    public ComparableKey2 getKey() {
        return this.section;
    }

    /** Shows the section's label in the header's text view. */
    @Override
    public void isAttached(TileViewHolder holder) {
        TextView textView = findTextView(holder.itemView);
        if (textView != null) {
            textView.setText(this.section.getLetterCharSequence());
        }
    }

    private static TextView findTextView(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findTextView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Override
    public boolean isSameKind(AlarmIcon other) {
        return other instanceof SectionHeader && ((SectionHeader) other).section.equals(this.section) && super.isSameKind(other);
    }

    @Override
    public String toString() {
        return "SectionHeader(section=" + this.section.getLetterCharSequence() + ", " + super.toString() + ")";
    }
}
