/*
 * Immutable span from start to end of some text, tagged with EntityScores built from a map that
 * must be non-null and non-empty.
 */
package app.launcher;

import java.util.Locale;
import java.util.Map;

public final class TextLink
{

    public final int end;
    public final EntityScores entityScores;
    public final int start;

    public TextLink(int i, int j, Map map)
    {
        // getClass() throws NullPointerException for a null map before the emptiness check runs.
        map.getClass();
        androidx.core.util.Preconditions.checkArgument(!map.isEmpty());
        // start may equal end, so zero-length spans are accepted. start greater than end throws
        // IllegalArgumentException.
        androidx.core.util.Preconditions.checkArgument(i <= j);
        start = i;
        end = j;
        entityScores = new EntityScores(map);
    }

    @Override
    public final String toString()
    {
        return String.format(Locale.US, "TextLink{start=%s, end=%s, entityScores=%s}", new Object[] {
            Integer.valueOf(start), Integer.valueOf(end), entityScores
        });
    }
}
