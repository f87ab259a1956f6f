package app.launcher;

/** Told when the label of a {@link Labelled} item changes. */
public interface LabelListener {
    void onLabelChanged(Labelled item);
}
