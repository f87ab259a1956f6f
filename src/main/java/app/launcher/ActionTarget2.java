package app.launcher;

// Names one run of a scheduled work item: its id and the generation of that id.
public final class ActionTarget2 {
    public final String id;
    public final int generation;

    public ActionTarget2(String id, int generation) {
        this.id = id;
        this.generation = generation;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ActionTarget2)) {
            return false;
        }
        ActionTarget2 other = (ActionTarget2) obj;
        return this.generation == other.generation && this.id.equals(other.id);
    }

    public int hashCode() {
        return this.id.hashCode() * 31 + this.generation;
    }

    public String toString() {
        return "ActionTarget2(id=" + this.id + ", generation=" + this.generation + ")";
    }
}
