/*
 * Keeps one list item's root view, its view type, and its header, content and icon child views,
 * all looked up once at construction.
 */
package app.launcher;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dralalio.launcher.R;

public final class DayViewRef {
    public final View itemView;
    public final int viewType;
    public final ImageView iconImageView;
    public final TextView contentTextView;
    public final TextView headerTextView;

    public DayViewRef(View view, int viewType) {
        this.itemView = view;
        this.viewType = viewType;
        // findViewById returns null when the inflated layout lacks the id, so a field can be null
        // for some layouts.
        this.headerTextView = view.findViewById(R.id.header_text_view);
        this.contentTextView = view.findViewById(R.id.content_text_view);
        this.iconImageView = view.findViewById(R.id.icon_image_view);
    }

}
