/*
 * Wraps an element descriptor and reports its serial name with "Array" appended, so an element
 * named "Foo" yields "FooArray".
 */
package app.launcher;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class DecoderInput extends WrappingDescriptor {
    public final String serialName;

    public DecoderInput(SerialDescriptor elementDesc) {
        super(elementDesc);
        this.serialName = elementDesc.getSerialName() + "Array";
    }

    @Override
    public final String getSerialName() {
        return this.serialName;
    }
}
