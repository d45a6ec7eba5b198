package app.ui2;

public final class EmptyErrorListener2 implements y2.j_2.a_2 {
    @Override
    public final void a(a3.f_2 volley_error) {

    }
}
