package app.launcher

/**
 * An icon of the icon pack [id] picked by its key [label] (a suggestion of the custom-icon page), for the app
 * [packageName] ([className] its activity, where known): the pack it names is the pack it was picked from.
 */
class PackIconTarget(label: String, id: String, packageName: String?, className: String?) :
    AbstractComponentResolver(label, id, packageName, className) {

    override fun resolveName(resolver: PackageResolver): String = resolver.profileId

    companion object {
        /** The target of a suggested icon [source]: its pack (its icon type), its key in the pack and its app. */
        @JvmStatic
        fun of(source: CustomIconReplacement.Source): PackIconTarget =
            PackIconTarget((source as? LabeledIconSource)?.label ?: "", source.iconType ?: "", source.appPackageName, null)
    }
}
