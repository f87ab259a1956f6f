package app.launcher

/**
 * The first commit's name for the presenters the dialog manager shows: the onboarding dialogs
 * (BaseOnboardingDialog) and the simple sheets that DialogShowContinuation awaits (TitleSpanBuilder) are
 * both presenters, with the container their card goes into and whether a back press closes them.
 */
typealias DialogPresenter = BasePresenter
