package com.velnonex.api;

import com.sun.net.httpserver.HttpServer;
import com.velnonex.stub.PlatformStub;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

import java.io.IOException;

/**
 * Starts the platform stand-in (stubs/) on a free loopback port for each test, fresh.
 */
public abstract class PlatformStandIn {

    protected static final String SESSION = "session-1";

    protected HttpServer server;
    /** The stand-in's base URL, ending in "/". */
    protected String url;

    @BeforeEach
    void startStandIn() throws IOException {
        // Port 0 lets the OS choose a free port, so runs never clash; the real port is read back
        // for the URL.
        server = PlatformStub.start(0);
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @AfterEach
    void stopStandIn() {
        // Stops with no delay, so each test's new server starts with no state from the last.
        server.stop(0);
    }
}
