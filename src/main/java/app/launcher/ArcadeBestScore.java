package app.launcher;

import android.content.SharedPreferences;

/**
 * The arcade game's best score, kept in the launcher's preferences: a game that ends offers its score,
 * which is kept when it beats the best so far.
 */
public final class ArcadeBestScore {
    public static final String KEY_BEST_SCORE = "dralalio.launcher.key.ARCADE_BEST_SCORE";

    public final SharedPreferences preferences;

    public ArcadeBestScore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public final int getBest() {
        return this.preferences.getInt(KEY_BEST_SCORE, 0);
    }

    /** Keeps {@code score} when it beats the best score; says whether it did. */
    public final boolean offer(int score) {
        if (score <= getBest()) {
            return false;
        }
        this.preferences.edit().putInt(KEY_BEST_SCORE, score).apply();
        return true;
    }
}
