/*
 * Holds the outcome of loading a Lottie animation: either the LottieComposition or the Throwable
 * that ended the load, with the other field null. equals and hashCode let results be compared as
 * values.
 */
package app.launcher;

import com.airbnb.lottie.LottieComposition;

import java.util.Arrays;

public final class LoadResult {
    public final Object value;
    public final Throwable error;

    public LoadResult(LottieComposition composition) {
        this.value = composition;
        this.error = null;
    }

    public LoadResult(Throwable th) {
        this.error = th;
        this.value = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadResult)) {
            return false;
        }
        LoadResult result = (LoadResult) obj;
        Object obj2 = this.value;
        if (obj2 == null || !obj2.equals(result.value)) {
            if (this.error == null || result.error == null) {
                return false;
            }
            // Two failures match when their errors print the same toString text, even if they are
            // distinct Throwable objects.
            return this.error.toString().equals(result.error.toString());
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.value, this.error});
    }
}
