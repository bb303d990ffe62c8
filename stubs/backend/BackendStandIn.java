/*
 * Stand-in for the app's backend server (the API behind RetrofitInstance.BASE_URL), which cannot be had.
 * A plain HTTP server on 127.0.0.1 that answers the form-encoded (or multipart) POSTs of RetrofitAPIServices for login
 * (password, OTP, TPIN), sign-up, forgot/change password, password and TPIN update, re-authentication,
 * logout, the main menu's profile, day figures, news and slider (and the slider's images, GET), and the analytics
 * history; the services' endpoints are in one class an area beside it (AepsEndpoints, DmtEndpoints, ...). Its state
 * (users, the OTPs and tokens it issued, transactions) is kept in memory, seeded from seed.json next to
 * this class.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

public class BackendStandIn {

    private static final Gson GSON = new Gson();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static volatile BackendStandIn running;

    private final HttpServer server;
    final Map<String, JsonObject> users = new ConcurrentHashMap<>();   // by mobile
    final List<JsonObject> transactions = new ArrayList<>();
    private final JsonArray news;
    private final JsonArray slider;
    final JsonObject partner;                                           // the partner settings it hands out
    final Map<String, String> otps = new ConcurrentHashMap<>();        // mobile -> last OTP issued
    final Map<String, String> tokens = new ConcurrentHashMap<>();      // token -> user id
    private int nextId;
    private int nextToken = 1;

    /** Starts the server on 127.0.0.1 at the given port (0: one the OS picks), with a fresh seeded state. */
    public static synchronized BackendStandIn start(int port) throws IOException {
        BackendStandIn standIn = new BackendStandIn(port);
        standIn.server.start();
        running = standIn;
        return standIn;
    }

    /** The last OTP the running server issued for this mobile (it "sends" it by SMS), or null. */
    public static String lastOtp(String mobile) {
        return running == null ? null : running.otps.get(mobile);
    }

    private BackendStandIn(int port) throws IOException {
        JsonObject seed;
        try (InputStream in = BackendStandIn.class.getResourceAsStream("seed.json")) {
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            users.put(s(u, "mobile"), u);
            nextId = Math.max(nextId, Integer.parseInt(s(u, "id")) + 1);
        }
        for (JsonElement e : seed.getAsJsonArray("transactions")) {
            JsonObject t = e.getAsJsonObject();
            t.addProperty("date", LocalDate.now().minusDays(t.remove("days_ago").getAsLong()) + " " + s(t, "time"));
            transactions.add(t);
        }
        news = seed.getAsJsonArray("news");
        slider = seed.getAsJsonArray("slider");
        partner = seed.getAsJsonObject("partner");
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    /** The base URL the app's Retrofit client takes: http://127.0.0.1:port/ */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
        if (running == this) {
            running = null;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        if (slider.contains(new JsonPrimitive(path))) {
            // the slider links it hands out: its images, next to this class
            byte[] image;
            try (InputStream in = BackendStandIn.class.getResourceAsStream(path)) {
                image = in.readAllBytes();
            }
            exchange.getResponseHeaders().set("Content-Type", "image/png");
            exchange.sendResponseHeaders(200, image.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(image);
            }
            return;
        }
        byte[] raw = exchange.getRequestBody().readAllBytes();
        String contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        Map<String, String> form = contentType.startsWith("multipart/form-data") ? parseMultipart(raw, contentType)
                : parseForm(new String(raw, StandardCharsets.UTF_8));
        Object reply;
        int code = 200;
        synchronized (this) {
            switch (path) {
                case "Login_Request": reply = login(form); break;
                case "LoginWithOtp": reply = loginWithOtp(form); break;
                case "LoginWithTpin": reply = loginWithTpin(form); break;
                case "SendOtpForTpin": reply = sendOtpForTpin(form); break;
                case "ResetTpin": reply = resetTpin(form); break;
                case "SendSignup_OTP": reply = sendSignupOtp(form); break;
                case "Signup_User":
                    reply = signup(form);
                    code = ((JsonObject) reply).get("status").getAsBoolean() ? 200 : 422;
                    break;
                case "User_Forgot_Password": reply = forgotPassword(form); break;
                case "User_Change_Password": reply = changePassword(form); break;
                case "User_Update_Password": reply = updatePassword(form); break;
                case "User_Update_Tpin": reply = updateTpin(form); break;
                case "Reauth_Request": reply = reauth(form); break;
                case "Token_Check": reply = tokenCheck(form); break;
                case "Logout_Request": reply = logout(form); break;
                case "User_Profile": reply = profile(form); break;
                case "Finance_Details": reply = todayDetails(form); break;
                case "GetLatestNews": reply = latestNews(form); break;
                case "app_slider_images": reply = sliderImages(); break;
                case "Get_Analytics_Data": reply = analytics(form); break;
                case "Get_FullAnalytics_Details": reply = analyticDetails(form); break;
                default:
                    // the services' endpoints, one class an area
                    reply = AepsEndpoints.answer(this, path, form);
                    if (reply == null) reply = DmtEndpoints.answer(this, path, form);
                    if (reply == null) reply = PaymentEndpoints.answer(this, path, form);
                    if (reply == null) reply = WalletEndpoints.answer(this, path, form);
                    if (reply == null) reply = MerchantEndpoints.answer(this, path, form);
                    if (reply == null) reply = CredopayEndpoints.answer(this, path, form);
                    if (reply == null) reply = UpiEndpoints.answer(this, path, form);
                    if (reply == null) reply = EkoEndpoints.answer(this, path, form);
                    if (reply == null) reply = MatmEndpoints.answer(this, path, form);
                    if (reply == null) {
                        reply = result(false, "Not found");
                        code = 404;
                    }
            }
        }
        // GetLatestNews is read as plain text; everything else is JSON.
        byte[] body = (reply instanceof String ? (String) reply : GSON.toJson(reply)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", reply instanceof String ? "text/plain; charset=utf-8" : "application/json");
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    // ---- login -------------------------------------------------------------------------------

    /**
     * Password step. Message "5"/"6": the password/TPIN must be updated first (OTP sent, session given);
     * "4": no TPIN set yet, signed in; "2": a new device, an OTP is sent; otherwise "1": ask the TPIN.
     */
    private JsonObject login(Map<String, String> f) {
        JsonObject u = users.get(f.get("mobile"));
        if (u == null || !s(u, "password").equals(f.get("password"))) {
            return result(false, "Invalid mobile number or password");
        }
        String mustUpdate = s(u, "must_update");
        if (mustUpdate.equals("password") || mustUpdate.equals("tpin")) {
            issueOtp(s(u, "mobile"));
            return loginReply(mustUpdate.equals("password") ? "5" : "6", u);
        }
        if (s(u, "tpin").isEmpty()) {
            u.getAsJsonArray("devices").add(f.get("device"));
            return loginReply("4", u);
        }
        if (!knowsDevice(u, f.get("device"))) {
            issueOtp(s(u, "mobile"));
            return result(true, "2");
        }
        return result(true, "1");
    }

    /** OTP step of a login from a new device: the device becomes known and the TPIN step follows. */
    private JsonObject loginWithOtp(Map<String, String> f) {
        JsonObject u = users.get(f.get("mobile"));
        if (u == null || !s(u, "password").equals(f.get("password"))) {
            return result(false, "Invalid mobile number or password");
        }
        if (!takeOtp(s(u, "mobile"), f.get("otp"))) {
            return result(false, "Invalid OTP");
        }
        u.getAsJsonArray("devices").add(f.get("device"));
        return result(true, "OTP verified, enter your TPIN");
    }

    private JsonObject loginWithTpin(Map<String, String> f) {
        JsonObject u = users.get(f.get("mobile"));
        if (u == null || !s(u, "password").equals(f.get("password"))) {
            return result(false, "Invalid mobile number or password");
        }
        if (s(u, "tpin").isEmpty() || !s(u, "tpin").equals(f.get("tpin"))) {
            return result(false, "Invalid TPIN");
        }
        return loginReply("Login successful", u);
    }

    private JsonObject loginReply(String message, JsonObject u) {
        String token = nextToken++ + "|" + randomHex(20);
        tokens.put(token, s(u, "id"));
        JsonObject reply = result(true, message);
        reply.add("user", appUser(u, token));
        return reply;
    }

    /** The user as the app's Room User reads it. */
    static JsonObject appUser(JsonObject u, String token) {
        JsonObject user = new JsonObject();
        for (String key : Arrays.asList("id", "name", "lastname", "mobile", "email", "address", "pin", "password",
                "userstatus", "ownerid", "ownerstatus", "mainbalance", "aepsbalance")) {
            user.addProperty(key, s(u, key));
        }
        user.addProperty("token", token);
        return user;
    }

    private JsonObject reauth(Map<String, String> f) {
        JsonObject u = users.get(f.get("mobile"));
        String token = f.get("token");
        if (u == null || !s(u, "password").equals(f.get("password"))
                || token == null || !s(u, "id").equals(tokens.get(token))) {
            return result(false, "Session expired, please login again");
        }
        JsonObject reply = result(true, "Session active");
        reply.add("user", appUser(u, token));
        return reply;
    }

    private JsonObject tokenCheck(Map<String, String> f) {
        String id = tokens.get(String.valueOf(f.get("token")));
        return id != null && id.equals(f.get("id")) ? result(true, "Token valid") : result(false, "Session expired, please login again");
    }

    private JsonObject logout(Map<String, String> f) {
        String id = tokens.get(String.valueOf(f.get("token")));
        if (id == null || !id.equals(f.get("id"))) {
            return result(false, "Session expired, please login again");
        }
        tokens.remove(f.get("token"));
        return result(true, "Logged out");
    }

    // ---- sign-up, passwords and TPIN ------------------------------------------------------------

    /** The app checks the OTP itself: the message carries it. */
    private JsonObject sendSignupOtp(Map<String, String> f) {
        String mobile = f.getOrDefault("mobile", "");
        if (users.containsKey(mobile)) {
            return result(false, "Mobile number already registered");
        }
        if (!mobile.matches("\\d{10}")) {
            return result(false, "Invalid mobile number");
        }
        return result(true, issueOtp(mobile));
    }

    private JsonObject signup(Map<String, String> f) {
        String mobile = f.getOrDefault("mobile", "");
        if (users.containsKey(mobile)) {
            return result(false, "Mobile number already registered");
        }
        JsonObject u = new JsonObject();
        u.addProperty("id", String.valueOf(nextId++));
        u.addProperty("name", f.get("fname"));
        for (String[] key : new String[][]{{"lastname", "lname"}, {"mobile", "mobile"}, {"email", "email"},
                {"address", "address"}, {"city", "city"}, {"state", "state"}, {"pin", "pin"}, {"aadhaar", "aadhaar"},
                {"pan", "pan"}, {"password", "password"}}) {
            u.addProperty(key[0], f.getOrDefault(key[1], ""));
        }
        u.addProperty("tpin", "");
        u.addProperty("userstatus", "3");
        u.addProperty("user_type_name", "Retailer");
        u.addProperty("mainbalance", "0.00");
        u.addProperty("aepsbalance", "0.00");
        u.add("devices", new JsonArray());
        u.addProperty("must_update", "");
        users.put(mobile, u);
        return result(true, "Account created");
    }

    /** Checks the PAN and Aadhaar given against the account, then sends an OTP for the new password. */
    private JsonObject forgotPassword(Map<String, String> f) {
        JsonObject u = users.get(f.get("mobile"));
        if (u == null) {
            return result(false, "Mobile number not registered");
        }
        if (!s(u, "pan").equalsIgnoreCase(f.getOrDefault("pan", "").trim())
                || !s(u, "aadhaar").equals(f.getOrDefault("uid", "").trim())) {
            return result(false, "PAN or Aadhaar does not match our records");
        }
        issueOtp(s(u, "mobile"));
        return result(true, "OTP sent to your registered mobile");
    }

    private JsonObject changePassword(Map<String, String> f) {
        JsonObject u = users.get(f.get("mobile"));
        if (u == null) {
            return result(false, "Mobile number not registered");
        }
        if (!takeOtp(s(u, "mobile"), f.get("otp"))) {
            return result(false, "Invalid OTP");
        }
        u.addProperty("password", f.get("password"));
        return result(true, "Password changed successfully");
    }

    private JsonObject updatePassword(Map<String, String> f) {
        JsonObject u = users.get(f.get("mobile"));
        if (u == null || !s(u, "password").equals(f.get("old_pass"))) {
            return result(false, "Old password is incorrect");
        }
        String newPass = f.getOrDefault("new_pass", "");
        if (newPass.isEmpty() || !newPass.equals(f.get("cnf_pass"))) {
            return result(false, "New passwords do not match");
        }
        if (!takeOtp(s(u, "mobile"), f.get("otp"))) {
            return result(false, "Invalid OTP");
        }
        u.addProperty("password", newPass);
        u.addProperty("must_update", "");
        return result(true, "Password updated");
    }

    private JsonObject updateTpin(Map<String, String> f) {
        JsonObject u = users.get(f.get("mobile"));
        if (u == null || !s(u, "password").equals(f.get("password"))) {
            return result(false, "Invalid mobile number or password");
        }
        if (!s(u, "tpin").equals(f.get("old_tpin"))) {
            return result(false, "Old TPIN is incorrect");
        }
        String newTpin = f.getOrDefault("new_tpin", "");
        if (!newTpin.matches("\\d{6}") || !newTpin.equals(f.get("cnf_tpin"))) {
            return result(false, "New TPIN must be 6 digits and match its confirmation");
        }
        if (!takeOtp(s(u, "mobile"), f.get("otp"))) {
            return result(false, "Invalid OTP");
        }
        u.addProperty("tpin", newTpin);
        u.addProperty("must_update", "");
        return result(true, "TPIN updated");
    }

    /** Profile TPIN reset, first step: the session, password and PAN are checked, then an OTP is sent. */
    private JsonObject sendOtpForTpin(Map<String, String> f) {
        JsonObject u = sessionUser(f);
        if (u == null || !s(u, "password").equals(f.get("password"))) {
            return result(false, "Session expired, please login again");
        }
        if (!s(u, "pan").equalsIgnoreCase(f.getOrDefault("pan", "").trim())) {
            return result(false, "PAN does not match our records");
        }
        issueOtp(s(u, "mobile"));
        return result(true, "OTP sent to your registered mobile");
    }

    private JsonObject resetTpin(Map<String, String> f) {
        JsonObject u = sessionUser(f);
        if (u == null || !s(u, "password").equals(f.get("password"))) {
            return result(false, "Session expired, please login again");
        }
        if (!takeOtp(s(u, "mobile"), f.get("verifyotp"))) {
            return result(false, "Invalid OTP");
        }
        if (!f.getOrDefault("tpin", "").matches("\\d{4,6}")) {
            return result(false, "Invalid TPIN");
        }
        u.addProperty("tpin", f.get("tpin"));
        return result(true, "TPIN reset successfully");
    }

    // ---- main menu ----------------------------------------------------------------------------

    private JsonObject profile(Map<String, String> f) {
        JsonObject u = users.get(f.get("mobile"));
        if (u == null || !s(u, "password").equals(f.get("password"))) {
            return result(false, "Invalid mobile number or password");
        }
        JsonObject data = new JsonObject();
        data.addProperty("SHOP_NAME", s(u, "shop_name"));
        data.addProperty("PROFILE_IMG", "");
        data.addProperty("USER_TYPE_NAME", s(u, "user_type_name"));
        data.addProperty("STATE", s(u, "state"));
        data.addProperty("PARTNER_ID", s(u, "partner_id"));
        data.addProperty("DOB", s(u, "dob"));
        JsonObject reply = result(true, "Profile");
        reply.add("data", data);
        return reply;
    }

    /** Today's totals of the user's successful transactions; DMT_Awaited counts today's pending transfers. */
    private JsonObject todayDetails(Map<String, String> f) {
        BigDecimal sale = BigDecimal.ZERO, earning = BigDecimal.ZERO;
        int dmtAwaited = 0;
        String today = LocalDate.now().toString();
        for (JsonObject t : transactions) {
            if (!s(t, "user_id").equals(f.get("id")) || !s(t, "date").startsWith(today)) {
                continue;
            }
            if (s(t, "status").equals("SUCCESS")) {
                sale = sale.add(new BigDecimal(s(t, "amount")));
                earning = earning.add(new BigDecimal(s(t, "commission")));
            } else if (s(t, "status").equals("PENDING") && s(t, "type").equals("DMT")) {
                dmtAwaited++;
            }
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("status", true);
        reply.addProperty("Today_Sale", sale.setScale(2).toPlainString());
        reply.addProperty("Today_Purchase", sale.subtract(earning).setScale(2).toPlainString());
        reply.addProperty("Today_Earning", earning.setScale(2).toPlainString());
        reply.addProperty("DMT_Awaited", String.valueOf(dmtAwaited));
        return reply;
    }

    private String latestNews(Map<String, String> f) {
        List<String> lines = new ArrayList<>();
        for (JsonElement e : news) {
            String forType = s(e.getAsJsonObject(), "user_type");
            if (forType.isEmpty() || forType.equals(f.get("user_type"))) {
                lines.add(s(e.getAsJsonObject(), "text"));
            }
        }
        return String.join("   |   ", lines);
    }

    private JsonArray sliderImages() {
        JsonArray list = new JsonArray();
        for (JsonElement e : slider) {
            JsonObject item = new JsonObject();
            item.addProperty("link", baseUrl() + e.getAsString());
            list.add(item);
        }
        return list;
    }

    // ---- analytics ----------------------------------------------------------------------------

    /** The user's transactions, newest first, filtered by types (comma list), dates and status when given; 20 a page. */
    private JsonArray analytics(Map<String, String> f) {
        List<String> types = Arrays.asList(f.getOrDefault("transType", "").split(","));
        String from = f.getOrDefault("fromDate", ""), to = f.getOrDefault("toDate", ""), status = f.getOrDefault("result", "");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject t : transactions) {
            String day = s(t, "date").substring(0, 10);
            if (s(t, "user_id").equals(f.get("user_id"))
                    && (f.getOrDefault("transType", "").isEmpty() || types.contains(s(t, "type")))
                    && (from.isEmpty() || day.compareTo(from) >= 0) && (to.isEmpty() || day.compareTo(to) <= 0)
                    && (status.isEmpty() || status.equalsIgnoreCase(s(t, "status")))) {
                rows.add(t);
            }
        }
        rows.sort(Comparator.comparing((JsonObject t) -> s(t, "date")).reversed());
        int page = f.getOrDefault("indexing", "").matches("\\d+") ? Integer.parseInt(f.get("indexing")) : 0;
        JsonArray list = new JsonArray();
        for (JsonObject t : rows.subList(Math.min(rows.size(), page * 20), Math.min(rows.size(), page * 20 + 20))) {
            JsonObject row = new JsonObject();
            row.addProperty("txn_id", s(t, "txn_id"));
            row.addProperty("type", s(t, "type"));
            row.addProperty("amount", s(t, "amount"));
            row.addProperty("amount_in_word", inWords(new BigDecimal(s(t, "amount")).longValue()) + " Rupees");
            row.addProperty("date", s(t, "date"));
            row.addProperty("status", s(t, "status"));
            row.addProperty("logo", "");
            list.add(row);
        }
        return list;
    }

    private JsonObject analyticDetails(Map<String, String> f) {
        for (JsonObject t : transactions) {
            if (s(t, "txn_id").equals(f.get("report_id")) && s(t, "user_id").equals(f.get("user_id"))) {
                JsonObject reply = result(true, "Transaction details");
                reply.add("data", t.deepCopy());
                return reply;
            }
        }
        return result(false, "No such transaction");
    }

    private static final String[] ONES = {"", "One", "Two", "Three", "Four", "Five", "Six", "Seven", "Eight", "Nine",
            "Ten", "Eleven", "Twelve", "Thirteen", "Fourteen", "Fifteen", "Sixteen", "Seventeen", "Eighteen", "Nineteen"};
    private static final String[] TENS = {"", "", "Twenty", "Thirty", "Forty", "Fifty", "Sixty", "Seventy", "Eighty", "Ninety"};

    /** Indian numbering: crore, lakh, thousand, hundred. */
    static String inWords(long n) {
        if (n == 0) {
            return "Zero";
        }
        long[] units = {10000000, 100000, 1000, 100};
        String[] names = {"Crore", "Lakh", "Thousand", "Hundred"};
        StringBuilder words = new StringBuilder();
        for (int i = 0; i < units.length; i++) {
            if (n >= units[i]) {
                words.append(inWords(n / units[i])).append(' ').append(names[i]).append(' ');
                n %= units[i];
            }
        }
        if (n >= 20) {
            words.append(TENS[(int) n / 10]).append(' ');
            n %= 10;
        }
        words.append(ONES[(int) n]);
        return words.toString().trim();
    }

    // ---- helpers ------------------------------------------------------------------------------

    JsonObject sessionUser(Map<String, String> f) {
        String id = tokens.get(String.valueOf(f.get("token")));
        if (id == null || !id.equals(f.get("id"))) {
            return null;
        }
        return userById(id);
    }

    JsonObject userById(String id) {
        for (JsonObject u : users.values()) {
            if (s(u, "id").equals(id)) {
                return u;
            }
        }
        return null;
    }

    /** Records a transaction of this user (commission 0.00, dated now), which the analytics and day figures read. */
    JsonObject transaction(String txnId, String userId, String type, String amount, String status) {
        JsonObject t = new JsonObject();
        t.addProperty("txn_id", txnId);
        t.addProperty("user_id", userId);
        t.addProperty("type", type);
        t.addProperty("amount", amount);
        t.addProperty("commission", "0.00");
        t.addProperty("status", status);
        t.addProperty("date", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        transactions.add(t);
        return t;
    }

    private static boolean knowsDevice(JsonObject u, String device) {
        for (JsonElement d : u.getAsJsonArray("devices")) {
            if (d.getAsString().equals(device)) {
                return true;
            }
        }
        return false;
    }

    String issueOtp(String mobile) {
        // The OTP is only kept in otps for takeOtp and lastOtp to read; no SMS is sent.
        String otp = String.format("%06d", RANDOM.nextInt(1_000_000));
        otps.put(mobile, otp);
        return otp;
    }

    /** An OTP is good once. */
    boolean takeOtp(String mobile, String otp) {
        return otp != null && otp.equals(otps.get(mobile)) && otps.remove(mobile) != null;
    }

    static String randomHex(int bytes) {
        StringBuilder hex = new StringBuilder();
        for (int i = 0; i < bytes; i++) {
            hex.append(String.format("%02x", RANDOM.nextInt(256)));
        }
        return hex.toString();
    }

    static JsonObject result(boolean status, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", status);
        reply.addProperty("message", message);
        return reply;
    }

    static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return form;
    }

    /** The parts of a multipart/form-data body by name; a file part's value is its content. */
    private static Map<String, String> parseMultipart(byte[] raw, String contentType) {
        Map<String, String> form = new HashMap<>();
        String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "");
        // split as ISO-8859-1 (a char a byte), each part read back as UTF-8
        for (String part : new String(raw, StandardCharsets.ISO_8859_1).split(Pattern.quote(boundary))) {
            int headersEnd = part.indexOf("\r\n\r\n"), name = part.indexOf("name=\"");
            if (headersEnd < 0 || name < 0 || name > headersEnd) {
                continue;
            }
            String content = part.substring(headersEnd + 4, part.lastIndexOf("\r\n"));
            form.put(part.substring(name + 6, part.indexOf('"', name + 6)),
                    new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
        return form;
    }
}
