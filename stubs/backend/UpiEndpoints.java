/*
 * Part of the backend stand-in (see BackendStandIn): UPI cashout (Upi_Cashout_Token, Upi_Cashout_Sdk_Result).
 * A token is issued only for the user's merchant onboarded on the UPI cashout pipe (bank6 in the user's "merchants",
 * which MerchantEndpoints keeps); the token comes from the running PS UPI API's partner side (psupi.PsUpiStandIn),
 * under a reference id of its own. The UPI cashout SDK's result is recorded per reference id, with its txnid.
 */
package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import psupi.PsUpiStandIn;

import static backend.BackendStandIn.result;
import static backend.BackendStandIn.s;

final class UpiEndpoints {
    private UpiEndpoints() {
    }

    private static final String PIPE = "bank6";

    /** The area's state per stand-in: the reference ids issued with tokens and the SDK results recorded. */
    private static final class State {
        final Map<String, String> refs = new HashMap<>();          // reference id -> merchant code
        final Map<String, JsonObject> results = new HashMap<>();   // reference id -> the SDK's result
        int nextRef = 7001;
    }

    private static final Map<BackendStandIn, State> STATES = new WeakHashMap<>();

    /** The reply to a UPI cashout endpoint, or null when the path is not one of them. */
    static Object answer(BackendStandIn backend, String path, Map<String, String> form) {
        State state = STATES.computeIfAbsent(backend, b -> new State());
        switch (path) {
            case "Upi_Cashout_Token": return token(backend, state, form);
            case "Upi_Cashout_Sdk_Result": return sdkResult(backend, state, form);
            default:
                return null;
        }
    }

    private static JsonObject token(BackendStandIn backend, State state, Map<String, String> f) {
        JsonObject u = backend.sessionUser(f);
        if (u == null) {
            return result(false, "Session expired, please login again");
        }
        String code = u.has("merchants") ? s(u.getAsJsonObject("merchants"), PIPE) : "";
        if (code.isEmpty() || !code.equals(f.get("merchant_code"))) {
            return result(false, "Merchant not found. Complete Bank6 onboarding first");
        }
        PsUpiStandIn api = PsUpiStandIn.running();
        if (api == null) {
            return result(false, "UPI cashout service unavailable");
        }
        String ref = "UPC" + state.nextRef++;
        state.refs.put(ref, code);
        JsonObject reply = result(true, "Token issued");
        reply.addProperty("response_code", 200);
        reply.addProperty("token", api.issueToken(code, s(u, "shop_name")));
        reply.addProperty("merchant_code", code);
        reply.addProperty("reference_id", ref);
        return reply;
    }

    /** Records the SDK's result (JSON with txnid, txn_status "1" success / "2" pending, amount) under its reference id. */
    private static JsonObject sdkResult(BackendStandIn backend, State state, Map<String, String> f) {
        if (backend.sessionUser(f) == null) {
            return result(false, "Session expired, please login again");
        }
        String ref = f.getOrDefault("refid", "");
        if (!f.getOrDefault("merchant_code", "").equals(state.refs.get(ref))) {
            return result(false, "Unknown reference id " + ref);
        }
        JsonObject data;
        try {
            data = JsonParser.parseString(f.getOrDefault("data", "")).getAsJsonObject();
        } catch (RuntimeException e) {
            return result(false, "Invalid result data");
        }
        state.results.put(ref, data);
        String status = "1".equals(s(data, "txn_status")) ? "SUCCESS" : "2".equals(s(data, "txn_status")) ? "PENDING" : "FAILED";
        return result(true, "UPI cashout " + s(data, "txnid") + " of Rs " + s(data, "amount") + " recorded: " + status);
    }
}
