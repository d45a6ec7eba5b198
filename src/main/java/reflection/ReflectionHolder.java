/*
 * Holds the process-wide ReflectionFactory, chosen once when the class loads. It is the full
 * Kotlin reflection implementation when that can be loaded and cast, and the plain
 * ReflectionFactory otherwise, so factory is never null.
 */
package reflection;

import kreflect.ReflectedClass;

public final class ReflectionHolder {
    public static final ReflectionFactory factory;
    static {
        ReflectionFactory reflectionFactory;
        try {
            reflectionFactory = (ReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException ignored) {
            reflectionFactory = null;
        }
        if (reflectionFactory == null) {
            reflectionFactory = new ReflectionFactory();
        }
        factory = reflectionFactory;
        // A shared empty array, so callers need not allocate one each time.
        EMPTY_KCLASSES = new ReflectedClass[0];
    }

    public static final ReflectedClass[] EMPTY_KCLASSES;
}
