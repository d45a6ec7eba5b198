package app.ui2;

// Ignores request errors.
public final class ReportSimpleErrorListener implements y2.j_2.a_2 {
    @Override
    public final void a(a3.f_2 error) {
    }
}
