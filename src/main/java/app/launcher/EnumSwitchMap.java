package app.launcher;

public abstract class EnumSwitchMap {
    public static final int[] $SwitchMap$app$launcher$MappedEnum;

    // Switch table indexed by ordinal; the first constant maps to case 1.
    static {
        int[] map = new int[MappedEnum.values().length];
        try {
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$launcher$MappedEnum = map;
    }
}
