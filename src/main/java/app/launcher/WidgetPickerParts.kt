package app.launcher

import android.widget.Toast
import dralalio.launcher.R
import dralalio.launcher.widget.WidgetCreationException

/** The screen core a picker page is built from. */
typealias FolderScope = ScreenAction

/** A service whose listeners register in its [resultChannel] (the widget host's, Scope2: host resets). */
interface BackgroundController<T> {
    val resultChannel: StateMutex
}

/** Tells the user of an error in a short message: [messageRes] in [context]. */
object ErrorNotifier {
    @JvmStatic
    fun show(context: android.content.Context, messageRes: Int, @Suppress("UNUSED_PARAMETER") owner: Any?, length: Int) {
        Toast.makeText(context, messageRes, if (length == 0) Toast.LENGTH_SHORT else Toast.LENGTH_LONG).show()
    }
}

/** Adds the picked [widget] to the picker's target [stack] through [creator]: bound, configured where it asks, filed. */
internal suspend fun createWidget(creator: WidgetCreator, widget: WidgetOption, stack: WidgetStack): LauncherSettings =
    creator.createWidget(widget, stack, null, true, null)

/** A widget could not be added: the dialog host tells the user so. */
internal fun showWidgetError(dialogManager: DialogHost, e: WidgetCreationException) {
    ErrorReporter.report(e)
    val context = (dialogManager as dralalio.launcher.dialog.DialogManagerImpl).context
    dialogManager.show(context.getString(R.string.error_unknown), e.message ?: context.getString(R.string.error_unknown))
}

/**
 * Opens the widget picker (WidgetSuggestionSection) over the current screen, as the navigation state's
 * WIDGET_PREVIEW page asks: a picked widget joins the home screen's widget stack (the feed store's widget feed).
 */
fun openWidgetPicker(screens: SyncScope) {
    val koin = KoinContainer.get().koin
    val feeds = koin.get<FeedRepository>()
    val page = WidgetSuggestionSection(
        SectionConfig.of(feeds.feedGroup), screens.getCurrentScreen(), false, koin.get<WidgetCreator>(),
        WidgetStack(feeds.feedGroup), koin.get<dralalio.launcher.dialog.DialogManagerImpl>(), koin.get<ScreenAction>(),
        koin.get<ImageLoader>(), koin.get<Scope2>(), screens, koin.get<DatabaseHolder>(),
    )
    screens.switchScreen(page)
}

/**
 * The widget creator's services (ServiceDefinition): the widget host's owner (Scope2: the host and the providers'
 * resources), the launcher's model (DatabaseHolder: its apps' order, its store) and the app entries (ImageLoader).
 */
fun serviceBundle(scope: ServiceScope): ServiceBundle3 {
    val widgets = scope.get(null, ClassKeys.forClass(Scope2::class.java), null) as Scope2
    val model = scope.get(null, ClassKeys.forClass(DatabaseHolder::class.java), null) as DatabaseHolder
    return ServiceBundle3(
        widgets, widgets, model,
        scope.get(null, ClassKeys.forClass(ImageLoader::class.java), null) as ImageLoader,
        widgets,
        scope.get(null, ClassKeys.forClass(SecondaryMarker::class.java), null) as LocaleService,
        model,
    )
}
