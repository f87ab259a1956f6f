package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;

/** The default builder block of a serial descriptor: adds no elements and no annotations. */
public final class EmptyDescriptorBuilder implements Function1<ClassSerialDescriptorBuilder, Unit> {
    public static final EmptyDescriptorBuilder INSTANCE = new EmptyDescriptorBuilder();

    @Override
    public final Unit invoke(ClassSerialDescriptorBuilder builder) {
        return Unit.INSTANCE;
    }
}
