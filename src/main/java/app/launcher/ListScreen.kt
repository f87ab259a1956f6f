package app.launcher

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView

/** A screen that shows a list with a text field under it, filled by its presenter. */
interface ListScreen {
    val presenter: Any
    val recyclerView: RecyclerView
    val replyEditText: EditText
}
