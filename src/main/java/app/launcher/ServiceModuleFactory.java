/*
 * A shared, stateless two-argument factory. It builds a ServiceModule by resolving the module's
 * Context, ThreadService and ContentProvider from the ServiceScope receiver.
 */
package app.launcher;

import android.content.Context;

public final class ServiceModuleFactory extends LambdaBase implements SuspendFunction22 {
    public static final ServiceModuleFactory INSTANCE = new ServiceModuleFactory();

    public ServiceModuleFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object p2) {
        ServiceScope $receiver = (ServiceScope) receiver;
        ComponentParams params = (ComponentParams) p2;
        // Each resolve call passes null as its first and third arguments and selects the
        // dependency by its class key alone.
        return new ServiceModule((Context) $receiver.resolve(null, ClassKeys.keyFor(Context.class), null), (ThreadService) $receiver.resolve(null, ClassKeys.keyFor(ThreadService.class), null), (ContentProvider) $receiver.resolve(null, ClassKeys.keyFor(ContentProvider.class), null));
    }
}
