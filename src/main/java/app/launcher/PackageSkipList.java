package app.launcher;

import java.util.Collections;
import java.util.Set;

import kotlin.jvm.functions.Function0;

/**
 * The packages whose shortcuts get no activity icon layered over them (IconLoader3.loadBadgedIcon): the
 * launcher's own shortcuts, whose app icon is the launcher's.
 */
public final class PackageSkipList {
    public static final Function0<Set<String>> packages = () -> Collections.singleton("dralalio.launcher");

    private PackageSkipList() {
    }
}
