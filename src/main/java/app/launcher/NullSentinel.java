/*
 * Singleton serializer whose display name is "null"; its KSerializer is built from DefaultProvider
 * on first request and cached. PUBLICATION mode may let racing threads each build one, but all
 * then see the first value stored.
 */
package app.launcher;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;

public final class NullSentinel extends SerializerBase {
    public static final NullSentinel INSTANCE = new NullSentinel();
    public static final Lazy lazySerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, DefaultProvider.INSTANCE);

    @Override
    public final String getDisplayName() {
        return "null";
    }

    public final KSerializer serializer() {
        return (KSerializer) lazySerializer$delegate.getValue();
    }
}
