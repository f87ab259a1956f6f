/*
 * One function object whose behavior is picked by arity. Arity 0 builds a SQLite cursor with a
 * support query's arguments bound. Arity 2 toggles a text field's end icon, and arity 3 pads the
 * system window box. Arity 1 and every other value go through applyInsets, which uses arity again
 * to choose between bar and keyboard handling and gesture handling. The internal value is cast to
 * a different type in each branch, so arity and internal must be paired to match.
 */
package app.launcher

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteProgram
import android.database.sqlite.SQLiteQuery
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.sqlite.db.SupportSQLiteProgram
import androidx.sqlite.db.SupportSQLiteQuery
import dralalio.launcher.R
import com.google.android.material.textfield.TextInputLayout
import kotlin.math.max

class ViewAdapter(
    val arity: Int,
    val internal: Any?
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        return when (arity) {
            0 -> {
                val query = p2 as SQLiteCursorDriver
                val editTable = p3 as String?
                val sqLiteQuery = p4 as SQLiteQuery
                (internal as SupportSQLiteQuery).bindTo(programOf(sqLiteQuery))
                SQLiteCursor(query, editTable, sqLiteQuery)
            }
            1 -> {
                applyInsets(p1 as View, p2 as WindowInsetsCompat, p4 as Rect)
                Unit
            }
            2 -> {
                val text = p2 as CharSequence
                val layout = p3 as TextInputLayout
                // Icon shows only when the text differs from the internal string. With internal
                // "abc" and text "abc" it hides; with a null internal it always shows.
                layout.isEndIconVisible = text.toString() != internal as String?
                Unit
            }
            3 -> {
                val insets = p2 as Insets
                val padding = p3 as Rect
                val host = internal as SystemWindowHost
                val scrollView = host.rootView.findViewById<View>(R.id.system_window_box)!!
                // Root margin is added to the top only. With padding 16, inset 24 and margin 8,
                // the top becomes 48.
                val top = padding.top + insets.top + (host.metrics as LayoutMetrics).rootMargin
                val bottom = padding.bottom + insets.bottom
                scrollView.setPadding(
                    scrollView.paddingLeft,
                    top,
                    scrollView.paddingRight,
                    bottom
                )
                Unit
            }
            else -> {
                // Any arity besides 0–3 reaches applyInsets' gesture branch here.
                applyInsets(p1 as View, p2 as WindowInsetsCompat, p4 as Rect)
                Unit
            }
        }
    }

    fun applyInsets(view: View, insets: WindowInsetsCompat, rect: Rect) {
        when (arity) {
            1 -> {
                // Ignoring visibility keeps the bar size even while the bars are hidden, so the
                // layout does not jump.
                val systemBars = insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())
                // Keyboard height, zero when the keyboard is closed.
                val imeBottom = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
                view.updateLayoutParams<ViewGroup.MarginLayoutParams> { topMargin = rect.top + systemBars.top }
                val controller = internal as IconBarController
                val content = controller.contentView()
                // keep the content clear of the system bars or the keyboard, plus 8dp
                val bottomPadding = max(systemBars.bottom, imeBottom) +
                        (8 * controller.contentView().resources.displayMetrics.density).toInt()
                content.setPadding(
                    content.paddingLeft,
                    content.paddingTop,
                    content.paddingRight,
                    bottomPadding
                )
                val height = controller.activity.prepareContainer().height
                // With height 2000, compute returning 1500 and top inset 50, the translation is
                // 450.
                val translation = height - (controller.metrics as LayoutMetrics).compute(height, systemBars.top) - systemBars.top
                controller.tiltController.setTranslation(translation)
                // Redraws with the current state so the new padding and translation take effect.
                controller.refresh(controller.currentState())
            }
            else -> {
                // When the flag is off, the top becomes 0.
                val gestureInsets = if (SystemFlags.useGestureInsets) {
                    insets.getInsets(WindowInsetsCompat.Type.systemGestures())
                } else
                    Insets.NONE

                // Params are read from the given view but written back to the host's card view.
                val params = view.layoutParams as InsetLayoutParams
                // Skips the assignment when unchanged, since setting layout params requests a new
                // layout.
                if (params.top != gestureInsets.bottom) {
                    params.top = gestureInsets.bottom
                    (internal as CardHost).cardView.layoutParams = params
                }
            }
        }
    }

    /** The framework program as androidx.sqlite's public program interface, so a query can bind its arguments to it. */
    private fun programOf(program: SQLiteProgram): SupportSQLiteProgram = object : SupportSQLiteProgram {
        override fun bindNull(index: Int) = program.bindNull(index)
        override fun bindLong(index: Int, value: Long) = program.bindLong(index, value)
        override fun bindDouble(index: Int, value: Double) = program.bindDouble(index, value)
        override fun bindString(index: Int, value: String) = program.bindString(index, value)
        override fun bindBlob(index: Int, value: ByteArray) = program.bindBlob(index, value)
        override fun clearBindings() = program.clearBindings()
        override fun close() = program.close()
    }
}
