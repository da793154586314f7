package com.velnonex.api.core.utils;

import java.net.HttpURLConnection;

/**
 * Runs on the connection before the request body is written.
 */
public interface BeforeRequestAction {

    /**
     * Runs first, so it suits settings the body write depends on.
     */
    void fire(HttpURLConnection connection);
}
