package app.launcher;

public interface AppProvider {
    PackageResolver getSource();

    String getKey(IconRequest iconRequest);

    String getLabel(String name);

    CharSequence getHint(String name);

    ItemRepository getDescriptor();

    Object resolveValue(String path, Continuation2 continuation);
}
