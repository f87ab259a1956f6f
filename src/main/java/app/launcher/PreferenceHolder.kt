package app.launcher

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The view holder of a settings row: its view, and the value the row shows (set when it is bound). */
open class PreferenceHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    @JvmField
    var value: PreferenceValue? = null
}
