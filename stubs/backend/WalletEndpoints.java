/*
 * Part of the backend stand-in (see BackendStandIn): the wallet exchange, QR, cash collection and profile endpoints, answered from the stand-in's state.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

final class WalletEndpoints {
    private WalletEndpoints() {
    }

    /** Commission plan rows a user type gets: type, plan, commission, charge. */
    private static final String[][] PLAN = {
            {"AepsComm", "AEPS cash withdrawal 1001-3000", "0.30%", "0.00"},
            {"AepsComm", "AEPS cash withdrawal 3001-10000", "7.50", "0.00"},
            {"DmtComm", "DMT transfer up to 5000", "0.50%", "10.00"},
            {"AadhaarComm", "Aadhaar Pay", "0.00", "0.50%"},
            {"RechargeComm", "Prepaid recharge", "3.00%", "0.00"},
            {"BbpsComm", "Electricity bill", "2.00", "0.00"},
            {"FastagComm", "Fastag recharge", "0.25%", "0.00"},
            {"UpiCashoutComm", "UPI cash-out", "0.20%", "0.00"},
    };

    /** The area's state per stand-in: static QR strings by user id, dynamic QRs and collections issued. */
    private static final class State {
        final Map<String, String> staticQr = new HashMap<>();
        final List<JsonObject> dynamicQrs = new ArrayList<>();
        final Map<String, JsonObject> collections = new HashMap<>();   // by local_uuid
        int nextRef = 1;
    }

    private static final Map<BackendStandIn, State> STATES = new WeakHashMap<>();

    /** The reply to a wallet exchange, QR, cash collection and profile endpoint, or null when the path is not one of them. */
    static Object answer(BackendStandIn backend, String path, Map<String, String> form) {
        State state = STATES.computeIfAbsent(backend, b -> new State());
        switch (path) {
            case "App_Wallet_Exchange": return exchange(backend, form);
            case "QR_Generator_Request": return staticQr(backend, state, form);
            case "DQR_Generator_Request": return dynamicQr(backend, state, form);
            case "GetMyCommission": return commission(backend, form);
            case "Submit_Cash_Collection": return collection(backend, state, form);
            default:
                return null;
        }
    }

    /** Moves the amount from the AePS balance to the main balance. */
    private static JsonObject exchange(BackendStandIn backend, Map<String, String> f) {
        JsonObject u = backend.users.get(f.get("mobile"));
        if (u == null || !BackendStandIn.s(u, "password").equals(f.get("password"))
                || !BackendStandIn.s(u, "id").equals(backend.tokens.get(String.valueOf(f.get("token"))))) {
            return BackendStandIn.result(false, "Session expired, please login again");
        }
        BigDecimal amount = amount(f.get("amount"));
        if (amount == null) {
            return BackendStandIn.result(false, "Invalid amount");
        }
        BigDecimal aeps = new BigDecimal(BackendStandIn.s(u, "aepsbalance").replace(",", ""));
        if (aeps.compareTo(amount) < 0) {
            return BackendStandIn.result(false, "Not Enough AePS Balance");
        }
        BigDecimal main = new BigDecimal(BackendStandIn.s(u, "mainbalance").replace(",", ""));
        u.addProperty("aepsbalance", aeps.subtract(amount).setScale(2).toPlainString());
        u.addProperty("mainbalance", main.add(amount).setScale(2).toPlainString());
        return BackendStandIn.result(true, "Rs " + amount.setScale(2).toPlainString() + " moved to main wallet");
    }

    /** The user's fixed UPI QR string, made once. */
    private static JsonObject staticQr(BackendStandIn backend, State state, Map<String, String> f) {
        JsonObject u = backend.sessionUser(f);
        if (u == null) {
            return BackendStandIn.result(false, "Session expired, please login again");
        }
        String qr = state.staticQr.computeIfAbsent(BackendStandIn.s(u, "id"), id -> upi(u, null, "AROQR" + id));
        return qrReply(qr);
    }

    /** A one-off UPI QR string for the amount, with its own reference. */
    private static JsonObject dynamicQr(BackendStandIn backend, State state, Map<String, String> f) {
        JsonObject u = backend.sessionUser(f);
        if (u == null) {
            return BackendStandIn.result(false, "Session expired, please login again");
        }
        BigDecimal amount = amount(f.get("amount"));
        if (amount == null) {
            return BackendStandIn.result(false, "Please Enter valid Amount");
        }
        String ref = String.format("DQR%06d", state.nextRef++);
        String qr = upi(u, amount, ref);
        JsonObject row = new JsonObject();
        row.addProperty("user_id", BackendStandIn.s(u, "id"));
        row.addProperty("amount", amount.setScale(2).toPlainString());
        row.addProperty("ref", ref);
        state.dynamicQrs.add(row);
        return qrReply(qr);
    }

    private static String upi(JsonObject u, BigDecimal amount, String ref) {
        return "upi://pay?pa=" + BackendStandIn.s(u, "mobile") + "@aropay&pn="
                + BackendStandIn.s(u, "shop_name").replace(" ", "%20")
                + (amount == null ? "" : "&am=" + amount.setScale(2).toPlainString()) + "&tr=" + ref + "&cu=INR";
    }

    private static JsonObject qrReply(String qr) {
        JsonObject reply = BackendStandIn.result(true, "QR generated");
        reply.addProperty("QR", qr);
        return reply;
    }

    /** The plan rows of the types named in the concatenated type (e.g. "AepsCommDmtComm"). */
    private static JsonArray commission(BackendStandIn backend, Map<String, String> f) {
        JsonArray rows = new JsonArray();
        if (backend.sessionUser(f) == null) {
            return rows;
        }
        String types = f.getOrDefault("type", "");
        for (int i = 0; i < PLAN.length; i++) {
            if (types.contains(PLAN[i][0])) {
                JsonObject row = new JsonObject();
                row.addProperty("id", String.valueOf(i + 1));
                row.addProperty("type", PLAN[i][0]);
                row.addProperty("plan", PLAN[i][1]);
                row.addProperty("commission", PLAN[i][2]);
                row.addProperty("charge", PLAN[i][3]);
                rows.add(row);
            }
        }
        return rows;
    }

    /** Stores a collection; transfer/UPI/mixed need a screenshot, cash/mixed notes adding up to the cash amount; a receipt is used once. */
    private static JsonObject collection(BackendStandIn backend, State state, Map<String, String> f) {
        boolean agent = false;
        for (JsonObject u : backend.users.values()) {
            agent |= BackendStandIn.s(u, "id").equals(f.get("agent_id"));
        }
        if (!agent) {
            return BackendStandIn.result(false, "Unknown agent");
        }
        String mode = f.getOrDefault("payment_mode", "");
        BigDecimal amount = amount(f.get("amount"));
        if (amount == null || f.getOrDefault("customer_ref", "").isEmpty()) {
            return BackendStandIn.result(false, "Customer reference and amount are required");
        }
        if ((mode.equals("transfer") || mode.equals("upi") || mode.equals("mixed"))
                && f.getOrDefault("transfer_screenshot", "").isEmpty()) {
            return BackendStandIn.result(false, "Transfer screenshot is required");
        }
        if (mode.equals("cash") || mode.equals("mixed")) {
            long notes = 0;
            int[] values = {500, 200, 100, 50, 20, 10};
            try {
                for (int value : values) {
                    notes += value * Long.parseLong(f.getOrDefault("count_" + value, "0"));
                }
                notes += Long.parseLong(f.getOrDefault("coins_amount", "0"));
                if (notes != Long.parseLong(f.getOrDefault("cash_amount", ""))) {
                    return BackendStandIn.result(false, "Denominations do not add up to the cash amount");
                }
            } catch (NumberFormatException e) {
                return BackendStandIn.result(false, "Invalid denominations");
            }
        } else if (!mode.equals("transfer") && !mode.equals("upi")) {
            return BackendStandIn.result(false, "Invalid payment mode");
        }
        String uuid = f.getOrDefault("local_uuid", "");
        if (state.collections.containsKey(uuid)) {
            return BackendStandIn.result(true, "Collection already received: " + BackendStandIn.s(state.collections.get(uuid), "collection_id"));
        }
        String book = f.getOrDefault("book_number", ""), receipt = f.getOrDefault("receipt_number", "");
        for (JsonObject c : state.collections.values()) {
            if (!receipt.isEmpty() && book.equals(BackendStandIn.s(c, "book_number")) && receipt.equals(BackendStandIn.s(c, "receipt_number"))) {
                return BackendStandIn.result(false, "Receipt " + receipt + " of book " + book + " is already used");
            }
        }
        JsonObject row = new JsonObject();
        f.forEach(row::addProperty);
        String id = String.format("COL%06d", state.nextRef++);
        row.addProperty("collection_id", id);
        state.collections.put(uuid, row);
        return BackendStandIn.result(true, "Collection " + id + " received");
    }

    /** A positive amount, or null. */
    private static BigDecimal amount(String text) {
        try {
            BigDecimal amount = new BigDecimal(String.valueOf(text).trim());
            return amount.signum() > 0 ? amount : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
