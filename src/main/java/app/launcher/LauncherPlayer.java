/*
 * Backs one home-screen card with a single media session, reached through its MediaController. The
 * constructor takes artwork and play state from the controller, registers a MediaSessionCallback
 * with it, and observes the theme's palette LiveData. isAttached fills a SimpleTileViewHolder with
 * the title, the subtitle, a play or pause icon and artwork, which comes from the metadata bitmap,
 * a background ArtLoadAction job or a placeholder tinted with the palette. Clicks drive the
 * transport controls with spring animations or open the player's activity. State changes reach the
 * screen through notifyChanged, which finds this card in HomeViewState's sorted list and notifies
 * its RecyclerView adapter.
 */
package app.launcher;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;

import androidx.lifecycle.Observer;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaDescription;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.PlaybackState;
import android.os.Bundle;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import dralalio.launcher.R;
import dralalio.launcher.notification.NotificationListener;
import dralalio.launcher.theming.ColorPalette;
import dralalio.launcher.theming.ThemeController;

import java.util.Collections;

/**
 * Serves as a card item through Item and receives palette changes through Observer, which the
 * constructor registers it for.
 */
public final class LauncherPlayer extends AlarmIcon implements Item, Observer {

    public static final EmptyHolder2 Companion = new EmptyHolder2();

    // Metadata keys under which a session can publish its artwork as a URI
    public static final String[] artUriKeys =
            {MediaMetadata.METADATA_KEY_ALBUM_ART_URI,
             MediaMetadata.METADATA_KEY_ART_URI,
             MediaMetadata.METADATA_KEY_DISPLAY_ICON_URI};

    public final Context context;
    public final MediaController mediaController;
    public final int rank;
    public final TileActions themeSource;
    public final DrawerHost adapter;
    /**
     * Spring shared by both scale axes of the play button, with damping 0.6 and stiffness 400 set
     * in the constructor.
     */
    public final ShadowAnimationValue playSpring;
    public final boolean expandable;
    public final int sortOrder;
    public final MediaSessionCallback sessionCallback;
    public final DeviceKind deviceKind;
    public final MediaController.TransportControls transportControls;
    public final kotlinx.coroutines.CoroutineScope transportActions;
    public final SyncScope callbacks;
    /**
     * Spring for the skip animation, starting at 0 with damping 0.75 and stiffness 200, reused by
     * every call to skip.
     */
    public final ShadowAnimationValue skipSpring;
    /**
     * Artwork built from the metadata's icon bitmap; while it is non-null, isAttached shows it and
     * refreshTheme sets needsArt to false.
     */
    public Drawable artwork;
    public final PlayerConfig config;
    /**
     * Negative fling speed, five times the platform's minimum fling velocity, whose sign skip
     * flips to pick the animation's direction.
     */
    public final float skipDistance;
    public final PlaybackSource playbackSource;
    /**
     * Starting velocity for the play button's scale springs, a twentieth of the minimum fling
     * velocity and negative.
     */
    public final float snapVelocity;
    /**
     * Three states: null until a non-buffering playback state arrives, then true only for
     * STATE_PLAYING.
     */
    public Boolean isPlaying;
    public final CardList cardList;
    public MediaDescription mediaDescription;
    /**
     * Image shown when there is no artwork and no load is needed; refreshTheme clears it whenever
     * needsArt becomes false, so the tinted placeholder is used instead.
     */
    public Drawable fallbackArt;
    public NotificationSource tapHandler;
    /**
     * Set by refreshTheme; when true and artwork is null, isAttached starts a background artwork
     * load instead of showing a fallback.
     */
    public boolean needsArt;
    /**
     * Latest artwork load started by isAttached; refreshTheme cancels it before deciding again
     * whether artwork is needed.
     */
    public Job artJob;
    /**
     * Tinted placeholder kept by loadPlaceholder and dropped by onChanged, so it is rebuilt with
     * the new palette colours.
     */
    public ScaledTintDrawable cachedIcon;

    public LauncherPlayer(PlayerConfig config,
                          CardList cardList, SyncScope callbacks,
                          Context context, DrawerHost adapter,
                          TileActions themeSource, kotlinx.coroutines.CoroutineScope launcherOps, PlaybackSource playbackSource) {
        super(45);
        this.config = config;
        this.cardList = cardList;
        this.callbacks = callbacks;
        this.context = context;
        this.adapter = adapter;
        this.themeSource = themeSource;
        this.transportActions = launcherOps;
        this.playbackSource = playbackSource;
        this.mediaController = config.mediaController;
        this.rank = config.rank;
        this.transportControls = mediaController.getTransportControls();
        this.tapHandler = config.tapHandler;
        // Initialise artwork from the current metadata
        MediaMetadata metadata = mediaController.getMetadata();
        this.mediaDescription = metadata != null ? metadata.getDescription() : null;
        Bitmap iconBitmap = mediaDescription != null ? mediaDescription.getIconBitmap() : null;
        this.artwork = iconBitmap != null ? new BitmapDrawable(context.getResources(), iconBitmap) : null;

        // getScaledMinimumFlingVelocity is in pixels per second; with a minimum of 50,
        // skipDistance is -250 and snapVelocity on the next line is -2.5.
        this.skipDistance = -ViewConfiguration.get(context).getScaledMinimumFlingVelocity() * 5.0f;
        this.snapVelocity = -ViewConfiguration.get(context).getScaledMinimumFlingVelocity() * 0.05f;
        this.playSpring = new ShadowAnimationValue(1.0f);
        playSpring.setDamping(0.6f);
        playSpring.setStiffness(400.0f);
        this.skipSpring = new ShadowAnimationValue(0.0f);
        skipSpring.setDamping(0.75f);
        skipSpring.setStiffness(200.0f);
        this.deviceKind = DeviceKind.MUSIC_PLAYER;
        this.expandable = true;
        this.sortOrder = 3;
        this.sessionCallback = new MediaSessionCallback(this);
        // Updated from the current playback state and then by MediaSessionCallback
        this.isPlaying = null;
        // The current state is applied with notify false, so no adapter update is attempted while
        // the card is still being built.
        final PlaybackState state = mediaController.getPlaybackState();
        if (state != null) {
            updatePlaybackState(state, false);
        }
        // From here the controller holds sessionCallback until it is unregistered;
        // getControllerCallback exposes the same instance.
        mediaController.registerCallback(sessionCallback);
        ((ThemeController) themeSource).paletteLiveData.observeForever(this);
        // Computes needsArt and fallbackArt once the artwork from the metadata is known.
        refreshTheme();
    }


    /**
     * True when the session's metadata names at least one artwork URI under any key in artUriKeys;
     * false when the build flag is off or there is no metadata.
     */
    public final boolean hasArtworkUri() {
        if (!BuildFlags.SUPPORTS_ART_URI) {
            return false;
        }
        MediaMetadata metadata = mediaController.getMetadata();
        if (metadata == null) {
            return false;
        }
        // The bound 3 matches the three keys in artUriKeys; the first non-null string ends the
        // search.
        for (int i = 0; i < 3; i++) {
            String key = artUriKeys[i];
            if (metadata.getString(key) != null) {
                return true;
            }
        }
        return false;
    }


    /**
     * Maps a playback state onto isPlaying and, only when the value actually changes and notify is
     * set, asks for a partial rebind.
     */
    public final void updatePlaybackState(PlaybackState state, boolean notify) {
        boolean nowPlaying;
        switch (state.getState()) {
            case PlaybackState.STATE_BUFFERING:
                // Buffering leaves the current state unchanged
                return;
            case PlaybackState.STATE_PLAYING:
                nowPlaying = true;
                break;
            // Paused, stopped, error and every other non-buffering state all count as not playing.
            default:
                nowPlaying = false;
                break;
        }
        // Also fires on the first state seen, when isPlaying is still null, so a first PAUSED
        // state sets it to false.
        if (isPlaying == null || !Intrinsics.areEqual(isPlaying, nowPlaying)) {
            isPlaying = nowPlaying;
            if (notify) {
                notifyChanged(true);
            }
        }
    }

    /**
     * Cancels any running artwork load, then decides from scratch whether artwork must be fetched
     * for this card.
     */
    public final void refreshTheme() {
        if (artJob != null) {
            artJob.cancel(null);
        }
        if (artwork == null) {
            NotificationSource tapHandler = this.tapHandler;
            // Fails fast with a NullPointerException when tapHandler is null.
            tapHandler.getClass();
            // Artwork is needed either when the tap handler's notification yields a
            // MediaSessionLookup result (only where the send-options flag is on) or when the
            // metadata has an art URI.
            boolean hasProvider = BuildFlags.SUPPORTS_SEND_OPTIONS && MediaSessionLookup.find(tapHandler.notification) != null;
            needsArt = hasProvider || hasArtworkUri();
        } else {
            needsArt = false;
        }
        if (!needsArt) {
            fallbackArt = null;
        }
    }

    @Override
    public final int getItemType() {
        return 0;
    }

    @Override
    public final void onItemAction(ItemHolderParams host, TileViewHolder holder, View view) {
        int id = view.getId();
        View itemView = holder.itemView;
        switch (id) {
            case R.id.action_play: {
                // A null isPlaying counts as not playing, so the first tap before any state is
                // known sends play().
                boolean playing = Intrinsics.areEqual(isPlaying, Boolean.TRUE);
                if (playing) {
                    transportControls.pause();
                } else {
                    transportControls.play();
                }
                // Spring both axes of the play button back to full size
                ElevationAnimator animatorX = new ElevationAnimator(view, ElevationAnimator.ANIM_SCALE_X);
                animatorX.spring = playSpring;
                animatorX.velocity = snapVelocity;
                animatorX.start(1.0f);
                ElevationAnimator animatorY = new ElevationAnimator(view, ElevationAnimator.ANIM_SCALE_Y);
                animatorY.spring = playSpring;
                animatorY.velocity = snapVelocity;
                animatorY.start(1.0f);
                break;
            }
            // skip may still reverse these directions for right-to-left layouts.
            case R.id.action_skip_next:
                skip(itemView, true);
                break;
            case R.id.action_skip_previous:
                skip(itemView, false);
                break;
            default: {
                // The tap handler gets the first chance; if it consumes the click nothing else
                // happens.
                if (tapHandler.handleClick(adapter, view)) {
                    break;
                }
                MediaController controller = mediaController;
                PendingIntent sessionActivity = controller.getSessionActivity();
                Context context = this.context;
                if (sessionActivity != null) {
                    boolean sent = false;
                    // A cancelled PendingIntent leaves sent false, so control falls through to
                    // launching the app's launcher activity.
                    try {
                        if (BuildFlags.SUPPORTS_SEND_OPTIONS) {
                            CompatUtils2.sendPendingIntent(sessionActivity, context, null,
                                    ViewAnimations.createOptionsBundle(context, view));
                        } else {
                            sessionActivity.send();
                        }
                        sent = true;
                    } catch (PendingIntent.CanceledException e) {
                    }
                    if (sent) {
                        break;
                    }
                }
                // Fall back to launching the player app itself
                Intent intent = new Intent("android.intent.action.MAIN")
                        .addCategory("android.intent.category.LAUNCHER").setPackage(controller.getPackageName());
                int measuredWidth = view.getMeasuredWidth();
                int measuredHeight = view.getMeasuredHeight();
                // The reveal starts from a centred square whose side is the view's smaller
                // dimension: a 200x100 view gives offset (50, 0) and a 100x100 square; a 100x300
                // view gives offset (0, 100).
                Bundle bundle = (measuredWidth >= measuredHeight
                        ? ActivityOptions.makeClipRevealAnimation(view,
                        (measuredWidth - measuredHeight) / 2, 0, measuredHeight, measuredHeight)
                        : ActivityOptions.makeClipRevealAnimation(view, 0,
                        (measuredHeight - measuredWidth) / 2, measuredWidth, measuredWidth)).toBundle();
                // Makes sure a bundle exists so the splash style extra below can always be added.
                if (bundle == null) {
                    bundle = new Bundle();
                }
                if (BuildFlags.SUPPORTS_SPLASH_STYLE) {
                    bundle.putInt("android.activity.splashScreenStyle", 1);
                }
                ActivityStarter.start(context, intent, bundle, 8);
                break;
            }
        }
    }

    @Override
    public final boolean isExpandable() {
        return expandable;
    }

    /**
     * If the tap handler is enabled, it handles the access request; otherwise playback is stopped
     * and the notification listener's session state takes over this controller.
     */
    public final boolean startListening(int reason) {
        NotificationSource tapHandler = this.tapHandler;
        if (tapHandler.enabled) {
            return tapHandler.requestAccess(adapter);
        }
        transportControls.stop();
        ((NotificationDotsController) adapter).getClass();
        NotificationListener.Companion.getClass();
        NotificationListener listener = ListenerHolder.get();
        // With no running listener, the state is logged and false is returned without touching any
        // session state.
        if (listener == null) {
            ErrorLogger.log(new IllegalStateException("Listener is null"));
            return false;
        }
        SessionState2 session = listener.getSessionState();
        // The package and the controller are both added to the session state, a ControllerCallback
        // is registered for it, and the state is refreshed with its primary entry.
        session.packages = CollectionUtils.appendKey(session.packages,
                mediaController.getPackageName());
        session.controllers = CollectionUtils.appendKey(session.controllers, mediaController);
        mediaController.registerCallback(new ControllerCallback(session, mediaController));
        session.refresh(session.primary);
        return true;
    }

    @Override
    public final DeviceKind getDeviceKind() {
        return deviceKind;
    }

    // Music placeholder tinted with the current palette, cached until the palette changes
    public final Drawable loadPlaceholder(Context context) {
        ScaledTintDrawable cached = cachedIcon;
        if (cached != null) {
            return cached;
        }
        ColorPalette palette = ((ThemeController) themeSource).getPalette();
        ScaledTintDrawable drawable = new ScaledTintDrawable(
                DrawableUtils.loadDrawable(context, R.drawable.ic_ip_cat_music),
                palette.primary, palette.secondary
        );
        cachedIcon = drawable;
        return drawable;
    }

    @Override
    public final void isAttached(TileViewHolder holder) {
        // Binding needs the simple tile layout; any other holder type throws
        // IllegalArgumentException.
        boolean isValid = holder instanceof SimpleTileViewHolder;
        if (!isValid) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        SimpleTileViewHolder simpleHolder = (SimpleTileViewHolder) holder;
        CharSequence title = mediaDescription != null ?
                mediaDescription.getTitle() : null;
        String cleanTitle = title == null ? (String) null : LauncherUtils.cleanText(title);
        TextView titleView = simpleHolder.headlineText;
        // Cleaned texts are compared so that rebinding an unchanged title leaves the text view's
        // content and selection as they are.
        if (!Intrinsics.areEqual(LauncherUtils.cleanText(titleView.getText()), cleanTitle)) {
            titleView.setText(cleanTitle);
            titleView.setSelected(true);
        }
        CharSequence subtitle = mediaDescription != null ?
                mediaDescription.getSubtitle() : null;
        simpleHolder.contentText.setText(subtitle);
        // Shows the pause icon only when isPlaying is exactly TRUE; null or false shows the play
        // icon.
        PlayIcon playIcon = Intrinsics.areEqual(isPlaying, Boolean.TRUE) ?
                simpleHolder.pauseIcon : simpleHolder.playIcon;
        simpleHolder.playView.setImageDrawable(playIcon);

        // Artwork is chosen in three steps: metadata bitmap, then a background load when needsArt,
        // then fallbackArt or the tinted placeholder.
        if (artwork != null) {
            simpleHolder.setImageDrawable(artwork, false);
        } else if (needsArt) {
            // Load the artwork in the background, cancelling the holder's previous load
            Job job = CoroutineBuilders.launch(transportActions, null, new ArtLoadAction(
                    this, simpleHolder, null), 3);
            // A recycled holder may still carry a load for an earlier bind; cancelling it keeps
            // two loads from writing to the same image view.
            Job oldJob = simpleHolder.loadJob;
            if (oldJob != null) {
                oldJob.cancel(null);
            }
            // The job is kept on both the holder and the item, so either a rebind or refreshTheme
            // can cancel it.
            simpleHolder.loadJob = job;
            artJob = job;
        } else {
            Drawable fallback = fallbackArt != null ?
                    fallbackArt : loadPlaceholder(simpleHolder.itemView.getContext());
            simpleHolder.setImageDrawable(fallback, false);
        }
    }

    @Override
    public final int compareTo(Item o) {
        // Ordering is delegated to LauncherUtils.compareItems; compareWith below gives the same
        // result.
        return LauncherUtils.compareItems(this, o);
    }

    @Override
    public final int getSortOrder() {
        return sortOrder;
    }

    @Override
    public final int compareWith(Item other) {
        return LauncherUtils.compareItems(this, other);
    }

    @Override
    public final void onChanged(Object t) {
        ColorPalette palette = (ColorPalette) t;
        cachedIcon = null;
        notifyChanged(false);
    }

    // Rebinds this item's row; a partial change only updates it with a payload
    public final void notifyChanged(boolean partial) {
        HomeViewState list = (HomeViewState) this.cardList;
        int index = Collections.binarySearch(list.getHsiList(), this, list.getHsiComparator());
        if (index >= 0) {
            androidx.recyclerview.widget.RecyclerView.Adapter cardAdapter = list.getHomeAdapter();
            // A partial change passes payload 2, so the adapter can update the row in place
            // instead of rebinding it fully.
            if (partial) {
                Integer payload = 2;
                cardAdapter.notifyItemChanged(index, payload);
            } else {
                cardAdapter.notifyItemChanged(index);
            }
        }
    }

    /**
     * Opens playbackSource's dialog with the shared callbacks, sets it not visible, and returns
     * true to consume the long click.
     */
    public final boolean onItemLongClick(ClickContext clickContext, TileViewHolder holder, View view) {
        DialogScope opts = playbackSource.open(callbacks);
        opts.setVisible(false);
        return true;
    }

    @Override
    public final String toString() {
        return "Mhsi()";
    }

    /**
     * Sends the skip command and starts a spring pushing the card sideways before settling back at
     * 0.
     */
    public final void skip(View view, boolean isNext) {
        // The direction is mirrored when ServiceLocator.isRtl is set
        boolean forward = isNext ^ ServiceLocator.isRtl();
        if (forward) {
            transportControls.skipToNext();
        } else {
            transportControls.skipToPrevious();
        }
        ElevationAnimator animator = new ElevationAnimator(view, ElevationAnimator.ANIM_SKIP);
        animator.spring = skipSpring;
        // Forward flips the stored negative distance: a skipDistance of -250 gives velocity 250
        // forward and -250 backward.
        float velocity = forward ? -skipDistance : skipDistance;
        animator.velocity = velocity;
        animator.start(0.0f);
        // Kept so that isAnimating can report whether this skip is still in motion.
        this.skipAnimator = animator;
    }

    /*
     * The player as the home screen (HomeViewState) keeps it: it tells its players apart by their session,
     * hands each the session's playback state, and takes a player off again (its controller callback and
     * its palette observer).
     */

    /** The skip animation last started on this card (null before the first skip). */
    public ElevationAnimator skipAnimator;

    /** The session's playback state as the home screen last handed it to this player (applied by updateProgress). */
    public android.media.session.PlaybackState playbackState;

    /** The session this player controls. */
    public final android.media.session.MediaSession.Token getSessionId() {
        // Read from the config on each call, not stored on this object.
        return this.config.getSessionId();
    }

    /** What this player was made for: the session's controller, rank and tap handler. */
    public final PlayerConfig getSession() {
        return this.config;
    }

    /** The artwork load still running, which updates the card itself when done; null when none runs. */
    public final Job getPendingUpdate() {
        Job job = this.artJob;
        // A job that has completed or been cancelled reads as null, so callers only see a load
        // that is still running.
        return job != null && job.isActive() ? job : null;
    }

    /** Whether the card's skip animation is still running. */
    public final boolean isAnimating() {
        ElevationAnimator animator = this.skipAnimator;
        // False before any skip, since skipAnimator starts as null.
        return animator != null && animator.running;
    }

    /** Takes up the playback state the home screen handed over (play or pause). */
    public final void updateProgress() {
        android.media.session.PlaybackState state = this.playbackState;
        // Applies the state without notifying; if playbackState was never set, nothing changes.
        if (state != null) {
            updatePlaybackState(state, false);
        }
    }

    /** The session's controller, which this player registered its callback with. */
    public final MediaController getController() {
        return this.mediaController;
    }

    /** The callback this player registered with the session's controller. */
    public final MediaSessionCallback getControllerCallback() {
        return this.sessionCallback;
    }

    /** The theme whose palette this player observes. */
    public final TileActions getThemeManager() {
        return this.themeSource;
    }
}
