/*
 * Lays out and animates a section-index scrollbar that sits over a RecyclerView.
 * onOverlayStateChanged stores the insets and touch geometry, and recomputeSections turns them,
 * together with the sections list, into the track's vertical range, the handle length, the label
 * text size and a resting top. updateTrackLayout then builds trackRect and the per-section
 * metrics. animateHandle, updateHandlePosition and computeSpringOffset move the track and handle
 * from shared fields such as targetPosition, smoothFactor and bounceDuration.
 * scrollToCurrentSection scrolls the list to the selected section, stopDrag ends a drag, and
 * updateVisibility fades the scrollbar with visibilityAnimator; because these methods share public
 * mutable fields, recomputeSections has to run after sections or gestureEvent change before the
 * layout values are valid.
 */
package app.launcher;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.view.animation.Interpolator;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;
import dralalio.launcher.scrollbar.ScrollbarHandle;
import dralalio.launcher.scrollbar.ScrollbarView;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;

/**
 * Of the four OverlayStateListener callbacks, only onOverlayStateChanged does any work; the other
 * three have empty bodies.
 */
public final class ScrollbarPresenter implements OverlayStateListener {
    public final ScrollbarView scrollbarView;
    public final ScrollbarHandle handleView;
    public final AnimationEndCallback recyclerHost;
    public final ScrollController scrollState;
    public PricingConstants gestureEvent;
    public final HomeState hostCallback;
    public final Context context;
    public final Resources resources;
    public final GestureSlopTracker themeWrapper;
    /**
     * The dimension fields below are read once in the constructor, are in pixels, and do not
     * follow later resource changes.
     */
    public final float scrollbarWidth;
    public final float pressedOffset;
    public final float handleMargin;
    public final float handleDiameter;
    public final float handleRadius;
    public final float labelTextSize;
    public final float fallbackTextSize;
    public final Paint textPaint;
    public final float textScale;
    public final LabelCache labelCache;
    public DragState state;
    /**
     * -1 means no section is selected; stopDrag resets it to -1, and updateHandlePosition uses it
     * to find the centre of the selected section.
     */
    public int selectedIndex;
    public ScrollbarSection currentSection;
    public RectF trackRect;
    /**
     * The bottom is Float.MAX_VALUE, so the zone reaches down without limit; it is inset by the
     * dead-zone width on both the left and the right.
     */
    public RectF gestureZone;
    /**
     * Top edge of the track in view coordinates; updateTrackLayout uses it as trackRect.top.
     */
    public float currentOffset;
    public int pressedOffsetPx;
    public float touchCenter;
    public float trackRight;
    /**
     * Resting top of the track, chosen by recomputeSections; animateHandle blends from this value
     * toward the drag target.
     */
    public float restPosition;
    public float targetPosition;
    /**
     * Height of the track in pixels. It is clamped between half of the usable range and the whole
     * usable range.
     */
    public float handleLength;
    /**
     * Controls the width of the spring falloff in computeSpringOffset; a value of 0 turns the
     * spring off.
     */
    public float bounceDuration;
    /**
     * Blend weight used by animateHandle: at 0 the track sits at restPosition, and at 1 it follows
     * the target fully.
     */
    public float smoothFactor;
    public float minPosition;
    public float maxPosition;
    public float trackLeft;
    public float sectionHeight;
    public float handleInsetY;
    public float handleInsetX;
    public float textBaseline;
    public float labelHeight;
    public float labelOffset;
    public float touchOffset;
    public boolean isSpringEnabled;
    public boolean isPinned;
    public float handleOffsetX;
    public boolean isDragging;
    public final ValueAnimator visibilityAnimator;
    public final ValueAnimator pressAnimator;
    public boolean isEnabled;
    /**
     * Starts as the empty list. Every layout method first checks for emptiness, and with no
     * sections the scrollbar is hidden.
     */
    public List sections;
    public final Handler handler;
    public final ScrollResetTask updateRunnable;
    public final SectionLiveData sectionInfo;
    public final SectionLiveData sectionInfoView;
    public final EventDispatcher2 sectionSelector;
    /**
     * Null until the first call to updateVisibility, so that first call always starts an
     * animation.
     */
    public Boolean lastVisible;

    public static final Companion Companion = new Companion();

    public ScrollbarPresenter(ScrollbarView scrollbarView, ScrollbarHandle handleView,
            AnimationEndCallback recyclerHost, ScrollController scrollState,
            PricingConstants gestureEvent, AppComponentProvider appComponentProvider,
            HomeState hostCallback, ScrollbarConfig config) {
        this.scrollbarView = scrollbarView;
        this.handleView = handleView;
        this.recyclerHost = recyclerHost;
        this.scrollState = scrollState;
        this.gestureEvent = gestureEvent;
        this.hostCallback = hostCallback;
        this.context = scrollbarView.getContext();
        this.resources = scrollbarView.getResources();
        this.themeWrapper = new GestureSlopTracker(this.context, config.listener);
        this.scrollbarWidth = this.resources.getDimension(R.dimen.scrollbar_width);
        this.pressedOffset = this.resources.getDimension(R.dimen.scrollbar_pressed_offset);
        this.handleMargin = this.resources.getDimension(R.dimen.scrollbar_handle_margin);
        this.handleDiameter = this.resources.getDimension(R.dimen.scrollbar_handle_diameter);
        this.handleRadius = this.handleDiameter / 2.0f;
        // getDimensionPixelSize returns a whole number of pixels, which is widened to float here.
        this.labelTextSize = this.resources.getDimensionPixelSize(R.dimen.scrollbar_text_size);
        this.fallbackTextSize = this.resources.getDimensionPixelSize(R.dimen.scrollbar_fallback_text_size);
        Paint paint = new Paint();
        paint.setColor(scrollbarView.getTextColorOnWallpaper());
        paint.setAntiAlias(true);
        paint.setTypeface(((FontManager) appComponentProvider).getFontSet().uppercase.typeface);
        int textShadowColorOnWallpaper = scrollbarView.getTextShadowColorOnWallpaper();
        // The shadow layer is only set when the shadow colour is not fully transparent.
        if (Color.alpha(textShadowColorOnWallpaper) > 0) {
            paint.setShadowLayer((float) this.resources.getInteger(R.integer.shadow_radius),
                    0.0f,
                    (float) this.resources.getInteger(R.integer.shadow_dy),
                    textShadowColorOnWallpaper);
        }
        this.textPaint = paint;
        // Every text size below is multiplied by this scale of the uppercase font.
        this.textScale = ((FontManager) appComponentProvider).getFontSet().uppercase.scale;
        this.labelCache = new LabelCache();
        this.state = DragState.IDLE;
        this.selectedIndex = -1;
        this.trackRect = new RectF();
        this.gestureZone = new RectF();
        final float from = 0.0f;
        final float to = 1.0f;
        // Both animators run from 0 to 1 with the same duration and easing; each is given the
        // update listener with a different mode value.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(from, to);
        valueAnimator.setDuration((long) this.resources.getInteger(R.integer.scrollbar_animation_time_press));
        Interpolator interpolator = Interpolators.EASE;
        valueAnimator.setInterpolator(interpolator);
        valueAnimator.addUpdateListener(new VisibilityUpdateListener(this, valueAnimator, 0));
        this.visibilityAnimator = valueAnimator;
        ValueAnimator valueAnimator2 = ValueAnimator.ofFloat(from, to);
        valueAnimator2.setDuration((long) this.resources.getInteger(R.integer.scrollbar_animation_time_press));
        valueAnimator2.setInterpolator(interpolator);
        valueAnimator2.addUpdateListener(new VisibilityUpdateListener(this, valueAnimator2, 1));
        valueAnimator2.addListener(new AnimatorCallbacks(3, this));
        this.pressAnimator = valueAnimator2;
        this.sections = EmptyList.INSTANCE;
        this.handler = new Handler(Looper.myLooper());
        this.updateRunnable = new ScrollResetTask(this, 0);
        this.sectionInfo = new SectionLiveData();
        // This is the same object as sectionInfo, exposed under a second name.
        this.sectionInfoView = this.sectionInfo;
        this.sectionSelector = new EventDispatcher2();
    }

    @Override
    public void onOverlayStateChanged(PricingConstants event) {
        // The event must be a GestureEvent, or the cast throws ClassCastException.
        GestureEvent gestureEvent = (GestureEvent) event;
        this.gestureEvent = event;
        this.pressedOffsetPx = gestureEvent.pressedOffsetPx;
        boolean isRtl = ServiceLocator.isRtl();
        EdgeInsets insets = gestureEvent.insets;
        // Horizontal gap between the track and the screen edge: in RTL it is taken from the start
        // inset, otherwise from the end inset.
        this.touchCenter = isRtl ? insets.startInset : insets.endInset;
        recomputeSections();
    }

    public final void recomputeSections() {
        float max;
        float gestureOffset;
        int fullRange;
        ScrollbarPresenter scrollPresenter = this;
        // With no sections, observers are given null and the view is only redrawn; none of the
        // layout fields are touched.
        if (!((Collection) scrollPresenter.sections).isEmpty()) {
            PricingConstants gestureEvent = scrollPresenter.gestureEvent;
            scrollPresenter.minPosition = ((GestureEvent) gestureEvent).insets.minOffset;
            GestureEvent gestureEvent2 = (GestureEvent) gestureEvent;
            int touchY = gestureEvent2.touchY;
            // The usable vertical range runs from minOffset down to touchY minus topOffset, and it
            // is raised to minPosition so that the range is never negative.
            scrollPresenter.maxPosition = touchY - gestureEvent2.insets.topOffset;
            if (scrollPresenter.maxPosition < scrollPresenter.minPosition) {
                scrollPresenter.maxPosition = scrollPresenter.minPosition;
            }
            Resources resources = scrollPresenter.resources;
            float deadZoneX = resources.getDimension(R.dimen.scrollbar_gesture_deadzone_x);
            scrollPresenter.gestureZone = new RectF(deadZoneX,
                    (float) touchY - gestureEvent2.pad.topOffset,
                    scrollPresenter.trackRight - deadZoneX,
                    Float.MAX_VALUE);
            int sectionCount = scrollPresenter.sections.size();
            float size;
            size = (float) sectionCount;
            float maxLength = resources.getDimension(R.dimen.scrollbar_max_section_size) * size;
            // Desired length is the per-section maximum times the section count. For example, 20
            // sections at 24px give 480; with a range of 600 the clamp to [300, 600] keeps 480,
            // while 30 sections (720) would be cut to 600.
            int minLength = MathKt.roundToInt(maxLength);
            fullRange = (int) (scrollPresenter.maxPosition - scrollPresenter.minPosition);
            // fullRange / 2 is integer division, so a range of 601 gives a lower bound of 300.
            float min = androidx.core.math.MathUtils.clamp(minLength, fullRange / 2, fullRange);
            scrollPresenter.handleLength = min;
            // The full label size is used only if every label fits stacked. For example, 20
            // sections × 12px × scale 1.0 = 240, which is within a length of 480; otherwise the
            // fallback size is used.
            float textSize = min >= size * scrollPresenter.labelTextSize * scrollPresenter.textScale ?
                    scrollPresenter.labelTextSize :
                    scrollPresenter.fallbackTextSize;

            // Label widths are measured with the current paint size, so the width cache and
            // labelHeight are reset only when the size really changes.
            if (scrollPresenter.textPaint.getTextSize()
                    != textSize * scrollPresenter.textScale) {
                scrollPresenter.textPaint.setTextSize(textSize * scrollPresenter.textScale);
                ((HashMap) scrollPresenter.labelCache.source).clear();
                scrollPresenter.labelCache.lastValue = 0.0f;
                scrollPresenter.labelHeight = 1.2f * textSize * scrollPresenter.textScale;
            }

            // The cache is filled once per text size. Only AlphabetLetter keys are measured, and
            // lastValue keeps the widest label width seen.
            if (scrollPresenter.labelCache.isEmpty() &&
                    sectionCount > 0) {
                LabelCache labelCache = scrollPresenter.labelCache;
                List labels = scrollPresenter.sections;
                HashMap cache = (HashMap) labelCache.source;
                if (cache.isEmpty()) {
                    if (!((Collection) labels).isEmpty()) {
                        int size1 = labels.size();
                        int j = 0;
                        while (j < size1) {
                            int index = j;
                            j = j + 1;
                            Object obj = ((ScrollbarSection)
                                    labels.get(index)).key;
                            if (obj instanceof AlphabetLetter) {
                                float textLength = scrollPresenter.textPaint
                                        .measureText(((AlphabetLetter) obj).letterString);
                                cache.put(obj, textLength);
                                labelCache.lastValue = Math.max(labelCache.lastValue, textLength);
                            }
                        }
                    }
                }
            }

            // The top of the valid band leaves a margin of 1.1 times the pressed offset below
            // minPosition.
            float maxTop = gestureEvent2.pressedOffsetPx * 1.1f;
            gestureOffset = scrollPresenter.context.getResources().getDimension(
                    R.dimen.scrollbar_recommended_bottom_padding);
            float validTop = scrollPresenter.minPosition + maxTop;
            // The bottom of the valid band leaves the recommended bottom padding above touchY and
            // is capped at maxPosition.
            float validBottom = (float) touchY - gestureOffset;
            validBottom = validBottom > scrollPresenter.maxPosition ?
                    scrollPresenter.maxPosition : validBottom;
            float bottom = scrollPresenter.handleLength;
            // For example, with minPosition 100, pressed offset 50, touchY 900, padding 100,
            // maxPosition 850 and length 480, the band is 155 to 800; since 155 + 480 fits, rest =
            // (155 + 800 − 480) / 2 = 237.5.
            if (validTop + bottom > validBottom) {
                max = validBottom - bottom;
                max = max < scrollPresenter.minPosition ? scrollPresenter.minPosition : max;
                float leftSpace = max - scrollPresenter.minPosition;
                float rightSpace = scrollPresenter.maxPosition - (max + bottom);
                // When the band is too small, the track is pushed up against the band bottom;
                // unless that leaves more room above than below, it is centred in the whole range
                // instead.
                if (!(leftSpace > rightSpace)) {
                    max = (scrollPresenter.minPosition + scrollPresenter.maxPosition - bottom) / 2;
                }
            } else {
                max = (validTop + validBottom - bottom) / 2;
            }
            scrollPresenter.restPosition = max;
            // While dragging, currentOffset is left alone, so a relayout does not make the track
            // jump in the middle of the drag.
            if (!scrollPresenter.isDragging) {
                scrollPresenter.currentOffset = scrollPresenter.restPosition;
            }

            updateTrackLayout(true);
            // The rectangle is only built when an observer exists. roundOut grows it to whole
            // pixels, and the copy is moved to x = 0 while keeping its top and size.
            if (scrollPresenter.sectionInfo.hasObservers()) {
                Rect trackRect = new Rect();
                RectF sectionSelection = new RectF(
                        scrollPresenter.trackLeft,
                        scrollPresenter.restPosition,
                        scrollPresenter.trackRight,
                        scrollPresenter.restPosition + scrollPresenter.handleLength);
                sectionSelection.roundOut(trackRect);
                Rect trackCenter = new Rect(trackRect);
                trackCenter.offsetTo(0, trackCenter.top);
                scrollPresenter.sectionInfo.setValue(new SectionSelection(trackCenter, trackRect));
            }
        } else {
            if (scrollPresenter.sectionInfo.hasObservers()) {
                scrollPresenter.sectionInfo.setValue(null);
            }
            scrollPresenter.scrollbarView.invalidate();
        }
    }

    public final void updateTrackLayout(boolean invalidate) {
        if (!((Collection) sections).isEmpty()) {
            boolean isRtl = ServiceLocator.isRtl();
            float trackLeft = isRtl ? touchCenter : trackRight - touchCenter - scrollbarWidth;
            float trackTop = currentOffset;
            float trackRight = isRtl ? touchCenter + scrollbarWidth : this.trackRight - touchCenter;
            float trackBottom = trackTop + handleLength;
            trackRect = new RectF(trackLeft,
                    trackTop,
                    trackRight, trackBottom);
            // Each section gets an equal share of the track height; the emptiness check above
            // prevents division by zero here.
            sectionHeight = trackRect.height() / sections.size();
            float height = textPaint.descent() - textPaint.ascent();
            // These insets centre the text line and a labelHeight-sized box inside each section
            // slot, and across the track width.
            textBaseline = (sectionHeight - height) / 2f;
            handleInsetY = (sectionHeight - labelHeight) / 2f;
            handleInsetX = (scrollbarWidth - labelHeight) / 2f;
            this.trackLeft = trackRect.left;
        }
        // The view is invalidated whenever asked, even if there are no sections.
        if (invalidate) {
            scrollbarView.invalidate();
        }
    }

    public final void updateHandlePosition() {
        boolean isRtl = ServiceLocator.isRtl();
        float handleX;
        if (isRtl) {
            // In RTL the handle sits to the right of the track centre; in LTR it sits to the left,
            // and its diameter is also subtracted so that it ends before the centre.
            handleX = trackLeft
                    + (trackRect.width() / 2f)
                    + handleOffsetX
                    + handleMargin;
        } else {
            handleX = trackLeft
                    + (trackRect.width() / 2f)
                    - handleOffsetX
                    - handleMargin
                    - handleDiameter;
        }
        handleView.setX(handleX);

        float sectionHeight = trackRect.height() / sections.size();
        float sectionCenter = sectionHeight * (selectedIndex + 0.5f) +
                trackRect.top;
        // Offset of the target from the selected section's centre, in section heights.
        float relativeOffset = (targetPosition - sectionCenter) / sectionHeight;
        // Within half a section of the selected center the handle is pulled toward it on a cubic curve
        float handleY = (relativeOffset > 0.5f) || (relativeOffset < -0.5f)
                ? targetPosition
                : sectionCenter +
                (float) Math.pow(relativeOffset * 2.0f, 3.0) * sectionHeight / 2.0f;

        // For example, with sectionHeight 40, centre 220 and target 230, rel = 0.25, and 0.5³ × 20
        // = 2.5 gives 222.5. At rel = ±0.5 the curve reaches the target exactly, so the handle
        // does not jump at the edges.
        handleView.setY(handleY - handleRadius);
        handleView.invalidate();
    }

    public final float computeSpringOffset(float distance) {
        // Returns 0 when bounceDuration is 0, or when the spring is disabled and no drag is in
        // progress.
        if (bounceDuration != 0.0f) {
            if (!isSpringEnabled) {
                if (!isDragging) {
                    return 0.0f;
                }
            }
            // Gaussian-like falloff: 2^(-4 * d^2 / bounceDuration)
            float exponent = (float) Math.pow(2.0,
                    1.0 / bounceDuration * (-4f * distance * distance));
            // For example, with bounceDuration 100 and distance 5, the power is −1 and the result
            // is 0.5; at distance 0 it is 1. RTL flips the sign, and an enabled spring scales the
            // result by smoothFactor.
            if (ServiceLocator.isRtl()) {
                exponent = -exponent;
            }
            float result = exponent;
            if (isSpringEnabled) {
                result = smoothFactor * result;
            }
            return result;
        }
        return 0.0f;
    }

    public final void animateHandle(boolean invalidate) {
        float animatedValue = smoothFactor;
        // When not dragging, the track eases toward restPosition by blending it with the current
        // offset.
        if (!isDragging) {
            float newOffset = restPosition * (1.0f - animatedValue) +
                    currentOffset * animatedValue;
            currentOffset = newOffset;
            updateTrackLayout(invalidate);
            return;
        }

        // If the target is above the track, the top moves toward the target but never above
        // minPosition. For example, with rest 200, target 80, min 100 and factor 1, the offset
        // becomes 100.
        if (targetPosition < currentOffset) {
            float minScroll = targetPosition;
            if (minScroll < minPosition) {
                minScroll = minPosition;
            }
            float newOffset = restPosition * (1.0f - animatedValue) +
                    (minScroll * animatedValue);
            currentOffset = newOffset;
            updateTrackLayout(invalidate);
            return;
        }

        float bottomLimit = currentOffset + handleLength;
        // If the target is below the track, the offset is set so that the bottom follows the
        // target, capped at maxPosition. If the target lies inside the track, nothing moves and
        // nothing is invalidated.
        if (targetPosition > bottomLimit) {
            float maxValue = targetPosition;
            if (maxValue > maxPosition) {
                maxValue = maxPosition;
            }
            float minValue = maxValue - handleLength;
            float clampedMin = restPosition * (1.0f - animatedValue) +
                    (minValue * animatedValue);
            currentOffset = clampedMin;
            updateTrackLayout(invalidate);
        }
    }

    public final void scrollToCurrentSection() {
        ScrollbarSection section = currentSection;
        // With no section, the state returns to IDLE and no delayed task is posted.
        if (section == null) {
            state = DragState.IDLE;
            return;
        }

        if (isDragging) {
            ScrollController scrollController = scrollState;
            boolean adjustScroll = true;
            int positionIndex = section.position;
            // Position −1 marks the top entry: the list scrolls to the top only if it can still
            // scroll upward.
            if (positionIndex == -1) {
                if (recyclerHost.recyclerView.canScrollVertically(-1)) {
                    scrollController.scrollToTop();
                }
            } else {
                // Item animations stay on only if the scrollbar is hidden and the current screen
                // equals the pending transition.
                if (!scrollController.scrollbarHidden
                        || !Intrinsics.areEqual(scrollController.dataSource.getCurrentScreen(),
                                scrollController.dataSource.getPendingTransition())) {
                    adjustScroll = false;
                }
                // The section's row is placed pressedOffsetPx below the top of the list.
                int prevRowTop = pressedOffsetPx;

                RecyclerView.LayoutManager layoutManager = recyclerHost.recyclerView.getLayoutManager();
                LinearLayoutManager layoutManagerV2 = null;
                // Only LinearLayoutManager offers scrollToPositionWithOffset; with any other
                // layout manager the list is not scrolled.
                if (layoutManager instanceof LinearLayoutManager) {
                    layoutManagerV2 = (LinearLayoutManager) layoutManager;
                }
                if (layoutManagerV2 != null) {
                    layoutManagerV2.scrollToPositionWithOffset(positionIndex, prevRowTop);
                }

                SectionProvider sectionManager = scrollController.itemsView;
                if (sectionManager != null) {
                    List<AlarmIcon> sectionIcons = sectionManager.getItems();
                    if (sectionIcons != null) {
                        // Each icon is pinned when its key matches the section key and unpinned
                        // otherwise. The whole current screen is then rebound so the pin states
                        // are redrawn.
                        for (AlarmIcon icon : sectionIcons) {
                            boolean selected = Intrinsics.areEqual(icon.getKey(), section.key);

                            icon.setPinned(selected);
                        }
                    }
                }

                SectionProvider currentScreen = scrollController.dataSource.getCurrentScreen();
                int totalItems = currentScreen.getItems().size();
                scrollController.dataSource.itemAdapter
                        .notifyItemRangeChanged(0, totalItems);
            }
            recyclerHost.setAnimationsEnabled(adjustScroll);
        }

        // The reset task is posted after 64 ms whenever a section exists, even if no drag is in
        // progress.
        handler.postDelayed(updateRunnable, 64L);
    }

    public final void stopDrag(boolean animate) {
        // Does nothing unless a drag is in progress.
        if (!isDragging) {
            return;
        }

        state = DragState.IDLE;

        // With animation, the press animator plays backwards; without it, the handle offset and
        // spring are cleared and the track snaps back to restPosition at once.
        if (animate) {
            pressAnimator.reverse();
        } else {
            handleOffsetX = 0.0f;
            bounceDuration = 0.0f;
            currentOffset = restPosition;
            updateTrackLayout(true);
        }

        selectedIndex = -1;
        currentSection = null;
        ((HapticManager) hostCallback).performHapticFeedback(scrollbarView);
        handleView.setCurrentSection(null);
        recyclerHost.setAnimationsEnabled(true);
        // isDragging is cleared before updateVisibility runs, so visibility then depends only on
        // isPinned.
        isDragging = false;
        updateVisibility();
        handler.post(new ScrollResetTask(this, 1));
    }

    public final void updateVisibility() {
        boolean shouldShow = false;
        // The scrollbar is shown only while dragging or pinned, and only when there are sections.
        if (isDragging || isPinned) {
            shouldShow = !((Collection) sections).isEmpty();
        }

        // Acts only when the wanted visibility differs from the last one applied.
        if (lastVisible == null || !Intrinsics.areEqual(lastVisible, shouldShow)) {
            lastVisible = Boolean.valueOf(shouldShow);
            if (shouldShow) {
                ValueAnimator animator = visibilityAnimator;
                // To show, an animation still running, such as a hide, is reversed from where it
                // is; otherwise the fade-in starts from 0. To hide, reverse plays back toward 0.
                if (animator.isRunning()) {
                    animator.reverse();
                } else {
                    animator.start();
                }
            } else {
                visibilityAnimator.reverse();
            }
        }
    }

    /**
     * The shown, hidden and reset overlay callbacks have no effect here.
     */
    @Override
    public void onOverlayShown() {
    }

    @Override
    public void onOverlayHidden() {
    }

    @Override
    public void onOverlayReset() {
    }

    /**
     * Empty holder class, reached through the static Companion field.
     */
    public static final class Companion {
    }

    /** Whether the press animation runs (AnimatorCallbacks kind 3 sets it at its start and clears it at its end). */
    public boolean animating;
}
