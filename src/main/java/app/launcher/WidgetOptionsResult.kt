package app.launcher

/**
 * What the user chose about the widgets already in a stack before a new one is added:
 * keep them ([None]), remove them all ([Clear]), give up adding ([Cancel]), or remove one ([WidgetSelected]).
 */
sealed class WidgetOptionsResult {
    object None : WidgetOptionsResult()

    object Clear : WidgetOptionsResult()

    object Cancel : WidgetOptionsResult()
}
