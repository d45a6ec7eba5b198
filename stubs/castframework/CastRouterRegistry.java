// Stand-in for Google Cast (not served by the registry): CastButtonFactory's list of the route buttons it set up.
package castframework;

import java.util.ArrayList;

public final class CastRouterRegistry {

    public static final Object lock = new Object();
    public static final ArrayList routeButtons = new ArrayList();

    private CastRouterRegistry() {
    }
}
