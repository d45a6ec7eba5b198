/*
 * Declaration container for a top-level owner class. Equality and hash code depend only on the
 * wrapped Class, and toString adds a note that Kotlin reflection is not available.
 */
package reflection;

public final class PackageReference implements DeclarationContainer {
    public final Class<?> jClass;

    public PackageReference(Class<?> jClass) {
        Checks.checkParameterNotNull(jClass, "jClass");
        this.jClass = jClass;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two references to the same Class are equal, which agrees with hashCode taking only
        // jClass.
        return (obj instanceof PackageReference) && Checks.areEqual(this.jClass, ((PackageReference) obj).jClass);
    }

    @Override
    public final Class<?> getJClass() {
        return this.jClass;
    }

    @Override
    public final int hashCode() {
        return this.jClass.hashCode();
    }

    @Override
    public final String toString() {
        return this.jClass.toString() + " (Kotlin reflection is not available)";
    }
}
