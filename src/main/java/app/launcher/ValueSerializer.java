/*
 * Converts BigDecimal, CountryCode, Currency or Locale values to and from a plain string, choosing
 * the type by the kind code passed at construction. The descriptor, deserialize and serialize each
 * branch on that same final field, so one instance serves one type. Failed country and currency
 * codes are rethrown as SerializationException.
 */
package app.launcher;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.Locale;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ValueSerializer implements kotlinx.serialization.KSerializer {
	/**
	 * Type selector for the two conversion methods: 0 is BigDecimal, 1 CountryCode and 2 Currency,
	 * and any other code goes to Locale.
	 */
	public final int kind;
	public final SerialDescriptor descriptor;

	public ValueSerializer(int kind) {
		this.kind = kind;
        // Only kinds 1, 2 and 3 get their own serial names; every other kind, including 0, is
        // described as BigDecimal.
        if (kind != 1) {
            if (kind != 2) {
                if (kind != 3) {
                    SerialDescriptor serialName = SerialDescriptorsKt.PrimitiveSerialDescriptor("BigDecimal", PrimitiveKind.STRING.INSTANCE);
                    this.descriptor = serialName;
                } else {
                    SerialDescriptor serialName = SerialDescriptorsKt.PrimitiveSerialDescriptor("Locale", PrimitiveKind.STRING.INSTANCE);
                    this.descriptor = serialName;
                }
            } else {
                SerialDescriptor serialName = SerialDescriptorsKt.PrimitiveSerialDescriptor("Currency", PrimitiveKind.STRING.INSTANCE);
                this.descriptor = serialName;
            }
        } else {
            SerialDescriptor serialName = SerialDescriptorsKt.PrimitiveSerialDescriptor("CountryCode", PrimitiveKind.STRING.INSTANCE);
            this.descriptor = serialName;
        }

	}

	@Override
	public final Object deserialize(Decoder decoder) {
		switch (kind) {
            case 0:
                String __decodedStr = decoder.decodeString();
				// A malformed number string throws NumberFormatException here, and it is not
				// wrapped.
				return new BigDecimal(__decodedStr);
            case 1: {
				String decodedCode;
				try {
					// Locale.ROOT keeps uppercasing independent of the device locale, so "gb"
					// becomes "GB" before validation.
					decodedCode = decoder.decodeString().toUpperCase(java.util.Locale.ROOT);
					CountryCode.validate(decodedCode);
				} catch (IllegalArgumentException ex) {
					throw new kotlinx.serialization.SerializationException("Invalid country code", ex);
				}
				// The uppercased code is the one stored, so serializing writes "GB" even when "gb"
				// was read.
				return new CountryCode(decodedCode);
            }
            case 2:
                String decodedCode = decoder.decodeString();
				try {
					// Only ISO 4217 codes the runtime knows, such as "EUR", succeed.
					return Currency.getInstance(decodedCode);
				} catch (IllegalArgumentException ex) {
					throw new kotlinx.serialization.SerializationException("Invalid/unsupported ISO 4217 currency code", ex);
				}
            default:
                // forLanguageTag does not reject ill-formed tags, so this branch adds no
                // validation of its own.
                return Locale.forLanguageTag(decoder.decodeString());
		}
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return descriptor;
	}

	@Override
	public final void serialize(Encoder encoder, Object value) {
		switch (kind) {
            case 0:
				// toString may use exponent form, for example "1E+3", which the BigDecimal string
				// constructor reads back to the same value.
				encoder.encodeString(((BigDecimal) value).toString());
                break;
            case 1:
				encoder.encodeString(((CountryCode) value).value);
                break;
            case 2:
				encoder.encodeString(((Currency) value).getCurrencyCode());
                break;
            default:
				encoder.encodeString(((Locale) value).toLanguageTag());
                break;
		}


	}
}
