/*
 * Binds header rows for two adapters: the dialog sheet adapter, which sets viewType 0, and the
 * wallpaper collection adapter, which sets viewType 1. Each constructor looks up its own title
 * view id. Wallpaper headers show the category text directly. Sheet headers build their display
 * text once and cache it on the item's label field. Selectable sheet headers get a tinted badge
 * prepended when the feature flags report premium.
 */
package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import dralalio.launcher.R;

public class ListHeaderViewHolder extends BaseViewHolder {
    public final ItemAdapter adapter;
    public final TextView titleView;
    public final int viewType;

    public ListHeaderViewHolder(DialogSheetAdapter dialogSheetAdapter, View itemView) {
        super(itemView);
        this.viewType = 0;
        this.adapter = dialogSheetAdapter;
        this.titleView = (TextView) itemView.findViewById(R.id.header_text_view);
    }

    public ListHeaderViewHolder(WallpaperCollectionAdapter wallpaperCollectionAdapter, View view) {
        super(view);
        this.viewType = 1;
        this.adapter = wallpaperCollectionAdapter;
        this.titleView = (TextView) view.findViewById(R.id.category_name);
    }

    @Override // app.launcher.BaseViewHolder
    public void bindItem(ItemModel itemModel) {
        // viewType is fixed by whichever constructor ran, and any value other than 0 is handled as
        // a wallpaper category header.
        switch (this.viewType) {
            case 0:
                bindHeader((TextItem2) itemModel);
                return;
            default:
                this.titleView.setText(((CategoryHeaderItem) itemModel).text);
                return;
        }
    }

    public void bindHeader(TextItem2 header) {
        TextView titleView = this.titleView;
        Context context = titleView.getContext();
        // Only the dialog sheet constructor produces viewType 0, so this cast matches the adapter
        // stored by that constructor.
        Object countProvider = ((DialogSheetAdapter) this.adapter).countProvider;

        boolean selectable = header.selectable;
        CharSequence charSequence = header.label;
        // A non-null label is shown as is, so the badge span is built at most once per header item
        // and later binds reuse it.
        if (charSequence == null) {
            charSequence = header.text;
            if (selectable && ((FeatureFlags) countProvider).isPremium()) {
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                Drawable drawable = DrawableUtils.loadDrawable(context, R.drawable.ic_ip_act_niagara_pro);
                BitmapUtils.tint(drawable, ThemeColors.resolveColor(context, R.attr.primaryColorThin, null, 6));
                // A single space carries the image span, so the badge takes one character ahead of
                // the header text.
                spannableStringBuilder.append(" ", new CenteredImageSpan(drawable, 1.8f, false), 0);
                spannableStringBuilder.append(charSequence);
                charSequence = spannableStringBuilder;
            }

            header.label = charSequence;
        }

        titleView.setText(charSequence);
    }
}
