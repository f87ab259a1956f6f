package app.launcher;

import kotlin.Unit;

import java.util.Collection;

/**
 * The options of the EmailLinkSignInHandler binding (Koin's withOptions { bind<...>() }): the single instance is also
 * filed under EmailSignInFlow, the type its users look it up by.
 */
public final class EmailLinkSignInHandlerStage extends LambdaBase implements SuspendFunction1 {
    public static final EmailLinkSignInHandlerStage INSTANCE = new EmailLinkSignInHandlerStage();

    public EmailLinkSignInHandlerStage() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Binding binding = (Binding) obj;
        binding.bindings = ListUtils.plus((Collection) binding.bindings, ClassKeys.of(EmailSignInFlow.class));
        return Unit.INSTANCE;
    }
}
