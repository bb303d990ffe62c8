/*
 * Part of the backend stand-in (see BackendStandIn): the partner settings the app syncs (Teldevik_Api at login and
 * before mATM, Upi_Cashout_Settings) and the merchants' onboarding per pipe (Check_Aeps_User, Aeps_Onboard_User).
 * The partner's credentials are seed.json's "partner", the ones the mATM partner stand-in (matmhost.MatmStandIn)
 * issued; a user is onboarded on a pipe under a merchant code once the app saves the onboarding library's result
 * (seed.json's "merchants" per user).
 */
package backend;

import com.google.gson.JsonObject;

import java.util.Map;

final class MerchantEndpoints {
    private MerchantEndpoints() {
    }

    /** The reply to a settings or onboarding endpoint, or null when the path is not one of them. */
    static Object answer(BackendStandIn backend, String path, Map<String, String> form) {
        switch (path) {
            case "Teldevik_Api":
                return "teldevik_datainsert".equals(form.get("check")) ? settings(backend) : status("INVALID_REQUEST");
            case "Upi_Cashout_Settings":
                return backend.sessionUser(form) != null ? settings(backend) : status("SESSION_INVALID");
            case "Check_Aeps_User": return check(backend, form);
            case "Aeps_Onboard_User": return onboard(backend, form);
            default:
                return null;
        }
    }

    private static JsonObject settings(BackendStandIn backend) {
        JsonObject reply = backend.partner.deepCopy();
        reply.addProperty("status", "SUCCESS");
        return reply;
    }

    private static JsonObject status(String status) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", status);
        return reply;
    }

    /** result true with the merchant code when the user is onboarded on the pipe. */
    private static JsonObject check(BackendStandIn backend, Map<String, String> f) {
        JsonObject u = backend.users.get(f.get("mobile"));
        JsonObject reply = new JsonObject();
        String pipe = f.getOrDefault("pipe", "");
        String code = u == null || !u.has("merchants") ? "" : BackendStandIn.s(u.getAsJsonObject("merchants"), pipe);
        reply.addProperty("result", !code.isEmpty());
        reply.addProperty("message", u == null ? "Mobile number not registered"
                : code.isEmpty() ? "Merchant not onboarded on " + pipe : "Merchant onboarded");
        reply.addProperty("merchantcode", code);
        reply.addProperty("partnerid", code.isEmpty() ? "" : BackendStandIn.s(backend.partner, "partnerid"));
        reply.addProperty("pipe", code.isEmpty() ? "" : pipe);
        return reply;
    }

    /** Saves the merchant code the onboarding library onboarded on the pipe, for the partner's own merchants. */
    private static JsonObject onboard(BackendStandIn backend, Map<String, String> f) {
        JsonObject u = backend.users.get(f.get("mobile"));
        if (u == null) {
            return BackendStandIn.result(false, "Mobile number not registered");
        }
        if (!BackendStandIn.s(backend.partner, "partnerid").equals(f.get("partner_id"))) {
            return BackendStandIn.result(false, "Unknown partner");
        }
        String code = f.getOrDefault("merchant_code", "").trim(), pipe = f.getOrDefault("pipe", "").trim();
        if (code.isEmpty() || pipe.isEmpty()) {
            return BackendStandIn.result(false, "Merchant code and pipe are required");
        }
        if (!u.has("merchants")) {
            u.add("merchants", new JsonObject());
        }
        u.getAsJsonObject("merchants").addProperty(pipe, code);
        return BackendStandIn.result(true, "Merchant " + code + " onboarded on " + pipe);
    }
}
