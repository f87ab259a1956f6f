/*
 * Sets the delegate's layout step as the LayoutInflater factory for the step's context, then
 * records the appcompat marker and completes the step.
 */
package app.launcher;

import android.view.LayoutInflater;

public final class LayoutFactoryInstaller implements Installable {
    public final ComponentHost2 delegate;

    public LayoutFactoryInstaller(ComponentHost2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public void installFactory() {
        LayoutFactory step = (LayoutFactory) delegate.getLayoutStep();
        LayoutInflater inflater = LayoutInflater.from(step.context);

        // Install our factory only if one has not been installed yet.
        if (inflater.getFactory() == null) {
            // LayoutInflater throws if a factory was already set, so setFactory2 is only called
            // when none exists.
            inflater.setFactory2(step);
        } else {
            boolean installed = inflater.getFactory2() instanceof LayoutFactory;
        }

        // Marking and completion run whether or not the factory was set here.
        delegate.registry.tracker.mark("androidx:appcompat");
        step.complete();
    }
}
