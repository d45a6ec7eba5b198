/*
 * Property form of CallableReference. Two property references are equal when their reflected
 * containers, names, signatures and receivers all match. Any other ReflectedProperty is compared
 * with the lazily computed delegate. The one-argument constructor fixes ClassNames as owner,
 * classSimpleName as name and that getter's signature, as a top-level reference.
 */
package reflection;

import helpers.Strings;

import kreflect.ReflectedCallable;
import kreflect.ReflectedProperty;

import platform.ClassNames;

public abstract class PropertyReference
        extends CallableReference  implements ReflectedProperty {

    public PropertyReference() {
    }

    public PropertyReference(Object receiver) {
        super(receiver, ClassNames.class, "classSimpleName", "getClassSimpleName(Ljava/lang/Object;)Ljava/lang/String;", true);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof PropertyReference) {
            PropertyReference propertyReference = (PropertyReference) obj;
            // Name and signature are compared with equals, so both must be non-null here;
            // receivers go through Checks.areEqual.
            return !computeReflected().equals(propertyReference.computeReflected()) || !this.name.equals(propertyReference.name) || !this.signature.equals(propertyReference.signature) || !Checks.areEqual(this.receiver, propertyReference.receiver) ? false : true;
        } else if (obj instanceof ReflectedProperty) {
            // The delegate is computed once and cached in the transient field for later calls.
            ReflectedCallable delegate = this.reflected;
            if (delegate == null) {
                delegate = computeDelegate();
                this.reflected = delegate;
            }
            return obj.equals(delegate);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // The receiver is left out of the hash, so references that differ only by receiver share a
        // hash but stay unequal.
        return (((computeReflected().hashCode() * 31) + this.name.hashCode()) * 31) + this.signature.hashCode();
    }

    @Override
    public final String toString() {
        ReflectedCallable delegate = this.reflected;
        if (delegate == null) {
            delegate = computeDelegate();
            this.reflected = delegate;
        }
        // A delegate that is this object, as ClassSimpleNameProperty returns, gets text built from
        // "property ", the name and the reflection note.
        if (delegate != this) {
            return delegate.toString();
        }
        return Strings.build(android.support.v4.media.StringBuilders.create("property "), this.name, " (Kotlin reflection is not available)");
    }
}
