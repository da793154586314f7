/*
 * Runs Transport against a JDK HttpServer on a free loopback port, started fresh for each test.
 * Its contexts echo the request, fill an SSH-style reply, redirect, or fail with 503 while
 * counting hits. The tests pin how parameters are encoded for GET, sign-in and POST, and how
 * replies are parsed into a chosen Response class. They also cover how connection and HTTP
 * failures become result 17 with source "transport", and how retries, redirects and before/after
 * hooks behave.
 */
package com.velnonex.api.core.utils;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.velnonex.api.Response;
import com.velnonex.ssh.SSHResponse;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class TransportTest {

    private HttpServer server;
    private String base;
    /**
     * Counts hits on /busy. The handler runs on a server thread, so an AtomicInteger keeps the
     * count visible to the test thread.
     */
    private final AtomicInteger failures = new AtomicInteger();

    /** Answers each request with its method, query, body and X-Hook header as JSON. */
    private static void echo(HttpExchange ex) throws IOException {
        // org.json drops a key whose value is null, so "hook" and "contentType" are absent when
        // the request lacks those headers; the hook test relies on this.
        JSONObject json = new JSONObject()
                .put("method", ex.getRequestMethod())
                .put("query", ex.getRequestURI().getRawQuery())
                .put("contentType", ex.getRequestHeaders().getFirst("Content-Type"))
                .put("hook", ex.getRequestHeaders().getFirst("X-Hook"))
                .put("body", new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        send(ex, 200, json.toString());
    }

    private static void send(HttpExchange ex, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        // HttpServer takes -1 to mean no response body, whereas 0 would mean a chunked body of
        // unknown length.
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }

    @BeforeEach
    void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/echo", TransportTest::echo);
        server.createContext("/ssh", ex -> send(ex, 200,
                new JSONObject().put("result", 0).put("out", ex.getRequestURI().getPath()).toString()));
        // Answers 302 pointing at /echo with no body, so following the redirect lands on the echo
        // handler.
        server.createContext("/moved", ex -> {
            ex.getResponseHeaders().set("Location", "/echo");
            ex.sendResponseHeaders(302, -1);
            ex.close();
        });
        server.createContext("/busy", ex -> {
            failures.incrementAndGet();
            send(ex, 503, "");
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @AfterEach
    void stop() {
        server.stop(0);
    }

    private static Map<String, Object> params() {
        // A LinkedHashMap keeps name before search, so the expected encoded strings have a fixed
        // order. The null "skip" value is expected to be left out, "a b" to become a+b, and the
        // nested map to be sent as URL-encoded JSON.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("name", "a b");
        params.put("skip", null);
        params.put("search", Map.of("type", "app"));
        return params;
    }

    @Test
    void getSendsParamsInTheQuery() throws Exception {
        JSONObject answer = (JSONObject) new Transport().get(base + "/echo", params());
        assertEquals("GET", answer.getString("method"));
        // Only the text up to _rnd= is checked, so whatever value follows it is not pinned; a GET
        // carries an empty body.
        assertTrue(answer.getString("query").startsWith("name=a+b&search=%7B%22type%22%3A%22app%22%7D&_rnd="));
        assertEquals("", answer.getString("body"));
    }

    @Test
    void signInGetSendsParamsInAPostBody() throws Exception {
        // A URL containing /signin makes get send a POST with the parameters form-encoded in the
        // body instead of the query.
        JSONObject answer = (JSONObject) new Transport().get(base + "/echo/signin", params());
        assertEquals("POST", answer.getString("method"));
        assertEquals("name=a+b&search=%7B%22type%22%3A%22app%22%7D", answer.getString("body"));
    }

    @Test
    void postSendsFormOrJson() throws Exception {
        Transport transport = new Transport();
        // The (Map) cast picks the post overload that takes headers; with none given, the body is
        // form-encoded.
        JSONObject form = (JSONObject) transport.post(base + "/echo", params(), (Map) null);
        assertEquals("POST", form.getString("method"));
        assertEquals("name=a+b&search=%7B%22type%22%3A%22app%22%7D", form.getString("body"));
        assertEquals("application/x-www-form-urlencoded", form.getString("contentType"));

        // A JSON Content-Type header makes post send the parameters as one JSON object, so the
        // nested map arrives as an object rather than a string.
        JSONObject json = (JSONObject) transport.post(base + "/echo", params(), Map.of("Content-Type", "application/json"));
        JSONObject body = new JSONObject(json.getString("body"));
        assertEquals("a b", body.getString("name"));
        assertEquals("app", body.getJSONObject("search").getString("type"));
    }

    @Test
    void requestFillsTheResponseClass() {
        // /ssh answers result 0 with its own path as out, so these two fields show the reply was
        // parsed into SSHResponse.
        SSHResponse response = (SSHResponse) new Transport().request(base + "/ssh/run", params(), null, SSHResponse.class);
        assertEquals(0, response.getResult());
        assertEquals("/ssh/run", response.getOut());
    }

    @Test
    void failuresComeBackAsResult17() throws IOException {
        int closedPort;
        // Opening and closing a ServerSocket on port 0 yields a port with nothing listening, so
        // the connection is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        Response down = (Response) new Transport().request("http://127.0.0.1:" + closedPort + "/x", null, null, Response.class);
        assertEquals(17, down.getResult());
        assertEquals("transport", down.getSource());

        // HttpServer answers 404 for a path with no context; the error text is expected to start
        // with the status code.
        Response missing = (Response) new Transport().get(base + "/nothing", null, Response.class);
        assertEquals(17, missing.getResult());
        assertEquals("transport", missing.getSource());
        assertTrue(missing.getError().startsWith("404"));
    }

    @Test
    void retriesUpToTheAttemptsCount() {
        Transport transport = new Transport();
        // With three attempts and a period of 1, /busy is hit exactly three times, and the last
        // 503 is returned as the error.
        transport.setAttemptsCount(3);
        transport.setAttemptPeriod(1);
        Response response = transport.postResponse(base + "/busy", params());
        assertEquals(17, response.getResult());
        assertTrue(response.getError().startsWith("503"));
        assertEquals(3, failures.get());
    }

    @Test
    void followsRedirectsWhenAsked() throws Exception {
        Transport transport = new Transport();
        transport.setFollowRedirects(true);
        // After the 302, the request is expected to be repeated as a POST with the same body, not
        // turned into a GET.
        JSONObject answer = (JSONObject) transport.post(base + "/moved", params(), (Map) null);
        assertEquals("POST", answer.getString("method"));
        assertEquals("name=a+b&search=%7B%22type%22%3A%22app%22%7D", answer.getString("body"));

        // With no redirects allowed, the same 302 makes post throw TransportException instead of
        // returning a result.
        transport.setMaxRedirects(0);
        assertThrows(com.velnonex.api.exception.TransportException.class,
                () -> transport.post(base + "/moved", params(), (Map) null));
    }

    @Test
    void hooksRunAroundTheRequest() throws Exception {
        Transport transport = new Transport();
        List<String> seen = new ArrayList<>();
        BeforeRequestAction before = connection -> connection.setRequestProperty("X-Hook", "set");
        AfterRequestAction after = (HttpURLConnection connection, String text) -> seen.add(text);
        transport.addBeforeRequestAction(before);
        transport.addAfterRequestAction(after);
        // The before hook sets X-Hook on the connection before it is sent. The after hook receives
        // the raw reply text once, and that text parses to the same JSON that get returned.
        JSONObject answer = (JSONObject) transport.get(base + "/echo");
        assertEquals("set", answer.getString("hook"));
        assertEquals(1, seen.size());
        assertEquals(answer.toString(), new JSONObject(seen.get(0)).toString());

        transport.removeBeforeRequestAction(before);
        transport.removeAfterRequestAction(after);
        // Once removed, neither hook runs: no header arrives and seen stays at one entry.
        assertFalse(((JSONObject) transport.get(base + "/echo")).has("hook"));
        assertEquals(1, seen.size());
    }
}
