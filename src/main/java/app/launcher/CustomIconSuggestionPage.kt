package app.launcher

/**
 * The custom-icon suggestion page (IconPackListProvider.loadIconPack builds it): the icon pack sheet's page of
 * [LauncherContext], whose suggested icons hand their pick to [onSuggestionClick] (LambdaAdapter kind 3: the pick
 * is saved for the item through the provider's scope, IconPackCoroutine, and the page closes).
 */
class CustomIconSuggestionPage(
    scope: ScreenHost,
    menuItems: List<PackListEntry?>,
    binding: IconPackListProvider,
    iconPackControl: ServiceLocator,
    iconMaker: ManagerPayload,
    iconPreparer: IconLoader3,
    foregroundIconData: Any?,
    backgroundIconData: Any?,
) : LauncherContext(scope, menuItems, binding, iconPackControl, iconMaker, iconPreparer, foregroundIconData, backgroundIconData) {

    /** A suggested icon's tap: picks it for the item (onClickOnSuggestion). */
    @JvmField val onSuggestionClick: SuspendFunction1 = LambdaAdapter(3, this)
}
