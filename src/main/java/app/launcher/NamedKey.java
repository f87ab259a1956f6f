/*
 * Holds product details and a name taken from a pair: the first element becomes the details and
 * the second the name.
 */
package app.launcher;

import android.util.Pair;
import com.android.billingclient.api.ProductDetails;

public final class NamedKey {

    public final String name;
    public final ProductDetails key;

    public NamedKey(Pair pair) {
        key = (ProductDetails) pair.first;
        name = (String) pair.second;
    }
}
