package dralalio.launcher.dialog

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.MutableLiveData
import app.launcher.ActionRepository
import app.launcher.AdapterContext
import app.launcher.AppContext
import app.launcher.BasePresenter
import app.launcher.ClassKeys
import app.launcher.DialogBuilder
import app.launcher.DialogContentBuilder
import app.launcher.DialogHost
import app.launcher.DialogScope
import app.launcher.DialogState
import app.launcher.DialogStateHolder
import app.launcher.HomeState
import app.launcher.KoinContainer
import app.launcher.MenuBuilder
import app.launcher.PreferenceListAdapter
import app.launcher.PreferenceScreenBuilder
import app.launcher.PricingConstants
import app.launcher.SettingsScreenState
import app.launcher.TitleConfig
import app.launcher.TitleSpanBuilder
import app.launcher.applyDialogStyle
import dralalio.launcher.R
import app.launcher.FontManager
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The launcher's dialog manager. It keeps the dialogs that are open, newest on top, and publishes
 * the top one in [dialogLiveData]; the current activity observes it and puts that dialog on screen.
 * A dialog closes when its presenter is dismissed, when [complete] delivers its result, on back, or
 * when [closeDialogs] clears them all; whoever waits in [showAndAwait] then gets the result (null
 * when the dialog closed without one).
 */
class DialogManagerImpl(
    @JvmField val context: Context,
    @JvmField val pricingConstants: PricingConstants,
    @JvmField val actionRepository: ActionRepository,
    @JvmField val homeState: HomeState,
) : DialogHost(), app.launcher.DialogManager {

    private class Entry(val dialog: Any?, val result: CompletableDeferred<Any?>?, val state: DialogStateHolder? = null) {
        /** The activity that first put the dialog on screen (null until one did): Back there closes it. */
        var shownIn: Activity? = null
    }

    private val entries = ArrayList<Entry>()

    /** The dialog on top, or null when none is open; the activity shows what this holds. */
    @JvmField
    val dialogLiveData = MutableLiveData<Any?>()

    /** The job putting the current dialog on screen; a new dialog waits for it. */
    @JvmField
    var loader: Job? = null

    override fun show(dialog: Any?) {
        open(dialog, null)
    }

    override suspend fun showAndAwait(dialog: Any?): Any? {
        val built = if (dialog is Function1<*, *>) sheetOf(dialog) else dialog
        if (built is TitleSpanBuilder) {
            // A block that sets a simple sheet's buttons: the first commit's showDialog (DialogShowContinuation)
            // shows the sheet and waits until it closes; what it closed with is the answer.
            val state = DialogStateHolder()
            app.launcher.showDialog(this, DialogState(built.config.hapticsManager), state, built.sink)
            return state.result
        }
        val result = CompletableDeferred<Any?>()
        val shown = open(built, result)
        try {
            return result.await()
        } finally {
            // The waiting caller was cancelled: its dialog goes with it.
            if (!result.isCompleted) {
                close(shown, null)
            }
        }
    }

    /**
     * Shows [presenter] (DialogShowContinuation's sheet) and keeps [state] for it: when the presenter's dialog
     * closes, [state] gets the value it closed with.
     */
    fun show(presenter: app.launcher.DialogPresenter, state: DialogStateHolder) {
        open(presenter, null, state)
    }

    /** The context the list sheets that DialogFlowTask waits for are built with: the activity showing the dialogs, else the app's. */
    val owner: Context
        get() = activity ?: context

    /** Shows a task (a dialog built when it runs) the same way as any dialog. */
    fun showTask(task: Any?) = show(task)

    /**
     * Shows a selection sheet, the list sheet that [dialog] (a [app.launcher.ListSheetBuilder]) fills, and suspends
     * until a choice is made or it closes (the first commit's DialogFlowTask); returns what was picked: the values of
     * the picked rows, which the pages shown through it give as ints (a background mode, a wallpaper's flag).
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun showSelectionDialog(dialog: Any?): Collection<Int> {
        val config = KoinContainer.get().rootScope.get(null, ClassKeys.of(TitleConfig::class.java), null) as TitleConfig
        return selectionOf(app.launcher.DialogFlowTask(this, DialogState(config.hapticsManager), dialog as app.launcher.ListSheetBuilder)).map { it as Int }
    }

    /** Shows the font-scale choice and suspends until it closes; returns the chosen scale, if any. */
    suspend fun showFontScaleChoice(choice: Any?): Collection<Any?> = selectionOf(showAndAwait(choice))

    /** The presenter of the dialog on top, or null when none is open or the top one is no presenter. */
    fun currentDialog(): BasePresenter? = synchronized(entries) { entries.lastOrNull()?.dialog as? BasePresenter }

    /** The same as [currentDialog]: the dialog the user sees. */
    fun activeDialog(): BasePresenter? = currentDialog()

    /** Whether any dialog is open. */
    fun hasDialog(): Boolean = synchronized(entries) { entries.isNotEmpty() }

    /** Closes [dialog] with [result], resuming whoever waits for it. Returns false if it was not open. */
    fun complete(dialog: Any?, result: Any?): Boolean = close(dialog, result)

    /**
     * Back was pressed in [activity]: the top one of its dialogs closes (unless it was built not cancelable),
     * or with [checkOnly] nothing closes. Returns whether a dialog took the back press.
     */
    fun handleBackPress(activity: Activity, checkOnly: Boolean): Boolean {
        val top = synchronized(entries) { entries.lastOrNull { it.shownIn == null || it.shownIn === activity } } ?: return false
        // A dialog built as not cancelable takes the back press and stays open.
        val cancelable = (top.dialog as? DialogBuilder<*>)?.cancelable ?: (top.dialog as? BasePresenter)?.cancelable ?: true
        if (!checkOnly && cancelable) {
            close(top.dialog, null)
        }
        return true
    }

    /**
     * Closes every open dialog of [activity], as when the home gesture leaves it; with [checkOnly] it only
     * tells whether there are any. Returns whether dialogs were open.
     */
    fun closeDialogs(activity: Activity, checkOnly: Boolean): Boolean {
        val open = synchronized(entries) { entries.filter { it.shownIn == null || it.shownIn === activity } }
        if (open.isEmpty()) {
            return false
        }
        if (!checkOnly) {
            for (i in open.indices.reversed()) {
                close(open[i].dialog, null)
            }
        }
        return true
    }

    private fun open(shown: Any?, result: CompletableDeferred<Any?>?, state: DialogStateHolder? = null): Any? {
        val dialog = if (shown is Function1<*, *>) sheetOf(shown) else shown
        if (dialog is BasePresenter) {
            // A list sheet's presenter closes with the items picked in it, any other with no result.
            dialog.dismissHandler = { presenter ->
                close(presenter, (presenter as? app.launcher.ProfileCallback)?.takeIf { it.ready }?.result)
            }
        }
        synchronized(entries) {
            entries.add(Entry(dialog, result, state))
        }
        publish()
        return dialog
    }

    /**
     * A builder block that sets a simple sheet's buttons or its switch (an AppContext's) shows as that sheet; one that adds options, as a list;
     * one that fills a settings page (it casts what it is given to a PreferenceScreenBuilder), as a sheet of that page.
     */
    @Suppress("UNCHECKED_CAST")
    private fun sheetOf(block: Function1<*, *>): Any {
        val config = KoinContainer.get().rootScope.get(null, ClassKeys.of(TitleConfig::class.java), null) as TitleConfig
        val sheet = TitleSpanBuilder(context, config, withToggle(block as AppContext.() -> Unit))
        val parts = try {
            AppContext(sheet, context, config.hapticsManager).apply(block)
        } catch (e: ClassCastException) {
            // the block itself refused the AppContext: it fills a page, a menu or the sheet itself
            if (!refusedBy(e, block)) throw e
            return otherSheetOf(block)
        }
        return if (parts.positiveButtonText != null || parts.negativeButtonText != null || parts.hasToggle) sheet else block
    }

    /**
     * [block], then the switch it adds (AppContext.addToggle: the weather sheet's enable switch) drawn on its sheet above the
     * content it fills, or as that content where it fills none; each new state goes to the switch's handler (a
     * SesameKeepDisabledAction step, as DialogUtils.addEnableSwitch hands it).
     */
    @Suppress("UNCHECKED_CAST")
    private fun withToggle(block: AppContext.() -> Unit): AppContext.() -> Unit = {
        block()
        if (hasToggle) {
            val layout = contentViewLayoutRes
            val bind = onContentViewInitialized as? Function2<Any?, Any?, Any?>
            val checked = toggleChecked
            val label = toggleLabel
            val handler = onToggleChanged
            setContent(if (layout != 0) layout else R.layout.dialog_content_enable_setting, { holder: Any?, view: Any? ->
                val shown = holder as app.launcher.DialogHolder
                val root = shown.rootView as android.view.ViewGroup
                val switch = if (layout == 0) view as android.widget.Switch else
                    shown.inflater.inflate(R.layout.dialog_content_enable_setting, root, false) as android.widget.Switch
                if (layout != 0) {
                    root.addView(switch, root.indexOfChild(root.findViewById(R.id.content_view_container)))
                    bind?.invoke(holder, view)
                }
                switch.text = label
                switch.isChecked = checked
                switch.isClickable = true
                switch.setOnCheckedChangeListener { _, on ->
                    dialogScope.launch { (handler as? app.launcher.SesameKeepDisabledAction)?.handle(shown, on) }
                }
            })
        }
    }

    /**
     * Whether [e] is [block]'s own cast refusing what it was handed, not a failure inside what it fills. A lambda's cast
     * is in its hidden class, whose frame the stack leaves out: the manager's call that handed it the value is on top.
     */
    private fun refusedBy(e: ClassCastException, block: Any): Boolean =
        e.stackTrace.firstOrNull()?.className.let { it == block.javaClass.name || it == DialogManagerImpl::class.java.name }

    /**
     * A block that refused an AppContext: a sheet of the page it fills, else of the menu it fills, else the sheet it
     * fills itself (the wellbeing initiative's dialog, ClockStyleAction kind 0), else the list it fills, else the page of choices.
     */
    @Suppress("UNCHECKED_CAST")
    private fun otherSheetOf(block: Function1<*, *>): Any {
        try {
            return pageSheetOf(block as (PreferenceScreenBuilder) -> Any?)
        } catch (e: ClassCastException) {
            if (!refusedBy(e, block)) throw e
        }
        try {
            return menuSheetOf(block as (MenuBuilder) -> Any?)
        } catch (e: ClassCastException) {
            if (!refusedBy(e, block)) throw e
        }
        try {
            return boundSheet(null).also { sheet -> (block as (DialogScope) -> Any?)(sheet) }
        } catch (e: ClassCastException) {
            if (!refusedBy(e, block)) throw e
        }
        try {
            return contentSheetOf(block as (DialogContentBuilder) -> Any?)
        } catch (e: ClassCastException) {
            if (!refusedBy(e, block)) throw e
        }
        // a block that fills a page of choices (ProUpsell's Pro benefits, SettingsTask kind 20): its list sheet, as LookRowAction shows one
        val config = KoinContainer.get().rootScope.get(null, ClassKeys.of(TitleConfig::class.java), null) as TitleConfig
        return app.launcher.SheetHost(context, config, block)
    }

    /**
     * The list sheet [block] fills (the changelog sheet, DialogActionRunner kind 9) as a sheet: its title, its messages,
     * its items (a tap runs the item's click on the view, or its action with the sheet and the view) and its buttons.
     */
    private fun contentSheetOf(block: (DialogContentBuilder) -> Any?): DialogScope {
        val content = DialogContentBuilder(context)
        block(content)
        val sheet = boundSheet(content.title)
        for (row in content.rows) {
            if (row.type == DialogContentBuilder.ROW_MESSAGE) sheet.addNote(row.title, false)
            if (row.type == DialogContentBuilder.ROW_ITEM) {
                sheet.addRow(row.id, row.title, row.summary, row.icon?.load(context), { view: Any? ->
                    val action = row.action
                    @Suppress("UNCHECKED_CAST")
                    if (action is android.view.View.OnClickListener) action.onClick(view as android.view.View?) else (action as? Function2<Any?, Any?, Any?>)?.invoke(sheet, view)
                    if (content.autoDismiss) close(sheet, null)
                }, content.selected.contains(row.id), true)
            }
        }
        if (content.primaryButtonText != null) {
            sheet.addButton(content.primaryButtonText, null, { view: Any? -> content.onPrimaryButtonPressed?.invoke(view) })
        }
        for (i in content.secondaryButtonTexts.indices) {
            sheet.addButton(content.secondaryButtonTexts[i], null, { view: Any? -> content.secondaryButtonActions[i]?.invoke(view) })
        }
        return sheet
    }

    /** A sheet this manager shows and closes, titled [title]. */
    private fun boundSheet(title: CharSequence?): DialogScope = DialogScope(context).also { sheet ->
        sheet.dialogManager = this
        sheet.setTitle(title)
    }

    /**
     * The page [block] fills (the analytics page, the theme colour page) as a sheet, as LookRowAction shows one: the
     * page's title, its description as the message, its content view, and its rows drawn as the settings screens
     * draw them (a tap on a switch row stores the switch under its key).
     */
    private fun pageSheetOf(block: (PreferenceScreenBuilder) -> Any?): DialogScope {
        val page = PreferenceScreenBuilder(context)
        block(page)
        val sheet = boundSheet(page.title)
        sheet.setMessage(page.summary, page.descriptionSelectable)
        sheet.setContent(page.contentLayoutRes, page.contentBinder)
        val screen = page.build()
        if (screen.preferences.isNotEmpty()) {
            sheet.setLayout(R.layout.dialog_preference_list, { _: Any?, view: Any? ->
                val list = view as RecyclerView
                var host: Context? = list.context
                while (host !is AdapterContext && host is ContextWrapper) host = host.baseContext
                val adapter = PreferenceListAdapter(host as? AdapterContext, SettingsScreenState(null, screen))
                screen.adapter = adapter
                list.layoutManager = LinearLayoutManager(list.context)
                list.adapter = adapter
            })
        }
        return sheet
    }

    /**
     * The menu [block] fills (DialogAction's add-to-category sheet) as a sheet: its title, its section titles and
     * rows in order (a tap runs the row's action with the sheet and the view, then closes the sheet unless the
     * menu keeps it open), and its buttons (a tap runs the button's action with the view and closes the sheet).
     */
    private fun menuSheetOf(block: (MenuBuilder) -> Any?): DialogScope {
        val menu = MenuBuilder(context)
        block(menu)
        val sheet = boundSheet(menu.title)
        menu.sheet = sheet
        // The entries that are neither sections nor rows are the ids picked at the start (the calendar filter's
        // calendars left in); a menu that stays open on a pick (closeOnAction off) picks and unpicks its rows.
        val picked = LinkedHashSet<Any?>(menu.entries.filter { it !is MenuBuilder.Section && it !is MenuBuilder.Row })
        for (entry in menu.entries) {
            if (entry is MenuBuilder.Section) sheet.addSection(entry.title)
            if (entry is MenuBuilder.Row) {
                val checked = entry.checked || picked.contains(entry.id)
                if (entry.checked) picked.add(entry.id)
                var row: DialogScope.Row? = null
                row = sheet.addRow(entry.id, entry.title, entry.summary, (entry.icon as? DialogContentBuilder.IconRef)?.load(context), { view: Any? ->
                    @Suppress("UNCHECKED_CAST")
                    (entry.action as? Function2<Any?, Any?, Any?>)?.invoke(sheet, view)
                    if (menu.closeOnAction) {
                        close(sheet, null)
                    } else {
                        val now = !picked.remove(entry.id)
                        if (now) picked.add(entry.id)
                        row?.checked = now
                        (view as? android.widget.CompoundButton)?.isChecked = now
                    }
                }, checked, true)
            }
        }
        // The menu's callback hears the picked ids when the sheet closes (after a button's action, or cancelled).
        @Suppress("UNCHECKED_CAST")
        val closed = menu.callback as? Function1<Any?, Any?>
        sheet.onResult = { closed?.invoke(ArrayList(picked)); Unit }
        for (button in menu.buttons) {
            sheet.addButton(button.text, null, { view: Any? ->
                @Suppress("UNCHECKED_CAST")
                (button.action as? Function1<Any?, Any?>)?.invoke(view)
                closed?.invoke(ArrayList(picked))
                close(sheet, null)
            })
        }
        return sheet
    }

    private fun close(dialog: Any?, value: Any?): Boolean {
        val entry = synchronized(entries) {
            val index = entries.indexOfLast { it.dialog === dialog }
            if (index < 0) null else entries.removeAt(index)
        } ?: return false
        entry.state?.let {
            it.result = value
            it.closed = true
        }
        if (dialog is BasePresenter) {
            dialog.dismissHandler = null
            if (!dialog.isDismissed) {
                dialog.dismiss()
            }
        }
        closeSheet(dialog)
        entry.result?.complete(value)
        publish()
        return true
    }

    private fun publish() {
        val top = synchronized(entries) { entries.lastOrNull()?.dialog }
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
            dialogLiveData.value = top
        } else {
            dialogLiveData.postValue(top)
        }
    }

    private fun selectionOf(result: Any?): Collection<Any?> = when (result) {
        is Collection<*> -> result
        null -> emptyList()
        else -> listOf(result)
    }

    /** The scope in which dialogs shown through [app.launcher.DialogManager] wait for their results. */
    private val dialogScope = kotlinx.coroutines.MainScope()

    override fun dismiss(dialog: Any?) {
        close(dialog, null)
    }

    override fun dialogContext(): Context = context

    /** Dialog titles take the header typeface of the user's font (FontManager); a dialog is up while one is open. */
    override val model: app.launcher.DialogStyleModel
        get() = app.launcher.DialogStyleModel(titleStyle, hasDialog())

    private val titleStyle = app.launcher.DialogTitleStyle {
        KoinContainer.get().koin.get<FontManager>().headerTypeface
    }

    override fun refresh() {
        notifyDialogChanged(false)
    }

    override fun dialogScope(): kotlinx.coroutines.CoroutineScope = dialogScope

    /** The Android dialog on screen for the top dialog (see [showDialog]), and the dialog it shows. */
    private var shownDialog: android.app.Dialog? = null
    private var shownFor: Any? = null

    companion object {
        /** The activity that [host], the dialog host a presenter's runFlow is given, shows its sheets in. */
        @JvmStatic
        fun activityOf(host: Any?): Activity? = (host as? DialogManagerImpl)?.activity ?: host as? Activity

        /**
         * Puts [dialog], the one on top, on [owner], the activity that observes [dialogLiveData]: a
         * builder lambda becomes an AlertDialog with the title, message, icon and options it fills in;
         * picking an option closes the dialog with that option's value, cancelling closes it without
         * one. The dialog that was on screen before goes away; null leaves none on screen.
         */
        @JvmStatic
        fun showDialog(manager: DialogManagerImpl, owner: androidx.lifecycle.LifecycleOwner, dialog: Any?) {
            if (dialog != null && manager.shownFor === dialog && manager.shownDialog?.isShowing == true) {
                return
            }
            manager.shownDialog?.let { old ->
                old.setOnDismissListener(null)
                old.dismiss()
            }
            manager.shownDialog = null
            manager.shownFor = null
            val activity = owner as? Activity ?: return
            synchronized(manager.entries) { manager.entries.lastOrNull { it.dialog === dialog && it.shownIn == null }?.shownIn = activity }
            if (dialog is BasePresenter) {
                manager.showPresenter(activity, dialog)
                return
            }
            if (dialog is app.launcher.DialogScope) {
                if (activity.isFinishing || activity.isDestroyed) {
                    return
                }
                lateinit var sheet: android.app.Dialog
                sheet = DialogScopeSheet.show(manager, activity, dialog) {
                    if (manager.shownDialog === sheet) {
                        manager.shownDialog = null
                        manager.shownFor = null
                    }
                }
                manager.shownDialog = sheet
                manager.shownFor = dialog
                return
            }
            if ((dialog !is Function1<*, *> && dialog !is DialogBuilder<*>) || activity.isFinishing || activity.isDestroyed) {
                return
            }
            // a builder already filled in (DialogManager.showDialog) runs its onResult where it is awaited
            @Suppress("UNCHECKED_CAST")
            val builder: DialogBuilder<Any?> = dialog as? DialogBuilder<Any?>
                ?: AppContext(null, activity, null).also { (dialog as (DialogBuilder<Any?>) -> Any?).invoke(it) }

            val finish: (Any?) -> Unit = { value ->
                if (dialog !is DialogBuilder<*>) builder.onResult?.invoke(value)
                manager.complete(dialog, value)
            }
            val alert = android.app.AlertDialog.Builder(activity)
            builder.title?.let { alert.setTitle(it) }
            builder.message?.let { alert.setMessage(it) }
            builder.icon?.let { alert.setIcon(it) }
            builder.view?.let { alert.setView(it) }
            alert.setCancelable(builder.cancelable && builder.state.enabled)
            val labels = builder.optionLabels
            val values = builder.optionValues
            val chosen = builder.selectedValue
            val input = builder.inputEditText
            if (input != null && labels.isEmpty()) {
                // A text field with no options of its own (the rename dialog): OK submits what it holds (when its
                // check lets it: DialogBuilder.inputValidator, then onInputSubmitted), Cancel closes it without.
                alert.setPositiveButton(activity.getString(R.string.button_okay)) { _, _ ->
                    finish(manager.submitInput(builder, input.text ?: ""))
                }
                alert.setNegativeButton(activity.getString(R.string.button_cancel)) { _, _ -> finish(null) }
            } else if (chosen != null) {
                // A single choice with one option marked as the current one.
                alert.setSingleChoiceItems(labels.toTypedArray(), values.indexOf(chosen)) { _, which -> finish(values[which]) }
            } else if (labels.size <= 3) {
                if (labels.size > 0) alert.setPositiveButton(labels[0]) { _, _ -> finish(values[0]) }
                if (labels.size > 1) alert.setNegativeButton(labels[1]) { _, _ -> finish(values[1]) }
                if (labels.size > 2) alert.setNeutralButton(labels[2]) { _, _ -> finish(values[2]) }
            } else {
                alert.setItems(labels.toTypedArray()) { _, which -> finish(values[which]) }
            }
            alert.setOnCancelListener { finish(null) }
            val shown = alert.create()
            shown.setOnDismissListener {
                if (manager.shownDialog === shown) {
                    manager.shownDialog = null
                    manager.shownFor = null
                }
            }
            manager.shownDialog = shown
            manager.shownFor = dialog
            shown.show()
            // its title in the launcher's font
            shown.window?.decorView?.let { manager.applyDialogStyle(it) }
            if (builder.messageSelectable) {
                shown.findViewById<android.widget.TextView>(android.R.id.message)?.movementMethod =
                    android.text.method.LinkMovementMethod.getInstance()
            }
        }
    }

    /**
     * Submits the text of [builder]'s field: null where its check ([DialogBuilder.inputValidator], a
     * `(CharSequence) -> Boolean`) refuses it, else the text, once [DialogBuilder.onInputSubmitted] (a
     * `(CharSequence) -> Unit`: RenameConfirmAction, LinkTestHandler) has had it.
     */
    private fun submitInput(builder: DialogBuilder<*>, text: CharSequence): String? {
        @Suppress("UNCHECKED_CAST")
        val check = builder.inputValidator as? (CharSequence) -> Any?
        if (check != null && check(text) == false) {
            return null
        }
        @Suppress("UNCHECKED_CAST")
        (builder.onInputSubmitted as? (CharSequence) -> Any?)?.invoke(text)
        return text.toString()
    }

    /** The dialog on top as a [app.launcher.SheetCommand], or null when none is open (an activity shows it again on start). */
    fun currentTask(): app.launcher.SheetCommand? =
        synchronized(entries) { entries.lastOrNull() }?.let { app.launcher.SheetCommand(it.dialog) }

    /**
     * Puts the dialog on top on screen again after its content changed (a popup whose items moved):
     * its observers get it anew and rebind it. The activity redraws it in place, so [animate] only
     * says whether the caller asked for a transition.
     */
    fun notifyDialogChanged(animate: Boolean) {
        publish()
    }

    /** The activity that shows the dialogs (the one that observes [dialogLiveData]); the presenters' sheets go in it. */
    @JvmField
    var activity: Activity? = null

    /** The presenters whose sheets are on screen, each with what closes its sheet. */
    private val sheetClosers = HashMap<Any, () -> Unit>()

    /**
     * Puts [presenter], the dialog on top, on [activity]: its runFlow builds its sheet (a simple sheet, a list
     * sheet), which goes on screen as it is made; a page presenter builds its page in the activity instead.
     * A presenter whose sheet is already up is left as it is.
     */
    private fun showPresenter(activity: Activity, presenter: BasePresenter) {
        if (this.activity !== activity) {
            // A new activity: the sheets of the one before went with it, so every presenter is drawn again.
            synchronized(sheetClosers) { sheetClosers.clear() }
        }
        this.activity = activity
        if (presenter.isDismissed || synchronized(sheetClosers) { sheetClosers.containsKey(presenter) } ||
            activity.isFinishing || activity.isDestroyed) {
            return
        }
        synchronized(sheetClosers) { sheetClosers[presenter] = {} }
        dialogScope.launch {
            if (presenter is app.launcher.PageProvider) {
                // A page presenter (a popup, the calendar page) builds its page in the home activity.
                val host = activity as? app.launcher.PageHost ?: return@launch
                val page = presenter.createPage(host)
                // the page on screen now, which HomeActivityLaunchTask refreshes when the home screen is back
                (host as? dralalio.launcher.ui.HomeActivity)?.setPendingDisposable(page)
            } else {
                presenter.runFlow(this@DialogManagerImpl)
            }
        }
    }

    /**
     * Called by a presenter's sheet as it is made: [closer] takes the sheet off screen when the manager closes
     * [presenter] (back, [closeDialogs], a newer dialog clearing it).
     */
    fun attachSheet(presenter: Any, closer: () -> Unit) {
        synchronized(sheetClosers) { sheetClosers[presenter] = closer }
    }

    private fun closeSheet(dialog: Any?) {
        val closer = synchronized(sheetClosers) { if (dialog == null) null else sheetClosers.remove(dialog) }
        closer?.invoke()
    }

    /**
     * A dialog waiting to be shown after the current one (its kind says which), or null; whoever picks up
     * or drops it clears its kind (OnboardingController kind 6, once the folder menu was answered).
     */
    var pendingDialog: app.launcher.PendingDialog? = null
}
