/*
 * A property whose value is its receiver's simple class name. It serves as its own delegate, so
 * toString gives the plain property text.
 */
package reflection;

import util.functional.Supplier;

public class ClassSimpleNameProperty extends PropertyReference implements Supplier {
    @Override
    public final Object get() {
        // A null receiver makes getClass throw.
        return this.receiver.getClass().getSimpleName();
    }

    public ClassSimpleNameProperty(Object obj) {
        super(obj);
    }

    @Override
    public final ClassSimpleNameProperty computeDelegate() {
        ReflectionHolder.factory.getClass();
        return this;
    }
}
