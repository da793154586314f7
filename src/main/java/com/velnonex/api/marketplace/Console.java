/*
 * Client for three console log operations, write, read and clear, each sent through the inherited
 * _call to serviceUrl plus "rest/writelog", "rest/readlog" or "rest/clearlog". Every synchronous
 * overload builds a parameter map of appid, session and client_source (plus message for writes),
 * taking any of appid and session not passed as arguments from the instance fields, and casts
 * _call's result to ScriptEvalProxyResponse or ReadLogResponse. Each Callback overload starts a
 * new thread that runs the matching synchronous overload and hands its response to callback.fire,
 * returning this at once. Map overloads fill only the keys the map lacks, writing into the
 * caller's map.
 */
package com.velnonex.api.marketplace;

import com.velnonex.api.AbstractService;
import com.velnonex.api.Callback;
import com.velnonex.api.client.annotation.VelnonexModuleName;
import com.velnonex.api.marketplace.response.ReadLogResponse;
import com.velnonex.api.response.ScriptEvalProxyResponse;

import java.util.HashMap;
import java.util.Map;

@VelnonexModuleName(name = "velnonex") 
public class Console extends AbstractService {
    
    /**
     * Appended to a server base URL to form serviceUrl, both in the field initializer and in
     * setServerUrl; it is public and not final, so reassigning it affects only instances built or
     * re-pointed afterwards.
     */
    public static String SERVICE_PATH = "marketplace/console/";
    
    /**
     * Starts as the inherited SERVER_URL followed by SERVICE_PATH, and every request URL is this
     * value plus a "rest/..." suffix; for example a base of B/ gives B/marketplace/console/, so
     * writes go to B/marketplace/console/rest/writelog.
     */
    private String serviceUrl = Console.SERVER_URL + Console.SERVICE_PATH;
    /**
     * Defaults used by overloads that do not take appid or session as arguments; in those
     * overloads this appid is also the first argument handed to _call.
     */
    private String appid = null;
    private String session = null;
    /**
     * Sent with every request under "client_source", and sent as null until setClientSource is
     * called.
     */
    private String client_source = null;
    
    public Console() {}

    /**
     * Reads "appid", "session" and "serviceUrl" from the map; missing keys yield null, which the
     * three-argument constructor ignores so the defaults stay, while a non-String value under any
     * of these keys throws ClassCastException.
     */
    public Console(Map _params) {
        this((String) _params.get("appid"), (String) _params.get("session"), (String) _params.get("serviceUrl"));
        // Runs after the delegated constructor, so a "serverUrl" entry overrides any "serviceUrl"
        // entry, leaving serviceUrl as serverUrl plus SERVICE_PATH.
        String serverUrl = (String) _params.get("serverUrl");
        if (serverUrl != null) {
            setServerUrl(serverUrl);
        }
    }
    
    public Console(String appid, String session, String serviceUrl) {
        // Null arguments are skipped so each field keeps its default (null for appid and session,
        // the SERVER_URL-based value for serviceUrl); the setters, by contrast, store null as
        // given.
        if (appid != null) {
            this.appid = appid;
        }
        if (session != null) {
            this.session = session;
        }
        if (serviceUrl != null) {
            this.serviceUrl = serviceUrl;
        }
    }
    
    public Console(String appid, String session) {
        this(appid, session, null);
    }
    
    /**
     * Session stays null, so session-less overloads such as writeLog(message) send a null session
     * until setSession is called.
     */
    public Console(String appid) {
        this(appid, null, null);
    }

    public String getAppid() {
        return appid;
    }

    /**
     * Setters return this for chaining, for example new Console().setAppid(a).setSession(s) before
     * a call to writeLog(m).
     */
    public Console setAppid(String appid) {
        this.appid = appid;
        return this;
    }

    public String getSession() {
        return session;
    }

    public Console setSession(String session) {
        this.session = session;
        return this;
    }

    public String getServiceUrl() {
        return serviceUrl;
    }

    /**
     * Stores the value as the complete service URL with no suffix added, so it must already end
     * where the "rest/..." suffixes can be joined directly.
     */
    public Console setServiceUrl(String serviceUrl) {
        this.serviceUrl = serviceUrl;
        return this;
    }

    public String getServerUrl() {
        return serviceUrl;
    }

    public Console setServerUrl(String serverUrl) {
        // Unlike setServiceUrl, appends SERVICE_PATH to the given base, so pass the server root
        // here; passing a value that already ends in the service path would repeat it.
        this.serviceUrl = serverUrl + SERVICE_PATH;
        return this;
    }

    public Console setClientSource(String client_source) {
        this.client_source = client_source;
        return this;
    }

    public String getClientSource() {
        return client_source;
    }

    /**
     * Write log
     * 
     * @param appid
     * @param session
     * @param message
     * @return - ScriptEvalProxyResponse
     */
    public ScriptEvalProxyResponse writeLog(String appid, String session, String message) {
        // Explicit appid and session override the fields for this call only and leave the fields
        // unchanged; the appid argument is also what _call receives.
        Map _params = new HashMap();
        _params.put("appid", appid);
        _params.put("session", session);
        _params.put("message", message);
        // client_source always comes from the field in the argument-based overloads; only the Map
        // overloads let a caller supply a different value.
        _params.put("client_source", client_source);
        // The cast relies on _call returning an instance of the class passed as its last argument.
        return (ScriptEvalProxyResponse) _call(appid, serviceUrl + "rest/writelog", _params, ScriptEvalProxyResponse.class);
    }

    /**
     * Write log
     * 
     * @param appid
     * @param session
     * @param message
     * @param headers
     * @return - ScriptEvalProxyResponse
     */
    public ScriptEvalProxyResponse writeLog(String appid, String session, String message, Map headers) {
        // Builds the same parameters as the three-argument form and passes headers to the _call
        // overload that accepts them.
        Map _params = new HashMap();
        _params.put("appid", appid);
        _params.put("session", session);
        _params.put("message", message);
        _params.put("client_source", client_source);
        return (ScriptEvalProxyResponse) _call(appid, serviceUrl + "rest/writelog", _params, headers, ScriptEvalProxyResponse.class);
    }

    /**
     * Write log
     * 
     * @param appid
     * @param session
     * @param message
     * @param callback
     * @return - this Console
     */
    public Console writeLog(final String appid, final String session, final String message,  final Callback callback) {
        (new Thread(new Runnable() {
            // Runs on a new thread named "callback", so callback.fire is invoked on that thread
            // after the request finishes, while the enclosing method has already returned without
            // waiting.
            public void run() {
                ScriptEvalProxyResponse response = writeLog(appid, session, message);
                // Each Callback overload creates its own thread in this way, with no pooling, so
                // several such calls run concurrently and their callbacks may fire in any order.
                callback.fire(response);
            }
        }, "callback")).start();
        return this;
    }

    /**
     * Write log
     * 
     * @param appid
     * @param session
     * @param message
     * @param headers
     * @param callback
     * @return - this Console
     */
    public Console writeLog(final String appid, final String session, final String message,  final Map headers, final Callback callback) {
        (new Thread(new Runnable() {
            public void run() {
                // headers is captured and read on the new thread, so the caller's map is used as
                // it stands when the request is built, not when this method was called.
                ScriptEvalProxyResponse response = writeLog(appid, session, message, headers);
                callback.fire(response);
            }
        }, "callback")).start();
        return this;
    }

    /**
     * Write log
     * 
     * @param session
     * @param message
     * @return - ScriptEvalProxyResponse
     */
    public ScriptEvalProxyResponse writeLog(String session, String message) {
        // appid comes from the field while session is the argument; if appid was never set, the
        // request carries a null appid entry.
        Map _params = new HashMap();
        _params.put("appid", appid);
        _params.put("session", session);
        _params.put("message", message);
        _params.put("client_source", client_source);
        return (ScriptEvalProxyResponse) _call(appid, serviceUrl + "rest/writelog", _params, ScriptEvalProxyResponse.class);
    }

    /**
     * Write log
     * 
     * @param session
     * @param message
     * @param headers
     * @return - ScriptEvalProxyResponse
     */
    public ScriptEvalProxyResponse writeLog(String session, String message, Map headers) {
        Map _params = new HashMap();
        _params.put("appid", appid);
        _params.put("session", session);
        _params.put("message", message);
        _params.put("client_source", client_source);
        return (ScriptEvalProxyResponse) _call(appid, serviceUrl + "rest/writelog", _params, headers, ScriptEvalProxyResponse.class);
    }

    /**
     * Write log
     * 
     * @param session
     * @param message
     * @param callback
     * @return - this Console
     */
    public Console writeLog(final String session, final String message,  final Callback callback) {
        (new Thread(new Runnable() {
            public void run() {
                // writeLog(session, message) reads the appid and client_source fields only when
                // the thread runs, so a setter called right after this method returns may affect
                // the request.
                ScriptEvalProxyResponse response = writeLog(session, message);
                callback.fire(response);
            }
        }, "callback")).start();
        return this;
    }

    /**
     * Write log
     * 
     * @param session
     * @param message
     * @param headers
     * @param callback
     * @return - this Console
     */
    public Console writeLog(final String session, final String message,  final Map headers, final Callback callback) {
        (new Thread(new Runnable() {
            public void run() {
                ScriptEvalProxyResponse response = writeLog(session, message, headers);
                callback.fire(response);
            }
        }, "callback")).start();
        return this;
    }

    /**
     * Write log
     * 
     * @param message
     * @return - ScriptEvalProxyResponse
     */
    public ScriptEvalProxyResponse writeLog(String message) {
        // Both appid and session come from the fields, which suits an instance configured once
        // through a constructor or the setters.
        Map _params = new HashMap();
        _params.put("appid", appid);
        _params.put("session", session);
        _params.put("message", message);
        _params.put("client_source", client_source);
        return (ScriptEvalProxyResponse) _call(appid, serviceUrl + "rest/writelog", _params, ScriptEvalProxyResponse.class);
    }

    /**
     * Write log
     * 
     * @param message
     * @param headers
     * @return - ScriptEvalProxyResponse
     */
    public ScriptEvalProxyResponse writeLog(String message, Map headers) {
        Map _params = new HashMap();
        _params.put("appid", appid);
        _params.put("session", session);
        _params.put("message", message);
        _params.put("client_source", client_source);
        return (ScriptEvalProxyResponse) _call(appid, serviceUrl + "rest/writelog", _params, headers, ScriptEvalProxyResponse.class);
    }

    /**
     * Write log
     * 
     * @param message
     * @param callback
     * @return - this Console
     */
    public Console writeLog(final String message,  final Callback callback) {
        (new Thread(new Runnable() {
            public void run() {
                // The fields are read on the background thread when it runs, not at the moment
                // this method is called.
                ScriptEvalProxyResponse response = writeLog(message);
                callback.fire(response);
            }
        }, "callback")).start();
        return this;
    }

    /**
     * Write log
     * 
     * @param message
     * @param headers
     * @param callback
     * @return - this Console
     */
    public Console writeLog(final String message,  final Map headers, final Callback callback) {
        (new Thread(new Runnable() {
            public void run() {
                // Same as above, with the captured headers passed through to the synchronous
                // overload.
                ScriptEvalProxyResponse response = writeLog(message, headers);
                callback.fire(response);
            }
        }, "callback")).start();
        return this;
    }

    /**
     * Write log
     * 
     * @param _params
     * @return - ScriptEvalProxyResponse
     */
    public ScriptEvalProxyResponse writeLog(Map _params) {
        // containsKey rather than a null check decides, so a key present with a null value is
        // kept; the caller's map is modified and sent as is, extra keys included. Example:
        // {"message": "m", "session": null} gains appid and client_source from the fields but
        // keeps session null.
        if (!_params.containsKey("appid")) {
            _params.put("appid", appid);
        }
        if (!_params.containsKey("session")) {
            _params.put("session", session);
        }
        if (!_params.containsKey("client_source")) {
            _params.put("client_source", client_source);
        }
        // _call receives the appid field as its first argument here, while the map's "appid" entry
        // is what travels as a request parameter.
        return (ScriptEvalProxyResponse) _call(appid, serviceUrl + "rest/writelog", _params, ScriptEvalProxyResponse.class);
    }

    /**
     * Write log
     * 
     * @param _params
     * @param headers
     * @return - ScriptEvalProxyResponse
     */
    public ScriptEvalProxyResponse writeLog(Map _params, Map headers) {
        // Same defaulting as writeLog(Map); no message is added, so the caller's map has to supply
        // "message" itself.
        if (!_params.containsKey("appid")) {
            _params.put("appid", appid);
        }
        if (!_params.containsKey("session")) {
            _params.put("session", session);
        }
        if (!_params.containsKey("client_source")) {
            _params.put("client_source", client_source);
        }
        return (ScriptEvalProxyResponse) _call(appid, serviceUrl + "rest/writelog", _params, headers, ScriptEvalProxyResponse.class);
    }

    /**
     * Read the log
     * 
     * @param appid
     * @param session
     * @return - ReadLogResponse
     */
    public ReadLogResponse readLog(String appid, String session) {
        // No message parameter: read and clear requests carry only appid, session and
        // client_source.
        Map _params = new HashMap();
        _params.put("appid", appid);
        _params.put("session", session);
        _params.put("client_source", client_source);
        // Only the endpoint suffix and the response class differ from the matching write overload.
        return (ReadLogResponse) _call(appid, serviceUrl + "rest/readlog", _params, ReadLogResponse.class);
    }

    /**
     * Read the log
     * 
     * @param appid
     * @param session
     * @param headers
     * @return - ReadLogResponse
     */
    public ReadLogResponse readLog(String appid, String session, Map headers) {
        Map _params = new HashMap();
        _params.put("appid", appid);
        _params.put("session", session);
        _params.put("client_source", client_source);
        return (ReadLogResponse) _call(appid, serviceUrl + "rest/readlog", _params, headers, ReadLogResponse.class);
    }

    /**
     * Read the log
     * 
     * @param appid
     * @param session
     * @param callback
     * @return - this Console
     */
    public Console readLog(final String appid, final String session,  final Callback callback) {
        (new Thread(new Runnable() {
            // Same thread-and-callback pattern as the write overloads, with a ReadLogResponse
            // passed to fire.
            public void run() {
                ReadLogResponse response = readLog(appid, session);
                callback.fire(response);
            }
        }, "callback")).start();
        return this;
    }

    /**
     * Read the log
     * 
     * @param appid
     * @param session
     * @param headers
     * @param callback
     * @return - this Console
     */
    public Console readLog(final String appid, final String session,  final Map headers, final Callback callback) {
        (new Thread(new Runnable() {
            public void run() {
                ReadLogResponse response = readLog(appid, session, headers);
                callback.fire(response);
            }
        }, "callback")).start();
        return this;
    }

    /**
     * Read the log
     * 
     * @param session
     * @return - ReadLogResponse
     */
    public ReadLogResponse readLog(String session) {
        // appid comes from the field and session from the argument, as in writeLog(session,
        // message).
        Map _params = new HashMap();
        _params.put("appid", appid);
        _params.put("session", session);
        _params.put("client_source", client_source);
        return (ReadLogResponse) _call(appid, serviceUrl + "rest/readlog", _params, ReadLogResponse.class);
    }

    /**
     * Read the log
     * 
     * @param session
     * @param headers
     * @return - ReadLogResponse
     */
    public ReadLogResponse readLog(String session, Map headers) {
        Map _params = new HashMap();
        _params.put("appid", appid);
        _params.put("session", session);
        _params.put("client_source", client_source);
        return (ReadLogResponse) _call(appid, serviceUrl + "rest/readlog", _params, headers, ReadLogResponse.class);
    }

    /**
     * Read the log
     * 
     * @param session
     * @param callback
     * @return - this Console
     */
    public Console readLog(final String session,  final Callback callback) {
        (new Thread(new Runnable() {
            public void run() {
                ReadLogResponse response = readLog(session);
                callback.fire(response);
            }
        }, "callback")).start();
        return this;
    }

    /**
     * Read the log
     * 
     * @param session
     * @param headers
     * @param callback
     * @return - this Console
     */
    public Console readLog(final String session,  final Map headers, final Callback callback) {
        (new Thread(new Runnable() {
            public void run() {
                ReadLogResponse response = readLog(session, headers);
                callback.fire(response);
            }
        }, "callback")).start();
        return this;
    }

    /**
     * Read the log
     * 
     * @return - ReadLogResponse
     */
    public ReadLogResponse readLog() {
        // All three parameters come from the fields, and nothing is checked before the request, so
        // unset fields are sent as null values.
        Map _params = new HashMap();
        _params.put("appid", appid);
        _params.put("session", session);
        _params.put("client_source", client_source);
        return (ReadLogResponse) _call(appid, serviceUrl + "rest/readlog", _params, ReadLogResponse.class);
    }

    /**
     * Read the log
     * 
     * @param callback
     * @return - this Console
     */
    public Console readLog(final Callback callback) {
        (new Thread(new Runnable() {
            public void run() {
                // readLog() reads the fields on the background thread at the time it runs.
                ReadLogResponse response = readLog();
                callback.fire(response);
            }
        }, "callback")).start();
        return this;
    }

    /**
     * Read the log
     * 
     * @param _params
     * @return - ReadLogResponse
     */
    public ReadLogResponse readLog(Map _params) {
        // Same key defaulting as writeLog(Map): present keys, even null ones, win over the fields,
        // and the caller's map is changed in place.
        if (!_params.containsKey("appid")) {
            _params.put("appid", appid);
        }
        if (!_params.containsKey("session")) {
            _params.put("session", session);
        }
        if (!_params.containsKey("client_source")) {
            _params.put("client_source", client_source);
        }
        return (ReadLogResponse) _call(appid, serviceUrl + "rest/readlog", _params, ReadLogResponse.class);
    }

    /**
     * Read the log
     * 
     * @param _params
     * @param headers
     * @return - ReadLogResponse
     */
    public ReadLogResponse readLog(Map _params, Map headers) {
        if (!_params.containsKey("appid")) {
            _params.put("appid", appid);
        }
        if (!_params.containsKey("session")) {
            _params.put("session", session);
        }
        if (!_params.containsKey("client_source")) {
            _params.put("client_source", client_source);
        }
        return (ReadLogResponse) _call(appid, serviceUrl + "rest/readlog", _params, headers, ReadLogResponse.class);
    }

    /**
     * Clear the log
     * 
     * @param appid
     * @param session
     * @return - ScriptEvalProxyResponse
     */
    public ScriptEvalProxyResponse clearLog(String appid, String session) {
        // Same parameters as readLog(appid, session); only the endpoint "rest/clearlog" and the
        // ScriptEvalProxyResponse result type differ.
        Map _params = new HashMap();
        _params.put("appid", appid);
        _params.put("session", session);
        _params.put("client_source", client_source);
        return (ScriptEvalProxyResponse) _call(appid, serviceUrl + "rest/clearlog", _params, ScriptEvalProxyResponse.class);
    }

    /**
     * Clear the log
     * 
     * @param appid
     * @param session
     * @param headers
     * @return - ScriptEvalProxyResponse
     */
    public ScriptEvalProxyResponse clearLog(String appid, String session, Map headers) {
        Map _params = new HashMap();
        _params.put("appid", appid);
        _params.put("session", session);
        _params.put("client_source", client_source);
        return (ScriptEvalProxyResponse) _call(appid, serviceUrl + "rest/clearlog", _params, headers, ScriptEvalProxyResponse.class);
    }

    /**
     * Clear the log
     * 
     * @param appid
     * @param session
     * @param callback
     * @return - this Console
     */
    public Console clearLog(final String appid, final String session,  final Callback callback) {
        (new Thread(new Runnable() {
            // The clear runs on the new thread, so a readLog issued by the caller right after this
            // returns is not ordered after it and may see the log before clearing.
            public void run() {
                ScriptEvalProxyResponse response = clearLog(appid, session);
                callback.fire(response);
            }
        }, "callback")).start();
        return this;
    }

    /**
     * Clear the log
     * 
     * @param appid
     * @param session
     * @param headers
     * @param callback
     * @return - this Console
     */
    public Console clearLog(final String appid, final String session,  final Map headers, final Callback callback) {
        (new Thread(new Runnable() {
            public void run() {
                ScriptEvalProxyResponse response = clearLog(appid, session, headers);
                callback.fire(response);
            }
        }, "callback")).start();
        return this;
    }

    /**
     * Clear the log
     * 
     * @param session
     * @return - ScriptEvalProxyResponse
     */
    public ScriptEvalProxyResponse clearLog(String session) {
        // appid from the field plus session from the argument, as in readLog(session).
        Map _params = new HashMap();
        _params.put("appid", appid);
        _params.put("session", session);
        _params.put("client_source", client_source);
        return (ScriptEvalProxyResponse) _call(appid, serviceUrl + "rest/clearlog", _params, ScriptEvalProxyResponse.class);
    }

    /**
     * Clear the log
     * 
     * @param session
     * @param headers
     * @return - ScriptEvalProxyResponse
     */
    public ScriptEvalProxyResponse clearLog(String session, Map headers) {
        Map _params = new HashMap();
        _params.put("appid", appid);
        _params.put("session", session);
        _params.put("client_source", client_source);
        return (ScriptEvalProxyResponse) _call(appid, serviceUrl + "rest/clearlog", _params, headers, ScriptEvalProxyResponse.class);
    }

    /**
     * Clear the log
     * 
     * @param session
     * @param callback
     * @return - this Console
     */
    public Console clearLog(final String session,  final Callback callback) {
        (new Thread(new Runnable() {
            public void run() {
                ScriptEvalProxyResponse response = clearLog(session);
                callback.fire(response);
            }
        }, "callback")).start();
        return this;
    }

    /**
     * Clear the log
     * 
     * @param session
     * @param headers
     * @param callback
     * @return - this Console
     */
    public Console clearLog(final String session,  final Map headers, final Callback callback) {
        (new Thread(new Runnable() {
            public void run() {
                ScriptEvalProxyResponse response = clearLog(session, headers);
                callback.fire(response);
            }
        }, "callback")).start();
        return this;
    }

    /**
     * Clear the log
     * 
     * @return - ScriptEvalProxyResponse
     */
    public ScriptEvalProxyResponse clearLog() {
        // Sends the field values only; a null session is sent as a null entry rather than rejected
        // here.
        Map _params = new HashMap();
        _params.put("appid", appid);
        _params.put("session", session);
        _params.put("client_source", client_source);
        return (ScriptEvalProxyResponse) _call(appid, serviceUrl + "rest/clearlog", _params, ScriptEvalProxyResponse.class);
    }

    /**
     * Clear the log
     * 
     * @param callback
     * @return - this Console
     */
    public Console clearLog(final Callback callback) {
        (new Thread(new Runnable() {
            public void run() {
                // clearLog() reads the fields on the background thread, so changes made through
                // the setters before it runs are used.
                ScriptEvalProxyResponse response = clearLog();
                callback.fire(response);
            }
        }, "callback")).start();
        return this;
    }

    /**
     * Clear the log
     * 
     * @param _params
     * @return - ScriptEvalProxyResponse
     */
    public ScriptEvalProxyResponse clearLog(Map _params) {
        // Fills only missing keys from the fields; any "message" key already in the map is sent
        // along unchanged, since nothing here removes keys.
        if (!_params.containsKey("appid")) {
            _params.put("appid", appid);
        }
        if (!_params.containsKey("session")) {
            _params.put("session", session);
        }
        if (!_params.containsKey("client_source")) {
            _params.put("client_source", client_source);
        }
        return (ScriptEvalProxyResponse) _call(appid, serviceUrl + "rest/clearlog", _params, ScriptEvalProxyResponse.class);
    }

    /**
     * Clear the log
     * 
     * @param _params
     * @param headers
     * @return - ScriptEvalProxyResponse
     */
    public ScriptEvalProxyResponse clearLog(Map _params, Map headers) {
        // Fills and mutates the map exactly as clearLog(Map) does, then passes headers to the
        // _call overload that accepts them.
        if (!_params.containsKey("appid")) {
            _params.put("appid", appid);
        }
        if (!_params.containsKey("session")) {
            _params.put("session", session);
        }
        if (!_params.containsKey("client_source")) {
            _params.put("client_source", client_source);
        }
        return (ScriptEvalProxyResponse) _call(appid, serviceUrl + "rest/clearlog", _params, headers, ScriptEvalProxyResponse.class);
    }

}
