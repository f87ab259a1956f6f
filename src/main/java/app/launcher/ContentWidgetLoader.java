/*
 * Extends ProtoBuilder with a message source picked by constructor, where the int argument's value
 * is never read.
 */
package app.launcher;

public final class ContentWidgetLoader extends ProtoBuilder {
    public ContentWidgetLoader() {
        super(DefaultMessageSource.create());
    }

    public ContentWidgetLoader(int i) {
        super(AlternateMessageSource.create());
    }
}
