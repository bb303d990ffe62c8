/*
 * Part of the backend stand-in (see BackendStandIn): the mATM terminal users (credopaygetmatmuser), which hand the app
 * the login of the user's terminal at the payment SDK's host (paysdk.PaymentSdkStandIn), the one that host issued for
 * it (seed.json's "matm_terminal" of the user); a user without an mATM terminal is refused.
 */
package backend;

import com.google.gson.JsonObject;

import java.util.Map;

final class CredopayEndpoints {
    private CredopayEndpoints() {
    }

    /** The reply to credopaygetmatmuser, or null when the path is another. */
    static Object answer(BackendStandIn backend, String path, Map<String, String> form) {
        if (!path.equals("credopaygetmatmuser")) {
            return null;
        }
        JsonObject u = backend.users.get(form.get("mobile"));
        if (u == null) {
            return BackendStandIn.result(false, "Mobile number not registered");
        }
        if (!u.has("matm_terminal")) {
            return BackendStandIn.result(false, "No mATM terminal for this user");
        }
        JsonObject terminal = u.getAsJsonObject("matm_terminal");
        JsonObject reply = BackendStandIn.result(true, "mATM terminal");
        reply.addProperty("login_id", BackendStandIn.s(terminal, "login_id"));
        reply.addProperty("password", BackendStandIn.s(terminal, "password"));
        return reply;
    }
}
