package app.ui2;

import app.net.HttpRequest;
import app.net.RequestError;

public final class NoOpErrorListener22
        implements HttpRequest.ErrorListener {
    public NoOpErrorListener22() {

    }

    @Override
    public final void onErrorResponse(RequestError error) {
    }
}
