package app.launcher;

import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;

/**
 * The views of the icon-style preview carousel (layout dialog_tile_icon_preview_carousel): the list of
 * previews ({@link #root}, also {@link #recyclerView}) over the preview background ({@link #previewImage}).
 * When the carousel opens empty, its list slides by {@link #scrollDistance} once the previews are loaded
 * (SmoothScrollJob), at an even pace ({@link #interpolator}), to show that it scrolls.
 */
public final class RecyclerBinding {
    public final View root;
    public final RecyclerView recyclerView;
    public final View previewImage;
    /** How far the opening slide moves the list: a third of the carousel's screen width. */
    public final int scrollDistance;
    public final LinearInterpolator interpolator = new LinearInterpolator();

    public RecyclerBinding(View view) {
        this.recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        this.root = this.recyclerView;
        this.previewImage = view.findViewById(R.id.preview_image);
        this.scrollDistance = view.getResources().getDisplayMetrics().widthPixels / 3;
    }
}
