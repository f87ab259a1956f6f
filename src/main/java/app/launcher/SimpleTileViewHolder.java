/*
 * View holder for a media tile with play, previous and next buttons, inflated from
 * home_tile_media. The constructor builds the play and pause icons, looks up the buttons, the
 * container and the swipe view, and registers each button with the TileContext. The SwipeableTile
 * overrides then expose those views and fixed flags. It always reports itself as draggable,
 * swipeable and dismissible.
 */
package app.launcher;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;

public final class SimpleTileViewHolder extends SecondaryTextTileViewHolder
    implements SwipeableTile
{

    public final boolean dismissible;
    public final PlayIcon pauseIcon;
    public final View containerView;
    public final PlayIcon playIcon;
    public final ImageView playView;
    public final boolean swipeable;
    public final View swipeView;

    public SimpleTileViewHolder(TileContext tilecontext, RecyclerView recyclerview)
    {
        // Inflates with attachToRoot false so the RecyclerView can attach the view itself. The
        // parent is passed so the layout params resolve against it.
        this(tilecontext, LayoutInflater.from(recyclerview.getContext()).inflate(R.layout.home_tile_media, recyclerview, false));
    }

    // Takes the already inflated tile layout so the views can be looked up on it.
    private SimpleTileViewHolder(TileContext tilecontext, View view)
    {
        // The base holder is set up first; context and contentView, used below, are inherited from
        // it.
        super(tilecontext, view, TileScreenType.UNSCALED, true, 16);
        PlayIconFactory companion = PlayIcon.Companion;
        playIcon = PlayIconFactory.create(companion, R.drawable.ic_play_circled_48dp, context);
        pauseIcon = PlayIconFactory.create(companion, R.drawable.ic_pause_circled_48dp, context);
        playView = (ImageView)view.findViewById(R.id.action_play);
        ImageView imageview = (ImageView)view.findViewById(R.id.action_skip_previous);
        ImageView imageview1 = (ImageView)view.findViewById(R.id.action_skip_next);
        containerView = view.findViewById(R.id.container);
        swipeView = view.findViewById(R.id.swipe_container);
        swipeable = true;
        dismissible = true;
        contentView.setSelected(true);
        // Both skip buttons reuse the skip-next drawable; one of them is turned by 180 degrees depending on the flag
        PlayIcon skipPreviousIcon = PlayIconFactory.create(companion, R.drawable.ic_skip_next_on_wallpaper, context);
        // In left-to-right layouts the previous button's copy of the skip-next arrow is the one
        // rotated. In right-to-left layouts it keeps its drawn orientation.
        if (!ServiceLocator.isRtl())
        {
            // The check skips work when the icon is already at 180 degrees. Otherwise the cache is
            // cleared and the drawable invalidated so the new rotation shows on the next draw.
            if (skipPreviousIcon.rotationState.rotation != 180F)
            {
                skipPreviousIcon.rotationState.rotation = 180F;
                skipPreviousIcon.rotationState.cache = null;
                skipPreviousIcon.invalidateSelf();
            }
        }
        imageview.setImageDrawable(skipPreviousIcon);
        PlayIcon skipNextIcon = PlayIconFactory.create(companion, R.drawable.ic_skip_next_on_wallpaper, context);
        // Mirror of the case above: in right-to-left layouts the next button is the one rotated.
        // The two arrows therefore swap direction with the layout direction.
        if (ServiceLocator.isRtl())
        {
            if (skipNextIcon.rotationState.rotation != 180F)
            {
                skipNextIcon.rotationState.rotation = 180F;
                skipNextIcon.rotationState.cache = null;
                skipNextIcon.invalidateSelf();
            }
        }
        imageview1.setImageDrawable(skipNextIcon);
        // All three buttons are registered through the same TileContext call with this holder,
        // each with its own view.
        tilecontext.attachClickListener(this, playView);
        tilecontext.attachClickListener(this, imageview);
        tilecontext.attachClickListener(this, imageview1);
    }

    @Override
    public final View getContainerView()
    {
        return containerView;
    }

    @Override
    public final boolean isDraggable()
    {
        return true;
    }

    @Override
    public final boolean isDismissible()
    {
        return dismissible;
    }

    @Override
    public final boolean isSwipeable()
    {
        return swipeable;
    }

    @Override
    public final View getSwipeView()
    {
        return swipeView;
    }

    @Override
    public final String toString() {
        // The result of the super call is discarded. The returned string is fixed and masked, so
        // it never includes the holder's contents.
        super.toString();
        return "Mvh{Stvh(ht=***, ct=***)}";
    }
}
