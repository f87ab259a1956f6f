/*
 * Builds, once at class load, an int table with one slot per TipType constant, filling 38 chosen
 * slots with codes 1 through 38 and leaving the rest at 0. Each write sits in its own try block
 * that first reads TipType.CALENDAR_LAUNCH_TIP and catches NoSuchFieldError, so a failed field
 * reference skips only that block's write and the later blocks still run. The finished array is
 * then published through the static field.
 */
package app.launcher;

public abstract class TipTypeMapping {
    /**
     * A slot that is never written reads 0, a value no write uses, so 0 marks an unmapped slot.
     */
    public static final int[] TIP_TYPE_TO_ACTION;

    static {
        // The length follows the count of TipType constants. Writes reach index 41, so with fewer
        // than 42 constants a write throws ArrayIndexOutOfBoundsException, which the catches do
        // not handle, and class initialization fails.
        int[] map = new int[TipType.values().length];
        // Reading the constant is the step that can raise NoSuchFieldError. The catch only skips
        // the array write below it.
        try {
            TipType tipType = TipType.CALENDAR_LAUNCH_TIP;
            // Slot 12 gets code 1. Every index written in these blocks is distinct, so reordering
            // the blocks never changes the table.
            map[12] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            TipType tipType = TipType.CALENDAR_LAUNCH_TIP;
            map[7] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            TipType tipType = TipType.CALENDAR_LAUNCH_TIP;
            map[8] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            TipType tipType = TipType.CALENDAR_LAUNCH_TIP;
            map[10] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            TipType tipType = TipType.CALENDAR_LAUNCH_TIP;
            map[11] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            TipType tipType = TipType.CALENDAR_LAUNCH_TIP;
            map[15] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            TipType tipType = TipType.CALENDAR_LAUNCH_TIP;
            map[38] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            TipType tipType = TipType.CALENDAR_LAUNCH_TIP;
            map[29] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            TipType tipType = TipType.CALENDAR_LAUNCH_TIP;
            map[6] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            TipType tipType = TipType.CALENDAR_LAUNCH_TIP;
            map[13] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            TipType tipType = TipType.CALENDAR_LAUNCH_TIP;
            map[17] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            TipType tipType = TipType.CALENDAR_LAUNCH_TIP;
            map[4] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            TipType tipType = TipType.CALENDAR_LAUNCH_TIP;
            map[5] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            TipType tipType = TipType.CALENDAR_LAUNCH_TIP;
            map[19] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            TipType tipType = TipType.CALENDAR_LAUNCH_TIP;
            // Among indexes 0 to 41, only slots 0, 16, 35 and 39 are never written, so they stay
            // 0.
            map[28] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            TipType tipType = TipType.CALENDAR_LAUNCH_TIP;
            map[30] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            TipType tipType = TipType.CALENDAR_LAUNCH_TIP;
            map[27] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            TipType tipType = TipType.CALENDAR_LAUNCH_TIP;
            map[21] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            TipType tipType = TipType.CALENDAR_LAUNCH_TIP;
            map[22] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            TipType tipType = TipType.CALENDAR_LAUNCH_TIP;
            map[23] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            TipType tipType = TipType.CALENDAR_LAUNCH_TIP;
            map[25] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            TipType tipType = TipType.CALENDAR_LAUNCH_TIP;
            map[26] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            TipType tipType = TipType.CALENDAR_LAUNCH_TIP;
            map[24] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            TipType tipType = TipType.CALENDAR_LAUNCH_TIP;
            map[9] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            TipType tipType = TipType.CALENDAR_LAUNCH_TIP;
            map[1] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            TipType tipType = TipType.CALENDAR_LAUNCH_TIP;
            map[18] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            TipType tipType = TipType.CALENDAR_LAUNCH_TIP;
            map[40] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            TipType tipType = TipType.CALENDAR_LAUNCH_TIP;
            map[37] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            TipType tipType = TipType.CALENDAR_LAUNCH_TIP;
            map[20] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            TipType tipType = TipType.CALENDAR_LAUNCH_TIP;
            map[14] = 30;
        } catch (NoSuchFieldError e) {}
        try {
            TipType tipType = TipType.CALENDAR_LAUNCH_TIP;
            map[34] = 31;
        } catch (NoSuchFieldError e) {}
        try {
            TipType tipType = TipType.CALENDAR_LAUNCH_TIP;
            // Index 41 is the highest one written, which sets the minimum table size.
            map[41] = 32;
        } catch (NoSuchFieldError e) {}
        try {
            TipType tipType = TipType.CALENDAR_LAUNCH_TIP;
            map[31] = 33;
        } catch (NoSuchFieldError e) {}
        try {
            TipType tipType = TipType.CALENDAR_LAUNCH_TIP;
            map[32] = 34;
        } catch (NoSuchFieldError e) {}
        try {
            TipType tipType = TipType.CALENDAR_LAUNCH_TIP;
            map[33] = 35;
        } catch (NoSuchFieldError e) {}
        try {
            TipType tipType = TipType.CALENDAR_LAUNCH_TIP;
            map[2] = 36;
        } catch (NoSuchFieldError e) {}
        try {
            TipType tipType = TipType.CALENDAR_LAUNCH_TIP;
            map[36] = 37;
        } catch (NoSuchFieldError e) {}
        try {
            TipType tipType = TipType.CALENDAR_LAUNCH_TIP;
            // Code 38 is the last and highest. Codes 1 to 38 each appear exactly once.
            map[3] = 38;
        } catch (NoSuchFieldError e) {}
        // Assigned only after every write. Class initialization finishes before other threads can
        // use the class, so readers see the whole table.
        TIP_TYPE_TO_ACTION = map;
    }
}
