/*
 * Keeps a set of scope components as one joined string, alongside a listener.
 */
package app.launcher;

import java.util.Iterator;
import java.util.Set;

public final class ScopeHolder {
    public final String scopes;
    public final SubMenuBuilder listener;

    public ScopeHolder(Set scopeComponents, SubMenuBuilder listener) {
        this.scopes = join(scopeComponents);
        this.listener = listener;
    }

    public static String join(Set components) {
        StringBuilder sb = new StringBuilder();
        Iterator iterator = components.iterator();
        while (iterator.hasNext()) {
            // Each item becomes "group/name", with single spaces between items and none at the
            // end. For example, items (a,b) and (c,d) give "a/b c/d" in the set's iteration order,
            // and an empty set gives "".
            ScopeComponent item =
                    (ScopeComponent) iterator.next();
            sb.append(item.group);
            sb.append('/');
            sb.append(item.name);
            if (iterator.hasNext()) sb.append(' ');
        }
        return sb.toString();
    }
}
