package app.launcher;

import java.io.IOException;

/** The context a single value is encoded into (a value encoder writes its value here). */
public interface ProtoWriter2 {
    ProtoWriter2 writeString(String value) throws IOException;

    ProtoWriter2 writeBoolean(boolean value) throws IOException;
}
