package app.launcher;

import java.util.AbstractCollection;

/** Base of the launcher's own collections; subclasses supply iterator() and size(). */
public abstract class BaseCollection extends AbstractCollection {
}
