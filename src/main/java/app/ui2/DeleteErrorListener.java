package app.ui2;

public final class DeleteErrorListener implements y2.j_2.a_2 {
    // Errors are ignored
    @Override
    public final void a(a3.f_2 error) {
    }
}
