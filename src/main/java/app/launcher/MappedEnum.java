package app.launcher;

/** The enum whose constants EnumSwitchMap's switch table is indexed by (by ordinal). */
public enum MappedEnum {
    FIRST
}
