package app.launcher;

import kotlin.jvm.functions.Function2;

/**
 * The definition of BindingsModule's single for the JSON format that the launcher's server calls decode
 * their answers with (ResponseContext, handed to ConnectivityChecker and the theme manager): the format
 * with its default configuration.
 */
public final class ProvideBaseOverlayController extends LambdaBase implements Function2 {
    public static final ProvideBaseOverlayController INSTANCE = new ProvideBaseOverlayController();

    public ProvideBaseOverlayController() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object params) {
        return new ResponseContext() {
        };
    }
}
