package app.launcher;

import java.util.HashMap;
import java.util.List;

import com.airbnb.lottie.value.Keyframe;

// kind 0 is backed by an empty map, kind 1 by the first item of the given list.
public final class SourcedValue implements SourceWrapper {
    public final int kind;
    public final Object source;
    public float lastValue;

    public SourcedValue() {
        this.kind = 0;
        this.source = new HashMap();
    }
    public SourcedValue(List list) {
        this.kind = 1;
        this.lastValue = -1f;
        this.source = (Keyframe)list.get(0);
    }

    @Override
    public final float getSourceValue() {
        return ((Keyframe)source).getStartProgress();
    }
    @Override
    public final Keyframe getSource() {
        return (Keyframe)this.source;
    }
    // Returns true when the value is unchanged, otherwise remembers it and returns false.
    @Override
    public final boolean updateValue(float value) {
        if (this.lastValue == value) {
            return true;
        }
        this.lastValue = value;
        return false;
    }

    @Override
    public final boolean isEmpty() {
        switch (this.kind) {
        case 0:
            return ((HashMap)this.source).isEmpty();
        default:
            return false;
        }
    }

    @Override
    public final boolean hasRemaining(float f) {
        return !((Keyframe)this.source).isStatic();
    }

    @Override
    public final float getLimit() {
        return ((Keyframe)this.source).getEndProgress();
    }
}
