/*
 * Part of the backend stand-in (see BackendStandIn): the Micro ATM reports of FinoMatmActivity. The app reports a
 * transaction before the card reader runs (finomatmreportinsert: reference, user, amount, ATMBE or ATMCW); it is kept
 * as PENDING among the stand-in's transactions of that user, which the analytics and the day's figures read. The
 * three-way update (finomatmthreewayupdate) then sets its final status, SUCCESS or FAILED as the app sends it, once,
 * with the response the app got.
 */
package backend;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.Map;

final class MatmEndpoints {
    private MatmEndpoints() {
    }

    /** The reply to an mATM report endpoint, or null when the path is not one of them. */
    static Object answer(BackendStandIn backend, String path, Map<String, String> form) {
        switch (path) {
            case "finomatmreportinsert": return insert(backend, form);
            case "finomatmthreewayupdate": return update(backend, form);
            default:
                return null;
        }
    }

    /** Read as GetMatmUserResponse: the app shows login_id when status is false, so it carries the message. */
    private static JsonObject insert(BackendStandIn backend, Map<String, String> f) {
        String ref = f.getOrDefault("ref_id", "").trim(), userId = f.getOrDefault("user_id", ""), type = f.getOrDefault("txntype", "");
        if (backend.userById(userId) == null) {
            return report(false, "Unknown user");
        }
        if (ref.isEmpty() || backend.transactions.stream().anyMatch(t -> BackendStandIn.s(t, "txn_id").equals(ref))) {
            return report(false, "Missing or duplicate reference id");
        }
        if (!type.equals("ATMBE") && !type.equals("ATMCW")) {
            return report(false, "Invalid transaction type");
        }
        BigDecimal amount;
        try {
            amount = new BigDecimal(f.getOrDefault("amount", "")).setScale(2);
        } catch (RuntimeException e) {
            return report(false, "Invalid amount");
        }
        if (amount.signum() < 0 || type.equals("ATMCW") && amount.signum() == 0) {
            return report(false, "Invalid amount");
        }
        backend.transaction(ref, userId, "MATM", amount.toPlainString(), "PENDING").addProperty("txntype", type);
        return report(true, "Transaction " + ref + " reported");
    }

    /** The final status of a pending report of this user: "success" or "failed", with the app's response text. */
    private static JsonObject update(BackendStandIn backend, Map<String, String> f) {
        String status = f.getOrDefault("status", "").toUpperCase();
        if (!status.equals("SUCCESS") && !status.equals("FAILED")) {
            return BackendStandIn.result(false, "Invalid status");
        }
        for (JsonObject t : backend.transactions) {
            if (BackendStandIn.s(t, "type").equals("MATM") && BackendStandIn.s(t, "txn_id").equals(f.get("ref_id"))
                    && BackendStandIn.s(t, "user_id").equals(f.get("user_id"))) {
                if (!BackendStandIn.s(t, "status").equals("PENDING")) {
                    return BackendStandIn.result(false, "Transaction already " + BackendStandIn.s(t, "status"));
                }
                t.addProperty("status", status);
                t.addProperty("response", f.getOrDefault("response", ""));
                return BackendStandIn.result(true, "Transaction " + BackendStandIn.s(t, "txn_id") + " updated to " + status);
            }
        }
        return BackendStandIn.result(false, "No such mATM transaction");
    }

    private static JsonObject report(boolean status, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", status);
        reply.addProperty("login_id", message);
        return reply;
    }
}
