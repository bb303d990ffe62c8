/*
 * Part of the backend stand-in (see BackendStandIn): the AEPS endpoints, answered from the stand-in's state.
 * The banks' customers are the seeded users' Aadhaar numbers, each with an opening balance; a withdrawal or
 * Aadhaar Pay debits it and credits the merchant's AEPS wallet, and the mini statement lists the account's rows.
 * Merchant 2FA (registration before daily authentication), eKYC and location are kept per user and pipe.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Answers the AEPS calls from in-memory state kept per running server, where each seeded user's
 * Aadhaar holds one account opening at a fixed 10000.00 whichever listed bank IIN is chosen, so
 * balances and statements never come from a bank as in a real AEPS transaction.
 */
final class AepsEndpoints {
    private AepsEndpoints() {
    }

    private static final String[][] BANKS = {
            {"State Bank of India", "607094"}, {"Punjab National Bank", "607027"}, {"Bank of Baroda", "606985"},
            {"Canara Bank", "607396"}, {"HDFC Bank", "607152"}, {"ICICI Bank", "508534"}};
    private static final BigDecimal OPENING = new BigDecimal("10000.00");
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd/MM/yyyy");

    private static final class Account {
        final String name;
        BigDecimal balance = OPENING;
        final List<JsonObject> statement = new ArrayList<>();

        Account(String name) {
            this.name = name;
        }
    }

    private static final class State {
        final Map<String, Account> accounts = new HashMap<>();     // by Aadhaar
        final Set<String> registered = new HashSet<>();            // user id + pipe: 2FA registered
        final Map<String, String> authenticated = new HashMap<>(); // user id + pipe + day -> MerAuthTxnId of that day
        final Set<String> ekyc = new HashSet<>();                  // user id + pipe
        final Map<String, String> locations = new HashMap<>();     // mobile + pipe -> "lat,long"
        int nextRef = 1;
    }

    private static final Map<BackendStandIn, State> STATES = new WeakHashMap<>();

    private static State state(BackendStandIn backend) {
        return STATES.computeIfAbsent(backend, b -> {
            State st = new State();
            for (JsonObject u : b.users.values()) {
                Account a = new Account(BackendStandIn.s(u, "name") + " " + BackendStandIn.s(u, "lastname"));
                a.statement.add(row("CR", OPENING, "Opening balance"));
                st.accounts.put(BackendStandIn.s(u, "aadhaar"), a);
            }
            return st;
        });
    }

    /** The reply to a AEPS endpoint, or null when the path is not one of them. */
    static Object answer(BackendStandIn backend, String path, Map<String, String> form) {
        switch (path) {
            case "Aeps_Bank_List": return bankList();
            case "Aeps_Trans_Request":
            case "Aeps_Eko_Trans_Do_Request": return transaction(backend, form, path.equals("Aeps_Trans_Request"));
            case "Aeps_Two_Factor_Registration": return twoFactor(backend, form, true);
            case "Aeps_Two_Factor_Authentication":
            case "Eko_Aeps_Daily_2fa": return twoFactor(backend, form, false);
            case "Aeps_Ekyc": return ekyc(backend, form);
            case "Aeps_Location_Update": return location(backend, form);
            default:
                return null;
        }
    }

    private static JsonArray bankList() {
        JsonArray list = new JsonArray();
        for (String[] b : BANKS) {
            JsonObject bank = new JsonObject();
            bank.addProperty("bankname", b[0]);
            bank.addProperty("iinno", b[1]);
            list.add(bank);
        }
        return list;
    }

    /** transType BE balance enquiry, CW withdrawal, M Aadhaar Pay, MS mini statement; Gateway 1 needs the day's 2FA. */
    private static JsonObject transaction(BackendStandIn backend, Map<String, String> f, boolean gateway1) {
        State st = state(backend);
        JsonObject merchant = backend.userById(f.get("id"));
        if (merchant == null) {
            return failure("Invalid user");
        }
        if (gateway1 && !f.getOrDefault("MerAuthTxnId", "").equals(
                st.authenticated.get(BackendStandIn.s(merchant, "id") + "/" + f.getOrDefault("pipe", "") + "/" + LocalDate.now()))) {
            return failure("Complete today's 2FA authentication on this service first");
        }
        String bank = bankName(f.get("bankName"));
        if (bank == null) {
            return failure("Invalid bank selected");
        }
        if (!capturedPid(f.get("fingerData"))) {
            return failure("Biometric data missing or invalid, please capture again");
        }
        String aadhaar = f.getOrDefault("aadhar", "");
        Account account = st.accounts.get(aadhaar);
        if (account == null) {
            return failure("Aadhaar number is not linked to any account in " + bank);
        }
        String type = f.getOrDefault("transType", "");
        String ref = "AEPS" + (100000 + st.nextRef++);
        if (type.equals("MS")) {
            JsonObject reply = BackendStandIn.result(true, "Mini statement of " + account.name);
            JsonArray rows = new JsonArray();
            for (int i = account.statement.size() - 1; i >= Math.max(0, account.statement.size() - 10); i--) {
                rows.add(account.statement.get(i));
            }
            reply.add("ministatement", rows);
            return reply;
        }
        BigDecimal amount = BigDecimal.ZERO;
        if (type.equals("CW") || type.equals("M")) {
            try {
                amount = new BigDecimal(f.getOrDefault("amount", "")).setScale(2);
            } catch (RuntimeException e) {
                return failure("Invalid amount");
            }
            if (amount.signum() <= 0) {
                return failure("Invalid amount");
            }
            if (amount.compareTo(account.balance) > 0) {
                return failure("Insufficient balance in customer account");
            }
            account.balance = account.balance.subtract(amount);
            account.statement.add(row("DR", amount, (type.equals("M") ? "Aadhaar Pay " : "AEPS withdrawal ") + ref));
            merchant.addProperty("aepsbalance", new BigDecimal(BackendStandIn.s(merchant, "aepsbalance")).add(amount).setScale(2).toPlainString());
            backend.transaction(ref, BackendStandIn.s(merchant, "id"), "AEPS", amount.toPlainString(), "SUCCESS");
        } else if (!type.equals("BE")) {
            return failure("Invalid transaction type");
        }
        JsonObject reply = BackendStandIn.result(true, type.equals("BE") ? "Balance enquiry successful" : "Transaction successful");
        reply.addProperty("response_code", 1);
        reply.addProperty("ackno", ref);
        reply.addProperty("clientrefno", "CR" + ref);
        reply.addProperty("amount", amount.toPlainString());
        reply.addProperty("balanceamount", account.balance.toPlainString());
        reply.addProperty("bankName", bank);
        reply.addProperty("last_aadhar", aadhaar.substring(aadhaar.length() - 4));
        reply.addProperty("name", account.name);
        return reply;
    }

    /** Registration once per pipe, then an authentication that issues the MerAuthTxnId the transactions carry. */
    private static JsonObject twoFactor(BackendStandIn backend, Map<String, String> f, boolean registration) {
        State st = state(backend);
        JsonObject merchant = backend.userById(f.get("id"));
        if (merchant == null) {
            return BackendStandIn.result(false, "Invalid user");
        }
        if (!BackendStandIn.s(merchant, "aadhaar").equals(f.get("aadhar"))) {
            return BackendStandIn.result(false, "Aadhaar does not match the registered merchant");
        }
        if (!capturedPid(f.get("fingerData"))) {
            return BackendStandIn.result(false, "Biometric data missing or invalid, please capture again");
        }
        String key = BackendStandIn.s(merchant, "id") + "/" + f.getOrDefault("pipe", "");
        if (registration) {
            st.registered.add(key);
            return BackendStandIn.result(true, "2FA registration successful");
        }
        if (!f.containsKey("status") && !st.registered.contains(key)) {
            return BackendStandIn.result(false, "Complete 2FA registration first");
        }
        String txnId = "MAT" + BackendStandIn.randomHex(8).toUpperCase();
        st.authenticated.put(key + "/" + LocalDate.now(), txnId);
        JsonObject reply = BackendStandIn.result(true, "2FA authentication successful");
        reply.addProperty("MerAuthTxnId", txnId);
        return reply;
    }

    private static JsonObject ekyc(BackendStandIn backend, Map<String, String> f) {
        State st = state(backend);
        JsonObject merchant = backend.userById(f.get("id"));
        if (merchant == null) {
            return BackendStandIn.result(false, "Invalid user");
        }
        if (!BackendStandIn.s(merchant, "aadhaar").equals(f.get("aadhar"))) {
            return BackendStandIn.result(false, "Aadhaar does not match the registered merchant");
        }
        if (!capturedPid(f.get("fingerData"))) {
            return BackendStandIn.result(false, "Biometric data missing or invalid, please capture again");
        }
        if (!st.ekyc.add(BackendStandIn.s(merchant, "id") + "/" + f.getOrDefault("type", ""))) {
            return BackendStandIn.result(false, "eKYC already completed");
        }
        return BackendStandIn.result(true, "eKYC completed successfully");
    }

    private static JsonObject location(BackendStandIn backend, Map<String, String> f) {
        if (!backend.users.containsKey(f.getOrDefault("mobile", ""))) {
            return BackendStandIn.result(false, "Mobile number not registered");
        }
        double lat, lng;
        try {
            lat = Double.parseDouble(f.get("lat"));
            lng = Double.parseDouble(f.get("long"));
        } catch (RuntimeException e) {
            return BackendStandIn.result(false, "Invalid location");
        }
        if (Math.abs(lat) > 90 || Math.abs(lng) > 180) {
            return BackendStandIn.result(false, "Invalid location");
        }
        state(backend).locations.put(f.get("mobile") + "/" + f.getOrDefault("pipe", ""), lat + "," + lng);
        return BackendStandIn.result(true, "Location updated");
    }

    /** A PID block the RD service captured (errCode 0, with data). */
    static boolean capturedPid(String pid) {
        // Only the PID XML's markers are looked for, and the biometric is never authenticated with
        // UIDAI as a real AEPS request is, so any block with a zero errCode and a Data element
        // passes.
        return pid != null && pid.contains("<PidData") && pid.contains("errCode=\"0\"") && pid.contains("<Data");
    }

    static String bankName(String iin) {
        for (String[] b : BANKS) {
            if (b[1].equals(iin)) {
                return b[0];
            }
        }
        return null;
    }

    private static JsonObject failure(String message) {
        JsonObject reply = BackendStandIn.result(false, message);
        reply.addProperty("response_code", 0);
        return reply;
    }

    private static JsonObject row(String txnType, BigDecimal amount, String narration) {
        JsonObject row = new JsonObject();
        row.addProperty("date", LocalDateTime.now().format(DATE));
        row.addProperty("txnType", txnType);
        row.addProperty("amount", amount.setScale(2).toPlainString());
        row.addProperty("narration", narration);
        return row;
    }
}
