package app.launcher;

import kotlin.jvm.functions.Function2;

/** The definition of BindingsModule's single for the launcher's cue board, one for the app. */
public final class ProvideChatRepository extends LambdaBase implements Function2 {
    public static final ProvideChatRepository INSTANCE = new ProvideChatRepository();

    public ProvideChatRepository() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object params) {
        ComponentScope scope = (ComponentScope) obj;
        return new ChatRepository();
    }
}
