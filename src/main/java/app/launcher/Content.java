/*
 * Value object pairing a title with an optional subtitle; equality, hashing and the text form all
 * use both fields.
 */
package app.launcher;

import kotlin.jvm.internal.Intrinsics;

import android.text.SpannableStringBuilder;

public final class Content {
    public final CharSequence subtitle;
    public final CharSequence title;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Content)) {
            return false;
        }
        Content other = (Content) obj;
        // Intrinsics.areEqual accepts nulls, so two contents that both have a null subtitle still
        // compare equal.
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        return Intrinsics.areEqual(this.subtitle, other.subtitle);
    }

    @Override
    public final int hashCode() {
        int i = 0;
        // The title must be non-null here. A null subtitle contributes 0, so a title hash of 5
        // with no subtitle gives 5 * 31 + 0 = 155.
        int hashCode = this.title.hashCode() * 31;
        CharSequence charSequence2 = this.subtitle;
        if (charSequence2 != null) {
            i = charSequence2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        return "Content(title=" + this.title + ", subtitle=" + this.subtitle + ")";
    }

    public Content(CharSequence title, SpannableStringBuilder subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }
}
