package com.velnonex.api;

import com.velnonex.api.core.utils.Transport;

import java.util.Map;

/**
 * Base of the service clients: the platform's base URL and the call that sends a request.
 */
public abstract class AbstractService {

    /**
     * The platform's base URL, ending in "/". Services built after a change use the new value.
     */
    public static String SERVER_URL = "http://localhost:8080/";

    /**
     * One transport, shared by every service client in this process.
     */
    private static final Transport transport = new Transport();

    /**
     * Same as the five-argument form, with no extra headers.
     */
    protected Object _call(String appid, String url, Map params, Class clazz) {
        return _call(appid, url, params, null, clazz);
    }

    protected Object _call(String appid, String url, Map params, Map headers, Class clazz) {
        return transport.request(url, params, headers, clazz);
    }
}
