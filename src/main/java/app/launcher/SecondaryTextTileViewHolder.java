package app.launcher;

import android.view.View;
import android.widget.TextView;

import dralalio.launcher.R;

/**
 * An icon tile with a second line of text under its header (the content line, R.id.content_text_view):
 * search results, checkable rows, the media player. Its subclasses and items read the header as
 * {@link #headlineText} and the content line under each name they use (DetailHolder's subtitleView too).
 */
public class SecondaryTextTileViewHolder extends DetailHolder {
    public final TextView headlineText;
    public final TextView contentText;
    public final TextView textView;
    public final TextView contentView;
    /** The row's second line (the search results' hint), under the name ShortcutResult reads. */
    public final TextView secondaryText;

    // Omitted arguments are resolved from the bit mask, as IconTileViewHolder's are
    public SecondaryTextTileViewHolder(TileContext context, View itemView, TileScreenType scaleMode, boolean launcherMode, int i) {
        super(context, itemView, scaleMode, launcherMode, i);
        this.headlineText = this.headerView;
        TextView content = (TextView) itemView.findViewById(R.id.content_text_view);
        this.contentText = content;
        this.textView = content;
        this.contentView = content;
        this.secondaryText = content;
    }

    // the texts are read but masked in the output
    @Override
    public String toString() {
        this.headlineText.getText();
        this.contentText.getText();
        return "Stvh(ht=***, ct=***)";
    }
}
