package app.launcher

/**
 * The "Add widget" rows of an app's pop-up editor (WidgetSectionAdapter: kind 1 under the widgets' header, kind 0
 * at the list's top): both open the widget picker (WidgetSuggestionSection) over the editor, for the pop-up's own
 * widget feed, so that a picked widget joins that feed.
 */
class WidgetActionCallback(@JvmField val adapter: WidgetSectionAdapter, @JvmField val kind: Int) : Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(container: Any?, view: Any?, row: Any?, holder: Any?): Any? {
        val koin = KoinContainer.get().koin
        val feed = adapter.host as ChangeEvent
        val screens = koin.get<SyncScope>()
        val page = WidgetSuggestionSection(
            SectionConfig.of(feed), adapter, false, koin.get<WidgetCreator>(),
            WidgetStack(feed), koin.get<dralalio.launcher.dialog.DialogManagerImpl>(), koin.get<ScreenAction>(),
            koin.get<ImageLoader>(), koin.get<Scope2>(), screens, koin.get<DatabaseHolder>(),
        )
        screens.switchScreen(page)
        return Unit
    }
}
