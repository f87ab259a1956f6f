package app.launcher;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import dralalio.launcher.R;

/**
 * The holder of a widget's row in the widget picker (view type 53): its name, description and preview.
 * WidgetPreviewBinder puts a live preview into previewContainer, or has the holder show the static one.
 */
public final class WidgetPreviewTileViewHolder extends TileViewHolder {
    public final TextView titleView;
    public final TextView descriptionView;
    public final View previewFrame;
    public final ViewGroup previewContainer;
    public final ImageView previewImage;

    public WidgetPreviewTileViewHolder(TileContext context, View itemView) {
        super(context, itemView, false);
        this.titleView = (TextView) itemView.findViewById(R.id.header_text_view);
        this.descriptionView = (TextView) itemView.findViewById(R.id.content_text_view);
        this.previewFrame = itemView.findViewById(R.id.preview_frame);
        this.previewContainer = (ViewGroup) itemView.findViewById(R.id.preview_container);
        this.previewImage = (ImageView) itemView.findViewById(R.id.preview_image);
    }

    /** Shows {@code option}'s static preview image (or the provider's icon where it has none), as LoadWidgetPreviewLambda loads it. */
    public void bind(WidgetOption option) {
        WidgetEntry.loadPreview(this.previewImage, option);
    }
}
