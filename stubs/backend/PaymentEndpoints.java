/*
 * Part of the backend stand-in (see BackendStandIn): the payout, BBPS and recharge endpoints, answered from the stand-in's state.
 */
package backend;

import static backend.BackendStandIn.result;
import static backend.BackendStandIn.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

final class PaymentEndpoints {
    private PaymentEndpoints() {
    }

    /** The area's state, one per stand-in. */
    private static final class State {
        final Map<String, String[][]> bbpsOperators = new LinkedHashMap<>();     // service -> {code, name}
        final Map<String, JsonObject> bills = new LinkedHashMap<>();             // operator|customer -> bill
        final Map<String, String> prefixes = new LinkedHashMap<>();              // mobile prefix -> operator
        final Map<String, List<String>> rechargeOperators = new LinkedHashMap<>(); // type -> operator names
        final List<JsonObject> accounts = new ArrayList<>();                     // payout accounts
        int next = 1;

        State() {
            bbpsOperators.put("Electricity", new String[][]{{"JVVNL", "Jaipur Vidyut Vitran Nigam"}, {"BSES", "BSES Rajdhani"}});
            bbpsOperators.put("Mobile Postpaid", new String[][]{{"AIRP", "Airtel Postpaid"}, {"JIOP", "Jio Postpaid"}});
            bbpsOperators.put("Broadband", new String[][]{{"ACTB", "ACT Fibernet"}});
            bbpsOperators.put("Loan Repayment", new String[][]{{"BAJL", "Bajaj Finance"}});
            bill("JVVNL", "210045671234", "Ramesh Gupta", "1845.00", 20);
            bill("BSES", "150098761111", "Sunita Rao", "960.00", 12);
            bill("AIRP", "9811122233", "Vikas Jain", "599.00", 7);
            bill("ACTB", "ACT7781", "Neha Singh", "1180.00", 9);
            bill("BAJL", "LN40021877", "Arun Das", "4250.00", 15);
            prefixes.put("98", "AIRTEL");
            prefixes.put("97", "AIRTEL");
            prefixes.put("70", "JIO");
            prefixes.put("88", "JIO");
            prefixes.put("99", "VI");
            prefixes.put("94", "BSNL");
            rechargeOperators.put("Prepaid", List.of("AIRTEL", "JIO", "VI", "BSNL", "BSNL SP"));
            rechargeOperators.put("DTH", List.of("Airtel Digital TV", "Dish TV", "Sun Direct", "Tata Sky", "Videocon D2H"));
        }

        private void bill(String operator, String customer, String name, String amount, int dueInDays) {
            JsonObject b = new JsonObject();
            b.addProperty("customername", name);
            b.addProperty("dueamount", amount);
            b.addProperty("billdate", LocalDate.now().minusDays(30 - dueInDays).toString());
            b.addProperty("duedate", LocalDate.now().plusDays(dueInDays).toString());
            b.addProperty("billnumber", "BN" + customer.hashCode() % 100000);
            b.addProperty("paid", false);
            bills.put(operator + "|" + customer, b);
        }
    }

    private static final Map<BackendStandIn, State> STATES = new WeakHashMap<>();

    private static synchronized State state(BackendStandIn backend) {
        return STATES.computeIfAbsent(backend, b -> new State());
    }

    /** The reply to a payout, BBPS and recharge endpoint, or null when the path is not one of them. */
    static Object answer(BackendStandIn backend, String path, Map<String, String> form) {
        State st = state(backend);
        switch (path) {
            case "Recharge_Operator_Fetch": return operatorFetch(backend, st, form);
            case "Recharge_Viewplan": return plans(form.get("operator"));
            case "Operator_Plan_DTH": return dthPlans(form.get("operator"));
            case "Recharge_Request":
            case "Recharge_Request2": return recharge(backend, st, form);
            case "Get_Bbps_Operator": return bbpsOperators(backend, st, form);
            case "Bbps_Bill_Fetch": return billFetch(backend, st, form);
            case "Bbps_Bill_Pay": return billPay(backend, st, form);
            case "Payout_Get_List": return payoutList(st, form);
            case "Payout_Add_Bank": return payoutAddBank(backend, st, form);
            case "Payout_Upload_Document": return payoutDocuments(backend, st, form);
            case "Payout_Send_Otp": return payoutSendOtp(backend, form);
            case "Payout_Do_Transaction": return payoutTransfer(backend, st, form);
            default:
                return null;
        }
    }

    // ---- recharge ----------------------------------------------------------------------------

    private static JsonObject operatorFetch(BackendStandIn backend, State st, Map<String, String> f) {
        JsonObject reply = new JsonObject();
        if (backend.sessionUser(f) == null) {
            reply.addProperty("Status", "Session expired");
            return reply;
        }
        String mobile = f.getOrDefault("mobile", "");
        String op = mobile.length() == 10 ? st.prefixes.get(mobile.substring(0, 2)) : null;
        reply.addProperty("Status", op == null ? "Not found" : "Success");
        if (op != null) {
            reply.addProperty("Operator", op.replace(" ", "").substring(0, 2));
            reply.addProperty("Opname", op);
            reply.addProperty("view_planop", op);
        }
        return reply;
    }

    private static JsonObject plan(String rs, String desc, String validity, String name) {
        JsonObject p = new JsonObject();
        p.addProperty("rs", rs);
        p.addProperty("desc", desc);
        p.addProperty("validity", validity);
        p.addProperty("plan_name", name);
        p.addProperty("last_update", LocalDate.now().toString());
        return p;
    }

    /** Prepaid plans grouped as the app reads them; an unknown operator has none. */
    private static JsonObject plans(String operator) {
        JsonObject reply = new JsonObject();
        if (operator == null || !List.of("AIRTEL", "JIO", "VI", "BSNL", "BSNL SP").contains(operator)) {
            return reply;
        }
        int base = operator.startsWith("BSNL") ? 187 : 239;
        JsonArray full = new JsonArray(), topup = new JsonArray(), data = new JsonArray();
        full.add(plan(String.valueOf(base), "Unlimited calls, 1.5GB/day, 100 SMS/day", "28 days", operator + " Unlimited"));
        full.add(plan(String.valueOf(base * 3), "Unlimited calls, 2GB/day, 100 SMS/day", "84 days", operator + " Unlimited"));
        topup.add(plan("100", "Talktime Rs 81.75", "NA", operator + " Topup"));
        data.add(plan("19", "1GB data", "1 day", operator + " Data"));
        reply.add("FULLTT", full);
        reply.add("TOPUP", topup);
        reply.add("DATA", data);
        return reply;
    }

    private static JsonArray dthPlans(String operator) {
        JsonArray plans = new JsonArray();
        if (operator != null && List.of("Airtel Digital TV", "Dish TV", "Sun Direct", "Tata Sky", "Videocon D2H").contains(operator)) {
            plans.add(plan("153", "Basic pack, 100 SD channels", "1 month", operator + " Basic"));
            plans.add(plan("399", "Family HD pack, 240 channels", "1 month", operator + " Family HD"));
        }
        return plans;
    }

    private static JsonObject recharge(BackendStandIn backend, State st, Map<String, String> f) {
        JsonObject u = backend.sessionUser(f);
        if (u == null) {
            return result(false, "Session expired, please login again");
        }
        List<String> operators = st.rechargeOperators.get(f.get("type"));
        if (operators == null || !operators.contains(f.get("operator"))) {
            return result(false, "Invalid operator");
        }
        JsonObject refused = debit(u, f.get("tpin"), f.get("amount"));
        if (refused != null) {
            return refused;
        }
        String txn = record(backend, st, u, f.get("type").toUpperCase(), f.get("amount"), f.get("mobile"), f.get("operator"));
        return result(true, f.get("type") + " recharge of Rs " + f.get("amount") + " to " + f.get("mobile")
                + " successful. Txn ID " + txn);
    }

    // ---- BBPS --------------------------------------------------------------------------------

    private static JsonArray bbpsOperators(BackendStandIn backend, State st, Map<String, String> f) {
        JsonArray list = new JsonArray();
        if (backend.sessionUser(f) == null) {
            return list;
        }
        for (String[] op : st.bbpsOperators.getOrDefault(f.get("service"), new String[0][])) {
            JsonObject o = new JsonObject();
            o.addProperty("OPERATOR_CODE", op[0]);
            o.addProperty("NAME", op[1]);
            o.addProperty("SERVICE", f.get("service"));
            list.add(o);
        }
        return list;
    }

    private static JsonObject fetchReply(String status, String msg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", status);
        reply.addProperty("msg", msg);
        return reply;
    }

    /** Status "2" with the bill due; otherwise "1" with the reason. */
    private static JsonObject billFetch(BackendStandIn backend, State st, Map<String, String> f) {
        JsonObject u = backend.sessionUser(f);
        if (u == null) {
            return fetchReply("1", "Session expired, please login again");
        }
        String key = f.get("operator") + "|" + f.get("account");
        JsonObject bill = st.bills.get(key);
        if (bill == null) {
            return fetchReply("1", "Invalid customer number");
        }
        if (bill.get("paid").getAsBoolean()) {
            return fetchReply("1", "No bill due for this customer number");
        }
        JsonObject reply = fetchReply("2", "Bill fetched");
        for (String k : new String[]{"customername", "dueamount", "duedate", "billdate", "billnumber"}) {
            reply.addProperty(k, s(bill, k));
        }
        reply.addProperty("account", f.get("account"));
        reply.addProperty("amount", s(bill, "dueamount"));
        reply.addProperty("bilperiod", "Monthly");
        reply.addProperty("refid", key);
        reply.addProperty("fetchBillID", key);
        reply.addProperty("bal", s(u, "mainbalance"));
        return reply;
    }

    private static JsonObject billPay(BackendStandIn backend, State st, Map<String, String> f) {
        JsonObject u = backend.sessionUser(f);
        if (u == null) {
            return result(false, "Session expired, please login again");
        }
        JsonObject bill = st.bills.get(String.valueOf(f.get("fetchbillid")));
        if (bill == null || !f.get("fetchbillid").equals(f.get("operator") + "|" + f.get("account"))) {
            return result(false, "Please fetch the bill first");
        }
        if (bill.get("paid").getAsBoolean()) {
            return result(false, "This bill is already paid");
        }
        JsonObject refused = debit(u, f.get("tpin"), s(bill, "dueamount"));
        if (refused != null) {
            return refused;
        }
        bill.addProperty("paid", true);
        String txn = record(backend, st, u, "BBPS", s(bill, "dueamount"), f.get("account"), f.get("operator"));
        return result(true, "Bill of Rs " + s(bill, "dueamount") + " paid for " + f.get("account") + ". Txn ID " + txn);
    }

    // ---- payout ------------------------------------------------------------------------------

    private static JsonArray payoutList(State st, Map<String, String> f) {
        JsonArray list = new JsonArray();
        for (JsonObject a : st.accounts) {
            if (s(a, "mobile").equals(f.get("mobile")) && s(a, "gateway").equals(f.getOrDefault("gateway", ""))) {
                JsonObject o = new JsonObject();
                o.addProperty("beneid", s(a, "beneid"));
                o.addProperty("name", s(a, "name"));
                o.addProperty("account", s(a, "account"));
                list.add(o);
            }
        }
        return list;
    }

    private static JsonObject payoutAddBank(BackendStandIn backend, State st, Map<String, String> f) {
        JsonObject u = backend.users.get(String.valueOf(f.get("mobile")));
        if (u == null || !s(u, "id").equals(f.get("id"))) {
            return result(false, "Invalid user");
        }
        String ifsc = f.getOrDefault("ifsc", "");
        if (!ifsc.matches("[A-Z]{4}0[A-Z0-9]{6}")) {
            return result(false, "Invalid IFSC code");
        }
        if (f.getOrDefault("account", "").length() < 9 || f.getOrDefault("name", "").isEmpty()) {
            return result(false, "Please enter a valid account number and name");
        }
        JsonObject a = new JsonObject();
        String beneId = "PB" + (1000 + st.next++);
        a.addProperty("beneid", beneId);
        a.addProperty("mobile", f.get("mobile"));
        a.addProperty("gateway", f.getOrDefault("gateway", ""));
        a.addProperty("bankid", f.get("bankid"));
        a.addProperty("name", f.get("name"));
        a.addProperty("account", f.get("account"));
        a.addProperty("ifsc", ifsc);
        a.addProperty("documents", false);
        st.accounts.add(a);
        JsonObject reply = result(true, "Bank account added");
        reply.addProperty("bene_id", beneId);
        return reply;
    }

    private static JsonObject account(State st, Map<String, String> f) {
        for (JsonObject a : st.accounts) {
            if (s(a, "beneid").equals(f.get("bene_id")) && s(a, "mobile").equals(f.get("mobile"))) {
                return a;
            }
        }
        return null;
    }

    private static JsonObject payoutDocuments(BackendStandIn backend, State st, Map<String, String> f) {
        JsonObject a = account(st, f);
        if (a == null) {
            return result(false, "Account not found");
        }
        // the documents of the type chosen: PAN with the passbook, or the passbook and both Aadhaar sides
        String[] docs = "PAN".equals(f.get("doctype")) ? new String[]{"pan", "passbook"}
                : new String[]{"passbook", "frontaadhaar", "backaadhaar"};
        for (String doc : docs) {
            if (f.getOrDefault(doc, "").isEmpty()) {
                return result(false, "Please upload all documents");
            }
        }
        a.addProperty("documents", true);
        a.addProperty("doctype", f.get("doctype"));
        return result(true, "Documents uploaded");
    }

    private static JsonObject payoutSendOtp(BackendStandIn backend, Map<String, String> f) {
        JsonObject u = backend.users.get(String.valueOf(f.get("mobile")));
        if (u == null || !s(u, "id").equals(f.get("id"))) {
            return result(false, "Invalid user");
        }
        backend.issueOtp(s(u, "mobile"));
        return result(true, "OTP sent to your registered mobile number");
    }

    private static JsonObject payoutTransfer(BackendStandIn backend, State st, Map<String, String> f) {
        JsonObject u = backend.sessionUser(f);
        if (u == null) {
            return result(false, "Session expired, please login again");
        }
        JsonObject a = account(st, f);
        if (a == null) {
            return result(false, "Account not found");
        }
        if (!backend.takeOtp(s(u, "mobile"), f.get("otp"))) {
            return result(false, "Invalid OTP");
        }
        JsonObject refused = debit(u, s(u, "tpin"), f.get("amount"));
        if (refused != null) {
            return refused;
        }
        String txn = record(backend, st, u, "PAYOUT", f.get("amount"), s(a, "account"), s(a, "ifsc"));
        return result(true, "Rs " + f.get("amount") + " sent to A/c " + s(a, "account") + ". Txn ID " + txn);
    }

    // ---- the wallet --------------------------------------------------------------------------

    /** Checks the TPIN and amount and takes the amount off the main wallet; a refusal, or null when debited. */
    private static JsonObject debit(JsonObject u, String tpin, String amount) {
        if (!s(u, "tpin").equals(tpin)) {
            return result(false, "Invalid TPIN");
        }
        BigDecimal value;
        try {
            value = new BigDecimal(String.valueOf(amount));
        } catch (NumberFormatException e) {
            return result(false, "Invalid amount");
        }
        BigDecimal balance = new BigDecimal(s(u, "mainbalance"));
        if (value.signum() <= 0) {
            return result(false, "Invalid amount");
        }
        if (value.compareTo(balance) > 0) {
            return result(false, "Insufficient wallet balance");
        }
        u.addProperty("mainbalance", balance.subtract(value).setScale(2).toPlainString());
        return null;
    }

    private static String record(BackendStandIn backend, State st, JsonObject u, String type, String amount,
                                 String customer, String bank) {
        String txn = type.substring(0, 3) + (5000 + st.next++);
        JsonObject t = backend.transaction(txn, s(u, "id"), type, amount, "SUCCESS");
        t.addProperty("customer", customer);
        t.addProperty("bank", bank);
        return txn;
    }
}
