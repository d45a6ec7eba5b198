package app.ui;

public final class EmptyPostViewCallbackB implements y2.j_2.a_2 {
    @Override
    public final void a(a3.f_2 error) {}
}
