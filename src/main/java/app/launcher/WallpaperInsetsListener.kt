package app.launcher

import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import dralalio.launcher.R
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity

class WallpaperInsetsListener(private val activity: WallpaperCollectionActivity) :
    OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());

        // Push the header below the top system bar inset
        (activity.headerView.layoutParams as ViewGroup.MarginLayoutParams).apply {
            topMargin = activity.dimenPx(R.dimen.material36) + systemBars.top
            activity.headerView.layoutParams = this
        }
        // Keep the content clear of the bottom system bar inset
        activity.contentView.setPadding(
            activity.contentView.paddingLeft,
            activity.contentView.paddingTop,
            activity.contentView.paddingRight,
            activity.dimenPx(R.dimen.material8) + systemBars.bottom
        );

        // Push the footer above the bottom system bar inset
        (activity.footerView.layoutParams as ViewGroup.MarginLayoutParams).apply {
            bottomMargin = activity.dimenPx(R.dimen.material16) + systemBars.bottom
            activity.footerView.layoutParams = this
        }
        return insets;
    }
}
