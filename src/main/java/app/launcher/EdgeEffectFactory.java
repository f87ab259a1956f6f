/*
 * Abstract RecyclerView edge-effect factory whose subclasses must create the effect for a list and
 * an int.
 */
package app.launcher;

import android.widget.EdgeEffect;

import androidx.recyclerview.widget.RecyclerView;

public abstract class EdgeEffectFactory extends RecyclerView.EdgeEffectFactory {
    public abstract EdgeEffect createEdgeEffect(RecyclerView recyclerView, int i);
}
