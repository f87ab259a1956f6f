package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The definition of BindingsModule's single for the home overlay's controller that the list screen (SyncScope)
 * drives: the feed repository whose saved feed it shows and the onboarding controller whose flag it sets, its
 * command loop in the launcher's scope (ContentSource). Showing it shows the hidden apps' sheet (HiddenAppsSheet);
 * hiding it plays nothing.
 */
public final class ProvideOverlayController extends LambdaBase implements Function2 {
    public static final ProvideOverlayController INSTANCE = new ProvideOverlayController();

    public ProvideOverlayController() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object params) {
        ComponentScope scope = (ComponentScope) obj;
        FeedRepository feeds = (FeedRepository) scope.get(null, ClassKeys.of(FeedRepository.class), null);
        OverlayParams overlay = new OverlayParams(feeds, scope.get(null, ClassKeys.of(OnboardingController2.class), null),
                new OverlayAnimations(new HiddenAppsSheet(feeds, null, null), null));
        return new OverlayController(overlay, (CoroutineScope) scope.get(null, ClassKeys.of(ContentSource.class), null));
    }
}
