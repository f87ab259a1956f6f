package app.launcher

import kotlin.coroutines.Continuation

/** The continuation a suspend lambda hands its result to: the Kotlin runtime's own, for a result of any type. */
typealias Completion = Continuation<Any?>

/** A three-argument callback (a dialog button's handler: the dialog, its view, the continuation), the Kotlin runtime's Function3. */
typealias Callback3 = Function3<Any?, Any?, Any?, Any?>
