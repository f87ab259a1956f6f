package app.launcher

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The options sheet's "edit pop-up" job (DetailsActionLambda: EDIT_POP_UP_PROMINENT, EDIT_PARENT_POP_UP,
 * EDIT_POP_UP_EXPANDED): once the kept pop-up state is dropped, [request]'s pop-up editor (SesameShortcutsGroup)
 * opens through the navigator over the item's pop-up feed (FeedRepository.getOrCreateFeed) and its widget feed
 * (loadFeedGroup), with the app's shortcuts (ItemRepositoryImpl.collectShortcutActions) and the Sesame integration
 * (ItemMapper, bound as ThreadService). The job is the editor's source filter (its SectionOwner).
 */
class RequestFlowContinuation(
    private val builder: AppOptionsBuilder,
    private val request: IconRequest,
) : suspend (CoroutineScope) -> Unit, ItemFilter {

    /** The form DetailsActionLambda launches: its completion is the launch's own. */
    constructor(builder: AppOptionsBuilder, request: IconRequest, completion: Continuation<*>?) : this(builder, request)

    override suspend fun invoke(scope: CoroutineScope) {
        val koin = KoinContainer.get().koin
        val settings = koin.get<ScreenAction>()
        val feeds = settings.collection as FeedRepository
        val popUp = feeds.getOrCreateFeed(request, false) ?: return
        val widgets = feeds.loadFeedGroup(request) ?: return
        val shortcuts = (koin.get<AnalyticsService>() as ItemRepositoryImpl).collectShortcutActions(request).map { it.label }
        val sesame = koin.get<ThreadService>() as ItemMapper
        val editor = SesameShortcutsGroup(request, popUp, widgets, shortcuts, settings,
            koin.get<Sentinel>(), this, RowResources(sesame.shortcutConfig), settings.scopeSource, null, sesame)
        builder.navigationController.switchScreen(editor)
    }
}
