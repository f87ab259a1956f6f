package app.launcher

import android.content.Context

/**
 * What the home screen (HomeViewState) builds its at-a-glance row (ClockAgendaWidget) with, handed to it as
 * a bundle (AppInitializer passes it from the list screen's data), in the row's own order.
 */
class AtAGlanceDependencies(
    /** The app's context the row opens the clock and calendar apps from. */
    @JvmField val context: Context,
    /** The row's settings. */
    @JvmField val settings: PricingConstants,
    /** The clock display (ClockDisplay): the time and date text the row shows. */
    @JvmField val clockDisplay: CacheStore,
    /** The agenda: the calendar events and whether a tap opens the calendar directly. */
    @JvmField val agenda: PrefsService,
    /** The row's lazily made services (its fonts): a kotlin.Lazy (the first commit's LazyHolder copies it). */
    @JvmField val lazyProvider: Lazy<*>,
    /** What a long click on the row opens. */
    @JvmField val playbackSource: PlaybackSource,
)
