package app.ui2;

/**
 * Error listener that drops the failure silently.
 */
public final class IgnoringErrorListener implements y2.j_2.a_2 {

    @Override
    public final void a(a3.f_2 error) {
    }
}
