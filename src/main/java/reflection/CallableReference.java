/*
 * Base for serializable callable references that carry a receiver, an owning class, a name, a
 * signature and a top-level flag. computeReflected turns the owner into a ClassReference, or into
 * a PackageReference when topLevel is set. Subclasses supply computeDelegate, and the transient
 * reflected field caches that delegate, so it is not serialized.
 */
package reflection;

import kreflect.ReflectedCallable;

import java.io.Serializable;

public abstract class CallableReference implements ReflectedCallable, Serializable {
    public final String name;
    public transient ReflectedCallable reflected;
    public final Object receiver;
    public final boolean topLevel;
    public final Class owner;
    public final String signature;

    public CallableReference() {
        // The no-arg form uses the shared NO_RECEIVER marker and leaves owner null, so
        // computeReflected returns null.
        Object obj = NoReceiver.NO_RECEIVER;
        this.receiver = obj;
        this.owner = null;
        this.name = null;
        this.signature = null;
        this.topLevel = false;
    }

    public CallableReference(Object receiver, Class owner, String name, String signature, boolean topLevel) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.topLevel = topLevel;
    }

    public abstract ClassSimpleNameProperty computeDelegate();

    public final DeclarationContainer computeReflected() {
        Class cls = this.owner;
        if (cls == null) {
            return null;
        }
        if (!this.topLevel) {
            // Calling getClass on the factory forces a null check: it throws if the factory is
            // null.
            ReflectionHolder.factory.getClass();
            return new ClassReference(cls);
        }
        ReflectionHolder.factory.getClass();
        return new PackageReference(cls);
    }

    public static final class NoReceiver implements Serializable {
        public static final NoReceiver NO_RECEIVER = new NoReceiver();
    }
}
