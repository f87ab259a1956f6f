/*
 * Sorted map whose string keys ignore case, so "Key" and "key" share one entry.
 */
package app.launcher;

import java.util.TreeMap;

public final class CaseInsensitiveIndex {
   public final TreeMap entries = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
}
