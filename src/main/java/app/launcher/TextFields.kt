package app.launcher

import android.widget.EditText

/** Reads text fields. */
object TextFields {

    /** The text typed into [field] now, or null when it holds none. */
    @JvmStatic
    fun currentText(field: EditText): String? = field.text?.toString()
}
