package app.ui;

public final class NoOpErrorListener implements y2.j_2.a_2
{
    @Override
    public final void a(final a3.f_2 error) {
    }
}
