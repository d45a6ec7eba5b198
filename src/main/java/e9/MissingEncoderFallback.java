/*
 * Fails any encoding that reaches it by throwing c9.b_2 with the object's canonical class name.
 */
package e9;

public final class MissingEncoderFallback implements c9.d_2<Object> {
    @Override
    public final void a(Object obj, c9.e_2 context) {
        throw new c9.b_2("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
    }
}
