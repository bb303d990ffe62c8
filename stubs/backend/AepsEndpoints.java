/*
 * Part of the backend stand-in (see BackendStandIn): the AEPS endpoints, answered from the stand-in's state.
 */
package backend;

import java.util.Map;

final class AepsEndpoints {
    private AepsEndpoints() {
    }

    /** The reply to a AEPS endpoint, or null when the path is not one of them. */
    static Object answer(BackendStandIn backend, String path, Map<String, String> form) {
        switch (path) {
            default:
                return null;
        }
    }
}
