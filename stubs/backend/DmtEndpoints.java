/*
 * Part of the backend stand-in (see BackendStandIn): the DMT (money transfer) endpoints, answered from the stand-in's state.
 * Remitters by mobile (registered by an agent, with a monthly limit on each of three banks), beneficiaries per
 * remitter, transfers that debit the agent's wallet (mainbalance) and the remitter's limit and record a transaction.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import static backend.BackendStandIn.result;
import static backend.BackendStandIn.s;

final class DmtEndpoints {
    private DmtEndpoints() {
    }

    private static final BigDecimal MONTHLY_LIMIT = new BigDecimal("25000");
    private static final String[][] BANKS = {{"1", "State Bank of India", "SBIN0000001"},
            {"2", "Punjab National Bank", "PUNB0000100"}, {"3", "HDFC Bank", "HDFC0000001"}, {"4", "ICICI Bank", "ICIC0000001"}};

    private static final class Remitter {
        String mobile, name, agentId;
        final Map<String, BigDecimal> limits = new LinkedHashMap<>();   // bank1..bank3 -> left this month
        final List<JsonObject> benes = new ArrayList<>();
    }

    private static final class State {
        final Map<String, Remitter> remitters = new LinkedHashMap<>();
        final Map<String, String> otpRefs = new LinkedHashMap<>();      // otp_ref_id -> remitter mobile
        int nextBene = 1, nextTxn = 5001;
    }

    private static final Map<BackendStandIn, State> STATES = new WeakHashMap<>();

    /** The reply to a DMT (money transfer) endpoint, or null when the path is not one of them. */
    static Object answer(BackendStandIn backend, String path, Map<String, String> form) {
        State st = STATES.computeIfAbsent(backend, b -> new State());
        switch (path) {
            case "DmtNew_QueryRemitter":
            case "Eko_Dmt_User_Check_Method":
                return query(backend, st, form.get("mobile"), !path.startsWith("Eko"));
            case "Dmt_User_Check_Method":
                return query(backend, st, form.get("MOBILE"), true);
            case "Teldevik_Dmt_Registration":
                return register(backend, st, form, form.get("remitter_mobile"));
            case "Eko_Dmt_Registration_Send_Otp": {
                String mobile = form.getOrDefault("remitter_mobile", "");
                if (!mobile.matches("\\d{10}")) return code(result(false, "Invalid remitter mobile"), 0);
                backend.issueOtp(mobile);
                String ref = BackendStandIn.randomHex(8);
                st.otpRefs.put(ref, mobile);
                JsonObject r = code(result(true, "OTP sent to " + mobile), 1);
                r.addProperty("otp_ref_id", ref);
                return r;
            }
            case "Eko_Dmt_Registration": {
                JsonObject reply = register(backend, st, form, st.otpRefs.get(form.getOrDefault("otp_ref_id", "")));
                if (reply.get("status").getAsBoolean()) st.otpRefs.remove(form.get("otp_ref_id"));
                return reply;
            }
            case "Get_DmtNewUser":
            case "Eko_Get_DmtNewUser": {
                Remitter r = st.remitters.get(form.get("mobile"));
                return r == null ? result(false, "Remitter not registered") : userData(r);
            }
            case "Get_DmtUsers": {
                JsonArray list = new JsonArray();
                for (Remitter r : st.remitters.values()) {
                    if (r.agentId.equals(form.get("id"))) list.add(userData(r));
                }
                return list;
            }
            case "Delete_Dmtuser":
                return st.remitters.remove(form.getOrDefault("mobile", "")) != null ? 1 : 0;
            case "Teldevik_Dmt_Bank_List":
            case "Eko_Dmt_Bank_List": {
                JsonArray list = new JsonArray();
                for (String[] b : BANKS) {
                    JsonObject o = new JsonObject();
                    o.addProperty("bankid", b[0]);
                    o.addProperty("bankname", b[1]);
                    o.addProperty("ifsccode", b[2]);
                    list.add(o);
                }
                return list;
            }
            case "Teldevik_Dmt_Beneficiary_List":
            case "Eko_Dmt_Beneficiary_List": {
                Remitter r = st.remitters.get(form.get("mobile"));
                JsonArray list = new JsonArray();
                if (r != null) r.benes.forEach(b -> list.add(b.deepCopy()));
                return list;
            }
            case "Teldevik_Dmt_Register_Bene":
            case "Eko_Dmt_Register_Bene":
                return addBene(st, form);
            case "Dmt_Verify_Beneficiary":
            case "Eko_Dmt_Verify_Beneficiary":
                return verify(st, form);
            case "Teldevik_Delete_Beneficiary": {
                Remitter r = st.remitters.get(form.get("dmt_mobile"));
                JsonObject b = r == null ? null : bene(r, form.get("bene_id"));
                if (b == null) return code(result(false, "Beneficiary not found"), 0);
                r.benes.remove(b);
                return code(result(true, "Beneficiary " + s(b, "name") + " deleted"), 1);
            }
            case "App_Tpin_check": {
                JsonObject u = backend.sessionUser(form);
                return u != null && s(u, "password").equals(form.get("password"))
                        ? result(true, "Session active") : result(false, "Session expired, please login again");
            }
            case "TELDEVIK_SEND_MONEY":
            case "EKO_SEND_MONEY":
                return send(backend, st, form);
            default:
                return null;
        }
    }

    private static JsonObject code(JsonObject reply, int code) {
        reply.addProperty("response_code", code);
        return reply;
    }

    /** Known remitter: code 1. Unknown: code 0 and, on Server1, an OTP sent to the remitter for registration. */
    private static JsonObject query(BackendStandIn backend, State st, String mobile, boolean sendOtp) {
        if (mobile == null || !mobile.matches("\\d{10}")) return code(result(false, "Invalid mobile number"), 2);
        Remitter r = st.remitters.get(mobile);
        if (r != null) {
            JsonObject reply = code(result(true, "Remitter " + r.name + ", limit left " + total(r).toPlainString()), 1);
            reply.addProperty("stateresp", "");
            return reply;
        }
        if (sendOtp) backend.issueOtp(mobile);
        JsonObject reply = code(result(false, "Remitter not registered" + (sendOtp ? ", OTP sent to " + mobile : "")), 0);
        reply.addProperty("stateresp", BackendStandIn.randomHex(6));
        return reply;
    }

    private static JsonObject register(BackendStandIn backend, State st, Map<String, String> f, String mobile) {
        if (mobile == null || !mobile.equals(f.get("remitter_mobile"))) return code(result(false, "Invalid OTP reference"), 0);
        if (st.remitters.containsKey(mobile)) return code(result(true, "Remitter already registered"), 4);
        if (!backend.takeOtp(mobile, f.get("otp"))) return code(result(false, "Invalid OTP"), 0);
        Remitter r = new Remitter();
        r.mobile = mobile;
        r.name = (f.getOrDefault("remitter_first_name", "") + " " + f.getOrDefault("remitter_last_name", "")).trim();
        r.agentId = f.getOrDefault("id", "");
        for (String bank : new String[]{"bank1", "bank2", "bank3"}) r.limits.put(bank, MONTHLY_LIMIT);
        st.remitters.put(mobile, r);
        return code(result(true, "Remitter registered"), 1);
    }

    private static BigDecimal total(Remitter r) {
        return r.limits.values().stream().reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    private static JsonObject userData(Remitter r) {
        JsonObject o = result(true, "Remitter details");
        o.addProperty("id", r.mobile);
        o.addProperty("name", r.name);
        o.addProperty("mobile", r.mobile);
        o.addProperty("available_limit", total(r).toPlainString());
        for (Map.Entry<String, BigDecimal> e : r.limits.entrySet()) o.addProperty(e.getKey() + "_limit", e.getValue().toPlainString());
        return o;
    }

    private static JsonObject bene(Remitter r, String id) {
        for (JsonObject b : r.benes) if (s(b, "bene_id").equals(id)) return b;
        return null;
    }

    private static JsonObject addBene(State st, Map<String, String> f) {
        Remitter r = st.remitters.get(f.get("dmt_mobile"));
        if (r == null) return code(result(false, "Remitter not registered"), 0);
        String acc = f.getOrDefault("bene_acc", ""), ifsc = f.getOrDefault("bene_ifsc", "").toUpperCase();
        if (!acc.matches("\\d{6,18}") || !ifsc.matches("[A-Z]{4}0[A-Z0-9]{6}")) return code(result(false, "Invalid account number or IFSC"), 0);
        String bankName = "";
        for (String[] b : BANKS) if (b[0].equals(f.get("bene_bank")) || ifsc.startsWith(b[2].substring(0, 4))) bankName = b[1];
        for (JsonObject b : r.benes) if (s(b, "accno").equals(acc) && s(b, "ifsc").equals(ifsc)) return code(result(false, "Beneficiary already added"), 0);
        JsonObject b = new JsonObject();
        b.addProperty("bene_id", String.valueOf(st.nextBene++));
        b.addProperty("name", f.getOrDefault("bene_name", ""));
        b.addProperty("accno", acc);
        b.addProperty("bankname", bankName);
        b.addProperty("ifsc", ifsc);
        b.addProperty("verified", "Not Verified");
        r.benes.add(b);
        return code(result(true, "Beneficiary " + s(b, "name") + " added"), 1);
    }

    private static JsonObject verify(State st, Map<String, String> f) {
        Remitter r = st.remitters.get(f.get("dmt_mobile"));
        if (r != null) {
            for (JsonObject b : r.benes) {
                if (s(b, "accno").equals(f.get("bene_acc")) && s(b, "ifsc").equalsIgnoreCase(f.getOrDefault("bene_ifsc", ""))) {
                    b.addProperty("verified", "Verified");
                    return code(result(true, "Account verified: " + s(b, "name")), 1);
                }
            }
        }
        return code(result(false, "Beneficiary not found"), 0);
    }

    /** Checks session, TPIN, beneficiary, the remitter's limit on the chosen bank and the wallet, then debits both. */
    private static JsonObject send(BackendStandIn backend, State st, Map<String, String> f) {
        Map<String, String> session = new java.util.HashMap<>(f);
        session.put("token", f.get("token_id"));
        JsonObject u = backend.sessionUser(session);
        if (u == null) return code(result(false, "Session expired, please login again"), 0);
        if (!s(u, "tpin").equals(f.get("tpin"))) return code(result(false, "Invalid TPIN"), 0);
        Remitter r = st.remitters.get(f.get("dmt_mobile"));
        JsonObject b = r == null ? null : bene(r, f.get("bene_id"));
        if (b == null) return code(result(false, "Beneficiary not found"), 0);
        BigDecimal amount;
        try {
            amount = new BigDecimal(f.getOrDefault("send_amount", ""));
        } catch (NumberFormatException e) {
            return code(result(false, "Invalid amount"), 0);
        }
        if (amount.signum() <= 0) return code(result(false, "Invalid amount"), 0);
        String bank = f.getOrDefault("bank_limit", "").replace("pipe7", "bank1").replace("pipe8", "bank2").replace("pipe9", "bank3");
        BigDecimal left = r.limits.get(bank);
        if (left == null) return code(result(false, "Choose a limit"), 0);
        if (amount.compareTo(left) > 0) return code(result(false, "Amount exceeds the remitter's monthly limit of " + left.toPlainString()), 0);
        BigDecimal wallet = new BigDecimal(s(u, "mainbalance"));
        if (amount.compareTo(wallet) > 0) return code(result(false, "Insufficient wallet balance"), 0);
        u.addProperty("mainbalance", wallet.subtract(amount).setScale(2).toPlainString());
        r.limits.put(bank, left.subtract(amount));
        String txnId = "DMT" + st.nextTxn++;
        JsonObject t = backend.transaction(txnId, s(u, "id"), "DMT", amount.toPlainString(), "SUCCESS");
        t.addProperty("customer", r.mobile);
        t.addProperty("bank", s(b, "bankname"));
        return code(result(true, "Sent " + amount.toPlainString() + " to " + s(b, "name") + " (" + f.getOrDefault("txn_type", "") + "), transaction id " + txnId
                + ", wallet balance " + s(u, "mainbalance")), 1);
    }
}
