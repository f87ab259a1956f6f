/*
 * Contract for an object that exposes a label and accepts a LabelListener.
 */
package app.launcher;

public interface Labelled {
    String getLabel();

    void setCallback(LabelListener listener);
}
