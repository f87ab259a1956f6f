package app.launcher;

public final class NamedKey {

    public final String name;
    public final OfferDetails key;

    public NamedKey(ValuePair pair) {
        key = (OfferDetails) pair.first;
        name = (String) pair.second;
    }
}
