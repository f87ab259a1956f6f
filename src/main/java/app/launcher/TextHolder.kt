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
