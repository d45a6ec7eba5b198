package app.ui2;

import a3.f_2;
import y2.j_2;

/**
 * Every error passed in is ignored, with nothing logged or shown.
 */
final public class EmptyErrorListener3 implements j_2.a_2 {
    @Override
    public final void a(f_2 error) {
    }
}
