package app.launcher;

import android.graphics.drawable.Drawable;

import dralalio.launcher.R;

/**
 * A header row of a list: its title, with an optional second line (which may hold links) and icon
 * (TextViewHolder's view type 2 shows the title; ContentViewHolder's header type all three). On the purchase
 * screen's feature list a header opens its {@link Section} (the rows after it have higher ids).
 */
public class HeaderItem implements PurchaseListRow {
    public final CharSequence title;
    public final CharSequence secondaryText;
    public final Drawable icon;
    public final Section section;
    public final int id;

    protected HeaderItem(CharSequence title) {
        this(title, null, null);
    }

    protected HeaderItem(CharSequence title, CharSequence secondaryText, Drawable icon) {
        this(null, 0, title, secondaryText, icon);
    }

    /** The header of {@code section} on the purchase screen, at {@code id} in it. */
    public HeaderItem(Section section, int id, CharSequence title) {
        this(section, id, title, null, null);
    }

    private HeaderItem(Section section, int id, CharSequence title, CharSequence secondaryText, Drawable icon) {
        this.section = section;
        this.id = id;
        this.title = title;
        this.secondaryText = secondaryText;
        this.icon = icon;
    }

    @Override
    public Section sortSection() {
        return this.section;
    }

    @Override
    public int sortId() {
        return this.id;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.purchase_tile_header;
    }

    @Override
    public boolean matchesItem(Object item) {
        return item instanceof HeaderItem && android.text.TextUtils.equals(this.title, ((HeaderItem) item).title);
    }

    @Override
    public boolean matchesSort(Object item) {
        return PurchaseRows.sameRow(this, item);
    }

    @Override
    public int compareTo(Object other) {
        return PurchaseRows.compare(this, other);
    }
}
