/*
 * A shared function object with no arguments. Each call to invoke builds a new kotlinx
 * EnumSerializer over every RequestErrorCode value under a fixed serial name.
 */
package app.launcher;

import kotlinx.serialization.internal.EnumSerializer;

public final class TakeoutRequestErrorSerializer extends LambdaBase implements CancellableJob {

    public static final TakeoutRequestErrorSerializer INSTANCE = new TakeoutRequestErrorSerializer();

    public TakeoutRequestErrorSerializer() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new EnumSerializer("dralalio.launcher.backend.takeout.model.TakeoutRequestError", RequestErrorCode.values());
    }
}
