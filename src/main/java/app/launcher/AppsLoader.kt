package app.launcher

import android.content.Context
import dralalio.launcher.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The Pro state as the "." listing asks it: the FeatureFlags binding, AccountProState. */
typealias DefaultFeatureFlags = AccountProState

/**
 * The search screen's "." listing (AppSearchSource hands it a query that starts with a dot): [queryApps] runs
 * QueryAppsLambda, which lists the apps whose key prefix starts with the query under [header] and, for a user
 * without Pro, [extraHeader].
 */
class AppsLoader(
    @JvmField val context: Context,
    @JvmField val appsSource: AppSource,
    @JvmField val featureFlags: FeatureFlags,
    @JvmField val config: ResultResolver?,
) {
    /** A row of the listing. */
    interface Item

    /** The listing's title row ("All apps"). */
    val header: Lazy<Item> = lazy { HeaderRow(context.getString(R.string.folder_destination_all_apps), HEADER_ID) }

    /** The row that tells a user without Pro that the listing is a Pro feature. */
    val extraHeader: Lazy<Item> = lazy { HeaderRow(context.getString(R.string.pro_feature_discovered), PRO_ID) }

    fun queryApps(query: String): Flow<List<Item>> = flow(QueryAppsLambda(this, query))

    /** A title row: shown, never tapped. */
    private inner class HeaderRow(label: String, id: Long) :
        ActionItem(label, null, null, id, 0, false, context, config ?: object : ResultResolver {}, null), Item

    /** An app's row: the search screen's app row ([request]: the app it shows and launches). */
    class AppRow(
        @JvmField val app: AppSource.App,
        context: Context,
        @JvmField val config: ResultResolver?,
        request: () -> IconRequest,
    ) : ShortcutResult(context, request(), ShortcutPriority.SE_HI_NONE), Item

    private companion object {
        const val HEADER_ID = 0x2e61_7070L
        const val PRO_ID = 0x2e70_726fL
    }
}
