package app.launcher

/**
 * An activity's entry in an icon pack's app filter (appfilter.xml names each app's icon by its component, as
 * ComponentInfo{package/class}); the custom icon upload (CustomIconSync) names a pick's app by it.
 */
class AppFilterEntry(@JvmField val packageName: String, @JvmField val className: String) {
    fun value(): String = "ComponentInfo{$packageName/$className}"
}
