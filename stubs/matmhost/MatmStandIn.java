// Stand-in for the two outside hosts of the Micro ATM chain, on one plain HTTP server on 127.0.0.1: the mATM partner
// API that com.example.matm.MatmHostActivity calls (under /matm/: accountvalidate, balanceenquiry/initiate|transaction,
// cashwithdrawal/initiate|transaction) and the card SDK's backend that MainTransactionActivity posts the card to
// (/sdk/transaction). State in memory, seeded in code: partners (id -> api key), their sub-merchants, card accounts
// (PAN -> PIN, account number, balance) and the sessions the initiate calls open, with the keys issued there that
// decrypt the SDK's RequestData/HeaderData and encrypt its ClientResponse (AES/ECB/PKCS5, key text as key, Base64).
package matmhost;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class MatmStandIn {
    public static final String PARTNER_ID = "PS000417";
    public static final String PARTNER_KEY = "k3Yp9sX2mQ7vL4tR";
    public static final String MERCHANT = "MA7700123";
    public static final String CARD_TRACK2 = "6521480012345678=29126201000000000000";
    public static final String CARD_PIN = "4321";

    private static final class Account {
        final String pin;
        final String accountNo;
        BigDecimal balance;

        Account(String pin, String accountNo, String balance) {
            this.pin = pin;
            this.accountNo = accountNo;
            this.balance = new BigDecimal(balance);
        }
    }

    private static final class Session {
        String partnerId, merchant, ttype, txnId, amount, clientRefId, encKey, headerKey, authKey, clientId;
        JsonObject result; // the SDK backend's answer once the card was processed
        boolean reported;
    }

    private final Map<String, String> partners = new HashMap<>();
    private final Map<String, String> merchants = new HashMap<>(); // merchant code -> partner id
    private final Map<String, Account> accounts = new HashMap<>(); // PAN -> account
    private final Map<String, Session> sessions = new HashMap<>(); // ClientRefID -> session
    private final SecureRandom random = new SecureRandom();
    private final HttpServer server;
    private int rrnCounter = 100;

    public MatmStandIn() throws IOException {
        partners.put(PARTNER_ID, PARTNER_KEY);
        merchants.put(MERCHANT, PARTNER_ID);
        accounts.put(CARD_TRACK2.substring(0, CARD_TRACK2.indexOf('=')), new Account(CARD_PIN, "30214455667", "5250.00"));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/matm/", this::partnerApi);
        server.createContext("/sdk/transaction", this::sdkBackend);
        server.start();
    }

    /** Base URL of the partner API (RetrofitClient.baseUrl). */
    public String partnerUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/matm/";
    }

    /** The SDK backend's address (MainTransactionActivity.serviceUrl). */
    public String sdkUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/sdk/transaction";
    }

    public void stop() {
        server.stop(0);
    }

    // ---- partner API (form-encoded in, {status, response, message, data} out) ----

    private synchronized void partnerApi(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        String path = exchange.getRequestURI().getPath().substring("/matm/".length());
        JsonObject reply;
        if (form.getOrDefault("token", "").isEmpty() || form.get("partnerid") == null
                || !form.getOrDefault("partnerapikey", "").equals(partners.get(form.get("partnerid")))) {
            reply = refuse("Invalid partner credentials");
        } else if (path.equals("accountvalidate")) {
            reply = merchantOf(form, "merchantcode") ? ok("Merchant is active", null) : refuse("Merchant " + form.get("merchantcode") + " is not registered");
        } else if (path.equals("balanceenquiry/initiate")) {
            reply = initiate(form, "ATMBE");
        } else if (path.equals("cashwithdrawal/initiate")) {
            reply = initiate(form, "ATMCW");
        } else if (path.equals("balanceenquiry/transaction") || path.equals("cashwithdrawal/transaction")) {
            reply = report(form, path.startsWith("balance") ? "ATMBE" : "ATMCW");
        } else {
            send(exchange, 404, "{\"message\":\"Not found\"}");
            return;
        }
        send(exchange, 200, reply.toString());
    }

    private boolean merchantOf(Map<String, String> form, String field) {
        return form.get("partnerid").equals(merchants.get(form.get(field)));
    }

    private JsonObject initiate(Map<String, String> form, String ttype) {
        if (!merchantOf(form, "submerchantid")) {
            return refuse("Merchant " + form.get("submerchantid") + " is not registered");
        }
        if (!ttype.equals(form.get("ttype")) || form.getOrDefault("txnid", "").isEmpty()) {
            return refuse("Invalid transaction type or txnid");
        }
        String txnId = form.getOrDefault("txnid", "");
        for (Session s : sessions.values()) {
            if (s.txnId.equals(txnId)) {
                return refuse("Duplicate txnid");
            }
        }
        String amount = "0";
        if (ttype.equals("ATMCW")) {
            try {
                amount = new BigDecimal(form.getOrDefault("amount", "")).setScale(2).toPlainString();
            } catch (RuntimeException e) {
                return refuse("Invalid amount");
            }
            if (new BigDecimal(amount).signum() <= 0) {
                return refuse("Invalid amount");
            }
        }
        Session s = new Session();
        s.partnerId = form.get("partnerid");
        s.merchant = form.get("submerchantid");
        s.ttype = ttype;
        s.txnId = txnId;
        s.amount = amount;
        s.clientRefId = "CR" + randomText(10);
        s.encKey = randomText(16);
        s.headerKey = randomText(16);
        s.authKey = randomText(24);
        s.clientId = "CL" + s.partnerId;
        sessions.put(s.clientRefId, s);
        JsonObject data = new JsonObject();
        data.addProperty("MerchantId", s.merchant);
        data.addProperty("SERVICEID", ttype);
        data.addProperty("RETURNURL", partnerUrl() + "return");
        data.addProperty("Version", "1.0");
        data.addProperty("Amount", amount);
        data.addProperty("ClientRefID", s.clientRefId);
        data.addProperty("AuthKey", s.authKey);
        data.addProperty("ClientId", s.clientId);
        data.addProperty("encryptionkey", s.encKey);
        data.addProperty("encryptionheaderkey", s.headerKey);
        return ok("Session created", data);
    }

    /** The app's report of the SDK's outcome: accepted once, when it matches what the SDK backend recorded. */
    private JsonObject report(Map<String, String> form, String ttype) {
        Session s = sessions.get(form.get("TransactionId"));
        if (s == null || !s.partnerId.equals(form.get("partnerid")) || !s.ttype.equals(ttype)) {
            return refuse("Transaction not found");
        }
        if (s.result == null) {
            return refuse("Transaction was not processed");
        }
        if (s.reported) {
            return refuse("Transaction already reported");
        }
        if (!s.result.get("RRN").getAsString().equals(form.get("RRN"))) {
            return refuse("Transaction details do not match");
        }
        s.reported = true;
        JsonObject data = new JsonObject();
        data.addProperty("txnid", s.txnId);
        data.addProperty("ClientRefID", s.clientRefId);
        data.addProperty("RRN", s.result.get("RRN").getAsString());
        data.addProperty("AvailableBalance", s.result.get("AvailableBalance").getAsString());
        data.addProperty("amount", s.amount);
        return ok(ttype.equals("ATMCW") ? "Cash withdrawal successful" : "Balance enquiry successful", data);
    }

    private static JsonObject ok(String message, JsonObject data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", true);
        reply.addProperty("response", 1);
        reply.addProperty("message", message);
        if (data != null) {
            reply.add("data", data);
        }
        return reply;
    }

    private static JsonObject refuse(String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", false);
        reply.addProperty("response", 0);
        reply.addProperty("message", message);
        return reply;
    }

    // ---- SDK backend (JSON in, {"ClientResponse": encrypted} or {"ErrorDtls": "msg|details"} out) ----

    private synchronized void sdkBackend(HttpExchange exchange) throws IOException {
        JsonObject reply = new JsonObject();
        try {
            JsonObject body = JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            reply.addProperty("ClientResponse", process(body));
        } catch (IllegalStateException e) {
            reply.addProperty("ErrorDtls", e.getMessage());
        } catch (RuntimeException e) {
            reply.addProperty("ErrorDtls", "Invalid request|" + e);
        }
        send(exchange, 200, reply.toString());
    }

    private String process(JsonObject body) {
        Session s = null;
        for (Session open : sessions.values()) {
            JsonObject header = decrypt(body.get("HeaderData").getAsString(), open.headerKey);
            if (header != null && open.authKey.equals(header.get("AuthKey").getAsString())
                    && open.clientId.equals(header.get("ClientId").getAsString())) {
                s = open;
            }
        }
        if (s == null || s.result != null) {
            throw new IllegalStateException("Session expired|HeaderData does not match an open session");
        }
        JsonObject request = decrypt(body.get("RequestData").getAsString(), s.encKey);
        if (request == null || !s.clientRefId.equals(request.get("ClientRefID").getAsString())
                || !s.ttype.equals(request.get("SERVICEID").getAsString()) || !s.merchant.equals(request.get("MerchantId").getAsString())) {
            throw new IllegalStateException("Invalid request|RequestData does not match the session");
        }
        String track2 = body.has("TRACK2") ? body.get("TRACK2").getAsString() : "";
        String pan = body.has("PAN") ? body.get("PAN").getAsString() : track2.split("=")[0];
        Account account = accounts.get(pan);
        if (account == null) {
            throw new IllegalStateException("Card not supported|no account for the card");
        }
        if (!body.has("PINBLOCK") || !pinBlock(account.pin, pan).equals(body.get("PINBLOCK").getAsString())) {
            throw new IllegalStateException("Incorrect PIN|55");
        }
        BigDecimal amount = new BigDecimal(request.get("Amount").getAsString());
        if (s.ttype.equals("ATMCW")) {
            if (amount.compareTo(account.balance) > 0) {
                throw new IllegalStateException("Insufficient funds|51");
            }
            account.balance = account.balance.subtract(amount);
        }
        Date now = new Date();
        JsonObject result = new JsonObject();
        result.addProperty(s.ttype.equals("ATMCW") ? "TxnStatus" : "BalanceEnquiryStatus", "Success");
        if (s.ttype.equals("ATMCW")) {
            result.addProperty("TxnAmt", amount.setScale(2).toPlainString());
        }
        result.addProperty("RRN", String.format(Locale.US, "%012d", ++rrnCounter));
        result.addProperty("CardNumber", pan.substring(0, 6) + "XXXXXX" + pan.substring(pan.length() - 4));
        result.addProperty("AvailableBalance", account.balance.setScale(2).toPlainString());
        result.addProperty("AccountNo", "XXXXXXX" + account.accountNo.substring(account.accountNo.length() - 4));
        result.addProperty("TerminalID", body.has("TERMINALSN") ? body.get("TERMINALSN").getAsString() : "");
        result.addProperty("ChipData", body.has("ICDATA") ? body.get("ICDATA").getAsString() : "");
        result.addProperty("AuthCode", String.format(Locale.US, "%06d", random.nextInt(1000000)));
        result.addProperty("returnCode", "00");
        result.addProperty("TransactionDate", new SimpleDateFormat("yyyyMMdd", Locale.US).format(now));
        result.addProperty("TransactionTime", new SimpleDateFormat("HHmmss", Locale.US).format(now));
        result.addProperty("RupayFailed", "N");
        s.result = result;
        return crypt(Cipher.ENCRYPT_MODE, result.toString().getBytes(StandardCharsets.UTF_8), s.encKey);
    }

    /** The cipher text's JSON, or null when it does not open with this key. */
    private static JsonObject decrypt(String cipherText, String key) {
        try {
            byte[] plain = Base64.getMimeDecoder().decode(cipherText);
            return JsonParser.parseString(crypt(Cipher.DECRYPT_MODE, plain, key)).getAsJsonObject();
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String crypt(int mode, byte[] data, String key) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            byte[] out = cipher.doFinal(data);
            return mode == Cipher.ENCRYPT_MODE ? Base64.getEncoder().encodeToString(out) : new String(out, StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** ISO 9564 format 0 PIN block (clear), as the reader builds it. */
    private static String pinBlock(String pin, String pan) {
        StringBuilder p = new StringBuilder(String.format("0%X", pin.length())).append(pin);
        while (p.length() < 16) p.append('F');
        String a = "0000" + pan.substring(pan.length() - 13, pan.length() - 1);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < 16; i++) {
            out.append(Integer.toHexString(Character.digit(p.charAt(i), 16) ^ Character.digit(a.charAt(i), 16)).toUpperCase());
        }
        return out.toString();
    }

    private String randomText(int length) {
        String chars = "ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz23456789";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) sb.append(chars.charAt(random.nextInt(chars.length())));
        return sb.toString();
    }

    private static void send(HttpExchange exchange, int code, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
