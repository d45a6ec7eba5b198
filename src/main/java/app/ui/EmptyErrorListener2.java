package app.ui;

import a3.f_2;

import y2.j_2;

public final class EmptyErrorListener2 implements j_2.a_2 {

    @Override
    public final void a(f_2 error) {

    }
}
