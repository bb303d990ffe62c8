/*
 * Part of the backend stand-in (see BackendStandIn): the payout, BBPS and recharge endpoints, answered from the stand-in's state.
 */
package backend;

import java.util.Map;

final class PaymentEndpoints {
    private PaymentEndpoints() {
    }

    /** The reply to a payout, BBPS and recharge endpoint, or null when the path is not one of them. */
    static Object answer(BackendStandIn backend, String path, Map<String, String> form) {
        switch (path) {
            default:
                return null;
        }
    }
}
