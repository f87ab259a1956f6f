package app.launcher;

import android.app.Person;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Reads the messages of a messaging-style notification ("android.messages": one bundle per message, with
 * "text", "time" and the sender as a Person, "sender_person" or, before Android 9, a plain "sender" name).
 */
public final class MessageExtractor {
    private MessageExtractor() {
    }

    /** The messages of {@code parcelables}, oldest first; bundles without text are left out. */
    public static ArrayList fromParcelables(Parcelable[] parcelables) {
        ArrayList messages = new ArrayList(parcelables.length);
        for (Parcelable parcelable : parcelables) {
            if (!(parcelable instanceof Bundle)) {
                continue;
            }
            Message message = fromBundle((Bundle) parcelable);
            if (message != null) {
                messages.add(message);
            }
        }
        return messages;
    }

    public static Message fromBundle(Bundle bundle) {
        if (!bundle.containsKey("text") || !bundle.containsKey("time")) {
            return null;
        }
        return new Message(bundle.getCharSequence("text"), bundle.getLong("time"), readSender(bundle));
    }

    private static ShortcutInfo2 readSender(Bundle bundle) {
        if (Build.VERSION.SDK_INT >= 28) {
            Parcelable person = bundle.getParcelable("sender_person");
            if (person instanceof Person) {
                return PersonConverter.fromPerson((Person) person);
            }
        }
        CharSequence name = bundle.getCharSequence("sender");
        if (name == null) {
            return null;
        }
        ShortcutDetails details = new ShortcutDetails();
        details.label = name;
        return new ShortcutInfo2(details);
    }
}
