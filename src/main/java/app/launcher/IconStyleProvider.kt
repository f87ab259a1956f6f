package app.launcher

/** Gives the style the launcher draws its icons in now. */
interface IconStyleProvider {
    fun getIconStyle(): IconPreviewStyle
}
