/*
 * Sends HTTP GET and POST requests through HttpURLConnection and returns the body as a JSONObject,
 * a JSONArray or a String. The public get, post and request overloads all funnel into the private
 * request method, which retries sendRequest up to attemptsCount times. sendRequest resolves the
 * method, builds the URL and the connection, fires the before-request actions, writes the body,
 * can resolve redirects, reads the response and fires the after-request actions. Overloads that
 * take a response class wrap the result in a ResponseInterface and turn any failure into an error
 * response instead of throwing. The timeouts, retry settings, redirect settings and action lists
 * are instance state shared by every call.
 */
package com.velnonex.api.core.utils;

import com.velnonex.api.Response;
import com.velnonex.api.ResponseInterface;
import com.velnonex.api.exception.TransportException;
import com.velnonex.api.utils.UserAgent;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Constructor;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class Transport implements TransportInterface {

    private static final String LOGGER_DATE_FORMAT_PATTERN = "yyyy-MM-dd hh:mm:ss,SSS";
    public static final String LOCATION_HEADER = "Location";
    /**
     * The redirect limit defaults to 20 unless the http.maxRedirects system property or
     * setMaxRedirects supplies another value; getMaxRedirects resolves it.
     */
    private static final int DEFAULT_MAX_REDIRECTS = 20;
    private static final String MAX_REDIRECTS_PROPERTY_NAME = "http.maxRedirects";

    /**
     * A value of -1 leaves the timeout unset on the connection, so the JDK default applies.
     */
    private int connectionTimeout = -1;
    private int readTimeout = -1;
    /**
     * This is the total number of tries per request; a value of 1 or less means a single try with
     * no retry loop.
     */
    private int attemptsCount = 1;
    /**
     * Milliseconds to sleep between failed attempts.
     */
    private int attemptPeriod = 1000; // 1 sec
    /**
     * When true, sendRequest resolves 3xx responses itself, and createConnection turns off the
     * JDK's own following.
     */
    private boolean followRedirects = false;

    /**
     * Stays null until getMaxRedirects first reads it; that method then caches the resolved limit
     * here.
     */
    private Integer maxRedirects;

    /**
     * Passes null params, so the URL gains only the _rnd query parameter.
     */
    public Response getResponse(String url) {
        return (Response) this.get(url, null, Response.class);
    }

    public Response postResponse(String url, Map params) {
        return (Response) this.post(url, params, Response.class);
    }

    /**
     * Passes an empty map, so only _rnd is appended to the URL.
     */
    public Object get(String url) throws IOException, TransportException {
        return this.get(url, new HashMap());
    }

    public Object get(String url, Map params) throws IOException, TransportException {
        return request(url, "GET", params, null, null);
    }

    public Object get(String url, Map params, Map headers) throws IOException, TransportException {
        return request(url, "GET", params, headers, null);
    }

    public Object get(String url, Class clazz) {
        return this.get(url, null, clazz);
    }

    /**
     * The JSON or String result is turned back into text and parsed by the response object's
     * fromString. Any failure is logged and returned as an error response rather than thrown,
     * including clazz lacking a public no-arg constructor. If creating the instance itself failed,
     * a plain Response is returned instead of an instance of clazz.
     */
    public Object get(String url, Map params, Class clazz) {
        ResponseInterface respObj = null;
        try {
            respObj = (ResponseInterface) clazz.newInstance();
            String response = this.get(url, params).toString();
            respObj.fromString(response);
        } catch (Exception ex) {
            printError(69, ex);
            if (respObj == null) {
                respObj = new Response();
            }
            // Error responses carry the exception message, result 17 and source "transport"; each
            // class-returning overload uses this same triple.
            respObj.setError(ex.getMessage());
            respObj.setResult(17);
            respObj.setSource("transport");
        }
        return respObj;
    }

    /**
     * Always requests with POST. The response object comes from createResponseObject, so classes
     * with only an (int, String) constructor are accepted here too.
     */
    public Object request(String url, Map params, Map headers, Class clazz) {
        ResponseInterface respObj = null;
        try {
            respObj = createResponseObject(clazz);
            String response = request(url, "POST", params, headers, null).toString();
            respObj.fromString(response);
        } catch (Exception ex) {
            printError(89, ex);
            if (respObj == null) {
                respObj = new Response();
            }
            // Only this overload puts the "Unknown host: " prefix on unknown-host failures.
            if (ex instanceof UnknownHostException) {
                respObj.setError("Unknown host: " + ex.getMessage());
            } else {
                respObj.setError(ex.getMessage());
            }
            respObj.setResult(17);
            respObj.setSource("transport");
        }
        return respObj;
    }

    private void printError(int line, Exception e){
        printException("ERROR", "Exception occurs", this.getClass().getName(), line, e);
    }

    /**
     * Prints to standard output one line of the form "date level [class:n]: message", followed by
     * the full stack trace. A null message prints as empty text.
     */
    private static void printException(String level, String message, String className, int line, Exception e){
        SimpleDateFormat dateFormat = new SimpleDateFormat(LOGGER_DATE_FORMAT_PATTERN);
        StringWriter printedStackTrace = new StringWriter();
        e.printStackTrace(new PrintWriter(printedStackTrace));

        System.out.printf (
                "%s %s [%s:%s]: %s \n%s",
                dateFormat.format( new Date() ),
                level,
                className,
                line,
                message == null?"":message,
                printedStackTrace );
    }

    /**
     * Tries the public no-arg constructor first, then a public (int, String) constructor called
     * with (0, ""). If neither exists, a RuntimeException names the class and both signatures. Any
     * other reflection failure is wrapped in a RuntimeException.
     */
    public ResponseInterface createResponseObject(Class clazz) {
        try {
            Constructor<?> ctor = clazz.getConstructor();
            return (ResponseInterface) ctor.newInstance();
        } catch (NoSuchMethodException nsme) {
            try {
                Constructor<?> ctor = clazz.getConstructor(int.class, String.class);
                return (ResponseInterface) ctor.newInstance(0, "");
            } catch (NoSuchMethodException nsme2) {
                throw new RuntimeException(String.format("" +
                        "Response class [%s] doesn't have default constructors " +
                        "[%s(), %s(int, String)]",
                        clazz.getSimpleName(), clazz.getSimpleName(), clazz.getSimpleName()));
            } catch (Exception ex) {
                throw new RuntimeException(ex);
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Object post(String url, Map params, Map headers) throws IOException, TransportException {
        return request(url, "POST", params, headers, null);
    }

    /**
     * Params are passed as null, so the raw bytes alone form the body.
     */
    public Object post(String url, byte[] data, Map headers) throws IOException, TransportException {
        return request(url, "POST", null, headers, data);
    }

    /**
     * The text is sent as UTF-8 bytes. The default form Content-Type still applies unless the
     * headers override it.
     */
    public Object post(String url, String strData, Map headers) throws IOException, TransportException {
        byte[] data = strData.getBytes(StandardCharsets.UTF_8);
        return request(url, "POST", null, headers, data);
    }

    public Object post(String url, Map params, Class clazz) {
        ResponseInterface respObj = null;
        try {
            // Posts with an empty header map, so the params are form-encoded into the body.
            respObj = (ResponseInterface) clazz.newInstance();
            String response = post(url, params, new HashMap()).toString();
            respObj.fromString(response);
        } catch (Exception ex) {
            printError(162, ex);
            if (respObj == null) {
                respObj = new Response();
            }
            respObj.setError(ex.getMessage());
            respObj.setResult(17);
            respObj.setSource("transport");
        }
        return respObj;
    }

    /**
     * With attemptsCount 3 and attemptPeriod 1000, a failing request is sent three times with 1 s
     * pauses, and the third exception propagates. The call after the loop runs only when
     * attemptsCount is 1 or less, because otherwise the loop either returns or throws.
     */
    private Object request(String url, String method, Map params, Map headers, byte[] data) throws IOException, TransportException {
        if (attemptsCount > 1) {
            for (int i = 0; i < attemptsCount; i++) {
                boolean isLastIteration = (i == attemptsCount - 1);
                try {
                    return sendRequest(url, method, params, headers, data);
                } catch (Exception ex) {
                    printError(181, ex);
                    if (isLastIteration) {
                        throw ex;
                    }
                    try {
                        // An interrupted sleep is caught, and the next attempt starts at once.
                        Thread.sleep(this.attemptPeriod);
                    } catch (InterruptedException e) {
                    }
                }
            }
        }
        return sendRequest(url, method, params, headers, data);
    }

    private Object sendRequest(String url, String method, Map params, Map headers, byte[] data) throws IOException, TransportException {
        HttpURLConnection connection = null;
        InputStream in = null;
        ByteArrayOutputStream baos = null;

        try {
            // The resolved method decides whether params go into the query string, and the
            // connection sends it, so sign-in requests carry their params in a POST body.
            HttpMethod httpMethod = getHttpMethod(url, method, params);
            method = httpMethod.getName();

            URL urlObj = createUrl(url, httpMethod, params);
            connection = createConnection(urlObj, method, params, headers);
            // The deprecated single action runs before the listed ones. All of them see the
            // connection before any body is written, so they can still set request headers.
            if (beforeRequestAction != null) {
                beforeRequestAction.fire(connection);
            }
            for (BeforeRequestAction action : beforeRequestActionsList) {
                action.fire(connection);
            }

            writeRequest(connection, method, params, headers, data);

            try {
                // getResponseCode sends the request. For error statuses, getInputStream then
                // throws, which moves control to the catch below.
                int code = connection.getResponseCode();

                // Process 30X redirects internally
                if (isFollowRedirects() && isRedirectStatus(code)) {
                    // Follows the whole Location chain to a final URL. It then replays the
                    // original method, params, headers and data against that URL on a fresh
                    // connection. The before-request actions are not fired for this new
                    // connection.
                    URL redirectUrl = getRedirectUrl(connection, 0);
                    connection = createConnection(redirectUrl, method, params, headers);
                    writeRequest(connection, method, params, headers, data);
                }

                in = connection.getInputStream();
            } catch (IOException e) {
                // These four statuses always fail with a TransportException. Other error statuses
                // fall through, and their error body is returned like a normal response.
                if (connection.getResponseCode() == 503) {
                    throw new TransportException("503 Service Unavailable for url :[" + url + "]");
                } else if (connection.getResponseCode() == 429) {
                    throw new TransportException("429 Too Many Requests for url :[" + url + "]");
                } else if (connection.getResponseCode() == 404) {
                    throw new TransportException("404 Resource Not Found for url :[" + url + "]");
                } else if (connection.getResponseCode() == 502) {
                    throw new TransportException("502 Bad Gateway for url :[" + url + "]");
                }

                in = connection.getErrorStream();
                // When there is no error body, for example a 500 with an empty response, the call
                // still fails, with the status code in the message.
                if (in == null) {
                    int responseCode = connection.getResponseCode();
                    throw new TransportException(responseCode + " Server error for url :[" + url + "]");
                }
            }

            baos = new ByteArrayOutputStream();
            int n = 0;
            byte[] buff = new byte[BUFFER_LENGTH];
            // Reads in 8 KB chunks until the end of the stream, then decodes the bytes as UTF-8
            // whatever charset the server declares.
            while ((n = in.read(buff)) > -1) {
                baos.write(buff, 0, n);
            }
            baos.flush();
            String response = new String(baos.toByteArray(), StandardCharsets.UTF_8);
            // After-request actions get the raw body text before any JSON parsing.
            for (AfterRequestAction action : afterRequestActionsList) {
                action.fire(connection, response);
            }

            // Parses only when Content-Type contains application/json. A body such as {"a":1}
            // returns a JSONObject and [1] returns a JSONArray. A scalar, unparseable JSON or any
            // other content type returns the String.
            if (connection.getHeaderField("Content-Type") != null && connection.getHeaderField("Content-Type").contains("application/json")) {
                try {
                    Object jsonResponse = new JSONTokener(response).nextValue();
                    if (jsonResponse instanceof JSONObject) {
                        return new JSONObject(response);
                    } else if (jsonResponse instanceof JSONArray) {
                        return new JSONArray(response);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return response;
        } finally {
            try {
                if (baos != null) {
                    baos.close();
                }
            } catch(Exception e) {

            }

            try {
                if (in != null) {
                    in.close();
                }
            } catch(Exception e) {

            }

            try {
                if (connection != null) {
                    connection.disconnect();
                }
            } catch(Exception e) {

            }
        }
    }

    private void writeRequest(HttpURLConnection connection, String method, Map params, Map headers, byte[] data) throws IOException {
        // Params become the body only for POST with a non-empty map. A caller Content-Type of
        // exactly application/json sends them as a JSON object; anything else sends them
        // form-encoded. Raw data is written only when there are no such params.
        if ("POST".equals(method) && params != null && !params.isEmpty()) {
            String contentType = null;
            if (headers != null) {
                Object value = headers.get("Content-Type");
                if (value != null) {
                    contentType = value.toString();
                }
            }
            byte[] bytes;
            if ("application/json".equals(contentType)) {
                bytes = new JSONObject(params).toString().getBytes(StandardCharsets.UTF_8);
            } else {
                bytes = getEncodedParams(params).getBytes(StandardCharsets.UTF_8);
            }

            writeBytesToRequest(connection, bytes);
        } else if (data != null) {
            writeBytesToRequest(connection, data);
        }
    }

    private URL createUrl(String url, HttpMethod httpMethod, Map params) throws IOException {
        String encodedParams = null;
        if (params != null && params.size() > 0) {
            encodedParams = getEncodedParams(params);
        }

        if (httpMethod == HttpMethod.GET) {
            if (encodedParams != null) {
                url += (!url.contains("?") ? "?" : "&") + encodedParams;
            }

            // _rnd is a random whole number from 0 to 10,000,000, so repeated GET URLs differ.
            url += (!url.contains("?") ? "?" : "&") + "_rnd=" + Math.round(Math.random()*10000000);
        }

        return new URL(url);
    }

    /**
     * An unrecognized method name falls back to POST when the form-encoded params reach 2000
     * characters, and to GET otherwise. For example, a null method with a 2500-character encoding
     * gives POST.
     */
    private HttpMethod getHttpMethod(String url, String method, Map params) throws IOException {
        HttpMethod httpMethod = HttpMethod.parse(method);
        if (httpMethod == null) {
            String encodedParams = null;
            if (params != null && !params.isEmpty()) {
                encodedParams = getEncodedParams(params);
            }
            if (encodedParams != null && encodedParams.length() >= 2000) {
                httpMethod = HttpMethod.POST;
            } else {
                httpMethod = HttpMethod.GET;
            }
        }

        // Sign-in requests are always sent with POST
        if (url.contains("signin")) {
            // The check is a plain substring match, so "signin" anywhere in the URL, query
            // included, forces POST.
            httpMethod = HttpMethod.POST;
        }
        return httpMethod;
    }

    private HttpURLConnection createConnection(URL url, String method, Map params, Map headers) throws IOException {
        HttpURLConnection connection = (HttpURLConnection)url.openConnection();
        connection.setDoOutput(true);
        connection.setDoInput(true);
        // Redirects processed here must reach sendRequest, not be followed by the JDK as a GET.
        connection.setInstanceFollowRedirects(!followRedirects);
        if(connectionTimeout != -1) {
            connection.setConnectTimeout(connectionTimeout);
        }
        if(readTimeout != -1) {
            connection.setReadTimeout(readTimeout);
        }

        connection.setRequestMethod(method);
        connection.setRequestProperty("User-Agent", UserAgent.getUserAgent("1.3.1"));
        // The default form Content-Type is set before the caller's headers, so a passed
        // Content-Type replaces it. Null keys or null values are skipped.
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        if (headers != null) {
            for (Object key : headers.keySet()) {
                if (key == null) {
                    continue;
                }
                Object value = headers.get(key);
                if (value == null) {
                    continue;
                }
                connection.setRequestProperty(key.toString(), value.toString());
            }
        }

        return connection;
    }

    /**
     * Disconnects the current connection, then returns its URL once its status is not a redirect.
     * Otherwise it opens a new connection straight from the Location URL, without this class's
     * headers or timeouts, and recurses. The limit check runs first: with the default of 20, it
     * throws when the 19th followed URL still redirects.
     */
    private URL getRedirectUrl(HttpURLConnection connection, int attempt) throws IOException, TransportException {
        if (attempt >= getMaxRedirects()) {
            throw new TransportException("Too many redirects.");
        }

        int status = connection.getResponseCode();
        try {
            connection.disconnect();
        } catch(Exception e) {
            System.out.println("Could not disconnect from URL " + connection.getURL());
            e.printStackTrace();
        }

        if (!isRedirectStatus(status)) {
            return connection.getURL();
        } else {
            return getRedirectUrl((HttpURLConnection)getRedirectUrl(connection).openConnection(), ++attempt);
        }
    }

    private URL getRedirectUrl(HttpURLConnection connection) throws IOException {
        String location = connection.getHeaderField(LOCATION_HEADER);
        // a location starting with "/" is relative to the current server
        if (location.startsWith("/")) {
            location = connection.getURL().getProtocol() + "://" + connection.getURL().getAuthority() + location;
        }
        return new URL(location);
    }

    /***
     * Checks whether the given response status represents a valid HTTP 1.1 redirect
     * @param status the response status to check
     * @return true if the given status represents a redirect
     */
    private boolean isRedirectStatus(int status) {
        // True for 300 through 303, 305, 307 and 308.
        return status >= 300 && status <= 308
                // 306 - status code is unused and reserved for some extended meaning
                && status != 306
                // we don't need to process 304 Not Modified API response here
                && status != 304;
    }

    /**
     * Builds a query string joined by "&" and URL-encoded as UTF-8. Null names or values are
     * skipped, and Map values become JSON text through JSONUtils.jsonStringify. For example, {a:
     * "x y", b: null} gives a=x+y, and an empty map gives the empty string.
     */
    public String getEncodedParams(Map params) throws IOException {
        String str = "";
        for (Object name : params.keySet()) {
            Object value = params.get(name);

            if (value == null || name == null) {
                continue;
            }

            if (value instanceof Map) {
                value = JSONUtils.jsonStringify(value);
            }

            str += "&" +
                    URLEncoder.encode(name.toString(), StandardCharsets.UTF_8.name()) +
                    "=" +
                    URLEncoder.encode(value.toString(), StandardCharsets.UTF_8.name());
        }

        // Strips the "&" that was added before the first pair.
        if (str.length() > 1) {
            str = str.substring(1);
        }

        return str;
    }

    private void writeBytesToRequest(HttpURLConnection connection, byte[] data) throws IOException {
        // Content-Length has to be set before getOutputStream connects. The stream is closed even
        // if flush fails.
        connection.setRequestProperty("Content-Length", data.length+"");
        OutputStream out = connection.getOutputStream();
        out.write(data);
        try {
            out.flush();
        } finally {
            out.close();
        }
    }

    /**
     * Actions run in registration order on every request, and remove drops the first equal entry.
     */
    private List<BeforeRequestAction> beforeRequestActionsList = new LinkedList<>();
    @Override
    public void addBeforeRequestAction(BeforeRequestAction action) {
        beforeRequestActionsList.add(action);
    }
    @Override
    public void removeBeforeRequestAction(BeforeRequestAction action){
        beforeRequestActionsList.remove(action);
    }

    /**
     * After-request actions receive the connection and the decoded body, in registration order.
     */
    private List<AfterRequestAction> afterRequestActionsList = new LinkedList<>();
    @Override
    public void addAfterRequestAction(AfterRequestAction action) {
        afterRequestActionsList.add(action);
    }
    @Override
    public void removeAfterRequestAction(AfterRequestAction action){
        afterRequestActionsList.remove(action);
    }

    /** @deprecated */
    @Deprecated
    private BeforeRequestAction beforeRequestAction = null;

    /** @deprecated */
    @Override
    @Deprecated
    public void setBeforeRequestAction(BeforeRequestAction beforeRequestAction) {
        // Replaces any earlier single action. It fires together with, and before, the actions
        // added through addBeforeRequestAction.
        this.beforeRequestAction = beforeRequestAction;
    }

    public void setConnectionTimeout(int connectionTimeout) {
        this.connectionTimeout = connectionTimeout;
    }

    public void setReadTimeout(int readTimeout) {
        this.readTimeout = readTimeout;
    }

    public void setAttemptsCount(int attemptsCount) {
        this.attemptsCount = attemptsCount;
    }

    public void setAttemptPeriod(int attemptPeriod) {
        this.attemptPeriod = attemptPeriod;
    }

    public boolean isFollowRedirects() {
        return followRedirects;
    }

    public void setFollowRedirects(boolean followRedirects) {
        this.followRedirects = followRedirects;
    }

    /**
     * Resolved once: it starts at 20 and takes the http.maxRedirects system property when that
     * parses as an int, so "5" gives 5 while "abc" keeps 20. The result is cached until
     * setMaxRedirects changes it; setting null makes the next call resolve it again.
     */
    private int getMaxRedirects() {
        if (maxRedirects == null) {
            maxRedirects = DEFAULT_MAX_REDIRECTS;
            String systemProperty = System.getProperty(MAX_REDIRECTS_PROPERTY_NAME);
            if (systemProperty != null) {
                try {
                    maxRedirects = Integer.parseInt(systemProperty);
                } catch (NumberFormatException ignored) {
                }
            }
        }
        return maxRedirects;
    }

    public void setMaxRedirects(Integer maxRedirects) {
        this.maxRedirects = maxRedirects;
    }

    public enum HttpMethod {
        POST("POST"),
        GET("GET");

        private final String name;

        HttpMethod(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        /**
         * The match is case-insensitive. Null or unknown names give null, which getHttpMethod
         * treats as the cue for its size-based fallback.
         */
        public static HttpMethod parse(String name) {
            for (HttpMethod value : values()) {
                if (value.name.equalsIgnoreCase(name)) {
                    return value;
                }
            }
            return null;
        }
    }

    /**
     * Chunk size used when copying the response stream.
     */
    private static final int BUFFER_LENGTH = 1024*8; // 8 Kb

}
