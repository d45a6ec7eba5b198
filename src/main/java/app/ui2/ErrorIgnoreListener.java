package app.ui2;

import app.net.HttpRequest;
import app.net.RequestError;

public final class ErrorIgnoreListener
        implements HttpRequest.ErrorListener {
    public ErrorIgnoreListener() {

    }

    @Override
    public final void onErrorResponse(RequestError err) {
    }
}
