/*
 * Sets up the home screen's RecyclerView: it wires the adapter, swipe helper, touch listener, edge
 * effect and view pools, attaches a scrollbar presenter, then picks a layout manager and applies
 * padding and margins. The constructor does this in a fixed order. The scroll helper exists before
 * updateLayoutManager passes it to each layout manager. The layout manager is chosen before
 * updatePaddingAndMargins reads the same mode flags. isIconPackGrid, isTablet and gridMargin
 * decide between the icon-pack grid, the tablet grid and the plain list. Because the object is
 * added to the memory store, run() is its hook for emptying the recycled view pool.
 */
package app.launcher

import android.content.Context
import android.view.ViewGroup
import androidx.core.view.doOnLayout
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dralalio.launcher.R
import dralalio.launcher.scrollbar.ScrollbarHandle
import dralalio.launcher.scrollbar.ScrollbarView
import dralalio.launcher.ui.HomeIconPackGridLayoutManager
import dralalio.launcher.ui.HomeListLayoutManager
import dralalio.launcher.ui.HomeTabletGridLayoutManager

class AnimationEndCallback(
    val context: Context,
    @JvmField val recyclerView: RecyclerView,
    val scrollbarView: ScrollbarView,
    baseScrollbarHandle: ScrollbarHandle,
    animate: Boolean,
    dependencies: LauncherDependencies2,
    val homeState: SyncScope,
    val prefs: MemoryManager,
    val featureFlags: FeatureFlags3,
    screenDeps: ScreenDependencies,
    repository: HomeRepository
) : Runnable2 {

    /**
     * These four values are read only by updatePaddingAndMargins. A change takes effect on its
     * next call. All of them start at 0.
     */
    var paddingTop = 0
    var paddingBottom = 0
    var minMarginStart = 0
    var endMarginOffset = 0

    /**
     * Read once at construction. updateLayoutManager reads it on every call, so changing it and
     * calling that method switches layouts.
     */
    var isIconPackGrid: Boolean = (repository as ActivityLauncher).isBusy.value as Boolean
    /**
     * Built before init runs, so scrollbarView.setScrollbar can receive it. The presenter gets
     * this object as its host.
     */
    val scrollbar = ScrollbarPresenter(
        scrollbarView,
        baseScrollbarHandle,
        this,
        dependencies.scope as ScrollController,
        dependencies.settings,
        dependencies.dispatcher,
        dependencies.logger,
        dependencies.cache
    )
    /**
     * Kept as a field so setAnimationsEnabled can put the same instance back after removing it.
     */
    val itemAnimator = ListItemAnimator(
        recyclerView.context
    )

    var isTablet: Boolean
    var gridMargin: Int

    val scrollHelper: ScrollHelper
    val itemDecoration: ItemTouchHelper

    init {
        val touchListener = TouchGestureListener(
            view = recyclerView,
            itemInteractionHost = screenDeps.host,
            itemAdapter = screenDeps.adapter,
            preferences = screenDeps.preferences,
            listener = screenDeps.store
        )

        isTablet = featureFlags.isTabletDevice(context)
        // Only tablets get a grid margin. On phones it stays 0, which skips the layout listener
        // below and makes the horizontal padding 0 in updatePaddingAndMargins.
        gridMargin = if (isTablet) {
            context.resources.getDimensionPixelSize(R.dimen.tile_grid_margin)
        } else {
            0
        }

        // Must exist before updateLayoutManager, which hands it to every layout manager it builds.
        scrollHelper = ScrollHelper(scrollbarView)

        (prefs as MemoryManagerRegistrar).memoryStore.add(this)

        val itemAdapter = this.homeState.itemAdapter
        val scrollbar = this.scrollbar
        recyclerView.adapter = itemAdapter
        itemDecoration = SwipeHelper(
            homeState.holderFinder
        )
        recyclerView.apply {
            itemDecoration.attachToRecyclerView(this)

            // pool sizes per view type
            recycledViewPool.apply {
                // View types 0, 48 and 49 keep up to 40 spare views each. Types 41, 54 and 45 keep
                // one each.
                setMaxRecycledViews(0, 40)
                setMaxRecycledViews(48, 40)
                setMaxRecycledViews(49, 40)
                setMaxRecycledViews(41, 1)
                setMaxRecycledViews(54, 1)
                setMaxRecycledViews(45, 1)
            }

            setHasFixedSize(true)
            setOnTouchListener(touchListener)
            edgeEffectFactory = ScrollbarEdgeEffectFactory(
                scrollbarView = scrollbarView
            )
        }

        scrollbarView.apply {
            setScrollbar(scrollbar)
        }

        // The layout listener is only added when there is a grid margin, and it gets this
        // presenter.
        if (gridMargin != 0) {
            recyclerView.addOnLayoutChangeListener(
                MarginLayoutListener(presenter = this)
            )
        }

        updateLayoutManager()
        scrollHelper.touchListener = touchListener
        recyclerView.scheduleLayoutAnimation()
        // The activity the list is shown in hands it on (the search field focuses its first item).
        (context as? ActivityHost)?.searchView = this

        // True when animate is false, or when the transition config is not the very same HOME
        // instance, since the check compares references.
        val animationsDisabled = !animate || homeState.getTransitionConfig() !== FolderDestination.HOME
        // Item animations start off, and the animator stays null until setAnimationsEnabled(true)
        // is called.
        setAnimationsEnabled(enabled = false)
        recyclerView.apply {
            // The list starts fully transparent. The starter posted 250 ms later receives this
            // flag and this presenter.
            alpha = 0.0f
            val delayedStarter = DelayedAnimationStarter(
                recyclerView = this,
                isFadeIn = animationsDisabled,
                scrollbarContext = this@AnimationEndCallback
            )
            postDelayed(delayedStarter, 250L)
        }
    }

    override fun run() {
        // Drops every cached view holder of every type, so the pool limits set in init apply to a
        // fresh pool.
        recyclerView.recycledViewPool.clear()
    }

    fun updateLayoutManager() {
        val isIconPackGrid = isIconPackGrid
        val homeState = homeState
        val scrollHelper = scrollHelper
        val recyclerView = recyclerView

        if (isIconPackGrid) {
            // The icon-pack grid manager is assigned only once the view has been laid out, or at
            // once if it already has. Until then the previous layout manager stays.
            recyclerView.doOnLayout {
                recyclerView.layoutManager = HomeIconPackGridLayoutManager(
                    recyclerView.context,
                    scrollHelper,
                    homeState.itemAdapter
                )
            }
        } else {
            val layoutManager = if (isTablet) {
                HomeTabletGridLayoutManager(
                    recyclerView.context,
                    scrollHelper,
                    homeState.itemAdapter
                ).also {
                    it.autoScrollEnabled = false
                }
            } else {
                HomeListLayoutManager(
                    recyclerView.context,
                    scrollHelper
                )
            }
            recyclerView.layoutManager = layoutManager
        }

        // The scrollbar is turned off only in icon-pack grid mode.
        scrollbarView.setScrollbarEnabled(!this.isIconPackGrid)
        // Runs right away, even when the icon-pack manager is still waiting for layout.
        updatePaddingAndMargins()
    }

    fun getFirstVisiblePosition(): Int? {
        // Returns null when the layout manager is not a LinearLayoutManager or when no item is
        // visible (-1).
        return (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition()?.takeIf { it != -1 }
    }

    fun updatePaddingAndMargins() {
        Tracer.logSection("updatePaddingAndMargins")
        recyclerView.apply {
            val resources = resources

            val paddingTop = this@AnimationEndCallback.paddingTop
            val paddingBottom = this@AnimationEndCallback.paddingBottom

            val startMargin: Int
            var endMargin: Int
            val padding: Int
            // Icon-pack mode uses 0 horizontal padding and the same dimension for both margins.
            // The other modes pad by -gridMargin on both sides, so a gridMargin of 24 gives
            // padding -24 left and right.
            if (isIconPackGrid) {
                startMargin = 0
                padding = resources.run {
                    getDimensionPixelOffset(R.dimen.icon_pack_grid_horizontalMargin)
                }
                endMargin = padding
            } else {
                startMargin = -gridMargin
                padding = resources.run {
                    getDimensionPixelOffset(R.dimen.tile_horizontalMargin)
                }
                endMargin = resources.run {
                    getDimensionPixelOffset(R.dimen.tile_horizontalMargin_end_combined)
                }
            }

            // Correctly set the padding
            setPadding(startMargin, paddingTop, startMargin, paddingBottom)

            // Keep track of the original margins before we overwrite them
            val oldLayoutParams = layoutParams as ViewGroup.MarginLayoutParams
            // The start margin never drops below minMarginStart: a padding of 16 with a minimum of
            // 24 gives 24. endMarginOffset is added to the end margin, so 16 + 8 gives 24.
            val startDp = padding.coerceAtLeast(minMarginStart)
            val endDp = endMargin + endMarginOffset

            val leftMargin = startDp ?: oldLayoutParams.marginStart
            // The top and bottom margins are carried over unchanged.
            val topMargin = (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
            val rightMargin = endDp ?: oldLayoutParams.marginEnd
            val bottomMargin = (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0

            // Changing the params object alone does not relayout the view. Assigning it back to
            // layoutParams below requests a new layout.
            oldLayoutParams.setMarginStart(leftMargin)
            oldLayoutParams.topMargin = topMargin
            oldLayoutParams.setMarginEnd(rightMargin)
            oldLayoutParams.bottomMargin = bottomMargin

            // Apply the params!
            layoutParams = oldLayoutParams
        }
    }

    fun setAnimationsEnabled(enabled: Boolean) {
        val currentAnimator = recyclerView.itemAnimator
        // Whether animations are enabled is judged only by an animator being present. Nothing
        // changes when the state already matches, and a different non-null animator set elsewhere
        // counts as enabled and is kept.
        val alreadyEnabled = currentAnimator != null
        if (alreadyEnabled != enabled) {
            recyclerView.itemAnimator = if (enabled) {
                itemAnimator
            } else {
                null
            }
        }
    }
}
