/*
 * Slides the home screen's search toolbar in and out and passes typed text to the list's search
 * screen. Scroll events and both LiveData observers feed updateVisibility, which records barShown
 * and calls animateBar only on a change. animateBar also needs searchEnabled before it slides the
 * bar in. While the input has focus, scrolling past about 0.7 cm hides the keyboard.
 */
package app.launcher

import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.addTextChangedListener
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dralalio.launcher.R
import dralalio.launcher.ui.HomeActivity
import kotlin.math.abs

class SearchToolbarController(
    @JvmField val activity: HomeActivity,
    val recyclerView: RecyclerView,
    @JvmField val viewModel: Lazy<ModelHost>,
    val listState: DialogHost,
    val homeViewModel: ReportController,
    val dimens: PricingConstants,
    @JvmField val router: SyncScope,
    val inputState: ScrollController,
) : RecyclerView.OnScrollListener() {

    val toolbarBox = activity.rootView().findViewById<View>(R.id.toolbar_box)!!
    @JvmField val searchInput = activity.rootView().findViewById<SearchEditText>(R.id.toolbar_text)!!
    /**
     * First adapter position at which the bar hides when not searching; while null, scrolling
     * never shows the bar and onScrolled skips updateVisibility.
     */
    var scrollThreshold: Int? = null
    var barShown = false
    @JvmField var scrollDistance = 0
    /**
     * While false, animateBar never slides the bar in, whatever barShown says.
     */
    var searchEnabled = false

    // 0.7 cm of vertical scrolling, in pixels
    val hideDistance = activity.resources.displayMetrics.ydpi / 2.54f * 0.7f

    fun updateVisibility() {
        val threshold = scrollThreshold
        // Searching always shows the bar; otherwise, with threshold 3, a first visible item at
        // position 2 shows it and one at position 3 hides it.
        val shouldShow = (inputState.isSearching.value as Boolean) ||
                (threshold != null && (recyclerView.layoutManager as LinearLayoutManager)
                    .findFirstVisibleItemPosition() < threshold)
        if (shouldShow != barShown) {
            barShown = shouldShow
            animateBar()
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (scrollThreshold != null) {
            updateVisibility()
        }
        if (searchInput.hasFocus()) {
            scrollDistance += dy
            // abs lets upward and downward scrolling both count; at 400 ydpi the limit is about
            // 110 px.
            if (abs(scrollDistance) > hideDistance) {
                scrollDistance = 0
                activity.inputMethodManager().hideSoftInputFromWindow(searchInput.windowToken, 0)
            }
        }
    }

    fun animateBar() {
        activity.onToolbarChanged()
        val shouldShow = searchEnabled && barShown
        if (shouldShow) {
            // Shifting up by its bottom coordinate puts the bar just above the parent's top before
            // the 400 ms slide down.
            toolbarBox.translationY = -toolbarBox.bottom.toFloat()
            toolbarBox.visibility = View.VISIBLE
            toolbarBox.animate()
                .translationY(0f)
                .setDuration(400)
                .setInterpolator(Interpolators.enter)
                .start()
        } else if (toolbarBox.visibility == View.VISIBLE) {
            // Only a visible bar slides out; GONE is set when the 250 ms exit ends, so the bar
            // keeps its layout space until then.
            toolbarBox.animate()
                .translationY(-toolbarBox.bottom.toFloat())
                .setDuration(250)
                .setInterpolator(Interpolators.exit)
                .withEndAction { toolbarBox.visibility = View.GONE }
                .start()
        }
    }

    fun applyToolbarLayout() {
        // Needs the toolbar's parent to be a ConstraintLayout and dimens to be a ToolbarMetrics,
        // or the casts throw.
        val lp = toolbarBox.layoutParams as ConstraintLayout.LayoutParams
        lp.topMargin = (dimens as ToolbarMetrics).toolbarTop
        lp.height = (dimens as ToolbarMetrics).toolbarHeight
        toolbarBox.layoutParams = lp
    }

    init {
        applyToolbarLayout()

        homeViewModel.toolbarVisible.observe(activity) { updateVisibility() }
        inputState.isSearching.observe(activity) { updateVisibility() }

        // Any focus loss, including clearFocus after a search action, hides the keyboard.
        searchInput.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                activity.inputMethodManager().hideSoftInputFromWindow(searchInput.windowToken, 0)
            }
        }

        searchInput.setOnEditorActionListener(
            ImeActionListener(intArrayOf(EditorInfo.IME_ACTION_SEARCH, EditorInfo.IME_NULL), true) {
                activity.onToolbarChanged()
                searchInput.clearFocus()
            }
        )

        searchInput.addTextChangedListener { text ->
            val query = text?.toString() ?: ""
            val mode = viewModel.searchList(query)
            // A null place, as returned for empty text, hides the header.
            listState.setHeader(
                if (mode == null) HomeHeader.Hidden else HomeHeader.Visible
            )
        }
    }

    companion object
}

/**
 * The toolbar's text changed: an empty [query] ends the search (null: no header), the search screen, while it
 * shows, listing what it lists with nothing typed; else the list shows its search screen (SyncScope.reloadScreen)
 * with [query] typed in, and the shown screen's place is returned.
 */
private fun Lazy<ModelHost>.searchList(query: String): FolderDestination? {
    val screens = value.getSettings()
    if (query.isEmpty()) {
        // An empty query still reaches the search screen if it is current, but no screen is
        // reloaded.
        if (screens.getTransitionConfig() == FolderDestination.SEARCH) {
            (screens.getCurrentScreen() as? StringListener)?.onValue(query)
        }
        return null
    }
    if (screens.getTransitionConfig() != FolderDestination.SEARCH) {
        screens.reloadScreen()
    }
    (screens.getCurrentScreen() as? StringListener)?.onValue(query)
    // Read after the possible reload, so it names the screen now current.
    return screens.getTransitionConfig()
}
