/*
 * Builds the kotlinx.serialization EnumSerializer for ProLicenseType. It adds one descriptor
 * element per enum constant, in declaration order, and names each element from a fixed table of
 * serial names. Annotations are pushed per element when present. Each invoke call builds a new
 * descriptor and serializer.
 */
package app.launcher;

import java.lang.annotation.Annotation;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ProLicenseTypeEntriesFactory extends LambdaBase implements CancellableJob {
    public static final ProLicenseTypeEntriesFactory INSTANCE = new ProLicenseTypeEntriesFactory();

    public ProLicenseTypeEntriesFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        ProLicenseType[] values = ProLicenseType.values();
        String[] serialNames = {"lifetime", "yearly"};
        Annotation[][] entryAnnotations = { null, null };
        // The descriptor is sized to values.length, so the loop below must add exactly one element
        // per constant.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("dralalio.launcher.backend.purchase.stripe.model.ProLicenseType", null, values.length);
        int index = 0;
        int i = 0;
        while (i < values.length) {
            ProLicenseType enumConstant = values[i];
            int currentIndex = index + 1;
            // Positions 0 and 1 take the serial names "lifetime" and "yearly". A constant at any
            // later position falls back to its Java name(). For example, the first constant is
            // serialized as "lifetime" whatever it is called.
            String customName = (index >= 0 && index <= 1) ? serialNames[index] : null;
            String effectiveName = (customName != null) ? customName : enumConstant.name();
            builder.addElement(effectiveName, false);
            // Both annotation slots hold null, so the push loop is skipped for every element.
            Annotation[] entryAnnotationsList = (index >= 0 && index <= 1) ? entryAnnotations[index] : null;
            if (entryAnnotationsList != null) {
                for (Annotation annotation : entryAnnotationsList) {
                    builder.pushAnnotation(annotation);
                }
            }
            index = currentIndex;
            i++;
        }
        return new EnumSerializer("dralalio.launcher.backend.purchase.stripe.model.ProLicenseType", values, builder);
    }
}
