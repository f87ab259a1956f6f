package app.launcher;

import kotlin.LazyThreadSafetyMode;
import kotlinx.coroutines.BuildersKt;
import kotlinx.serialization.KSerializer;

public final class NullSentinel extends SerializerBase {
    public static final NullSentinel INSTANCE = new NullSentinel();
    public static final LazyValue lazySerializer$delegate = BuildersKt.lazy(LazyThreadSafetyMode.PUBLICATION, DefaultProvider.INSTANCE);

    @Override
    public final String getContent() {
        return "null";
    }

    public final KSerializer serializer() {
        return (KSerializer) lazySerializer$delegate.getValue();
    }
}
