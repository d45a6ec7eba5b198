// Stand-in for the web-page ad SDK (ai.pelvovik) whose full-screen page CustomWebViewActivity shows:
// what the page's controller tells its host.
package ai.pelvovik.sdk.code;

public interface WebCloseCallback {
    void ready();

    void close();

    void setCloseVisible(boolean visible);
}
