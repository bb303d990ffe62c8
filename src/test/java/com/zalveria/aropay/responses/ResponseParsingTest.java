/*
 * Serves fixed JSON for two endpoints from a local HTTP server and calls them through
 * RetrofitAPIServices, built with the RxJava 3 adapter, the scalars converter and Gson. It then
 * checks the parsed LoginResponse and QueryRemitterResponse. Each call is blocked on with
 * blockingFirst, so no looper is involved.
 */
package com.zalveria.aropay.responses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;
import com.zalveria.aropay.network.RetrofitAPIServices;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Replies go through the service interface with the converters RetrofitInstance installs.
 */
public class ResponseParsingTest {
    private HttpServer server;
    private RetrofitAPIServices services;

    @Before
    public void setUp() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The balance is sent as a string with a thousands comma, and the test expects it back as
        // that same text, not as a parsed number.
        server.createContext("/Login_Request", exchange -> reply(exchange,
                "{\"status\":true,\"message\":\"4\",\"user\":{\"id\":\"17\",\"token\":\"9|abc\",\"aepsbalance\":\"1,250.50\"}}"));
        // response_code is a JSON number here, and the test expects it to compare equal to Integer
        // 4.
        server.createContext("/Dmt_User_Check_Method", exchange -> reply(exchange,
                "{\"status\":true,\"response_code\":4,\"message\":\"ok\",\"stateresp\":\"S1\"}"));
        server.start();
        // Retrofit tries converters in the order added, so String results go to scalars and other
        // types fall through to Gson.
        services = new Retrofit.Builder()
                .baseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/")
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(RetrofitAPIServices.class);
    }

    private static void reply(com.sun.net.httpserver.HttpExchange exchange, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void loginReplyCarriesTheUserToStore() {
        // The handler ignores the request, so the empty strings for the last two arguments do not
        // change the reply.
        LoginResponse response = services.userLogin("9999999999", "pw", "", "").blockingFirst();
        assertTrue(response.isStatus());
        assertEquals("4", response.getMessage());
        assertEquals("9|abc", response.getUser().getToken());
        assertEquals("1,250.50", response.getUser().getAepsbalance());
        // Fields the reply lacks keep the row's defaults, so the user is the current one.
        assertEquals(response.getUser().CURRENT_USER_ID, response.getUser().uId);
    }

    @Test
    public void remitterQueryCodeComparesAsInteger() {
        QueryRemitterResponse response = services.queryRemitter("17", "2", "", "9999999999", "", "proceeding").blockingFirst();
        // equals(4) boxes 4 to an Integer, so this only holds if the parsed field is an Integer,
        // not a Long or Double.
        assertTrue(response.getResponse_code().equals(4));
        assertEquals("S1", response.getStateresp());
    }
}
