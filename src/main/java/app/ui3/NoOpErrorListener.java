package app.ui3;

import a3.f_2;
import y2.j_2;

/**
 * Ignores every request error; no callback, log or UI change follows.
 */
public final class NoOpErrorListener implements j_2.a_2 {
    @Override
    public final void a(f_2 volleyError) {
    }
}
