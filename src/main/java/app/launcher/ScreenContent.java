package app.launcher;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ScreenContent {
    public final List hsiList;
    public final List scrollbarSections;

    public ScreenContent(List hsiList, List scrollbarSections) {
        this.hsiList = hsiList;
        this.scrollbarSections = scrollbarSections;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScreenContent)) {
            return false;
        }
        ScreenContent other = (ScreenContent) obj;
        List otherHsiList = other.hsiList;
        if (!Intrinsics.areEqual(hsiList, otherHsiList)) {
            return false;
        }
        if (!Intrinsics.areEqual(scrollbarSections, other.scrollbarSections)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = hsiList.hashCode();
        return (hashCode * 31) + scrollbarSections.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ScreenContent(hsiList=");
        sb.append(hsiList);
        sb.append(", scrollbarSections=");
        sb.append(scrollbarSections);
        sb.append(")");
        return sb.toString();
    }
}
