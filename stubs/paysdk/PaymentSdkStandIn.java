// Stand-in for the payment SDK's host (in.raltevik.payment.sdk.ApiInterface, reached at
// RaltevikPaymentConstants.setApiUrl): a plain HTTP server on 127.0.0.1 keeping its own state: terminal users, the
// login tokens it issued, the keys it handed out, card accounts by PAN with a PIN and a balance, and the transactions
// it recorded. Cards come in DE02 as "length + PAN" text (hex) and the PIN in DE52 as an ISO format 0 block, as the
// terminal stand-in (com.melmerio.mispos.component.TranProc) passes them without encryption.
package paysdk;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class PaymentSdkStandIn {
    private static final Gson GSON = new Gson();
    private final HttpServer server;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> users = new ConcurrentHashMap<>();
    private final Set<String> tokens = ConcurrentHashMap.newKeySet();
    private final Map<String, Account> accounts = new ConcurrentHashMap<>();
    private final List<JsonObject> transactions = new ArrayList<>();
    private int stan;

    static class Account {
        final String pin;
        long balance; // paise

        Account(String pin, long balance) {
            this.pin = pin;
            this.balance = balance;
        }
    }

    public PaymentSdkStandIn() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/", this::handle);
        server.start();
    }

    /** Base URL to hand to RaltevikPaymentConstants.setApiUrl. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
    }

    public void stop() {
        server.stop(0);
    }

    public void addUser(String username, String password) {
        users.put(username, password);
    }

    public void addAccount(String pan, String pin, long balancePaise) {
        accounts.put(pan, new Account(pin, balancePaise));
    }

    public long balance(String pan) {
        return accounts.get(pan).balance;
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring("/api/".length());
        Map<String, String> query = query(ex.getRequestURI().getRawQuery());
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonObject req = body.isEmpty() ? new JsonObject() : GSON.fromJson(body, JsonObject.class);
        String method = ex.getRequestMethod();
        try {
            if (path.equals("terminal/login")) {
                login(ex, req);
                return;
            }
            if (path.startsWith("transaction/") && path.endsWith("/status") && method.equals("GET")) {
                JsonObject t = find(path.split("/")[1]);
                if (t == null) {
                    send(ex, 422, error("Transaction not found"));
                } else {
                    send(ex, 200, t);
                }
                return;
            }
            if (!tokens.contains(String.valueOf(ex.getRequestHeaders().getFirst("Authorization")))) {
                send(ex, 401, error("Unauthorized"));
                return;
            }
            if (path.equals("transaction") && method.equals("POST")) {
                transaction(ex, req);
                return;
            }
            switch (path) {
                case "terminal/tmk":
                case "terminal/dukpt": {
                    JsonObject r = new JsonObject();
                    r.addProperty("key", hex(16));
                    r.addProperty("kcv", hex(3));
                    if (path.equals("terminal/dukpt")) {
                        r.addProperty("ksn", "FFFF9876543210E00000");
                    }
                    send(ex, 200, r);
                    return;
                }
                case "terminal/tmk/ack":
                case "terminal/dukpt/ack":
                    send(ex, 200, status("success"));
                    return;
                case "transaction/complete": {
                    JsonObject t = find(str(req, "transaction_id"));
                    if (t == null) {
                        send(ex, 422, error("Transaction not found"));
                    } else {
                        t.addProperty("status", "success");
                        send(ex, 200, status("success"));
                    }
                    return;
                }
                case "transaction/today": {
                    String masked = str(req, "masked_pan");
                    String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                    send(ex, 200, docs(t -> masked != null && masked.equals(str(t, "masked_pan"))
                            && str(t, "created_at").startsWith(today)));
                    return;
                }
                default:
            }
            if (path.equals("transaction") || path.equals("transaction/aggregate")) {
                // Nothing is ever settled here: successful transactions stay on hold.
                boolean settledOnly = "true".equals(query.get("only_settled"));
                if (path.equals("transaction")) {
                    send(ex, 200, docs(t -> !settledOnly && "success".equals(str(t, "status"))));
                } else {
                    double volume = 0;
                    int count = 0;
                    synchronized (transactions) {
                        for (JsonObject t : transactions) {
                            if ("success".equals(str(t, "status"))) {
                                volume += t.get("amount").getAsDouble();
                                count++;
                            }
                        }
                    }
                    JsonObject a = new JsonObject();
                    a.addProperty("total_hold_volume", volume);
                    a.addProperty("total_hold", count);
                    a.addProperty("total_settled_volume", 0);
                    a.addProperty("total_settled", 0);
                    JsonArray arr = new JsonArray();
                    arr.add(a);
                    send(ex, 200, arr);
                }
                return;
            }
            send(ex, 404, error("Not found: " + path));
        } catch (RuntimeException e) {
            send(ex, 500, error(String.valueOf(e)));
        }
    }

    private void login(HttpExchange ex, JsonObject req) throws IOException {
        JsonObject creds = GSON.fromJson(new String(Base64.getDecoder().decode(str(req, "data")), StandardCharsets.UTF_8), JsonObject.class);
        String user = str(creds, "username");
        if (user == null || !String.valueOf(str(creds, "password")).equals(users.get(user))) {
            send(ex, 422, error("Invalid username or password"));
            return;
        }
        String token = UUID.randomUUID().toString();
        tokens.add(token);
        JsonObject r = new JsonObject();
        r.addProperty("tid", "T" + String.format("%07d", Math.abs(user.hashCode()) % 10000000));
        r.addProperty("mid", "M" + user);
        r.addProperty("merchant_name", user);
        r.addProperty("is_first_login", false);
        r.addProperty("is_key_exchange_completed", false);
        JsonObject sets = new JsonObject();
        for (String s : new String[]{"pos_sales", "pos_cashpos", "pos_void", "micro_atm_withdrawal", "micro_atm_balance_enquiry"}) {
            sets.addProperty(s, true);
        }
        r.add("txn_sets", sets);
        ex.getResponseHeaders().add("token", token);
        send(ex, 200, r);
    }

    private void transaction(HttpExchange ex, JsonObject req) throws IOException {
        JsonObject iso = req.getAsJsonObject("iso_data");
        String pan = panOf(str(iso, "DE02"));
        Account account = pan == null ? null : accounts.get(pan);
        String type = str(req, "transaction_type");
        long amount = Math.round(req.get("amount").getAsDouble() * 100);
        JsonObject t = new JsonObject();
        synchronized (transactions) {
            t.addProperty("_id", "TXN" + String.format("%08d", ++stan));
            t.addProperty("rrn", new SimpleDateFormat("yyDDD").format(new Date()) + String.format("%07d", stan));
        }
        t.addProperty("transaction_type", type);
        t.addProperty("masked_pan", str(req, "masked_pan"));
        t.addProperty("aid", str(req, "aid"));
        t.addProperty("network", str(req, "network"));
        t.addProperty("amount", amount / 100.0);
        t.addProperty("created_at", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        t.addProperty("is_reversed", false);
        String code;
        String description;
        if (account == null) {
            code = "14";
            description = "Invalid card number";
        } else if (!account.pin.equals(pinOf(str(iso, "DE52"), pan))) {
            code = "55";
            description = "Incorrect PIN";
        } else if (!type.equals("balance_enquiry") && amount > account.balance) {
            code = "51";
            description = "Insufficient funds";
        } else {
            code = "00";
            description = "Approved";
            if (!type.equals("balance_enquiry")) {
                account.balance -= amount;
            }
        }
        t.addProperty("response_code", code);
        t.addProperty("response_description", description);
        t.addProperty("status", code.equals("00") ? "pending" : "failed");
        synchronized (transactions) {
            transactions.add(t);
        }
        JsonObject isoOut = new JsonObject();
        isoOut.addProperty("DE39", code);
        JsonObject r = new JsonObject();
        r.addProperty("transaction_id", str(t, "_id"));
        if (!code.equals("00")) {
            r.addProperty("response_description", description);
            r.add("iso_data", isoOut);
            send(ex, 422, r);
            return;
        }
        t.addProperty("auth_code", String.format("%06d", random.nextInt(1000000)));
        isoOut.addProperty("DE38", str(t, "auth_code"));
        // Additional amounts: account type 10, amount type 02 (available balance), INR, credit sign, 12 digits.
        isoOut.addProperty("DE54", "1002356C" + String.format("%012d", account.balance));
        r.addProperty("rrn", str(t, "rrn"));
        r.addProperty("created_at", str(t, "created_at"));
        r.addProperty("transaction_type", type);
        r.add("iso_data", isoOut);
        send(ex, 200, r);
    }

    /** DE02: hex of the text "NNN" + PAN (NNN its length), zero-padded to whole blocks. */
    private static String panOf(String de02) {
        if (de02 == null || de02.length() < 6) return null;
        byte[] b = bytes(de02);
        String text = new String(b, StandardCharsets.US_ASCII);
        try {
            int len = Integer.parseInt(text.substring(0, 3));
            return text.length() >= 3 + len ? text.substring(3, 3 + len) : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** ISO 9564 format 0: (0, PIN length, PIN, F padding) XOR (0000, 12 PAN digits before the check digit). */
    private static String pinOf(String de52, String pan) {
        if (de52 == null || de52.length() != 16) return null;
        byte[] block = bytes(de52);
        byte[] panBlock = bytes("0000" + pan.substring(pan.length() - 13, pan.length() - 1));
        StringBuilder clear = new StringBuilder();
        for (int i = 0; i < 8; i++) clear.append(String.format("%02X", (block[i] ^ panBlock[i]) & 255));
        int len = Integer.parseInt(clear.substring(1, 2), 16);
        return clear.charAt(0) == '0' && len >= 4 && len <= 12 ? clear.substring(2, 2 + len) : null;
    }

    private JsonObject find(String id) {
        synchronized (transactions) {
            for (JsonObject t : transactions) {
                if (str(t, "_id").equals(id)) return t;
            }
        }
        return null;
    }

    private JsonObject docs(java.util.function.Predicate<JsonObject> filter) {
        JsonArray arr = new JsonArray();
        synchronized (transactions) {
            for (JsonObject t : transactions) {
                if (filter.test(t)) arr.add(t);
            }
        }
        JsonObject r = new JsonObject();
        r.add("docs", arr);
        return r;
    }

    private String hex(int n) {
        byte[] b = new byte[n];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02X", x & 255));
        return sb.toString();
    }

    private static byte[] bytes(String hex) {
        byte[] b = new byte[hex.length() / 2];
        for (int i = 0; i < b.length; i++) b[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        return b;
    }

    private static String str(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    private static JsonObject error(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("message", message);
        return o;
    }

    private static JsonObject status(String s) {
        JsonObject o = new JsonObject();
        o.addProperty("status", s);
        return o;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw == null) return m;
        for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) m.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    private static void send(HttpExchange ex, int code, Object body) throws IOException {
        byte[] b = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", "application/json");
        ex.sendResponseHeaders(code, b.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(b);
        }
    }
}
