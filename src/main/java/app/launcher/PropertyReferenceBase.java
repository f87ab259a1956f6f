/*
 * Base for an unbound Kotlin property reference taking one receiver. Calling it as a function
 * delegates to get with that receiver, and its reflective form is built by Reflection.property1.
 */
package app.launcher;

import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KCallable;
import kotlin.reflect.KProperty1;

/**
 * Base class for a property reference taking one receiver.
 */
public abstract class PropertyReferenceBase extends PropertyReference1 implements KProperty1 {
    public PropertyReferenceBase(Class owner, String name, String signature) {
        // NO_RECEIVER leaves the reference unbound, so the receiver must be supplied on each call
        // rather than captured here.
        super(CallableReference.NO_RECEIVER, owner
                , name
                , signature
                , 0);
    }

    @Override
    public final Object invoke(Object obj) {
        return get(obj);
    }

    @Override
    public final KCallable computeReflected() {
        return Reflection.property1(this);
    }
}
