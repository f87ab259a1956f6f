/*
 * Adapter for the rows of the custom icon dialog. It picks a view holder by layout id and hands
 * itself to each holder, exposing its context, image scope and config.
 */
package app.launcher;

import android.content.Context;
import android.view.View;

import dralalio.launcher.R;
import dralalio.launcher.util.SwitchCaseException;

public final class TileAdapter extends ItemAdapter {
    public final ImageScope settings;
    public final AppConfig iconLoader;
    public final Context context;

    @Override
    public final Context getContext() {
        return this.context;
    }

    public TileAdapter(AppContextProvider appContextProvider, ImageScope imageScope, AppConfig appConfig) {
        super(CustomIconItem.class);
        this.settings = imageScope;
        this.iconLoader = appConfig;
        this.context = appContextProvider;
    }

    @Override
    public final TileViewHolder onCreateViewHolder(View view, int i) {
        // The view type is a layout resource id. The divider layout gets a divider holder and the
        // item layout a list holder; any other id throws SwitchCaseException.
        switch (i) {
            case R.layout.custom_icon_dialog_divider:
                return new DividerTileHolder(this, view);
            case R.layout.custom_icon_dialog_item:
                return new ListItemViewHolder2(this, view);
            default:
                throw new SwitchCaseException(i);
        }
    }
}
