package com.velnonex.api.core.utils;

import java.net.HttpURLConnection;

/**
 * Runs on the connection and the raw text of the answer, before it is parsed.
 */
public interface AfterRequestAction {

    /**
     * The answer has been read by then, so status and headers can be read here.
     */
    void fire(HttpURLConnection connection, String response);
}
