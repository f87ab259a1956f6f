package app.launcher;

import java.util.Calendar;

/**
 * The year the yearly usage stats ("rewind") cover: the current year in December, the year just ended in
 * the weeks after New Year.
 */
public final class UsageDays {
    private UsageDays() {
    }

    public static int current() {
        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR);
        return now.get(Calendar.MONTH) == Calendar.DECEMBER ? year : year - 1;
    }
}
