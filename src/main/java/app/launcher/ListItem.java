/*
 * Holds a list entry whose key is a long id and whose label text is drawn at 80% size. The
 * constructor's last int is a bit mask that fills defaults for other arguments. hashCode mixes the
 * parent hash with the id, and equals compares only the id against the key value of any
 * ComparableKey2.
 */
package app.launcher;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;

public final class ListItem extends ComparableKey2 {
    public static final ListItemCompanion Companion = new ListItemCompanion();
    public Drawable leadingIcon;
    public final int position;
    public final long id;
    public final int initialPosition;
    public Drawable trailingIcon;
    public final SpannableStringBuilder label;
    public Boolean selected;
    public Integer sortOrder;

    /**
     * Mask bits: 1 sets position to 0, 2 sets the label to "", 4 takes the id from
     * CodePointUtils.fallbackKey(), 8 copies position into initialPosition, and 16 uses
     * ICONS_ABOVE_ALPHABET. For example, mask 9 with i equal to 7 gives position 0 and
     * initialPosition 0.
     */
    public ListItem(int i, String ch, long j, int i2, LetterSet handle, int i3) {
        super((i3 & 16) != 0 ? LetterSet.ICONS_ABOVE_ALPHABET : handle);
        if ((i3 & 1) != 0) {
            i = 0;
        }
        long j2 = (i3 & 4) != 0 ? CodePointUtils.fallbackKey() : j;
        if ((i3 & 2) != 0) {
            ch = "";
        }
        // Uses i after bit 1 may already have set it to 0.
        int i5 = (i3 & 8) != 0 ? i : i2;
        this.position = i;
        this.id = j2;
        this.initialPosition = i5;
        this.label = new SpannableStringBuilder().append(ch, new RelativeSizeSpan(0.8f), 0);
    }

    @Override
    public long getKeyValue() {
        return this.id;
    }

    @Override
    public CharSequence getLetterCharSequence() {
        return this.label;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into an int by xoring its high and low halves.
        return (super.hashCode() * 31) + ((int) (this.id ^ (this.id >>> 32)));
    }

    @Override
    public boolean equals(Object input) {
        if (this == input) {
            return true;
        }
        if (!(input instanceof ComparableKey2)) {
            return false;
        }
        long j = this.id;
        // Any ComparableKey2, even another subclass, is equal to this item when its key value
        // matches the id.
        long j2 = ((ComparableKey2) input).getKeyValue();
        if (j == j2) {
            return true;
        }
        return false;
    }
}
