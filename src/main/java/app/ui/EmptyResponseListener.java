package app.ui;

public final class EmptyResponseListener implements y2.j_2.a_2 {
    // Errors are ignored.
    @Override
    public final void a(a3.f_2 volleyError) {
    }
}
