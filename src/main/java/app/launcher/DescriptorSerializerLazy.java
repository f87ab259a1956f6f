/*
 * Supplies one of three computed values for a plugin-generated serial descriptor, chosen by the
 * index fixed at construction. Each call to computeSerializers reads the descriptor's generated
 * serializer afresh, so the result reflects whatever serializer the descriptor holds at that
 * moment.
 */
package app.launcher;

import java.util.ArrayList;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class DescriptorSerializerLazy extends LambdaBase implements CancellableJob {
    public final int index;
    public final PluginGeneratedSerialDescriptor descriptor;

    public DescriptorSerializerLazy(PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor, int i) {
        super(0);
        this.index = i;
        this.descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object computeSerializers() {
        // Index 0 builds a descriptor array from the descriptor and its lazily held descriptor
        // array, index 1 yields child serializers, and any other index yields the descriptors of
        // the type-parameter serializers.
        switch (this.index) {
            case 0:
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = this.descriptor;
                return FlagConfig.createDescriptorArray(pluginGeneratedSerialDescriptor, (SerialDescriptor[]) pluginGeneratedSerialDescriptor.lNDvw6qv3e.getValue());
            case 1:
                PluginGeneratedSerialDescriptor serialDescriptor = this.descriptor;
                GeneratedSerializer generatedSerializer = serialDescriptor.generatedSerializer;
                if (generatedSerializer != null) {
                    KSerializer[] childSerializers = generatedSerializer.childSerializers();
                    if (childSerializers != null) {
                        return childSerializers;
                    }
                }
                // When there is no generated serializer, or it reports no child serializers, the
                // shared empty default is returned instead of null.
                return SerializerDefaults.EMPTY;
            default:
                PluginGeneratedSerialDescriptor parentDescriptor = this.descriptor;
                GeneratedSerializer parentSerializer = parentDescriptor.generatedSerializer;
                // Stays null when there is no generated serializer or it has no type parameters;
                // with two type-parameter serializers it becomes a list of their two descriptors,
                // in the same order.
                ArrayList arrayList = null;
                KSerializer[] typeParametersSerializers = parentSerializer == null ? null : parentSerializer.typeParametersSerializers();
                if (typeParametersSerializers != null) {
                    arrayList = new ArrayList(typeParametersSerializers.length);
                    for (KSerializer kSerializer : typeParametersSerializers) {
                        arrayList.add(kSerializer.getDescriptor());
                    }
                }
                return ChannelSendHelper.unwrapList(arrayList);
        }
    }
}
