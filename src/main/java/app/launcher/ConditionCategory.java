package app.launcher;

/** The kind of precipitation a weather condition brings, if any. */
public enum ConditionCategory {
    NONE,
    RAIN,
    SNOW,
    RAIN_AND_SNOW,
    RAIN_AND_THUNDER
}
