package app.ui2;

/**
 * Error listener that acknowledges but ignores failure.
 */
public final class QuietErrorListener implements y2.j_2.a_2 {

    @Override
    public final void a(a3.f_2 error) {
    }
}
