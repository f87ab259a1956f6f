/*
 * Turns a serialized string into a BitmapSource. The string is checked by LabelValidator, then
 * read token by token through a TokenReader. The first token picks a MarbleKind by serial name,
 * and that kind decides how many more tokens are read (none, one or two) and which enum each must
 * match. An unknown token, a failed validation or an experimental result raises
 * SerializationException, which parseShapeOrNull turns into null. Tokens are consumed strictly
 * left to right, so the order of nextString calls fixes the layout of the serialized form.
 */
package app.launcher;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.SerializationException;
import kotlin.jvm.internal.Intrinsics;

public final class ShapeSerializer {

    /**
     * Each check in this method signals failure with SerializationException, and parseShapeOrNull
     * depends on exactly that type to return null.
     */
    public static BitmapSource parseShape(String string) {
        if (!LabelValidator.isValid(string)) {
            throw new SerializationException("Invalid package name: ".concat(string));
        }

        // Only the first token is read here; every later token is read inside the branch that
        // needs it.
        TokenReader reader = new TokenReader(string);
        String type = reader.nextString();

        // A linear search over values() keeps the first match, so if two constants shared a serial
        // name the earlier one would win. Intrinsics.areEqual compares with equals and also
        // handles null.
        MarbleKind kind = null;
        for (MarbleKind candidate : MarbleKind.values()) {
            if (Intrinsics.areEqual(candidate.serialName, type)) {
                kind = candidate;
                break;
            }
        }
        if (kind == null) {
            throw new SerializationException("Invalid serialized form: " + type);
        }

        BitmapSource result;
        // Branches follow the declaration order of MarbleKind.
        switch (kind.ordinal()) {
            // Reads two tokens, matched against the name field of ShadeType and then
            // ThicknessType, whereas the other cases match serialName. For tokens K, E, S the kind
            // is found from K, ShadeType from E and ThicknessType from S.
            case 0: {
                String elevationName = reader.nextString();
                ShadeType elevation = null;
                for (ShadeType candidate : ShadeType.values()) {
                    if (Intrinsics.areEqual(candidate.name, elevationName)) {
                        elevation = candidate;
                        break;
                    }
                }
                if (elevation == null) {
                    throw new SerializationException("Invalid serialized form: " + elevationName);
                }
                String shadeName = reader.nextString();
                ThicknessType shade = null;
                for (ThicknessType candidate : ThicknessType.values()) {
                    if (Intrinsics.areEqual(candidate.name, shadeName)) {
                        shade = candidate;
                        break;
                    }
                }
                if (shade == null) {
                    throw new SerializationException("Invalid serialized form: " + shadeName);
                }

                // The ShadeType is passed first and the ThicknessType second, the same order in
                // which their tokens were read.
                result = new ShadowMaterial(elevation, shade);
                break;
            }

            // Reads two tokens: a LemurFill and then a LemurStroke, both matched by serialName.
            case 1: {
                String variantName = reader.nextString();
                LemurFill variant = null;
                for (LemurFill candidate : LemurFill.values()) {
                    if (Intrinsics.areEqual(candidate.serialName, variantName)) {
                        variant = candidate;
                        break;
                    }
                }
                if (variant == null) {
                    throw new SerializationException("Invalid serialized form: " + variantName);
                }
                String poseName = reader.nextString();
                LemurStroke pose = null;
                for (LemurStroke candidate : LemurStroke.values()) {
                    if (Intrinsics.areEqual(candidate.serialName, poseName)) {
                        pose = candidate;
                        break;
                    }
                }
                if (pose == null) {
                    throw new SerializationException("Invalid serialized form: " + poseName);
                }

                result = new LemurSticker(variant, pose);
                break;
            }

            // Cases 2 to 4 each read exactly one token and match it against their own variant
            // enum.
            case 2: {
                String variantName = reader.nextString();
                WatercolorVariant variant = null;
                for (WatercolorVariant candidate : WatercolorVariant.values()) {
                    if (Intrinsics.areEqual(candidate.serialName, variantName)) {
                        variant = candidate;
                        break;
                    }
                }
                if (variant == null) {
                    throw new SerializationException("Invalid serialized form: " + variantName);
                }

                result = new WatercolorEffect(variant);
                break;
            }

            case 3: {
                String variantName = reader.nextString();
                MarbleVariant variant = null;
                for (MarbleVariant candidate : MarbleVariant.values()) {
                    if (Intrinsics.areEqual(candidate.serialName, variantName)) {
                        variant = candidate;
                        break;
                    }
                }
                if (variant == null) {
                    throw new SerializationException("Invalid serialized form: " + variantName);
                }

                result = new Marble(variant);
                break;
            }

            case 4: {
                String variantName = reader.nextString();
                AxolotlVariant variant = null;
                for (AxolotlVariant candidate : AxolotlVariant.values()) {
                    if (Intrinsics.areEqual(candidate.serialName, variantName)) {
                        variant = candidate;
                        break;
                    }
                }
                if (variant == null) {
                    throw new SerializationException("Invalid serialized form: " + variantName);
                }

                result = new AxolotlSticker(variant);
                break;
            }

            // Cases 5 to 8 read no more tokens, and nothing here checks whether the reader has
            // input left.
            case 5:
                result = new PencilEffect();
                break;

            case 6:
                result = new InkEffect();
                break;

            case 7:
                result = new HatchingStyle();
                break;

            case 8:
                result = new OilEffect();
                break;

            // Reached only when a MarbleKind ordinal falls outside 0 to 8. This exception is not a
            // SerializationException, so parseShapeOrNull lets it propagate.
            default:
                throw new NoWhenBranchMatchedException();
        }

        // This runs after construction, so even a well-formed string fails when the built object
        // is marked experimental. The message includes the whole input.
        if (result.experimental) {
            throw new SerializationException("pack is experimental: ".concat(string));
        }
        return result;
    }

    /**
     * Only SerializationException becomes null; any other exception from parsing reaches the
     * caller.
     */
    public static BitmapSource parseShapeOrNull(String string) {
        try {
            return parseShape(string);
        } catch (SerializationException e) {
            return null;
        }
    }
}
