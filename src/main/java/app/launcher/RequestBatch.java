package app.launcher;

import java.util.ArrayList;
import java.util.List;

/** The icon requests gathered for one dialog load, in the order they were made. */
public class RequestBatch {
    public final List requests = new ArrayList();

    public final int size() {
        return this.requests.size();
    }

    public final boolean isEmpty() {
        return this.requests.isEmpty();
    }
}
