package app.launcher

/**
 * A text value handed from a picker to whoever applies it (see updateString); the look settings get one,
 * as their presenter sources (ScreenModel: the settings root hands its TextHolder to LookPreferenceScreen).
 */
abstract class TextHolder(
    titleSource: Any?, summarySource: Any?, iconSource: Any?, keySource: Any?,
    clickSource: Any?, stateSource: Any?, refreshSource: Any?
) : ScreenModel(titleSource, summarySource, iconSource, keySource, clickSource, stateSource, refreshSource) {
    abstract val text: Any?
}

/**
 * The settings root's look group model (its TextHolder): its sources are the look screen's parts from the container,
 * in order the launcher settings, the icon-pack service, the icon shape settings, the theme, the font manager, the
 * home state and the event bus (LookScreenPresenter reads none of them yet); its text is the icon pack in use.
 */
class LookScreenModel(
    private val settings: ApiService, iconPacks: ServiceLocator, shapes: IconShapeMapper, theme: TileActions,
    fonts: AppComponentProvider, homeState: HomeState, events: EventBus
) : TextHolder(settings, iconPacks, shapes, theme, fonts, homeState, events) {
    override val text: Any?
        get() = (settings as SettingsCallback).getIconPackPackage()
}
