package dralalio.launcher.dialog

import android.app.Activity
import android.app.AlertDialog
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.Switch
import android.widget.TextView
import app.launcher.DialogScope
import kotlinx.coroutines.cancel

/**
 * Puts a [DialogScope] sheet on screen for the dialog manager (its showDialog): the sheet's title and
 * message, its layout (bound by its layoutBinder) and content view, then its rows in order: section and
 * header titles, notes, rows that run their action when tapped (a check mark for the chosen one), switches
 * that hand on each new state, buttons and text actions; its options (addOption) are the dialog's buttons.
 * When its rows change (DialogScope.refresh) the rows are drawn again. Closing the dialog closes the sheet in
 * the manager; the manager closing the sheet takes the dialog off screen.
 */
internal object DialogScopeSheet {

    fun show(manager: DialogManagerImpl, activity: Activity, sheet: DialogScope, onDismissed: () -> Unit): AlertDialog {
        val density = activity.resources.displayMetrics.density
        val padding = (16 * density).toInt()
        val list = LinearLayout(activity)
        list.orientation = LinearLayout.VERTICAL
        list.setPadding(padding, padding / 2, padding, padding / 2)
        val scroll = ScrollView(activity)
        scroll.addView(list)

        fun fill() {
            list.removeAllViews()
            val inflater = LayoutInflater.from(activity)
            if (sheet.layoutRes != 0) {
                val header = inflater.inflate(sheet.layoutRes, list, false)
                list.addView(header)
                @Suppress("UNCHECKED_CAST")
                (sheet.layoutBinder as? Function2<Any?, Any?, Any?>)?.invoke(sheet, header)
            }
            if (sheet.contentViewLayoutRes != 0) {
                val content = inflater.inflate(sheet.contentViewLayoutRes, list, false)
                list.addView(content)
                @Suppress("UNCHECKED_CAST")
                (sheet.onContentViewInitialized as? Function2<Any?, Any?, Any?>)?.invoke(sheet, content)
            }
            sheet.view?.let { view ->
                (view.parent as? android.view.ViewGroup)?.removeView(view)
                list.addView(view)
            }
            for (row in sheet.rows) {
                list.addView(rowView(activity, sheet, row, padding))
            }
        }
        fill()
        sheet.onRefresh = Runnable { fill() }

        val finish: (Any?) -> Unit = { value ->
            sheet.onResult?.invoke(value)
            manager.complete(sheet, value)
        }
        val alert = AlertDialog.Builder(activity)
        sheet.title?.let { alert.setTitle(it) }
        sheet.message?.let { alert.setMessage(it) }
        sheet.icon?.let { alert.setIcon(it) }
        alert.setView(scroll)
        alert.setCancelable(sheet.cancelable)
        val labels = sheet.optionLabels
        val values = sheet.optionValues
        if (labels.size > 0) alert.setPositiveButton(labels[0]) { _, _ -> finish(values[0]) }
        if (labels.size > 1) alert.setNegativeButton(labels[1]) { _, _ -> finish(values[1]) }
        if (labels.size > 2) alert.setNeutralButton(labels[2]) { _, _ -> finish(values[2]) }
        alert.setOnCancelListener { finish(null) }
        val shown = alert.create()
        shown.setOnDismissListener { onDismissed() }
        manager.attachSheet(sheet) {
            // The manager closed the sheet: its work stops with it.
            sheet.onRefresh = null
            sheet.shown = false
            sheet.coroutineScope.cancel()
            shown.dismiss()
        }
        shown.show()
        return shown
    }

    /** Runs [row]'s action on a tap of [view]: a one-argument action gets the view, a (sheet, view) one both. */
    private fun tapped(sheet: DialogScope, row: DialogScope.Row, view: View) {
        @Suppress("UNCHECKED_CAST")
        val both = row.action as? Function2<Any?, Any?, Any?>
        if (row.enabled && row.action !is Function1<*, *> && both != null) both.invoke(sheet, view) else row.perform(view)
    }

    private fun rowView(activity: Activity, sheet: DialogScope, row: DialogScope.Row, padding: Int): View {
        val title = row.title
        return when (row.kind) {
            DialogScope.Row.SECTION, DialogScope.Row.HEADER -> TextView(activity).apply {
                text = title
                setTypeface(typeface, Typeface.BOLD)
                setPadding(0, padding, 0, padding / 2)
            }
            DialogScope.Row.NOTE -> TextView(activity).apply {
                text = title
                setTextIsSelectable(row.checked)
                setPadding(0, padding / 2, 0, padding / 2)
            }
            DialogScope.Row.TOGGLE -> {
                val switch = Switch(activity).apply {
                    text = title
                    isChecked = row.checked
                    isEnabled = row.enabled
                    setOnCheckedChangeListener { _, checked -> row.perform(checked) }
                }
                val listener = sheet.listener
                if (row.key == null || title == null || listener !is Function1<*, *>) {
                    switch
                } else {
                    // a switch item of a sheet with a listener (the icon pack sheet's icon assistant): a tap on its title
                    // hands its key to the listener, the switch beside it its new state to its action
                    switch.text = null
                    LinearLayout(activity).apply {
                        orientation = LinearLayout.HORIZONTAL
                        addView(TextView(activity).apply {
                            text = title
                            @Suppress("UNCHECKED_CAST")
                            setOnClickListener { (listener as (Any?) -> Any?).invoke(row.key) }
                        }, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
                        addView(switch)
                    }
                }
            }
            DialogScope.Row.BUTTON, DialogScope.Row.ACTION -> Button(activity).apply {
                text = title
                isEnabled = row.enabled
                row.icon?.let { setCompoundDrawablesWithIntrinsicBounds(it, null, null, null) }
                setOnClickListener { view -> tapped(sheet, row, view) }
            }
            else -> CheckBox(activity).apply {
                // A row: its title over its summary, checked when it is the chosen one; a tap runs its action.
                text = if (row.summary != null) "$title\n${row.summary}" else title
                isChecked = row.checked
                isEnabled = row.enabled
                isClickable = true
                row.icon?.let { setCompoundDrawablesWithIntrinsicBounds(null, null, it, null) }
                setOnClickListener { view ->
                    isChecked = row.checked
                    tapped(sheet, row, view)
                }
            }
        }
    }
}
