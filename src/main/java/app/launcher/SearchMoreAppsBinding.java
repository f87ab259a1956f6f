package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import dralalio.launcher.R;

public final class SearchMoreAppsBinding extends AlarmIcon {
    public final Context context;
    public final SearchHost item;
    public final String searchLabel;
    public final AppIcon icon;
    public final boolean enabled = true;

    public SearchMoreAppsBinding(Context context, SearchHost item) {
        super(21, 412316860420L);
        this.context = context;
        this.item = item;
        this.searchLabel = context.getResources().getString(R.string.search_more_apps);
        this.icon = DefaultIconProvider.getDefaultIcon(context);
    }

    public final boolean isEnabled() {
        return enabled;
    }

    @Override
    public final void onItemAction(ItemHolderParams params, TileViewHolder view, View anchor) {
        // The query is read at click time, so the search uses whatever item.query holds when the
        // tile is tapped.
        String query = item.query;
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(TextJoiner.concat("market://search?q=", Uri.encode(query))));
        CalendarLauncher.launch(context, intent, anchor);
    }

    @Override
    public final void isAttached(TileViewHolder holder) {
        // Any other holder type fails with IllegalArgumentException, because the header, subtitle
        // and icon views are needed.
        if (!(holder instanceof SecondaryTextTileViewHolder)) {
            throw new IllegalArgumentException(("Failed requirement for " + holder).toString());
        }
        SecondaryTextTileViewHolder vh = (SecondaryTextTileViewHolder) holder;
        TextView textView = vh.headerView;
        textView.setText(searchLabel);
        textView.setVisibility(View.VISIBLE);
        vh.subtitleView.setVisibility(View.GONE);
        AppIcon icon = this.icon;
        vh.iconView.setImageDrawable(icon);
    }
}
