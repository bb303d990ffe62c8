/*
 * Part of the backend stand-in (see BackendStandIn): the DMT (money transfer) endpoints, answered from the stand-in's state.
 */
package backend;

import java.util.Map;

final class DmtEndpoints {
    private DmtEndpoints() {
    }

    /** The reply to a DMT (money transfer) endpoint, or null when the path is not one of them. */
    static Object answer(BackendStandIn backend, String path, Map<String, String> form) {
        switch (path) {
            default:
                return null;
        }
    }
}
