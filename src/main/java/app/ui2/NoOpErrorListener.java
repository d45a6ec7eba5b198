package app.ui2;

/**
 * Error listener that swallows reported failure.
 */
public final class NoOpErrorListener implements y2.j_2.a_2 {

    @Override
    public final void a(a3.f_2 error) {
    }
}
