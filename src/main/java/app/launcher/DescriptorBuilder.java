package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;

import java.util.List;

/**
 * Builder actions for serial descriptors; {@link #kind} selects which one runs. Kind 9 gives the
 * descriptor its type's annotations.
 */
public final class DescriptorBuilder extends LambdaBase implements Function1 {
    public final int kind;
    public final Object target;

    public DescriptorBuilder(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder) obj;
        switch (kind) {
            default: {
                List annotations = ((EnumHolder) target).annotations;
                if (annotations != null) {
                    builder.setAnnotations(annotations);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
