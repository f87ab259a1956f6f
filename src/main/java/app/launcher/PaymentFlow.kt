package app.launcher

/** The external (web) purchase flow, as the bindings hand it out. */
interface PaymentFlow
