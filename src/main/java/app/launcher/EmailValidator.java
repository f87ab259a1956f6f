package app.launcher;

import android.util.Patterns;

/** Tells whether a string is a well-formed e-mail address (the account screen checks a new address with it). */
public final class EmailValidator {

    public final boolean isValid(String email) {
        return email != null && !email.isEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
