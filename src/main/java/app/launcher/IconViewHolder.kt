package app.launcher

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import dralalio.launcher.R

/** The view holder of one icon of the custom icon dialog: its image view. */
class IconViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    @JvmField
    val icon: ImageView = view.findViewById<View>(R.id.icon_image_view) as ImageView
}
