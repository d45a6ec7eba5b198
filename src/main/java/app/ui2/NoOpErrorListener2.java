package app.ui2;

import app.net.HttpRequest;
import app.net.RequestError;

public final class NoOpErrorListener2
        implements HttpRequest.ErrorListener {
    public NoOpErrorListener2() {

    }

    @Override
    public final void onErrorResponse(RequestError error) {
    }
}
