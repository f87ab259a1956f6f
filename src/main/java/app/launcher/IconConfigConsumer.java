package app.launcher;

/** Takes the icon look after a change, to redraw the icons with it. */
public interface IconConfigConsumer {
    void accept(IconConfig iconConfig);
}
