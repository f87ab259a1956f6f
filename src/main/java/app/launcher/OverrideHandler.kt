package app.launcher

import org.koin.core.component.KoinComponent

/** A part that looks its services up in the Koin container itself (see [AlarmCheckCoroutine]). */
interface OverrideHandler : KoinComponent
