package app.ui2;

public final class NoOpErrorListener implements y2.j_2.a_2 {
    public NoOpErrorListener() {
    }

    @Override
    public final void a(a3.f_2 error) {
    }
}
