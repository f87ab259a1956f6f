/*
 * Gives a RecyclerView edge effects tied to one RubberBandLayout, choosing a rubber-band effect
 * with a positive or negative factor by direction code and a plain EdgeEffect for any other code.
 */
package app.launcher;

import android.widget.EdgeEffect;

import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.ui.RubberBandLayout;

public final class RubberBandEdgeFactory extends EdgeEffectFactory {
    public final RubberBandLayout layout;

    public RubberBandEdgeFactory(RubberBandLayout rubberBandLayout) {
        this.layout = rubberBandLayout;
    }

    @Override
    public final EdgeEffect createEdgeEffect(RecyclerView recyclerView, int i) {
        EdgeEffect rubberBandEdgeEffect;
        EdgeEffect edgeEffect;
        // Direction codes 0 and 1 get factor 1.0f, while 2 and 3 get -1.0f; the rubber-band
        // effects take their context from the layout.
        if (i != 0) {
            RubberBandLayout rubberBandLayout = layout;
            if (i != 1) {
                if (i != 2) {
                    if (i == 3) {
                        rubberBandEdgeEffect = new RubberBandEdgeEffect(rubberBandLayout, rubberBandLayout.getContext(), -1.0f);
                    } else {
                        // Any other code falls back to a stock EdgeEffect using the RecyclerView's
                        // own context, with no link to the layout.
                        rubberBandEdgeEffect = new EdgeEffect(recyclerView.getContext());
                    }
                    edgeEffect = rubberBandEdgeEffect;
                } else {
                    edgeEffect = new RubberBandEdgeEffect(rubberBandLayout, rubberBandLayout.getContext(), -1.0f);
                }
            } else {
                edgeEffect = new RubberBandEdgeEffect(rubberBandLayout, rubberBandLayout.getContext(), 1.0f);
            }
        } else {
            edgeEffect = new RubberBandEdgeEffect(layout, layout.getContext(), 1.0f);
        }
        return edgeEffect;
    }
}
