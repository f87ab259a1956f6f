package app.launcher;

import androidx.lifecycle.MutableLiveData;

/** A live value that its owner sets and views observe; starts empty or with a given value. */
public class SectionLiveData<T> extends MutableLiveData<T> {
    public SectionLiveData() {
        super();
    }

    public SectionLiveData(T value) {
        super(value);
    }
}
