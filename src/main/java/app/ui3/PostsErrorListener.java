package app.ui3;

public final class PostsErrorListener implements y2.j_2.a_2 {

    @Override
    public final void a(a3.f_2 error) {

    }
}
