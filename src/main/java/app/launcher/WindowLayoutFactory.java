/*
 * Ten shared instances act as small factories, each returning a different value from call
 * according to its index. The values are an optional window-layout backend, a request executor,
 * Unit, an error message string, a built preference screen, or a serial descriptor. Indexes 5 to 9
 * and any unlisted index go through getDescriptor.
 */
package app.launcher;

import androidx.window.extensions.layout.WindowLayoutComponent;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class WindowLayoutFactory extends LambdaBase implements CancellableJob {
    // selects which value this instance produces
    public final int factoryIndex;

    /**
     * Indexes 0 to 9 cover every case; the public constructor also accepts other numbers, which
     * behave like the default.
     */
    public static final WindowLayoutFactory FACTORY_0 = new WindowLayoutFactory(0);
    public static final WindowLayoutFactory FACTORY_1 = new WindowLayoutFactory(1);
    public static final WindowLayoutFactory FACTORY_2 = new WindowLayoutFactory(2);
    public static final WindowLayoutFactory FACTORY_3 = new WindowLayoutFactory(3);
    public static final WindowLayoutFactory FACTORY_4 = new WindowLayoutFactory(4);
    public static final WindowLayoutFactory FACTORY_5 = new WindowLayoutFactory(5);
    public static final WindowLayoutFactory FACTORY_6 = new WindowLayoutFactory(6);
    public static final WindowLayoutFactory FACTORY_7 = new WindowLayoutFactory(7);
    public static final WindowLayoutFactory FACTORY_8 = new WindowLayoutFactory(8);
    public static final WindowLayoutFactory FACTORY_9 = new WindowLayoutFactory(9);

    public WindowLayoutFactory(int i) {
        super(0);
        this.factoryIndex = i;
    }

    /**
     * Only 5 to 8 have their own descriptor; any other index, for example 9 or 0, gets the config
     * descriptor.
     */
    public final SerialDescriptor getDescriptor() {
        switch (this.factoryIndex) {
            case 5:
                return EntrySerializer.descriptor;
            case 6:
                return GroupSerializer.descriptor;
            case 7:
                return LayoutSerializer.descriptor;
            case 8:
                return ScreenSerializer.descriptor;
            default:
                return ConfigSerializer.descriptor;
        }
    }

    @Override
    public final Object call() {
        switch (this.factoryIndex) {
            case 0:
                // The provider is built only when a class loader exists, and the backend only when
                // a window layout component is available. Any Throwable along the way also yields
                // null, so callers must treat null as no window-layout support.
                try {
                    ClassLoader classLoader = Constants3.class.getClassLoader();
                    WindowComponentProvider provider = null;
                    if (classLoader != null) {
                        provider = new WindowComponentProvider(classLoader, new Transliterator(classLoader));
                    }
                    WindowLayoutBackend backend = null;
                    if (provider != null) {
                        WindowLayoutComponent windowLayoutComponent = provider.getWindowLayoutComponent();
                        if (windowLayoutComponent != null) {
                            backend = new WindowLayoutBackend(windowLayoutComponent, new Transliterator(classLoader));
                        }
                    }
                    return backend;
                } catch (Throwable th) {
                    ExtensionsErrorHandler handler = ExtensionsErrorHandler.INSTANCE;
                    return null;
                }
            case 1:
                // Each call builds a new executor with its own client.
                return new RequestExecutor(new HttpClient());
            case 2:
                return Unit.INSTANCE;
            case 3:
                // The message is returned as the value, not thrown.
                return "A screen with key 'root' cannot be added as a sub-screen!\n" + "If you are trying to add a sub-screen to your preferences model,\n" + "use the `subScreen {}` function.";
            case 4:
                // Each call builds a fresh screen from a builder given null.
                return new PreferenceScreenBuilder(null).build();
            // Cases 5 to 9 and the default all return the same result as getDescriptor for this
            // index.
            case 5:
                return getDescriptor();
            case 6:
                return getDescriptor();
            case 7:
                return getDescriptor();
            case 8:
                return getDescriptor();
            default:
                return getDescriptor();
        }
    }
}
