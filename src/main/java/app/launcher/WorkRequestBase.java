/*
 * Abstract base for a work request, holding its UUID, its WorkSpec and its tag set, all fixed at
 * construction.
 */
package app.launcher;

import androidx.work.impl.model.WorkSpec;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

public abstract class WorkRequestBase {

    public final UUID id;
    public final WorkSpec workSpec;
    public final Set tags;

    /**
     * The tag set is stored as passed, so later changes the caller makes to it show through tags.
     */
    public WorkRequestBase(
            UUID id,
            WorkSpec workSpec,
            LinkedHashSet tags) {
        this.id = id;
        this.workSpec = workSpec;
        this.tags = tags;
    }
}
