package app.launcher;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

public abstract class WorkRequestBase {

    public final UUID id;
    public final WorkSpecRecord workSpec;
    public final Set tags;

    public WorkRequestBase(
            UUID id,
            WorkSpecRecord workSpec,
            LinkedHashSet tags) {
        this.id = id;
        this.workSpec = workSpec;
        this.tags = tags;
    }
}
