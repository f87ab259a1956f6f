/*
 * Copies fields between the platform Person type and ShortcutInfo2 in both directions. fromPerson
 * fills a ShortcutDetails and wraps it, and toPerson reads the ShortcutInfo2 fields back through
 * Person.Builder. The two directions use different field names on the shortcut side.
 */
package app.launcher;

import androidx.core.graphics.drawable.IconCompat;

public abstract class PersonConverter {
    public static ShortcutInfo2 fromPerson(android.app.Person person) {
        ShortcutDetails shortcutInfos = new ShortcutDetails();
        shortcutInfos.label = person.getName();
        // A person without an icon keeps a null icon instead of being converted.
        shortcutInfos.icon = person.getIcon() != null ? IconCompat.createFromIcon(person.getIcon()) : null;
        shortcutInfos.iconKey = person.getUri();
        shortcutInfos.description = person.getKey();
        // The bot flag maps to isLocked and the important flag to isVisible.
        shortcutInfos.isLocked = person.isBot();
        shortcutInfos.isVisible = person.isImportant();
        return new ShortcutInfo2(shortcutInfos);
    }

    public static android.app.Person toPerson(ShortcutInfo2 shortcutInfos) {
        android.app.Person.Builder builder = new android.app.Person.Builder().setName(shortcutInfos.title);
        IconCompat iconCompat = shortcutInfos.icon;
        // A null icon stays null. Otherwise it is converted with no context, and shortLabel,
        // longLabel, enabled and pinned fill uri, key, bot and important.
        return builder.setIcon(iconCompat != null ? iconCompat.toIcon(null) : null).setUri(shortcutInfos.shortLabel).setKey(shortcutInfos.longLabel).setBot(shortcutInfos.enabled).setImportant(shortcutInfos.pinned).build();
    }
}
