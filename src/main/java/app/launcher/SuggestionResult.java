/*
 * Immutable value holding a map of custom icon suggestions and an int count; equality, hashing and
 * the text form all cover both fields, in the manner of a Kotlin data class.
 */
package app.launcher;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class SuggestionResult {
    public final Map customIconSuggestions;
    public final int autoAppliedItemCount;

    public SuggestionResult(final Map customIconSuggestions, final int autoAppliedItemCount) {
        this.customIconSuggestions = customIconSuggestions;
        this.autoAppliedItemCount = autoAppliedItemCount;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SuggestionResult)) {
            return false;
        }
        final SuggestionResult suggestionResult = (SuggestionResult)o;
        // Maps compare by content, so two results built from different map instances with the same
        // entries are equal.
        if (!Intrinsics.areEqual(this.customIconSuggestions, suggestionResult.customIconSuggestions)) {
            return false;
        }
        if (this.autoAppliedItemCount != suggestionResult.autoAppliedItemCount) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination: a map hashing to 2 with a count of 5 gives 2*31+5 =
        // 67.
        return this.customIconSuggestions.hashCode() * 31 + this.autoAppliedItemCount;
    }

    @Override
    public final String toString() {
        return "Result(customIconSuggestions=" + this.customIconSuggestions + ", autoAppliedItemCount=" + this.autoAppliedItemCount + ")";
    }
}
