package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * The element marker's check for an element that the input left out: such an element may only be
 * skipped when it is optional; a required nullable one is read as null, which the holder records.
 */
public final class AbsentElementCheck implements Function2 {
    public final DescriptorHolder holder;

    public AbsentElementCheck(DescriptorHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object descriptor, Object index) {
        SerialDescriptor serialDescriptor = (SerialDescriptor) descriptor;
        int i = ((Integer) index).intValue();
        boolean unmarkedNull = !serialDescriptor.isElementOptional(i)
                && serialDescriptor.getElementDescriptor(i).isNullable();
        this.holder._isInitialized = unmarkedNull;
        return Boolean.valueOf(unmarkedNull);
    }
}
