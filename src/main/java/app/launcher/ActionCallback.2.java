/*
 * Transition listener whose onChange action depends on kind. Kind 0 makes the payload view fully
 * opaque. Kind 1 removes the finished transition from the list that the payload map holds for the
 * target's scene root. Any other kind runs the payload transition's animators. Every case then
 * unregisters this listener from the calling transition.
 */
package app.launcher;

import android.view.View;

import java.util.ArrayList;

public final class ActionCallback extends NoOpCallback {
    public final int kind;
    public final Object target;
    public final Object payload;

    /**
     * Argument order differs from field order: obj becomes target, i becomes kind, and obj2
     * becomes payload.
     */
    public ActionCallback(Object obj, int i, Object obj2) {
        super();
        this.kind = i;
        this.target = obj;
        this.payload = obj2;
    }

    @Override
    public final void onChange(SceneTransition context) {
        int i = this.kind;
        Object payload = this.payload;
        switch (i) {
            case 0:
                ViewAlphaCompat viewAlphaImpl = ViewAlphaHolder.impl;
                viewAlphaImpl.setViewAlpha((View) payload, 1.0f);
                viewAlphaImpl.getClass();
                context.removeListener(this);
                return;
            case 1:
                ((ArrayList) ((EntryMap) payload).getOrDefault(((TransitionState) this.target).sceneRoot, null)).remove(context);
                context.removeListener(this);
                return;
            default:
                ((SceneTransition) payload).runAnimators();
                context.removeListener(this);
                return;
        }
    }
}
