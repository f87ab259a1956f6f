/*
 * Gathers icon replacements for a request into one insertion-ordered set that every helper appends
 * to. Enabled feature-aware requests take a short path; others run component, name, alias and
 * label lookups in turn.
 */
package app.launcher

import android.content.pm.PackageManager

// Collects the labels known for the request's package.
internal suspend fun LabelRepository.collectLabels(scope: IconRequest): Set<CustomIconReplacement> {
    val labels = LinkedHashSet<CustomIconReplacement>() // preserve order

    if (scope is FeatureAware && scope.isEnabled()) {
        syncFolders(labels)
        // The label search here runs only when bit 0x80 of flags is set.
        if ((scope.flags and 0x80) == 0x80) {
            searchItems(labels, scope.label, true)
        }
        return labels
    }

    if (scope is AppIconRequest) packageResolver.getIconKey(scope.target.component)?.let { addResolved(labels, it, false) }

    resolveComponents(labels, scope)

    val matched = LabelValidator.isValid(packageResolver.profileId)
    // When the profile validates, names resolve before aliases; otherwise they resolve after the
    // app-label search, which changes their position in the set.
    if (matched) resolveNames(labels, scope.owner.packageName)

    resolveAliases(labels, scope.owner.packageName)

    val label = scope.label
    var appLabel: CharSequence? = null
    val pm = context.packageManager
    try {
        appLabel = BitmapUtils.getAppInfo(pm, scope.owner.packageName, true).let {
            it.nonLocalizedLabel ?: it.loadLabel(pm)
        }
    } catch (e: PackageManager.NameNotFoundException) {
        appLabel = null
    }

    // Skipped when the package is not found or its label equals the request label, which the final
    // search already covers.
    if (appLabel != null && label != appLabel) {
        searchItems(labels, appLabel, true)
    }

    if (!matched) {
        resolveNames(labels, scope.owner.packageName)
    }

    searchItems(labels, label, true)

    return labels
}
