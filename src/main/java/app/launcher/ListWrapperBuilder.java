package app.launcher;

import java.util.List;

/** Builder of {@link ListWrapper}. */
public final class ListWrapperBuilder extends ProtoBuilder {
    public ListWrapperBuilder() {
        super(ListWrapper.getDefaultInstance(), -1);
    }

    public final ListWrapperBuilder setValue(int value) {
        copyOnWrite();
        ListWrapper.setValue((ListWrapper) this.instance, value);
        return this;
    }

    public final ListWrapperBuilder addAllItems(List values) {
        copyOnWrite();
        ListWrapper.addAllItems((ListWrapper) this.instance, values);
        return this;
    }

    @Override
    public final ListWrapper build() {
        return (ListWrapper) super.build();
    }
}
