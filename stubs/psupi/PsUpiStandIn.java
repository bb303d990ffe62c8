// Stand-in for the PS UPI cash-out API (the host behind com.teldevik.pscashout's PsUpiWebService): merchants by token,
// each bound to the first device that checks it, daily Aadhaar authentication, QR generation within the merchant's
// amount limits, and transactions that settle after a few status polls. Plain HTTP on 127.0.0.1, state in memory.
// Its partner side (issueToken) hands the app's backend a token for one of the partner's merchants.
package psupi;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PsUpiStandIn {
    private static final String PREFIX = "/api/v1/service/upi/cashout/";
    /** Status polls a transaction stays pending ("2") before it settles as successful ("1"). */
    private static final int POLLS_TO_SETTLE = 2;

    private static class Merchant {
        final String code;
        final String firm;
        final int minAmount;
        final int maxAmount;
        String deviceId;
        LocalDate authenticatedOn;
        String aadhaar;

        Merchant(String code, String firm, int minAmount, int maxAmount) {
            this.code = code;
            this.firm = firm;
            this.minAmount = minAmount;
            this.maxAmount = maxAmount;
        }
    }

    private static class Txn {
        final String id;
        final Merchant merchant;
        final String amount;
        final String customerName;
        final String mobile;
        int polls;
        String status = "2";
        String rrn;

        Txn(String id, Merchant merchant, String amount, String customerName, String mobile) {
            this.id = id;
            this.merchant = merchant;
            this.amount = amount;
            this.customerName = customerName;
            this.mobile = mobile;
        }
    }

    private final Map<String, Merchant> merchants = new HashMap<>();
    private final Map<String, Txn> txns = new HashMap<>();
    private final List<String> calls = Collections.synchronizedList(new ArrayList<>());
    private final HttpServer server;
    private int txnSeq;
    private static volatile PsUpiStandIn running;

    public PsUpiStandIn() throws IOException {
        merchants.put("PSU-TOKEN-M1001", new Merchant("M1001", "Rao Stores", 100, 10000));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext(PREFIX, this::handle);
        server.start();
        running = this;
    }

    /** The API started last and not stopped, or null. */
    public static PsUpiStandIn running() {
        return running;
    }

    /** A new token for the partner's merchant code; a merchant not known yet is registered (limits 100 to 10000). */
    public synchronized String issueToken(String code, String firm) {
        Merchant m = null;
        for (Merchant known : merchants.values()) {
            if (known.code.equals(code)) m = known;
        }
        String token = "PSU-TOKEN-" + code + "-" + (merchants.size() + 1);
        merchants.put(token, m != null ? m : new Merchant(code, firm, 100, 10000));
        return token;
    }

    /** Base URL to give PsUPIRetrofitClient.baseUrl. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Endpoint names called so far, in order (e.g. "check_merchant"). */
    public List<String> calls() {
        return new ArrayList<>(calls);
    }

    public void stop() {
        server.stop(0);
        if (running == this) running = null;
    }

    private void handle(HttpExchange ex) throws IOException {
        String endpoint = ex.getRequestURI().getPath().substring(PREFIX.length());
        Map<String, String> form = parseForm(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        calls.add(endpoint);
        JsonObject out;
        int http = 200;
        synchronized (this) {
            Merchant m = merchants.get(String.valueOf(ex.getRequestHeaders().getFirst("token")));
            if (m == null) {
                http = 401;
                out = reply(0, false, "Invalid token");
            } else if (m.deviceId != null && !m.deviceId.equals(form.get("deviceid"))) {
                out = reply(0, false, "This device is not registered for the merchant");
            } else {
                switch (endpoint) {
                    case "check_merchant": out = checkMerchant(m, form); break;
                    case "authentication": out = authenticate(m, form); break;
                    case "generate_qr": out = generateQr(m, form); break;
                    case "get_txn_status": out = txnStatus(m, form); break;
                    default: http = 404; out = reply(0, false, "Unknown endpoint");
                }
            }
        }
        byte[] body = out.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", "application/json");
        ex.sendResponseHeaders(http, body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }

    private JsonObject checkMerchant(Merchant m, Map<String, String> form) {
        String device = form.get("deviceid");
        if (device == null || device.isEmpty()) return reply(0, false, "Device id is required");
        m.deviceId = device;
        boolean ready = LocalDate.now().equals(m.authenticatedOn);
        JsonObject out = new JsonObject();
        out.addProperty("statuscode", ready ? 1 : 2);
        out.addProperty("message", ready ? "Merchant is active" : "Daily authentication is due");
        JsonObject data = new JsonObject();
        data.addProperty("merchant_code", m.code);
        data.addProperty("firm", m.firm);
        data.addProperty("min_amount", m.minAmount);
        data.addProperty("max_amount", m.maxAmount);
        data.addProperty("is_name_required", true);
        data.addProperty("is_mobile_required", true);
        data.addProperty("is_finger", 1);
        data.addProperty("is_iris", 1);
        data.addProperty("is_face_rd", 1);
        out.add("data", data);
        return out;
    }

    private JsonObject authenticate(Merchant m, Map<String, String> form) {
        String aadhaar = form.getOrDefault("aadhaar", "");
        String pid = form.getOrDefault("piddata", "");
        if (!aadhaar.matches("\\d{12}")) return reply(0, false, "Invalid Aadhaar number");
        if (!pid.contains("<PidData") || !pid.contains("errCode=\"0\"")) return reply(0, false, "Biometric capture failed");
        if (m.aadhaar != null && !m.aadhaar.equals(aadhaar)) return reply(0, false, "Aadhaar does not match the merchant");
        m.aadhaar = aadhaar;
        m.authenticatedOn = LocalDate.now();
        return reply(1, true, "Daily authentication successful");
    }

    private JsonObject generateQr(Merchant m, Map<String, String> form) {
        if (!LocalDate.now().equals(m.authenticatedOn)) return reply(0, false, "Daily authentication is due");
        double amount;
        try {
            amount = Double.parseDouble(form.getOrDefault("amount", ""));
        } catch (NumberFormatException e) {
            return reply(0, false, "Invalid amount");
        }
        if (amount < m.minAmount || amount > m.maxAmount) {
            return reply(0, false, "Amount should be between " + m.minAmount + " and " + m.maxAmount);
        }
        Txn t = new Txn("PSU" + m.code + "T" + (++txnSeq), m, form.get("amount"), form.get("customer_name"), form.get("mobile"));
        txns.put(t.id, t);
        JsonObject out = reply(1, true, "QR generated");
        out.addProperty("txnid", t.id);
        out.addProperty("qr_link", "upi://pay?pa=" + m.code.toLowerCase() + "@psupi&pn=" + m.firm.replace(' ', '+')
                + "&am=" + t.amount + "&tr=" + t.id);
        out.addProperty("qr_expireAfter", 60);
        out.addProperty("qr_statusTimer", 2);
        out.addProperty("expireAfter_check_interval", 10);
        out.addProperty("statuscheck_qr_expireAfter", 5);
        return out;
    }

    private JsonObject txnStatus(Merchant m, Map<String, String> form) {
        Txn t = txns.get(form.get("txnid"));
        if (t == null || t.merchant != m) return reply(404, false, "Transaction not found");
        if ("2".equals(t.status) && ++t.polls >= POLLS_TO_SETTLE) {
            t.status = "1";
            t.rrn = String.format("%012d", 400000000000L + txnSeq * 7919L + t.polls);
        }
        JsonObject out = reply(200, true, "1".equals(t.status) ? "Transaction successful" : "Transaction pending");
        JsonObject data = new JsonObject();
        data.addProperty("txnid", t.id);
        data.addProperty("txn_status", t.status);
        data.addProperty("amount", t.amount);
        data.addProperty("customer_name", t.customerName);
        data.addProperty("mobile", t.mobile);
        data.addProperty("merchant_code", m.code);
        if (t.rrn != null) data.addProperty("rrn", t.rrn);
        out.add("data", data);
        return out;
    }

    private static JsonObject reply(int code, boolean status, String message) {
        JsonObject out = new JsonObject();
        out.addProperty("response_code", code);
        out.addProperty("status", status);
        out.addProperty("message", message);
        return out;
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return form;
    }
}
