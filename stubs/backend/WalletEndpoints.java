/*
 * Part of the backend stand-in (see BackendStandIn): the wallet exchange, QR, cash collection and profile endpoints, answered from the stand-in's state.
 */
package backend;

import java.util.Map;

final class WalletEndpoints {
    private WalletEndpoints() {
    }

    /** The reply to a wallet exchange, QR, cash collection and profile endpoint, or null when the path is not one of them. */
    static Object answer(BackendStandIn backend, String path, Map<String, String> form) {
        switch (path) {
            default:
                return null;
        }
    }
}
