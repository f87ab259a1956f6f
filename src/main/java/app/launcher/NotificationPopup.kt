package app.launcher

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.PendingIntent
import android.app.RemoteInput
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import dralalio.launcher.R
import dralalio.launcher.dialog.DialogDismissView
import dralalio.launcher.ui.ElasticDragDismissFrameLayout
import dralalio.launcher.ui.MaxLinearLayout

import com.google.android.material.slider.Slider

import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.launch

/**
 * Popup anchored at a point on the screen that lists the notifications of one source and offers
 * quick reply and widget resize controls.
 */
class NotificationPopup(
    host: PageHost,
    presenter: ItemListPresenter,
    val replyStateField: HomeHolder,
    val screenPadding: CacheService,
    @JvmField val popupModel: HomeHolder2,
    iconComponent: HomeState,
    val bottomMargin: HomeRepository,
    val eventLogger: IconComponent,
    val notificationHost: DrawerHost,
    val widgetProvider: FilterMask,
) : BasePopup(host, presenter, iconComponent),
    DragDismissCallback,
    View.OnLayoutChangeListener,
    TextWatcher,
    TextMatcher {

    val rootView: View = popupModel.root

    val popupContainer: MaxLinearLayout = popupModel.container

    val dragDismissLayout: ElasticDragDismissFrameLayout = popupModel.dragDismissLayout

    @JvmField val recyclerView: RecyclerView = popupModel.recyclerView

    val headerTextView: TextView = rootView.requireViewById(R.id.header_text_view)
    /** The header tabs: the item the popup opened for and its related items (its copies in other profiles). */
    val tabsView: LinearLayout = rootView.requireViewById(R.id.notification_popup_tabs)
    val clearAllView: View = rootView.requireViewById(R.id.clear_all_view)
    val dismissView: DialogDismissView = rootView.requireViewById(R.id.dismiss_view)
    val replyGroup: View = rootView.requireViewById(R.id.reply_group)
    val replySendButton: View = rootView.requireViewById(R.id.reply_send_button)
    val replySendIcon: AppCompatImageView = rootView.requireViewById(R.id.reply_send_button_icon)
    @JvmField
    val replyEditText: EditText = popupModel.replyEditText
    @JvmField val swipeHelper: SwipeHelper

    var resizeSlider: Slider? = null

    /**
     * The home screen's one-off events (the ScrollController's), which the popup follows while it shows
     * (HostEventCollector): its list keeps or gives back its touch events as the home list does.
     */
    val events: kotlinx.coroutines.flow.SharedFlow<EasterEggId>
        get() = KoinContainer.get().koin.get<ScrollController>().events

    /** Shows or hides the clear-all button as the presenter's changes flag says. */
    val replyObserver = ObserverAdapter(4) { value: Any? ->
        clearAllView.visibility = if (value as Boolean) View.VISIBLE else View.GONE
    }

    /** Opens or closes the reply input as the presenter's reply target changes. */
    val sliderObserver = ObserverAdapter(4) { value: Any? -> setReplyInput(value as TextSource?) }

    /**
     * Whether position changes are animated instead of applied directly.
     */
    var useAnimation = false

    /**
     * Set once the reveal animation has been started by [updatePosition].
     */
    var isAnimatingIn = false

    init {
        popupModel.isInUse = true

        onMaxHeightChanged(layoutConfig)

        // Anchor the container on the side of the screen that the anchor point is on.
        val isToRight = presenter.anchor.x > rootView.width / 2
        val horizontalAnchor = if (isToRight) Gravity.END else Gravity.START
        val lp = popupContainer.layoutParams as FrameLayout.LayoutParams
        lp.gravity = Gravity.TOP or horizontalAnchor
        popupContainer.layoutParams = lp

        dragDismissLayout.getNotifier().addListener(this)
        popupContainer.addOnLayoutChangeListener(this)
        (notificationHost as NotificationDotsController).queue.add(this)

        clearAllView.setOnClickListener(ClearAllNotificationsListener(presenter, notificationHost))

        // Reply stuff
        replySendButton.setOnClickListener { sendReply(replyEditText.text) }

        dismissView.setOnClickListener { dismiss() }

        presenter.replyInput.observeForever(sliderObserver)
        presenter.changes.observeForever(replyObserver)

        // Widget resize stuff
        val showWidgetResize = presenter.showWidgetResize
        var widgetResizeViewGroup: ViewGroup? = rootView.findViewById(R.id.action_widget_resize_layout)
        if (widgetResizeViewGroup != null) {
            widgetResizeViewGroup.visibility = if (showWidgetResize) View.VISIBLE else View.GONE
        } else if (showWidgetResize) {
            val stub: ViewStub = rootView.requireViewById(R.id.action_widget_resize_stub)
            widgetResizeViewGroup = stub.inflate() as ViewGroup
        }

        val resizeableWidgets = presenter.widgetInfo!!.widgets
        val componentPairs = resizeableWidgets.map {
            (widgetProvider as Scope2).getHost()?.getHostView(it.position)
        }
        // Only set up resize controls if the resize layout is shown and there are widgets.
        if (widgetResizeViewGroup != null && widgetResizeViewGroup.visibility == View.VISIBLE
            && !resizeableWidgets.isEmpty()
        ) {
            val slider = widgetResizeViewGroup.requireViewById<Slider>(R.id.action_widget_resize_slider)
            resizeSlider = slider
            val doneButton = widgetResizeViewGroup.requireViewById<View>(R.id.action_widget_resize_done_button)

            val initialResizeState = WidgetResizeState.load(
                widgetProvider,
                resizeableWidgets,
                componentPairs
            ) ?: throw IllegalStateException("Failed to load widget resize dimensions")

            val initialCols = initialResizeState.limits.columns
            slider.valueFrom = initialCols.min
            slider.valueTo = initialCols.max
            slider.value = initialResizeState.currentSpan
            val listener = SliderListener(this, resizeableWidgets)
            slider.addOnChangeListener(listener)

            doneButton.setOnClickListener { dismiss() }
        }

        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)

        // Lay out the list once while visible, then keep the popup hidden until it is revealed.
        rootView.visibility = View.VISIBLE
        recyclerView.requestLayout()
        rootView.visibility = View.INVISIBLE

        val adapter = presenter.adapter
        recyclerView.adapter = adapter

        // Populate the header
        val headerSpannable = SpannableStringBuilder()
        CalendarLauncher.appendPrefix(
            headerSpannable,
            popupModel.headerIcon,
        )
        val platformJob = presenter.source
        headerSpannable.append(platformJob.label)
        headerTextView.text = headerSpannable
        bindTabs()

        // Only allow long-click if the source supports it.
        if (platformJob.supportsLongClick()) {
            headerTextView.setOnLongClickListener(ItemLongClickListener(this, 1, platformJob))
        }

        val swipeCallback = SwipeItemTouchCallback(adapter, interactionLogger)
        swipeHelper = SwipeHelper(swipeCallback)
        swipeHelper.attach(recyclerView)

        replyEditText.setOnEditorActionListener(SearchEditorActionListener(this))

        // Add the scroll selection listener when enabled.
        if (BuildFlags.scrollSelection) {
            val scrollCache = CacheState()
            CompatUtils2.setScrollListener(
                recyclerView,
                ScrollSelectionListener(this, scrollCache),
            )
        }

        scope.launch { presenter.adapter.refresh() }
        scope.launch { HostEventCollector(this@NotificationPopup).collect(this) }

        popupContainer.requestFocus()
    }

    /** The presenter as a tap on a header tab works through it (refreshCoroutine). */
    val controller: ItemListController
        get() = ItemListController(popupPresenter as ItemListPresenter)

    /**
     * Shows the header tabs where the item has related items (the presenter's headers: each item's label and
     * the number of its notifications), the one whose notifications the list shows marked selected. A tap on a
     * tab shows that item's notifications (refreshCoroutine); a tap on the shown one goes back to the popup's item.
     */
    fun bindTabs() {
        val presenter = popupPresenter as ItemListPresenter
        tabsView.removeAllViews()
        val headers = presenter.buildHeaders()
        tabsView.visibility = if (headers.size > 1) View.VISIBLE else View.GONE
        if (headers.size <= 1) return
        val padding = (8 * context.resources.displayMetrics.density).toInt()
        for (header in headers) {
            val related = header.related
            val tab = TextView(context)
            tab.text = if (header.count > 0) "${related.label} (${header.count})" else related.label
            tab.tag = related
            tab.isSelected = related == presenter.selectedItem
            tab.alpha = if (tab.isSelected) 1f else 0.6f
            tab.setPadding(padding, padding, padding, padding)
            tab.setOnClickListener {
                scope.launch {
                    refreshCoroutine(related)
                    bindTabs()
                }
            }
            tabsView.addView(tab, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        }
    }

    fun updateSendButton(isEnabled: Boolean) {
        val attrColor = if (isEnabled) R.attr.primaryColorThin else R.attr.onBackgroundSecondaryColor
        val color = ThemeColors.resolveColor(replyEditText.context, attrColor, null, 0)
        TextCleaner.setImageTint(replySendIcon, ColorStateList.valueOf(color))
        replySendButton.isEnabled = isEnabled
    }

    fun sendReply(text: Editable?) {
        if (text == null || text.isEmpty()) {
            return
        }

        val input = (popupPresenter as ItemListPresenter).replyInput.value

        if (input != null) {
            val ctx = context
            val intent = Intent().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            val voiceResults = Bundle()
            voiceResults.putString(input.remoteInput.resultKey, text.toString())
            RemoteInput.addResultsToIntent(input.action.remoteInputs, intent, voiceResults)
            try {
                input.actionIntent.send(ctx, 0, intent)
            } catch (e: PendingIntent.CanceledException) {
                // Pending intent canceled.
                Toast.makeText(ctx, ctx.getString(R.string.error_unknown), Toast.LENGTH_SHORT).show()
            }
            DialogUtils.logEvent(eventLogger, "quick_reply_sent")
        }

        replyEditText.setText("")
        replyStateField.savedReply = null
    }

    override fun onDragProgress(progress: DragProgress) {}

    fun updatePosition() {
        val presenter = popupPresenter as ItemListPresenter
        val y = presenter.anchor.y
        val popupHeight = popupContainer.height
        val config = layoutConfig
        val top = config.insets.top
        val bottomY = config.screenHeight -
                (max(config.insets.bottom, config.bottomOffset) + (64 * config.density).toInt())

        // Center on the anchor point without going above the top inset.
        val unboundedY = max(y - popupHeight / 2, max(top, min(config.insets.top + config.topOffset, y)))

        // If the popup is cut off by the bottom of the screen, shift it up to fit.
        val maxY = if (bottomY - popupHeight >= top) bottomY - popupHeight else top
        val boundedY = if (unboundedY > maxY) {
            maxY.toFloat()
        } else {
            unboundedY.toFloat()
        }

        if (isAnimatingIn || !rootView.isAttachedToWindow) {
            if (boundedY != popupContainer.y) {
                if (useAnimation) {
                    popupContainer.animate()
                        .setInterpolator(Interpolators.POSITION)
                        .y(boundedY)
                        .withEndAction {
                            useAnimation = false
                        }
                } else {
                    popupContainer.y = boundedY
                }
            }
            return
        }
        isAnimatingIn = true
        popupContainer.y = boundedY

        // Reveal the popup from the anchor point.
        val animator = ViewAnimations.createRevealAnimator(
            rootView, presenter.anchor.x, presenter.anchor.y)
        animator.duration = 300L
        // The popup stays invisible until its reveal starts; once revealed, later moves animate.
        animator.addListener(TargetAnimatorListener(this))
        rootView.post(StartRunnable(1, animator))

        (interactionLogger as HapticManager)
            .createRequest(FeedbackType.CLICK, PopupRevealEffect)
            .performFeedback(rootView)
    }

    override fun dismiss() {
        val presenter = popupPresenter as ItemListPresenter
        // Close the reply input if it is open.
        if (presenter.replyInput.value != null) {
            setReplyInput(null)
        }

        val startX = presenter.anchor.x
        val startY = presenter.anchor.y
        val pos = IntArray(2)
        popupContainer.getLocationOnScreen(pos)

        // Set the pivot to the anchor point so the popup shrinks towards it.
        popupContainer.pivotX = (startX - pos[0]).toFloat()
        popupContainer.pivotY = (startY - pos[1]).toFloat()

        popupContainer.animate()
            .scaleX(0.2f)
            .scaleY(0.2f)
            .alpha(0f)
            .setDuration(250L)
            .setInterpolator(Interpolators.exit).withEndAction {
                (rootView.parent as? ViewGroup)?.removeView(rootView)
            }.start()

        clearAllView.setOnClickListener(null)
        replySendButton.setOnClickListener(null)
        dismissView.setOnClickListener(null)
        if (headerTextView.isLongClickable) {
            headerTextView.setOnLongClickListener(noOpLongClickListener)
            headerTextView.isLongClickable = false
        }
        popupContainer.removeOnLayoutChangeListener(this)
        dragDismissLayout.getNotifier().removeListener(this)
        replyEditText.setOnEditorActionListener(null)
        presenter.changes.removeObserver(replyObserver)
        presenter.replyInput.removeObserver(sliderObserver)
        (notificationHost as NotificationDotsController).queue.remove(this)
        if (BuildFlags.scrollSelection) {
            CompatUtils2.clearScrollListener(recyclerView)
        }
        resizeSlider?.clearOnChangeListeners()
        super.dismiss()
    }

    override fun onPositionChanged() {
        updatePosition()
    }

    override fun onMaxHeightChanged(layout: LayoutConfig) {
        val config = layout
        val screenHeight = config.screenHeight
        val top = config.insets.top
        val bottomY = (screenHeight - (max(config.insets.bottom, config.bottomOffset) +
                (64 * config.density).toInt() + top))
        val curve = config.density
        val dimen = 80 * curve
        val maxHeight = (500 * curve)

        val result = bottomY.coerceIn(dimen.toInt(), maxHeight.toInt())
        popupContainer.setMaxHeight(result)
    }

    /**
     * Shows the reply input for the given reply target, or hides it when [replyAction] is null,
     * keeping any typed text as a draft.
     */
    fun setReplyInput(replyAction: TextSource?) {
        if (replyGroup.isVisible == (replyAction != null)) {
            return
        }
        replyGroup.isVisible = replyAction != null
        val defaultReply = ""
        val presenter = popupPresenter as ItemListPresenter
        val activityHost = host as ActivityHost
        val replyInputView = replyEditText

        if (replyAction == null) {
            val imm = activityHost.getInputMethodManager()
            imm.hideSoftInputFromWindow(replyInputView.windowToken, 0)

            // Keep the typed text as a draft.
            val currentReply = TextFields.currentText(replyInputView)
            if (!currentReply.isNullOrEmpty()) {
                replyStateField.savedReply = CacheState2(
                    presenter.source.key,
                    System.currentTimeMillis(),
                    currentReply
                )
            }
            replyInputView.setText(defaultReply)
            replyInputView.removeTextChangedListener(this)
            return
        }

        replyInputView.setText((replyStateField.savedReply?.text as CharSequence?) ?: defaultReply)
        replyInputView.hint = replyAction.action.title
        updateSendButton(replyInputView.text.isNotEmpty())

        // If the popup view is focused, then show the keyboard.
        val isPopupFocused = presenter
            .replyInput.value != null && presenter.isFocused
        if (isPopupFocused) {
            replyInputView.isVisible = true
            replyInputView.requestFocus()
            val imm = activityHost.getInputMethodManager()
            imm.showSoftInput(replyInputView, InputMethodManager.SHOW_IMPLICIT)
            replyInputView.setSelection(replyInputView.text.length)
        }
        replyInputView.addTextChangedListener(this)
    }

    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        updatePosition()
    }

    override fun afterTextChanged(s: Editable?) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        updateSendButton(!s.isNullOrEmpty())
    }

    override fun onStateChanged(user: UserHandle2, event: StateInfo, flag: Boolean) {
        val presenter = popupPresenter as ItemListPresenter
        val icons = presenter.sources
        if (user == presenter.app.owner) {
            scope.launch { presenter.reload(recyclerView, false) }
        }
        if (icons.any { it.owner == user }) {
            val listView = recyclerView
            val widgetCollection = presenter.adapter
            val hasResize = widgetCollection.hasResizeItems()
            val dataset = presenter.currentItems()
            val hasReplyItem = dataset.any {
                it is ExpandableRow
            }

            // Close the popup when nothing is left to show.
            if (hasResize == true && !hasReplyItem &&
                widgetCollection.pendingItems.isEmpty()
            ) {
                presenter.closeHandler.close()
                return
            }
            presenter.adapter.submitItems(
                listView,
                items = dataset
            )
        }
    }

    override fun matchesText(replyAction: TextSource, sequence: CharSequence?): Boolean {
        scope.launch {
            popupModel.replyEditText.text =
                SpannableStringBuilder(replyAction.action.title)
        }
        return true
    }

    /**
     * Reloads the popup's rows when [item] is the item it shows or one of its related items (its copies in the
     * user's other profiles): HomeActivityLaunchTask runs it once the home screen is back after that item's launch.
     */
    class RefreshCoroutine(private val popup: NotificationPopup, private val item: IconRequest) {
        suspend fun invoke() {
            val presenter = popup.popupPresenter as ItemListPresenter
            if (presenter.isDismissed) return
            if (item != presenter.app && item !in presenter.sources) return
            presenter.reload(popup.recyclerView, false)
        }
    }

    companion object {
        @JvmField
        val noOpLongClickListener: View.OnLongClickListener =
            View.OnLongClickListener { false }
    }

    /** The media player is not shown in the popup: a new player config changes nothing here. */
    override fun clean(playerConfig: PlayerConfig?) {}

    /** The popup's card, as SwitchLambda hides it when the popup closes. */
    @JvmField val container: MaxLinearLayout = popupModel.container

    /** Whether the popup shows the widget resize controls: it is the popup of a home-screen widget. */
    private val ItemListPresenter.showWidgetResize: Boolean
        get() = source is LauncherSettings

    /**
     * The home screen's widget stack when the popup is a widget's (else none, as an app's popup resizes nothing):
     * the widgets of the apps model that are shown, which the resize slider sizes together.
     */
    private val ItemListPresenter.widgetInfo: StackWidgets?
        get() {
            if (source !is LauncherSettings) return StackWidgets(emptyList())
            val model = KoinContainer.get().koin.get<DatabaseHolder>()
            val widgets = synchronized(model) { ArrayList(model.widgets) }
            return StackWidgets(widgets.filterIsInstance<LauncherSettings>().filter { !it.isHidden() })
        }
}

/** The widgets of the stack a popup resizes, in their order. */
private class StackWidgets(val widgets: List<LauncherSettings>)
