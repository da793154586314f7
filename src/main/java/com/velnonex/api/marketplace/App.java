/*
 * Client for the marketplace app service. Each public method packs its arguments into a new
 * HashMap and hands that map, with an endpoint URL built from serviceUrl plus a rest/ suffix, to
 * the inherited _call, then casts the result to the response class named in that call. Most
 * operations come in layered overloads: forms with explicit credentials, shorter forms that take
 * appid or session from the instance fields, Map forms that merge defaults into a caller-built
 * map, and variants that add a headers map. The fields are set by the constructors and the chained
 * setters and are read when a request is built, so they must be set before the calls that rely on
 * them. Callback forms start one new thread per call, run the matching synchronous overload there,
 * and hand its response to Callback.fire.
 */
package com.velnonex.api.marketplace;

import com.velnonex.api.AbstractService;
import com.velnonex.api.Callback;
import com.velnonex.api.client.annotation.VelnonexModuleName;
import com.velnonex.api.core.utils.JSONUtils;
import com.velnonex.api.marketplace.response.AddAppResponse;
import com.velnonex.api.marketplace.response.AppInfoResponse;
import com.velnonex.api.marketplace.response.AppsListResponse;
import com.velnonex.api.marketplace.response.ChecksumResponse;
import com.velnonex.api.marketplace.response.InstallResponse;
import com.velnonex.api.response.ScriptEvalProxyResponse;

import java.util.HashMap;
import java.util.Map;

@VelnonexModuleName(name = "velnonex")
public class App extends AbstractService {

    /**
     * Path segment appended to a base URL to form serviceUrl. It is public, static and not final,
     * so reassigning it affects instances created afterwards and later setServerUrl calls, but not
     * serviceUrl values already built.
     */
    public static String SERVICE_PATH = "marketplace/app/";
    /**
     * Default endpoint root, computed from the inherited SERVER_URL when the instance is created.
     * Every request URL is this value plus a rest/ suffix. For example, with the default value
     * addApp targets SERVER_URL followed by marketplace/app/rest/addapp.
     */
    private String serviceUrl = SERVER_URL + SERVICE_PATH;

    /**
     * Fallback appid for overloads without an appid parameter and for the Map forms. Wherever no
     * appid parameter shadows it, this field is also the first argument passed to _call. It stays
     * null until a constructor or setAppid sets it.
     */
    private String appid = null;
    /**
     * Fallback session for overloads without a session parameter and for the Map forms. While it
     * is unset, those overloads put a null value under the session key.
     */
    private String session = null;

    /**
     * Put under client_source in every request map. The Map forms add it only when the caller's
     * map has no such key. It is null by default and is then sent as a key with a null value.
     */
    private String client_source = null;

    /**
     * Leaves appid, session and client_source null and keeps serviceUrl at its default. Set the
     * fields with the chained setters before calling any overload that reads them.
     */
    public App() {
    }

    /**
     * Delegates with a null serviceUrl, so the default root built from SERVER_URL and SERVICE_PATH
     * is kept.
     */
    public App(String appid, String session) {
        this(appid, session, null);
    }

    /**
     * Sets only appid. session stays null, so every overload that reads the session field sends
     * null until setSession is called.
     */
    public App(String appid) {
        this(appid, null, null);
    }

    /**
     * Each value is cast to String, so a value of another type throws ClassCastException, and a
     * null map throws NullPointerException. A missing key yields null, and the delegated
     * constructor treats null as "keep the default".
     */
    public App(Map _params) {
        this(
            (String)_params.get("appid"),
            (String)_params.get("session"),
            (String)_params.get("serviceUrl")
        );

        // This runs after the delegated constructor, so a serverUrl key overrides a serviceUrl
        // key. The map {serverUrl: base/} ends with serviceUrl equal to base/marketplace/app/,
        // whatever its serviceUrl entry said.
        String serverUrl = (String) _params.get("serverUrl");
        if (serverUrl != null) {
            this.setServerUrl(serverUrl);
        }

    }

    /**
     * Each argument replaces its field only when it is non-null, so passing null keeps the value
     * from the field initializer; for serviceUrl that value is SERVER_URL plus SERVICE_PATH.
     */
    public App(String appid, String session, String serviceUrl) {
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

    public String getAppid() {
        return this.appid;
    }

    /**
     * Returns this so the setters can be chained after construction, for example new
     * App().setAppid(a).setSession(s).
     */
    public App setAppid(String appid) {
        this.appid = appid;
        return this;
    }

    public String getSession() {
        return session;
    }

    public App setSession(String session) {
        this.session = session;
        return this;
    }

    public String getServiceUrl() {
        return serviceUrl;
    }

    /**
     * Replaces the whole endpoint root verbatim. Request URLs append rest/... directly, so the
     * value must end with a separator: setServiceUrl(x/) makes addApp target x/rest/addapp.
     */
    public App setServiceUrl(String serviceUrl) {
        this.serviceUrl = serviceUrl;
        return this;
    }

    public String getServerUrl() {
        return serviceUrl;
    }

    /**
     * Joins the base and SERVICE_PATH by plain concatenation, with no slash inserted.
     * setServerUrl(base/) gives base/marketplace/app/, while setServerUrl(base) gives
     * basemarketplace/app/. It overwrites any value set earlier through setServiceUrl.
     */
    public App setServerUrl(String serverUrl) {
        this.serviceUrl = serverUrl + SERVICE_PATH;
        return this;
    }

    /**
     * Chainable. The value is copied into the client_source key of every request map built after
     * this call, including maps built later on callback threads.
     */
    public App setClientSource(String client_source) {
        this.client_source = client_source;
        return this;
    }

    public String getClientSource() {
        return client_source;
    }

    /**
     * Uses the given appid and session and ignores the appid and session fields; only
     * client_source comes from the instance. The appid parameter shadows the field, so it is also
     * the first argument _call receives. The result is cast to AddAppResponse.
     */
    public AddAppResponse addApp(String appid, String session, String manifest) {
        Map _params = new HashMap();

        _params.put("appid", appid);
        _params.put("session", session);
        _params.put("manifest", manifest);
        // HashMap accepts null values, so a null client_source is stored as a key mapped to null
        // rather than left out of the map.
        _params.put("client_source", this.client_source);

        return (AddAppResponse) _call(appid, serviceUrl + "rest/addapp", _params, AddAppResponse.class);
    }

    /**
     * Builds the same map as the three-argument form and passes the caller's headers map to the
     * five-argument _call; nothing in this method copies or checks the headers.
     */
    public AddAppResponse addApp(String appid, String session, String manifest, Map headers) {
        Map _params = new HashMap();

        _params.put("appid", appid);
        _params.put("session", session);
        _params.put("manifest", manifest);
        _params.put("client_source", this.client_source);

        return (AddAppResponse) _call(appid, serviceUrl + "rest/addapp", _params, headers, AddAppResponse.class);
    }

    /**
     * Returns this at once. A new thread runs addApp(appid, session, manifest) and then calls
     * callback.fire with the AddAppResponse on that thread, not on the caller's. A null callback
     * fails only after the request, when fire is reached.
     */
    public App addApp(final String appid, final String session, final String manifest, final Callback callback) {
        // Every worker thread in this class gets the same name, callback, so the name alone cannot
        // tell concurrent requests apart.
        new Thread(new Runnable() {
            public void run() {
                // If this call throws, the next line is skipped and the exception ends only the
                // worker thread; the caller has already returned and is never told.
                AddAppResponse response = addApp(appid, session, manifest);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * Asynchronous twin of the headers overload. Each call gets its own thread, so several calls
     * can run at once and their callbacks can fire in any order.
     */
    public App addApp(final String appid, final String session, final String manifest, final Map headers, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                AddAppResponse response = addApp(appid, session, manifest, headers);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * appid comes from the instance field and session from the argument; the field is also _call's
     * first argument. If setAppid was never called, null is sent as appid.
     */
    public AddAppResponse addApp(String session, String manifest) {
        Map _params = new HashMap();

        _params.put("appid", this.appid);
        _params.put("session", session);
        _params.put("manifest", manifest);
        _params.put("client_source", this.client_source);

        return (AddAppResponse) _call(appid, serviceUrl + "rest/addapp", _params, AddAppResponse.class);
    }

    /**
     * Headers variant of addApp(session, manifest). The appid field is read while the map is
     * built, so a setAppid made afterwards does not change this request.
     */
    public AddAppResponse addApp(String session, String manifest, Map headers) {
        Map _params = new HashMap();

        _params.put("appid", this.appid);
        _params.put("session", session);
        _params.put("manifest", manifest);
        _params.put("client_source", this.client_source);

        return (AddAppResponse) _call(appid, serviceUrl + "rest/addapp", _params, headers, AddAppResponse.class);
    }

    /**
     * Runs addApp(session, manifest) on a new thread. The worker reads the appid field when it
     * runs, so a setAppid issued right after this returns may or may not be seen.
     */
    public App addApp(final String session, final String manifest, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                AddAppResponse response = addApp(session, manifest);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * Background form of addApp(session, manifest, headers). The headers map is captured by
     * reference, so changing it before the worker reaches _call can change what is passed along.
     */
    public App addApp(final String session, final String manifest, final Map headers, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                AddAppResponse response = addApp(session, manifest, headers);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * Takes both appid and session from the instance fields, so only the manifest varies per call.
     * Example: new App(a, s).addApp(m) sends appid a, session s and manifest m.
     */
    public AddAppResponse addApp(String manifest) {
        Map _params = new HashMap();

        _params.put("appid", this.appid);
        _params.put("session", this.session);
        _params.put("manifest", manifest);
        _params.put("client_source", this.client_source);

        return (AddAppResponse) _call(appid, serviceUrl + "rest/addapp", _params, AddAppResponse.class);
    }

    /**
     * Builds the same map contents as addApp(manifest); only the _call overload differs, because
     * headers are passed as well.
     */
    public AddAppResponse addApp(String manifest, Map headers) {
        Map _params = new HashMap();

        _params.put("appid", this.appid);
        _params.put("session", this.session);
        _params.put("manifest", manifest);
        _params.put("client_source", this.client_source);

        return (AddAppResponse) _call(appid, serviceUrl + "rest/addapp", _params, headers, AddAppResponse.class);
    }

    /**
     * Starts a thread that calls addApp(manifest) and fires the callback with its response; this
     * method only starts that thread before returning.
     */
    public App addApp(final String manifest, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                AddAppResponse response = addApp(manifest);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * Thread-backed addApp(manifest, headers). It returns this at once so calls can be chained,
     * and the response arrives later through callback.fire.
     */
    public App addApp(final String manifest, final Map headers, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                AddAppResponse response = addApp(manifest, headers);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * Merges defaults into the caller's own map and then sends that map, so extra keys such as
     * manifest pass straight through. The map is changed in place and must accept put; an
     * unmodifiable map throws UnsupportedOperationException when a default is missing. _call
     * always receives the appid field, not the map's appid.
     */
    public AddAppResponse addApp(Map _params) {

        // The test is containsKey, not a null check: a map holding appid mapped to null keeps that
        // null and does not take the field value.
        if (!_params.containsKey("appid")) {
            _params.put("appid", this.appid);
        }

        if (!_params.containsKey("session")) {
            _params.put("session", this.session);
        }

        if (!_params.containsKey("client_source")) {
            _params.put("client_source", this.client_source);
        }

        return (AddAppResponse) _call(appid, serviceUrl + "rest/addapp", _params, AddAppResponse.class);
    }

    /**
     * Merges defaults as addApp(Map) does, then forwards the headers. If the same map is used for
     * a second call, the defaults written by the first call are now present keys and stay as they
     * are.
     */
    public AddAppResponse addApp(Map _params, Map headers) {

        if (!_params.containsKey("appid")) {
            _params.put("appid", this.appid);
        }

        if (!_params.containsKey("session")) {
            _params.put("session", this.session);
        }

        if (!_params.containsKey("client_source")) {
            _params.put("client_source", this.client_source);
        }

        return (AddAppResponse) _call(appid, serviceUrl + "rest/addapp", _params, headers, AddAppResponse.class);
    }

    /**
     * Sends appid, session, the id of the item to remove and client_source to rest/deleteapp. The
     * result is cast to ScriptEvalProxyResponse, the same class used by editApp and getCategories.
     */
    public ScriptEvalProxyResponse deleteApp(String appid, String session, String id) {
        Map _params = new HashMap();

        _params.put("appid", appid);
        _params.put("session", session);
        _params.put("id", id);
        _params.put("client_source", this.client_source);

        return (ScriptEvalProxyResponse) _call(appid, serviceUrl + "rest/deleteapp", _params, ScriptEvalProxyResponse.class);
    }

    /**
     * Header-carrying form of deleteApp(appid, session, id). The parameter map is identical, so
     * switching between the two changes only which _call overload runs.
     */
    public ScriptEvalProxyResponse deleteApp(String appid, String session, String id, Map headers) {
        Map _params = new HashMap();

        _params.put("appid", appid);
        _params.put("session", session);
        _params.put("id", id);
        _params.put("client_source", this.client_source);

        return (ScriptEvalProxyResponse) _call(appid, serviceUrl + "rest/deleteapp", _params, headers, ScriptEvalProxyResponse.class);
    }

    /**
     * Non-blocking deleteApp. A callback thread sends the request and delivers the
     * ScriptEvalProxyResponse to callback.fire; this method may return before the delete is even
     * sent.
     */
    public App deleteApp(final String appid, final String session, final String id, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                ScriptEvalProxyResponse response = deleteApp(appid, session, id);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * Asynchronous deleteApp with headers. id, session and headers are captured as they were
     * passed, while client_source is read from the field when the thread runs.
     */
    public App deleteApp(final String appid, final String session, final String id, final Map headers, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                ScriptEvalProxyResponse response = deleteApp(appid, session, id, headers);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * Takes session from the argument and appid from the field, so an App built with only an appid
     * can delete with a different session on each call.
     */
    public ScriptEvalProxyResponse deleteApp(String session, String id) {
        Map _params = new HashMap();

        _params.put("appid", this.appid);
        _params.put("session", session);
        _params.put("id", id);
        _params.put("client_source", this.client_source);

        return (ScriptEvalProxyResponse) _call(appid, serviceUrl + "rest/deleteapp", _params, ScriptEvalProxyResponse.class);
    }

    /**
     * deleteApp(session, id) plus headers. This form is synchronous, so the appid and
     * client_source fields are read on the calling thread.
     */
    public ScriptEvalProxyResponse deleteApp(String session, String id, Map headers) {
        Map _params = new HashMap();

        _params.put("appid", this.appid);
        _params.put("session", session);
        _params.put("id", id);
        _params.put("client_source", this.client_source);

        return (ScriptEvalProxyResponse) _call(appid, serviceUrl + "rest/deleteapp", _params, headers, ScriptEvalProxyResponse.class);
    }

    /**
     * Each call creates one new thread with no pooling, so issuing many deletes this way starts
     * just as many threads.
     */
    public App deleteApp(final String session, final String id, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                ScriptEvalProxyResponse response = deleteApp(session, id);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * Background run of deleteApp(session, id, headers). The callback receives whatever that
     * method returns, null included if _call returns null.
     */
    public App deleteApp(final String session, final String id, final Map headers, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                ScriptEvalProxyResponse response = deleteApp(session, id, headers);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * Takes appid and session from the fields; only id varies. Example: new App(a, s).deleteApp(x)
     * sends appid a, session s and id x.
     */
    public ScriptEvalProxyResponse deleteApp(String id) {
        Map _params = new HashMap();

        _params.put("appid", this.appid);
        _params.put("session", this.session);
        _params.put("id", id);
        _params.put("client_source", this.client_source);

        return (ScriptEvalProxyResponse) _call(appid, serviceUrl + "rest/deleteapp", _params, ScriptEvalProxyResponse.class);
    }

    /**
     * Field-based delete with headers. Its map keys are exactly those of deleteApp(id).
     */
    public ScriptEvalProxyResponse deleteApp(String id, Map headers) {
        Map _params = new HashMap();

        _params.put("appid", this.appid);
        _params.put("session", this.session);
        _params.put("id", id);
        _params.put("client_source", this.client_source);

        return (ScriptEvalProxyResponse) _call(appid, serviceUrl + "rest/deleteapp", _params, headers, ScriptEvalProxyResponse.class);
    }

    /**
     * Fires the callback with the result of deleteApp(id) on the worker thread. The App returned
     * here is this, unchanged.
     */
    public App deleteApp(final String id, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                ScriptEvalProxyResponse response = deleteApp(id);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * Thread-backed deleteApp(id, headers). The caller learns the outcome only through the
     * callback, never from the return value.
     */
    public App deleteApp(final String id, final Map headers, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                ScriptEvalProxyResponse response = deleteApp(id, headers);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * Delete from a caller-built map. id and any other keys must already be in the map, because
     * only appid, session and client_source get defaults.
     */
    public ScriptEvalProxyResponse deleteApp(Map _params) {

        if (!_params.containsKey("appid")) {
            _params.put("appid", this.appid);
        }

        if (!_params.containsKey("session")) {
            _params.put("session", this.session);
        }

        if (!_params.containsKey("client_source")) {
            _params.put("client_source", this.client_source);
        }

        return (ScriptEvalProxyResponse) _call(appid, serviceUrl + "rest/deleteapp", _params, ScriptEvalProxyResponse.class);
    }

    /**
     * Map-and-headers delete. The defaults are written into the passed map before the request, so
     * the caller sees those keys afterwards.
     */
    public ScriptEvalProxyResponse deleteApp(Map _params, Map headers) {

        if (!_params.containsKey("appid")) {
            _params.put("appid", this.appid);
        }

        if (!_params.containsKey("session")) {
            _params.put("session", this.session);
        }

        if (!_params.containsKey("client_source")) {
            _params.put("client_source", this.client_source);
        }

        return (ScriptEvalProxyResponse) _call(appid, serviceUrl + "rest/deleteapp", _params, headers, ScriptEvalProxyResponse.class);
    }

    /**
     * Sends appid, session, the target id and the new manifest to rest/editapp. Unlike addApp it
     * needs the id of an existing item, and its result is cast to ScriptEvalProxyResponse instead
     * of AddAppResponse.
     */
    public ScriptEvalProxyResponse editApp(String appid, String session, String id, String manifest) {
        Map _params = new HashMap();

        _params.put("appid", appid);
        _params.put("session", session);
        _params.put("id", id);
        _params.put("manifest", manifest);
        _params.put("client_source", this.client_source);

        return (ScriptEvalProxyResponse) _call(appid, serviceUrl + "rest/editapp", _params, ScriptEvalProxyResponse.class);
    }

    /**
     * editApp with the caller's headers passed to the five-argument _call. manifest is sent
     * exactly as given, with no JSONUtils step.
     */
    public ScriptEvalProxyResponse editApp(String appid, String session, String id, String manifest, Map headers) {
        Map _params = new HashMap();

        _params.put("appid", appid);
        _params.put("session", session);
        _params.put("id", id);
        _params.put("manifest", manifest);
        _params.put("client_source", this.client_source);

        return (ScriptEvalProxyResponse) _call(appid, serviceUrl + "rest/editapp", _params, headers, ScriptEvalProxyResponse.class);
    }

    /**
     * Asynchronous editApp with all four values explicit. The captured arguments are final, so the
     * worker uses exactly the values passed here.
     */
    public App editApp(final String appid, final String session, final String id, final String manifest, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                ScriptEvalProxyResponse response = editApp(appid, session, id, manifest);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * Same as the previous form with headers added. It returns this at once so further calls can
     * be chained.
     */
    public App editApp(final String appid, final String session, final String id, final String manifest, final Map headers, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                ScriptEvalProxyResponse response = editApp(appid, session, id, manifest, headers);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * session comes from the argument and appid from the field. Example: after setAppid(a),
     * editApp(s, x, m) sends appid a, session s, id x and manifest m.
     */
    public ScriptEvalProxyResponse editApp(String session, String id, String manifest) {
        Map _params = new HashMap();

        _params.put("appid", this.appid);
        _params.put("session", session);
        _params.put("id", id);
        _params.put("manifest", manifest);
        _params.put("client_source", this.client_source);

        return (ScriptEvalProxyResponse) _call(appid, serviceUrl + "rest/editapp", _params, ScriptEvalProxyResponse.class);
    }

    /**
     * Headers variant of editApp(session, id, manifest). The map holds the same four keys plus
     * client_source.
     */
    public ScriptEvalProxyResponse editApp(String session, String id, String manifest, Map headers) {
        Map _params = new HashMap();

        _params.put("appid", this.appid);
        _params.put("session", session);
        _params.put("id", id);
        _params.put("manifest", manifest);
        _params.put("client_source", this.client_source);

        return (ScriptEvalProxyResponse) _call(appid, serviceUrl + "rest/editapp", _params, headers, ScriptEvalProxyResponse.class);
    }

    /**
     * Starts a callback thread around editApp(session, id, manifest). Any exception thrown by that
     * call ends the thread before fire runs.
     */
    public App editApp(final String session, final String id, final String manifest, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                ScriptEvalProxyResponse response = editApp(session, id, manifest);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * Thread-backed editApp(session, id, manifest, headers). The object passed to fire is a
     * ScriptEvalProxyResponse.
     */
    public App editApp(final String session, final String id, final String manifest, final Map headers, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                ScriptEvalProxyResponse response = editApp(session, id, manifest, headers);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * Only id and manifest vary per call; appid and session both come from the fields when the map
     * is built.
     */
    public ScriptEvalProxyResponse editApp(String id, String manifest) {
        Map _params = new HashMap();

        _params.put("appid", this.appid);
        _params.put("session", this.session);
        _params.put("id", id);
        _params.put("manifest", manifest);
        _params.put("client_source", this.client_source);

        return (ScriptEvalProxyResponse) _call(appid, serviceUrl + "rest/editapp", _params, ScriptEvalProxyResponse.class);
    }

    /**
     * editApp(id, manifest) with headers handed through to _call. A fresh map is built on every
     * call, so concurrent calls on one instance never share a map.
     */
    public ScriptEvalProxyResponse editApp(String id, String manifest, Map headers) {
        Map _params = new HashMap();

        _params.put("appid", this.appid);
        _params.put("session", this.session);
        _params.put("id", id);
        _params.put("manifest", manifest);
        _params.put("client_source", this.client_source);

        return (ScriptEvalProxyResponse) _call(appid, serviceUrl + "rest/editapp", _params, headers, ScriptEvalProxyResponse.class);
    }

    /**
     * Callback form of editApp(id, manifest). The fields are read on the worker thread whenever it
     * runs.
     */
    public App editApp(final String id, final String manifest, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                ScriptEvalProxyResponse response = editApp(id, manifest);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * Callback form of editApp(id, manifest, headers). fire runs on the new thread, so the
     * callback code must not assume it runs on the caller's thread.
     */
    public App editApp(final String id, final String manifest, final Map headers, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                ScriptEvalProxyResponse response = editApp(id, manifest, headers);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * Defaults only appid, session and client_source. If the caller's map lacks id or manifest,
     * those keys are simply absent from the request.
     */
    public ScriptEvalProxyResponse editApp(Map _params) {

        if (!_params.containsKey("appid")) {
            _params.put("appid", this.appid);
        }

        if (!_params.containsKey("session")) {
            _params.put("session", this.session);
        }

        if (!_params.containsKey("client_source")) {
            _params.put("client_source", this.client_source);
        }

        return (ScriptEvalProxyResponse) _call(appid, serviceUrl + "rest/editapp", _params, ScriptEvalProxyResponse.class);
    }

    /**
     * Merges defaults as editApp(Map) does, then passes the headers along. The caller's map keeps
     * the added defaults after the call returns.
     */
    public ScriptEvalProxyResponse editApp(Map _params, Map headers) {

        if (!_params.containsKey("appid")) {
            _params.put("appid", this.appid);
        }

        if (!_params.containsKey("session")) {
            _params.put("session", this.session);
        }

        if (!_params.containsKey("client_source")) {
            _params.put("client_source", this.client_source);
        }

        return (ScriptEvalProxyResponse) _call(appid, serviceUrl + "rest/editapp", _params, headers, ScriptEvalProxyResponse.class);
    }

    /**
     * Fullest getAppInfo, adding lang and ownerUid to appid, session and id. ownerUid is turned
     * into text by string concatenation, so 42 is sent as the text 42 and a null Integer as the
     * four-letter text null instead of being left out.
     */
    public AppInfoResponse getAppInfo(String appid, String session, String id, String lang, Integer ownerUid) {
        Map _params = new HashMap();

        _params.put("appid", appid);
        _params.put("session", session);
        _params.put("id", id);
        _params.put("lang", lang);
        // Concatenating with an empty string converts the Integer to text; unlike calling toString
        // on it, this does not throw when ownerUid is null.
        _params.put("ownerUid", ownerUid+"");
        _params.put("client_source", this.client_source);

        return (AppInfoResponse) _call(appid, serviceUrl + "rest/getappinfo", _params, AppInfoResponse.class);
    }

    /**
     * Header overload of the full getAppInfo. It puts the same six keys, with ownerUid likewise
     * sent as text.
     */
    public AppInfoResponse getAppInfo(String appid, String session, String id, String lang, Integer ownerUid, Map headers) {
        Map _params = new HashMap();

        _params.put("appid", appid);
        _params.put("session", session);
        _params.put("id", id);
        _params.put("lang", lang);
        _params.put("ownerUid", ownerUid+"");
        _params.put("client_source", this.client_source);

        return (AppInfoResponse) _call(appid, serviceUrl + "rest/getappinfo", _params, headers, AppInfoResponse.class);
    }

    /**
     * Asynchronous full getAppInfo. The AppInfoResponse produced on the worker thread is passed to
     * callback.fire.
     */
    public App getAppInfo(final String appid, final String session, final String id, final String lang, final Integer ownerUid, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                AppInfoResponse response = getAppInfo(appid, session, id, lang, ownerUid);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * Thread-backed getAppInfo with lang, ownerUid and headers. It returns this without waiting
     * for the response.
     */
    public App getAppInfo(final String appid, final String session, final String id, final String lang, final Integer ownerUid, final Map headers, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                AppInfoResponse response = getAppInfo(appid, session, id, lang, ownerUid, headers);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * Short form with explicit credentials. The lang and ownerUid keys are not put at all, which
     * differs from passing nulls to the full form, where ownerUid would go as the text null.
     */
    public AppInfoResponse getAppInfo(String appid, String session, String id) {
        Map _params = new HashMap();

        _params.put("appid", appid);
        _params.put("session", session);
        _params.put("id", id);
        _params.put("client_source", this.client_source);

        return (AppInfoResponse) _call(appid, serviceUrl + "rest/getappinfo", _params, AppInfoResponse.class);
    }

    /**
     * Explicit appid, session and id with headers; no lang or ownerUid keys are put.
     */
    public AppInfoResponse getAppInfo(String appid, String session, String id, Map headers) {
        Map _params = new HashMap();

        _params.put("appid", appid);
        _params.put("session", session);
        _params.put("id", id);
        _params.put("client_source", this.client_source);

        return (AppInfoResponse) _call(appid, serviceUrl + "rest/getappinfo", _params, headers, AppInfoResponse.class);
    }

    /**
     * Runs getAppInfo(appid, session, id) on a new thread and passes its result to callback.fire
     * once that call returns.
     */
    public App getAppInfo(final String appid, final String session, final String id, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                AppInfoResponse response = getAppInfo(appid, session, id);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * Background form of the headers variant. Each call gets its own thread, so results for
     * different ids can arrive in any order.
     */
    public App getAppInfo(final String appid, final String session, final String id, final Map headers, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                AppInfoResponse response = getAppInfo(appid, session, id, headers);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * appid comes from the field and session from the argument, with lang and ownerUid added.
     * ownerUid is converted to text as in the full form.
     */
    public AppInfoResponse getAppInfo(String session, String id, String lang, Integer ownerUid) {
        Map _params = new HashMap();

        _params.put("appid", this.appid);
        _params.put("session", session);
        _params.put("id", id);
        _params.put("lang", lang);
        _params.put("ownerUid", ownerUid+"");
        _params.put("client_source", this.client_source);

        return (AppInfoResponse) _call(appid, serviceUrl + "rest/getappinfo", _params, AppInfoResponse.class);
    }

    /**
     * Headers version of getAppInfo(session, id, lang, ownerUid). No parameter shadows appid here,
     * so _call's first argument is the field.
     */
    public AppInfoResponse getAppInfo(String session, String id, String lang, Integer ownerUid, Map headers) {
        Map _params = new HashMap();

        _params.put("appid", this.appid);
        _params.put("session", session);
        _params.put("id", id);
        _params.put("lang", lang);
        _params.put("ownerUid", ownerUid+"");
        _params.put("client_source", this.client_source);

        return (AppInfoResponse) _call(appid, serviceUrl + "rest/getappinfo", _params, headers, AppInfoResponse.class);
    }

    /**
     * Runs getAppInfo(session, id, lang, ownerUid) on a new thread and fires the callback with the
     * AppInfoResponse.
     */
    public App getAppInfo(final String session, final String id, final String lang, final Integer ownerUid, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                AppInfoResponse response = getAppInfo(session, id, lang, ownerUid);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * Runs the headers version on a new thread. A caller that needs the result must wait for the
     * callback.
     */
    public App getAppInfo(final String session, final String id, final String lang, final Integer ownerUid, final Map headers, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                AppInfoResponse response = getAppInfo(session, id, lang, ownerUid, headers);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * Takes both credentials from the fields; id, lang and ownerUid vary per call. Example:
     * ownerUid 7 is sent under the key ownerUid as the text 7.
     */
    public AppInfoResponse getAppInfo(String id, String lang, Integer ownerUid) {
        Map _params = new HashMap();

        _params.put("appid", this.appid);
        _params.put("session", this.session);
        _params.put("id", id);
        _params.put("lang", lang);
        _params.put("ownerUid", ownerUid+"");
        _params.put("client_source", this.client_source);

        return (AppInfoResponse) _call(appid, serviceUrl + "rest/getappinfo", _params, AppInfoResponse.class);
    }

    /**
     * getAppInfo(id, lang, ownerUid) with headers. The map is built fresh each time, so two
     * threads using one instance do not share a map.
     */
    public AppInfoResponse getAppInfo(String id, String lang, Integer ownerUid, Map headers) {
        Map _params = new HashMap();

        _params.put("appid", this.appid);
        _params.put("session", this.session);
        _params.put("id", id);
        _params.put("lang", lang);
        _params.put("ownerUid", ownerUid+"");
        _params.put("client_source", this.client_source);

        return (AppInfoResponse) _call(appid, serviceUrl + "rest/getappinfo", _params, headers, AppInfoResponse.class);
    }

    /**
     * Asynchronous getAppInfo(id, lang, ownerUid). The appid and session fields are read on the
     * worker thread.
     */
    public App getAppInfo(final String id, final String lang, final Integer ownerUid, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                AppInfoResponse response = getAppInfo(id, lang, ownerUid);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * Asynchronous getAppInfo(id, lang, ownerUid, headers). The worker shares the headers map with
     * the caller by reference.
     */
    public App getAppInfo(final String id, final String lang, final Integer ownerUid, final Map headers, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                AppInfoResponse response = getAppInfo(id, lang, ownerUid, headers);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * appid comes from the field, with session and id given per call; neither lang nor ownerUid is
     * sent.
     */
    public AppInfoResponse getAppInfo(String session, String id) {
        Map _params = new HashMap();

        _params.put("appid", this.appid);
        _params.put("session", session);
        _params.put("id", id);
        _params.put("client_source", this.client_source);

        return (AppInfoResponse) _call(appid, serviceUrl + "rest/getappinfo", _params, AppInfoResponse.class);
    }

    /**
     * getAppInfo(session, id) with headers. The static type of the third argument, Map, is what
     * selects this overload.
     */
    public AppInfoResponse getAppInfo(String session, String id, Map headers) {
        Map _params = new HashMap();

        _params.put("appid", this.appid);
        _params.put("session", session);
        _params.put("id", id);
        _params.put("client_source", this.client_source);

        return (AppInfoResponse) _call(appid, serviceUrl + "rest/getappinfo", _params, headers, AppInfoResponse.class);
    }

    /**
     * Background form of getAppInfo(session, id). callback must be non-null, or the worker throws
     * NullPointerException once the response is back.
     */
    public App getAppInfo(final String session, final String id, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                AppInfoResponse response = getAppInfo(session, id);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * Background form of getAppInfo(session, id, headers). It returns this before the request
     * completes.
     */
    public App getAppInfo(final String session, final String id, final Map headers, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                AppInfoResponse response = getAppInfo(session, id, headers);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * Lightest lookup: only id varies. new App(a, s).getAppInfo(x) sends exactly appid a, session
     * s, id x and client_source.
     */
    public AppInfoResponse getAppInfo(String id) {
        Map _params = new HashMap();

        _params.put("appid", this.appid);
        _params.put("session", this.session);
        _params.put("id", id);
        _params.put("client_source", this.client_source);

        return (AppInfoResponse) _call(appid, serviceUrl + "rest/getappinfo", _params, AppInfoResponse.class);
    }

    /**
     * getAppInfo(id) with headers. The map matches getAppInfo(id) key for key.
     */
    public AppInfoResponse getAppInfo(String id, Map headers) {
        Map _params = new HashMap();

        _params.put("appid", this.appid);
        _params.put("session", this.session);
        _params.put("id", id);
        _params.put("client_source", this.client_source);

        return (AppInfoResponse) _call(appid, serviceUrl + "rest/getappinfo", _params, headers, AppInfoResponse.class);
    }

    /**
     * Callback form of getAppInfo(id). The appid and session fields are sampled when the worker
     * builds the map, not when this method is called.
     */
    public App getAppInfo(final String id, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                AppInfoResponse response = getAppInfo(id);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * Callback form of getAppInfo(id, headers). Exceptions from the request stay on the worker
     * thread.
     */
    public App getAppInfo(final String id, final Map headers, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                AppInfoResponse response = getAppInfo(id, headers);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * The caller supplies id, lang, ownerUid or any other keys in the map. ownerUid is sent
     * however the caller stored it, because the Map form applies no text conversion.
     */
    public AppInfoResponse getAppInfo(Map _params) {

        if (!_params.containsKey("appid")) {
            _params.put("appid", this.appid);
        }

        if (!_params.containsKey("session")) {
            _params.put("session", this.session);
        }

        if (!_params.containsKey("client_source")) {
            _params.put("client_source", this.client_source);
        }

        return (AppInfoResponse) _call(appid, serviceUrl + "rest/getappinfo", _params, AppInfoResponse.class);
    }

    /**
     * Map-and-headers lookup. The defaults are added into the given map in place before _call.
     */
    public AppInfoResponse getAppInfo(Map _params, Map headers) {

        if (!_params.containsKey("appid")) {
            _params.put("appid", this.appid);
        }

        if (!_params.containsKey("session")) {
            _params.put("session", this.session);
        }

        if (!_params.containsKey("client_source")) {
            _params.put("client_source", this.client_source);
        }

        return (AppInfoResponse) _call(appid, serviceUrl + "rest/getappinfo", _params, headers, AppInfoResponse.class);
    }

    /**
     * Fullest list query with explicit credentials. The search Object goes through
     * JSONUtils.jsonStringify and the result is stored under search, while lang and checksum are
     * sent as given. The response is cast to AppsListResponse.
     */
    public AppsListResponse getList(String appid, String session, Object search, String lang, String checksum) {
        Map _params = new HashMap();

        _params.put("appid", appid);
        _params.put("session", session);
        // search is the only argument converted before sending. A search that is already a String
        // still passes through jsonStringify.
        _params.put("search", JSONUtils.jsonStringify(search));
        _params.put("lang", lang);
        _params.put("checksum", checksum);
        _params.put("client_source", this.client_source);

        return (AppsListResponse) _call(appid, serviceUrl + "rest/getlist", _params, AppsListResponse.class);
    }

    /**
     * Header overload of the full getList. The map contents are identical to the form above.
     */
    public AppsListResponse getList(String appid, String session, Object search, String lang, String checksum, Map headers) {
        Map _params = new HashMap();

        _params.put("appid", appid);
        _params.put("session", session);
        _params.put("search", JSONUtils.jsonStringify(search));
        _params.put("lang", lang);
        _params.put("checksum", checksum);
        _params.put("client_source", this.client_source);

        return (AppsListResponse) _call(appid, serviceUrl + "rest/getlist", _params, headers, AppsListResponse.class);
    }

    /**
     * Asynchronous full getList. The search object is captured by reference and serialized only
     * when the worker builds the map, so mutating it after this returns can change what is sent.
     */
    public App getList(final String appid, final String session, final Object search, final String lang, final String checksum, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                AppsListResponse response = getList(appid, session, search, lang, checksum);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * Same as the form above with headers added. It returns this at once.
     */
    public App getList(final String appid, final String session, final Object search, final String lang, final String checksum, final Map headers, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                AppsListResponse response = getList(appid, session, search, lang, checksum, headers);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * Explicit appid and session with search and lang; no checksum key is put.
     */
    public AppsListResponse getList(String appid, String session, Object search, String lang) {
        Map _params = new HashMap();

        _params.put("appid", appid);
        _params.put("session", session);
        _params.put("search", JSONUtils.jsonStringify(search));
        _params.put("lang", lang);
        _params.put("client_source", this.client_source);

        return (AppsListResponse) _call(appid, serviceUrl + "rest/getlist", _params, AppsListResponse.class);
    }

    /**
     * Headers variant of getList(appid, session, search, lang). search is serialized exactly as in
     * the form without headers.
     */
    public AppsListResponse getList(String appid, String session, Object search, String lang, Map headers) {
        Map _params = new HashMap();

        _params.put("appid", appid);
        _params.put("session", session);
        _params.put("search", JSONUtils.jsonStringify(search));
        _params.put("lang", lang);
        _params.put("client_source", this.client_source);

        return (AppsListResponse) _call(appid, serviceUrl + "rest/getlist", _params, headers, AppsListResponse.class);
    }

    /**
     * Background getList(appid, session, search, lang). fire receives the AppsListResponse on the
     * worker thread.
     */
    public App getList(final String appid, final String session, final Object search, final String lang, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                AppsListResponse response = getList(appid, session, search, lang);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * Background getList(appid, session, search, lang, headers). It starts one thread per call.
     */
    public App getList(final String appid, final String session, final Object search, final String lang, final Map headers, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                AppsListResponse response = getList(appid, session, search, lang, headers);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * Explicit credentials with a search only; neither lang nor checksum is sent. A search whose
     * static type is Map selects getList(appid, session, headers) instead, so cast it to Object to
     * send it as a search.
     */
    public AppsListResponse getList(String appid, String session, Object search) {
        Map _params = new HashMap();

        _params.put("appid", appid);
        _params.put("session", session);
        _params.put("search", JSONUtils.jsonStringify(search));
        _params.put("client_source", this.client_source);

        return (AppsListResponse) _call(appid, serviceUrl + "rest/getlist", _params, AppsListResponse.class);
    }

    /**
     * Headers variant of getList(appid, session, search). _call receives the appid parameter,
     * which shadows the field.
     */
    public AppsListResponse getList(String appid, String session, Object search, Map headers) {
        Map _params = new HashMap();

        _params.put("appid", appid);
        _params.put("session", session);
        _params.put("search", JSONUtils.jsonStringify(search));
        _params.put("client_source", this.client_source);

        return (AppsListResponse) _call(appid, serviceUrl + "rest/getlist", _params, headers, AppsListResponse.class);
    }

    /**
     * Runs getList(appid, session, search) on a new thread and fires callback with the
     * AppsListResponse.
     */
    public App getList(final String appid, final String session, final Object search, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                AppsListResponse response = getList(appid, session, search);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * Headers-and-callback form of getList(appid, session, search). search is serialized later, on
     * the worker.
     */
    public App getList(final String appid, final String session, final Object search, final Map headers, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                AppsListResponse response = getList(appid, session, search, headers);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * Minimal explicit query: only appid, session and client_source, with no search. Two String
     * arguments bind here, so getList(a, b) reads a as appid and b as session.
     */
    public AppsListResponse getList(String appid, String session) {
        Map _params = new HashMap();

        _params.put("appid", appid);
        _params.put("session", session);
        _params.put("client_source", this.client_source);

        return (AppsListResponse) _call(appid, serviceUrl + "rest/getlist", _params, AppsListResponse.class);
    }

    /**
     * getList(appid, session) with headers. The map holds only three keys.
     */
    public AppsListResponse getList(String appid, String session, Map headers) {
        Map _params = new HashMap();

        _params.put("appid", appid);
        _params.put("session", session);
        _params.put("client_source", this.client_source);

        return (AppsListResponse) _call(appid, serviceUrl + "rest/getlist", _params, headers, AppsListResponse.class);
    }

    /**
     * Asynchronous getList(appid, session). It returns this before the list arrives.
     */
    public App getList(final String appid, final String session, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                AppsListResponse response = getList(appid, session);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * Asynchronous getList(appid, session, headers). An exception inside the request means the
     * callback never fires.
     */
    public App getList(final String appid, final String session, final Map headers, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                AppsListResponse response = getList(appid, session, headers);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * appid comes from the field, with session, search, lang and checksum given explicitly. search
     * goes through jsonStringify.
     */
    public AppsListResponse getList(String session, Object search, String lang, String checksum) {
        Map _params = new HashMap();

        _params.put("appid", this.appid);
        _params.put("session", session);
        _params.put("search", JSONUtils.jsonStringify(search));
        _params.put("lang", lang);
        _params.put("checksum", checksum);
        _params.put("client_source", this.client_source);

        return (AppsListResponse) _call(appid, serviceUrl + "rest/getlist", _params, AppsListResponse.class);
    }

    /**
     * Headers variant of the form above. The appid field is also _call's first argument.
     */
    public AppsListResponse getList(String session, Object search, String lang, String checksum, Map headers) {
        Map _params = new HashMap();

        _params.put("appid", this.appid);
        _params.put("session", session);
        _params.put("search", JSONUtils.jsonStringify(search));
        _params.put("lang", lang);
        _params.put("checksum", checksum);
        _params.put("client_source", this.client_source);

        return (AppsListResponse) _call(appid, serviceUrl + "rest/getlist", _params, headers, AppsListResponse.class);
    }

    /**
     * Background getList(session, search, lang, checksum). The appid field is read when the worker
     * runs.
     */
    public App getList(final String session, final Object search, final String lang, final String checksum, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                AppsListResponse response = getList(session, search, lang, checksum);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * Background version with headers. The callback runs on the worker thread.
     */
    public App getList(final String session, final Object search, final String lang, final String checksum, final Map headers, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                AppsListResponse response = getList(session, search, lang, checksum, headers);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * Both credentials come from the fields; search, lang and checksum vary per call.
     */
    public AppsListResponse getList(Object search, String lang, String checksum) {
        Map _params = new HashMap();

        _params.put("appid", this.appid);
        _params.put("session", this.session);
        _params.put("search", JSONUtils.jsonStringify(search));
        _params.put("lang", lang);
        _params.put("checksum", checksum);
        _params.put("client_source", this.client_source);

        return (AppsListResponse) _call(appid, serviceUrl + "rest/getlist", _params, AppsListResponse.class);
    }

    /**
     * Headers variant of getList(search, lang, checksum). It builds a fresh map per call.
     */
    public AppsListResponse getList(Object search, String lang, String checksum, Map headers) {
        Map _params = new HashMap();

        _params.put("appid", this.appid);
        _params.put("session", this.session);
        _params.put("search", JSONUtils.jsonStringify(search));
        _params.put("lang", lang);
        _params.put("checksum", checksum);
        _params.put("client_source", this.client_source);

        return (AppsListResponse) _call(appid, serviceUrl + "rest/getlist", _params, headers, AppsListResponse.class);
    }

    /**
     * Thread-backed getList(search, lang, checksum). search is serialized on the worker thread.
     */
    public App getList(final Object search, final String lang, final String checksum, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                AppsListResponse response = getList(search, lang, checksum);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * Thread-backed getList(search, lang, checksum, headers). It returns this immediately.
     */
    public App getList(final Object search, final String lang, final String checksum, final Map headers, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                AppsListResponse response = getList(search, lang, checksum, headers);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * appid comes from the field and session from the argument, with search and lang; no checksum
     * key is put.
     */
    public AppsListResponse getList(String session, Object search, String lang) {
        Map _params = new HashMap();

        _params.put("appid", this.appid);
        _params.put("session", session);
        _params.put("search", JSONUtils.jsonStringify(search));
        _params.put("lang", lang);
        _params.put("client_source", this.client_source);

        return (AppsListResponse) _call(appid, serviceUrl + "rest/getlist", _params, AppsListResponse.class);
    }

    /**
     * Headers variant of getList(session, search, lang). The key set is unchanged.
     */
    public AppsListResponse getList(String session, Object search, String lang, Map headers) {
        Map _params = new HashMap();

        _params.put("appid", this.appid);
        _params.put("session", session);
        _params.put("search", JSONUtils.jsonStringify(search));
        _params.put("lang", lang);
        _params.put("client_source", this.client_source);

        return (AppsListResponse) _call(appid, serviceUrl + "rest/getlist", _params, headers, AppsListResponse.class);
    }

    /**
     * Background getList(session, search, lang). callback must be non-null.
     */
    public App getList(final String session, final Object search, final String lang, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                AppsListResponse response = getList(session, search, lang);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * Background getList(session, search, lang, headers). The headers map is shared with the
     * worker by reference.
     */
    public App getList(final String session, final Object search, final String lang, final Map headers, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                AppsListResponse response = getList(session, search, lang, headers);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * Takes credentials from the fields, with search and lang. A String search does not reach
     * here: two Strings bind to getList(appid, session), so cast the search to Object.
     */
    public AppsListResponse getList(Object search, String lang) {
        Map _params = new HashMap();

        _params.put("appid", this.appid);
        _params.put("session", this.session);
        _params.put("search", JSONUtils.jsonStringify(search));
        _params.put("lang", lang);
        _params.put("client_source", this.client_source);

        return (AppsListResponse) _call(appid, serviceUrl + "rest/getlist", _params, AppsListResponse.class);
    }

    /**
     * Headers variant of getList(search, lang). The map holds appid, session, search, lang and
     * client_source.
     */
    public AppsListResponse getList(Object search, String lang, Map headers) {
        Map _params = new HashMap();

        _params.put("appid", this.appid);
        _params.put("session", this.session);
        _params.put("search", JSONUtils.jsonStringify(search));
        _params.put("lang", lang);
        _params.put("client_source", this.client_source);

        return (AppsListResponse) _call(appid, serviceUrl + "rest/getlist", _params, headers, AppsListResponse.class);
    }

    /**
     * Callback form of getList(search, lang). The fields are read by the worker.
     */
    public App getList(final Object search, final String lang, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                AppsListResponse response = getList(search, lang);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * Callback form of getList(search, lang, headers). The callback order across concurrent calls
     * is not fixed.
     */
    public App getList(final Object search, final String lang, final Map headers, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                AppsListResponse response = getList(search, lang, headers);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * appid comes from the field, with session and search given per call; lang and checksum are
     * omitted.
     */
    public AppsListResponse getList(String session, Object search) {
        Map _params = new HashMap();

        _params.put("appid", this.appid);
        _params.put("session", session);
        _params.put("search", JSONUtils.jsonStringify(search));
        _params.put("client_source", this.client_source);

        return (AppsListResponse) _call(appid, serviceUrl + "rest/getlist", _params, AppsListResponse.class);
    }

    /**
     * Headers variant of getList(session, search). search is serialized by JSONUtils as usual.
     */
    public AppsListResponse getList(String session, Object search, Map headers) {
        Map _params = new HashMap();

        _params.put("appid", this.appid);
        _params.put("session", session);
        _params.put("search", JSONUtils.jsonStringify(search));
        _params.put("client_source", this.client_source);

        return (AppsListResponse) _call(appid, serviceUrl + "rest/getlist", _params, headers, AppsListResponse.class);
    }

    /**
     * Background getList(session, search). Mutating search before the worker runs changes the
     * request.
     */
    public App getList(final String session, final Object search, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                AppsListResponse response = getList(session, search);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * Background getList(session, search, headers). It returns this at once.
     */
    public App getList(final String session, final Object search, final Map headers, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                AppsListResponse response = getList(session, search, headers);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * Takes credentials from the fields and sends a search only. A single String argument goes to
     * getList(session) instead, a Map to getList(Map) and a Callback to getList(callback), so cast
     * to Object to force a search.
     */
    public AppsListResponse getList(Object search) {
        Map _params = new HashMap();

        _params.put("appid", this.appid);
        _params.put("session", this.session);
        _params.put("search", JSONUtils.jsonStringify(search));
        _params.put("client_source", this.client_source);

        return (AppsListResponse) _call(appid, serviceUrl + "rest/getlist", _params, AppsListResponse.class);
    }

    /**
     * Headers variant of getList(search). A search typed as Map makes the call bind to
     * getList(Map, Map), which treats it as the parameter map.
     */
    public AppsListResponse getList(Object search, Map headers) {
        Map _params = new HashMap();

        _params.put("appid", this.appid);
        _params.put("session", this.session);
        _params.put("search", JSONUtils.jsonStringify(search));
        _params.put("client_source", this.client_source);

        return (AppsListResponse) _call(appid, serviceUrl + "rest/getlist", _params, headers, AppsListResponse.class);
    }

    /**
     * Background getList(search). The search is serialized on the worker thread.
     */
    public App getList(final Object search, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                AppsListResponse response = getList(search);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * Background getList(search, headers). There is one new thread per call.
     */
    public App getList(final Object search, final Map headers, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                AppsListResponse response = getList(search, headers);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * appid comes from the field and only session is given. getList(x) with a String binds here,
     * so x is sent as the session.
     */
    public AppsListResponse getList(String session) {
        Map _params = new HashMap();

        _params.put("appid", this.appid);
        _params.put("session", session);
        _params.put("client_source", this.client_source);

        return (AppsListResponse) _call(appid, serviceUrl + "rest/getlist", _params, AppsListResponse.class);
    }

    /**
     * Headers variant of getList(session). The map has three keys.
     */
    public AppsListResponse getList(String session, Map headers) {
        Map _params = new HashMap();

        _params.put("appid", this.appid);
        _params.put("session", session);
        _params.put("client_source", this.client_source);

        return (AppsListResponse) _call(appid, serviceUrl + "rest/getlist", _params, headers, AppsListResponse.class);
    }

    /**
     * Background getList(session). The result is delivered only through callback.fire.
     */
    public App getList(final String session, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                AppsListResponse response = getList(session);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * Background getList(session, headers). Exceptions end the worker silently.
     */
    public App getList(final String session, final Map headers, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                AppsListResponse response = getList(session, headers);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * No-argument list: appid, session and client_source all come from the fields.
     */
    public AppsListResponse getList() {
        Map _params = new HashMap();

        _params.put("appid", this.appid);
        _params.put("session", this.session);
        _params.put("client_source", this.client_source);

        return (AppsListResponse) _call(appid, serviceUrl + "rest/getlist", _params, AppsListResponse.class);
    }

    /**
     * Runs getList() on its own thread and passes the AppsListResponse to fire.
     */
    public App getList(final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                AppsListResponse response = getList();
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * Merges field defaults into the caller's map. A search placed in this map is sent as stored,
     * without JSONUtils serialization, unlike in the typed overloads.
     */
    public AppsListResponse getList(Map _params) {

        if (!_params.containsKey("appid")) {
            _params.put("appid", this.appid);
        }

        if (!_params.containsKey("session")) {
            _params.put("session", this.session);
        }

        if (!_params.containsKey("client_source")) {
            _params.put("client_source", this.client_source);
        }

        return (AppsListResponse) _call(appid, serviceUrl + "rest/getlist", _params, AppsListResponse.class);
    }

    /**
     * Map form with headers. The same in-place default merge happens before the call.
     */
    public AppsListResponse getList(Map _params, Map headers) {

        if (!_params.containsKey("appid")) {
            _params.put("appid", this.appid);
        }

        if (!_params.containsKey("session")) {
            _params.put("session", this.session);
        }

        if (!_params.containsKey("client_source")) {
            _params.put("client_source", this.client_source);
        }

        return (AppsListResponse) _call(appid, serviceUrl + "rest/getlist", _params, headers, AppsListResponse.class);
    }

    /**
     * Add-on list query keyed by envName and nodeGroup; no appid key is put in the map, and
     * _call's first argument is the appid field. search is serialized with JSONUtils.jsonStringify
     * and lang is sent as given.
     */
    public AppsListResponse getAddonList(String envName, String session, String nodeGroup, Object search, String lang) {
        Map _params = new HashMap();

        _params.put("envName", envName);
        _params.put("session", session);
        _params.put("nodeGroup", nodeGroup);
        _params.put("search", JSONUtils.jsonStringify(search));
        _params.put("lang", lang);
        _params.put("client_source", this.client_source);

        return (AppsListResponse) _call(appid, serviceUrl + "rest/getaddonlist", _params, AppsListResponse.class);
    }

    /**
     * Headers overload of the full getAddonList. The map matches the form above exactly.
     */
    public AppsListResponse getAddonList(String envName, String session, String nodeGroup, Object search, String lang, Map headers) {
        Map _params = new HashMap();

        _params.put("envName", envName);
        _params.put("session", session);
        _params.put("nodeGroup", nodeGroup);
        _params.put("search", JSONUtils.jsonStringify(search));
        _params.put("lang", lang);
        _params.put("client_source", this.client_source);

        return (AppsListResponse) _call(appid, serviceUrl + "rest/getaddonlist", _params, headers, AppsListResponse.class);
    }

    /**
     * Background full getAddonList. search is serialized on the worker thread when the map is
     * built.
     */
    public App getAddonList(final String envName, final String session, final String nodeGroup, final Object search, final String lang, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                AppsListResponse response = getAddonList(envName, session, nodeGroup, search, lang);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * Background full getAddonList with headers. It returns this before the request.
     */
    public App getAddonList(final String envName, final String session, final String nodeGroup, final Object search, final String lang, final Map headers, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                AppsListResponse response = getAddonList(envName, session, nodeGroup, search, lang, headers);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * Sends envName, session, nodeGroup and search; no lang key is put.
     */
    public AppsListResponse getAddonList(String envName, String session, String nodeGroup, Object search) {
        Map _params = new HashMap();

        _params.put("envName", envName);
        _params.put("session", session);
        _params.put("nodeGroup", nodeGroup);
        _params.put("search", JSONUtils.jsonStringify(search));
        _params.put("client_source", this.client_source);

        return (AppsListResponse) _call(appid, serviceUrl + "rest/getaddonlist", _params, AppsListResponse.class);
    }

    /**
     * Headers variant of getAddonList(envName, session, nodeGroup, search).
     */
    public AppsListResponse getAddonList(String envName, String session, String nodeGroup, Object search, Map headers) {
        Map _params = new HashMap();

        _params.put("envName", envName);
        _params.put("session", session);
        _params.put("nodeGroup", nodeGroup);
        _params.put("search", JSONUtils.jsonStringify(search));
        _params.put("client_source", this.client_source);

        return (AppsListResponse) _call(appid, serviceUrl + "rest/getaddonlist", _params, headers, AppsListResponse.class);
    }

    /**
     * Callback form. If the request throws, the worker ends without calling fire.
     */
    public App getAddonList(final String envName, final String session, final String nodeGroup, final Object search, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                AppsListResponse response = getAddonList(envName, session, nodeGroup, search);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * Callback form with headers. The callback runs on the worker thread.
     */
    public App getAddonList(final String envName, final String session, final String nodeGroup, final Object search, final Map headers, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                AppsListResponse response = getAddonList(envName, session, nodeGroup, search, headers);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * Sends envName, session and nodeGroup only. Three String arguments bind here rather than to
     * getAddonList(session, nodeGroup, search) or (nodeGroup, search, lang), because this
     * signature is the most specific.
     */
    public AppsListResponse getAddonList(String envName, String session, String nodeGroup) {
        Map _params = new HashMap();

        _params.put("envName", envName);
        _params.put("session", session);
        _params.put("nodeGroup", nodeGroup);
        _params.put("client_source", this.client_source);

        return (AppsListResponse) _call(appid, serviceUrl + "rest/getaddonlist", _params, AppsListResponse.class);
    }

    /**
     * Headers variant of getAddonList(envName, session, nodeGroup). No search or lang keys are
     * put.
     */
    public AppsListResponse getAddonList(String envName, String session, String nodeGroup, Map headers) {
        Map _params = new HashMap();

        _params.put("envName", envName);
        _params.put("session", session);
        _params.put("nodeGroup", nodeGroup);
        _params.put("client_source", this.client_source);

        return (AppsListResponse) _call(appid, serviceUrl + "rest/getaddonlist", _params, headers, AppsListResponse.class);
    }

    /**
     * Background getAddonList(envName, session, nodeGroup). One thread is started per call.
     */
    public App getAddonList(final String envName, final String session, final String nodeGroup, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                AppsListResponse response = getAddonList(envName, session, nodeGroup);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * Background form with headers. It returns this at once.
     */
    public App getAddonList(final String envName, final String session, final String nodeGroup, final Map headers, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                AppsListResponse response = getAddonList(envName, session, nodeGroup, headers);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * Smallest explicit form: envName and session only. getAddonList(a, b) with two Strings binds
     * here, reading a as envName, not as a nodeGroup.
     */
    public AppsListResponse getAddonList(String envName, String session) {
        Map _params = new HashMap();

        _params.put("envName", envName);
        _params.put("session", session);
        _params.put("client_source", this.client_source);

        return (AppsListResponse) _call(appid, serviceUrl + "rest/getaddonlist", _params, AppsListResponse.class);
    }

    /**
     * Headers variant of getAddonList(envName, session).
     */
    public AppsListResponse getAddonList(String envName, String session, Map headers) {
        Map _params = new HashMap();

        _params.put("envName", envName);
        _params.put("session", session);
        _params.put("client_source", this.client_source);

        return (AppsListResponse) _call(appid, serviceUrl + "rest/getaddonlist", _params, headers, AppsListResponse.class);
    }

    /**
     * Background getAddonList(envName, session). callback must be non-null.
     */
    public App getAddonList(final String envName, final String session, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                AppsListResponse response = getAddonList(envName, session);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * Background getAddonList(envName, session, headers). The headers map is shared by reference.
     */
    public App getAddonList(final String envName, final String session, final Map headers, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                AppsListResponse response = getAddonList(envName, session, headers);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * session is given per call, with nodeGroup, search and lang; search goes through
     * jsonStringify.
     */
    public AppsListResponse getAddonList(String session, String nodeGroup, Object search, String lang) {
        Map _params = new HashMap();

        _params.put("envName", appid);
        _params.put("session", session);
        _params.put("nodeGroup", nodeGroup);
        _params.put("search", JSONUtils.jsonStringify(search));
        _params.put("lang", lang);
        _params.put("client_source", this.client_source);

        return (AppsListResponse) _call(appid, serviceUrl + "rest/getaddonlist", _params, AppsListResponse.class);
    }

    /**
     * Headers variant of getAddonList(session, nodeGroup, search, lang).
     */
    public AppsListResponse getAddonList(String session, String nodeGroup, Object search, String lang, Map headers) {
        Map _params = new HashMap();

        _params.put("envName", appid);
        _params.put("session", session);
        _params.put("nodeGroup", nodeGroup);
        _params.put("search", JSONUtils.jsonStringify(search));
        _params.put("lang", lang);
        _params.put("client_source", this.client_source);

        return (AppsListResponse) _call(appid, serviceUrl + "rest/getaddonlist", _params, headers, AppsListResponse.class);
    }

    /**
     * Background form of getAddonList(session, nodeGroup, search, lang). search is serialized on
     * the worker.
     */
    public App getAddonList(final String session, final String nodeGroup, final Object search, final String lang, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                AppsListResponse response = getAddonList(session, nodeGroup, search, lang);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * Background form with headers. fire receives an AppsListResponse.
     */
    public App getAddonList(final String session, final String nodeGroup, final Object search, final String lang, final Map headers, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                AppsListResponse response = getAddonList(session, nodeGroup, search, lang, headers);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * session here is the instance field, because no parameter of that name shadows it; nodeGroup,
     * search and lang vary per call.
     */
    public AppsListResponse getAddonList(String nodeGroup, Object search, String lang) {
        Map _params = new HashMap();

        _params.put("envName", appid);
        _params.put("session", session);
        _params.put("nodeGroup", nodeGroup);
        _params.put("search", JSONUtils.jsonStringify(search));
        _params.put("lang", lang);
        _params.put("client_source", this.client_source);

        return (AppsListResponse) _call(appid, serviceUrl + "rest/getaddonlist", _params, AppsListResponse.class);
    }

    /**
     * Headers variant in which session is again read from the field.
     */
    public AppsListResponse getAddonList(String nodeGroup, Object search, String lang, Map headers) {
        Map _params = new HashMap();

        _params.put("envName", appid);
        _params.put("session", session);
        _params.put("nodeGroup", nodeGroup);
        _params.put("search", JSONUtils.jsonStringify(search));
        _params.put("lang", lang);
        _params.put("client_source", this.client_source);

        return (AppsListResponse) _call(appid, serviceUrl + "rest/getaddonlist", _params, headers, AppsListResponse.class);
    }

    /**
     * Callback form of getAddonList(nodeGroup, search, lang). The session field is read when the
     * thread runs.
     */
    public App getAddonList(final String nodeGroup, final Object search, final String lang, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                AppsListResponse response = getAddonList(nodeGroup, search, lang);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * Callback form with headers. It returns this at once.
     */
    public App getAddonList(final String nodeGroup, final Object search, final String lang, final Map headers, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                AppsListResponse response = getAddonList(nodeGroup, search, lang, headers);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * session is given per call, with nodeGroup and search; no lang key is put.
     */
    public AppsListResponse getAddonList(String session, String nodeGroup, Object search) {
        Map _params = new HashMap();

        _params.put("envName", appid);
        _params.put("session", session);
        _params.put("nodeGroup", nodeGroup);
        _params.put("search", JSONUtils.jsonStringify(search));
        _params.put("client_source", this.client_source);

        return (AppsListResponse) _call(appid, serviceUrl + "rest/getaddonlist", _params, AppsListResponse.class);
    }

    /**
     * Headers variant of getAddonList(session, nodeGroup, search).
     */
    public AppsListResponse getAddonList(String session, String nodeGroup, Object search, Map headers) {
        Map _params = new HashMap();

        _params.put("envName", appid);
        _params.put("session", session);
        _params.put("nodeGroup", nodeGroup);
        _params.put("search", JSONUtils.jsonStringify(search));
        _params.put("client_source", this.client_source);

        return (AppsListResponse) _call(appid, serviceUrl + "rest/getaddonlist", _params, headers, AppsListResponse.class);
    }

    /**
     * Background getAddonList(session, nodeGroup, search). Exceptions stay on the worker.
     */
    public App getAddonList(final String session, final String nodeGroup, final Object search, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                AppsListResponse response = getAddonList(session, nodeGroup, search);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * Background form with headers. Callbacks from concurrent calls can fire in any order.
     */
    public App getAddonList(final String session, final String nodeGroup, final Object search, final Map headers, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                AppsListResponse response = getAddonList(session, nodeGroup, search, headers);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * session comes from the field, with nodeGroup and search. A String search makes the call bind
     * to getAddonList(envName, session), and a Map search to getAddonList(nodeGroup, headers), so
     * cast it to Object.
     */
    public AppsListResponse getAddonList(String nodeGroup, Object search) {
        Map _params = new HashMap();

        _params.put("envName", appid);
        _params.put("session", session);
        _params.put("nodeGroup", nodeGroup);
        _params.put("search", JSONUtils.jsonStringify(search));
        _params.put("client_source", this.client_source);

        return (AppsListResponse) _call(appid, serviceUrl + "rest/getaddonlist", _params, AppsListResponse.class);
    }

    /**
     * Headers variant of getAddonList(nodeGroup, search). session comes from the field.
     */
    public AppsListResponse getAddonList(String nodeGroup, Object search, Map headers) {
        Map _params = new HashMap();

        _params.put("envName", appid);
        _params.put("session", session);
        _params.put("nodeGroup", nodeGroup);
        _params.put("search", JSONUtils.jsonStringify(search));
        _params.put("client_source", this.client_source);

        return (AppsListResponse) _call(appid, serviceUrl + "rest/getaddonlist", _params, headers, AppsListResponse.class);
    }

    /**
     * Background getAddonList(nodeGroup, search). search is serialized when the worker runs.
     */
    public App getAddonList(final String nodeGroup, final Object search, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                AppsListResponse response = getAddonList(nodeGroup, search);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * Background form with headers. It returns this immediately.
     */
    public App getAddonList(final String nodeGroup, final Object search, final Map headers, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                AppsListResponse response = getAddonList(nodeGroup, search, headers);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * Only nodeGroup varies; session comes from the field, and no search key is put.
     */
    public AppsListResponse getAddonList(String nodeGroup) {
        Map _params = new HashMap();

        _params.put("envName", appid);
        _params.put("session", session);
        _params.put("nodeGroup", nodeGroup);
        _params.put("client_source", this.client_source);

        return (AppsListResponse) _call(appid, serviceUrl + "rest/getaddonlist", _params, AppsListResponse.class);
    }

    /**
     * Headers variant of getAddonList(nodeGroup).
     */
    public AppsListResponse getAddonList(String nodeGroup, Map headers) {
        Map _params = new HashMap();

        _params.put("envName", appid);
        _params.put("session", session);
        _params.put("nodeGroup", nodeGroup);
        _params.put("client_source", this.client_source);

        return (AppsListResponse) _call(appid, serviceUrl + "rest/getaddonlist", _params, headers, AppsListResponse.class);
    }

    /**
     * Callback form of getAddonList(nodeGroup). The session field is sampled on the worker.
     */
    public App getAddonList(final String nodeGroup, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                AppsListResponse response = getAddonList(nodeGroup);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * Callback form with headers. callback must be non-null.
     */
    public App getAddonList(final String nodeGroup, final Map headers, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                AppsListResponse response = getAddonList(nodeGroup, headers);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * No-argument form: session comes from the field, and neither a nodeGroup nor a search key is
     * put.
     */
    public AppsListResponse getAddonList() {
        Map _params = new HashMap();

        _params.put("envName", appid);
        _params.put("session", session);
        _params.put("client_source", this.client_source);

        return (AppsListResponse) _call(appid, serviceUrl + "rest/getaddonlist", _params, AppsListResponse.class);
    }

    /**
     * Runs getAddonList() on a new thread and hands the result to fire.
     */
    public App getAddonList(final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                AppsListResponse response = getAddonList();
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * Map form that fills appid, session and client_source only when they are absent. envName,
     * nodeGroup and search must already be in the caller's map, and search is sent as stored.
     */
    public AppsListResponse getAddonList(Map _params) {

        if (!_params.containsKey("appid")) {
            _params.put("appid", this.appid);
        }

        if (!_params.containsKey("session")) {
            _params.put("session", this.session);
        }

        if (!_params.containsKey("client_source")) {
            _params.put("client_source", this.client_source);
        }

        return (AppsListResponse) _call(appid, serviceUrl + "rest/getaddonlist", _params, AppsListResponse.class);
    }

    /**
     * Map form with headers. The defaults are written into the caller's map.
     */
    public AppsListResponse getAddonList(Map _params, Map headers) {

        if (!_params.containsKey("appid")) {
            _params.put("appid", this.appid);
        }

        if (!_params.containsKey("session")) {
            _params.put("session", this.session);
        }

        if (!_params.containsKey("client_source")) {
            _params.put("client_source", this.client_source);
        }

        return (AppsListResponse) _call(appid, serviceUrl + "rest/getaddonlist", _params, headers, AppsListResponse.class);
    }

    /**
     * Category lookup that needs only appid and session. The result is cast to
     * ScriptEvalProxyResponse.
     */
    public ScriptEvalProxyResponse getCategories(String appid, String session) {
        Map _params = new HashMap();

        _params.put("appid", appid);
        _params.put("session", session);
        _params.put("client_source", this.client_source);

        return (ScriptEvalProxyResponse) _call(appid, serviceUrl + "rest/getcategories", _params, ScriptEvalProxyResponse.class);
    }

    /**
     * Headers variant of getCategories(appid, session). The map holds three keys.
     */
    public ScriptEvalProxyResponse getCategories(String appid, String session, Map headers) {
        Map _params = new HashMap();

        _params.put("appid", appid);
        _params.put("session", session);
        _params.put("client_source", this.client_source);

        return (ScriptEvalProxyResponse) _call(appid, serviceUrl + "rest/getcategories", _params, headers, ScriptEvalProxyResponse.class);
    }

    /**
     * Background getCategories(appid, session). fire runs on the worker thread.
     */
    public App getCategories(final String appid, final String session, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                ScriptEvalProxyResponse response = getCategories(appid, session);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * Background form with headers. It returns this at once.
     */
    public App getCategories(final String appid, final String session, final Map headers, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                ScriptEvalProxyResponse response = getCategories(appid, session, headers);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * appid comes from the field and session from the argument. Example: new
     * App(a).getCategories(s) sends appid a and session s.
     */
    public ScriptEvalProxyResponse getCategories(String session) {
        Map _params = new HashMap();

        _params.put("appid", this.appid);
        _params.put("session", session);
        _params.put("client_source", this.client_source);

        return (ScriptEvalProxyResponse) _call(appid, serviceUrl + "rest/getcategories", _params, ScriptEvalProxyResponse.class);
    }

    /**
     * Headers variant of getCategories(session).
     */
    public ScriptEvalProxyResponse getCategories(String session, Map headers) {
        Map _params = new HashMap();

        _params.put("appid", this.appid);
        _params.put("session", session);
        _params.put("client_source", this.client_source);

        return (ScriptEvalProxyResponse) _call(appid, serviceUrl + "rest/getcategories", _params, headers, ScriptEvalProxyResponse.class);
    }

    /**
     * Background getCategories(session). If the request throws, the callback does not fire.
     */
    public App getCategories(final String session, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                ScriptEvalProxyResponse response = getCategories(session);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * Background form with headers. One thread is started per call.
     */
    public App getCategories(final String session, final Map headers, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                ScriptEvalProxyResponse response = getCategories(session, headers);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * Both credentials come from the fields, so nothing varies per call except the current field
     * values.
     */
    public ScriptEvalProxyResponse getCategories() {
        Map _params = new HashMap();

        _params.put("appid", this.appid);
        _params.put("session", this.session);
        _params.put("client_source", this.client_source);

        return (ScriptEvalProxyResponse) _call(appid, serviceUrl + "rest/getcategories", _params, ScriptEvalProxyResponse.class);
    }

    /**
     * Runs getCategories() on a new thread and passes its response to fire.
     */
    public App getCategories(final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                ScriptEvalProxyResponse response = getCategories();
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * Map form with the field defaults merged into the map in place.
     */
    public ScriptEvalProxyResponse getCategories(Map _params) {

        if (!_params.containsKey("appid")) {
            _params.put("appid", this.appid);
        }

        if (!_params.containsKey("session")) {
            _params.put("session", this.session);
        }

        if (!_params.containsKey("client_source")) {
            _params.put("client_source", this.client_source);
        }

        return (ScriptEvalProxyResponse) _call(appid, serviceUrl + "rest/getcategories", _params, ScriptEvalProxyResponse.class);
    }

    /**
     * Map form with headers. The caller's map keeps the added defaults.
     */
    public ScriptEvalProxyResponse getCategories(Map _params, Map headers) {

        if (!_params.containsKey("appid")) {
            _params.put("appid", this.appid);
        }

        if (!_params.containsKey("session")) {
            _params.put("session", this.session);
        }

        if (!_params.containsKey("client_source")) {
            _params.put("client_source", this.client_source);
        }

        return (ScriptEvalProxyResponse) _call(appid, serviceUrl + "rest/getcategories", _params, headers, ScriptEvalProxyResponse.class);
    }

    /**
     * Fullest install with explicit credentials. settings and nodes are serialized with
     * JSONUtils.jsonStringify, while ownerUid and the three Boolean flags become text by
     * concatenation, so true is sent as true and a null flag as the text null instead of being
     * left out. The result is cast to InstallResponse.
     */
    public InstallResponse install(String appid, String session, String id, String envName, Object settings, String displayName, String region, String envGroups, Integer ownerUid, Object nodes, Boolean overrideNodes, Boolean skipEmail, Boolean skipNodeEmails) {
        Map _params = new HashMap();

        _params.put("appid", appid);
        _params.put("session", session);
        _params.put("id", id);
        _params.put("envName", envName);
        _params.put("settings", JSONUtils.jsonStringify(settings));
        _params.put("displayName", displayName);
        _params.put("region", region);
        _params.put("envGroups", envGroups);
        _params.put("ownerUid", ownerUid+"");
        _params.put("nodes", JSONUtils.jsonStringify(nodes));
        // Concatenating a Boolean with an empty string never throws, even on null, which is why
        // the flags can be passed as nullable Boolean objects.
        _params.put("overrideNodes", overrideNodes+"");
        _params.put("skipEmail", skipEmail+"");
        _params.put("skipNodeEmails", skipNodeEmails+"");
        _params.put("client_source", this.client_source);

        return (InstallResponse) _call(appid, serviceUrl + "rest/install", _params, InstallResponse.class);
    }

    /**
     * Header overload of the full install. It puts all thirteen values plus client_source exactly
     * as the form above does.
     */
    public InstallResponse install(String appid, String session, String id, String envName, Object settings, String displayName, String region, String envGroups, Integer ownerUid, Object nodes, Boolean overrideNodes, Boolean skipEmail, Boolean skipNodeEmails, Map headers) {
        Map _params = new HashMap();

        _params.put("appid", appid);
        _params.put("session", session);
        _params.put("id", id);
        _params.put("envName", envName);
        _params.put("settings", JSONUtils.jsonStringify(settings));
        _params.put("displayName", displayName);
        _params.put("region", region);
        _params.put("envGroups", envGroups);
        _params.put("ownerUid", ownerUid+"");
        _params.put("nodes", JSONUtils.jsonStringify(nodes));
        _params.put("overrideNodes", overrideNodes+"");
        _params.put("skipEmail", skipEmail+"");
        _params.put("skipNodeEmails", skipNodeEmails+"");
        _params.put("client_source", this.client_source);

        return (InstallResponse) _call(appid, serviceUrl + "rest/install", _params, headers, InstallResponse.class);
    }

    /**
     * Background full install. settings and nodes are captured by reference and serialized only
     * when the worker builds the map.
     */
    public App install(final String appid, final String session, final String id, final String envName, final Object settings, final String displayName, final String region, final String envGroups, final Integer ownerUid, final Object nodes, final Boolean overrideNodes, final Boolean skipEmail, final Boolean skipNodeEmails, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                InstallResponse response = install(appid, session, id, envName, settings, displayName, region, envGroups, ownerUid, nodes, overrideNodes, skipEmail, skipNodeEmails);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * Background full install with headers. It returns this immediately.
     */
    public App install(final String appid, final String session, final String id, final String envName, final Object settings, final String displayName, final String region, final String envGroups, final Integer ownerUid, final Object nodes, final Boolean overrideNodes, final Boolean skipEmail, final Boolean skipNodeEmails, final Map headers, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                InstallResponse response = install(appid, session, id, envName, settings, displayName, region, envGroups, ownerUid, nodes, overrideNodes, skipEmail, skipNodeEmails, headers);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * Drops skipNodeEmails: the key is not put at all, unlike passing null to the longer form,
     * where it would be sent as the text null.
     */
    public InstallResponse install(String appid, String session, String id, String envName, Object settings, String displayName, String region, String envGroups, Integer ownerUid, Object nodes, Boolean overrideNodes, Boolean skipEmail) {
        Map _params = new HashMap();

        _params.put("appid", appid);
        _params.put("session", session);
        _params.put("id", id);
        _params.put("envName", envName);
        _params.put("settings", JSONUtils.jsonStringify(settings));
        _params.put("displayName", displayName);
        _params.put("region", region);
        _params.put("envGroups", envGroups);
        _params.put("ownerUid", ownerUid+"");
        _params.put("nodes", JSONUtils.jsonStringify(nodes));
        _params.put("overrideNodes", overrideNodes+"");
        _params.put("skipEmail", skipEmail+"");
        _params.put("client_source", this.client_source);

        return (InstallResponse) _call(appid, serviceUrl + "rest/install", _params, InstallResponse.class);
    }

    /**
     * Headers variant of the twelve-argument install. skipNodeEmails is absent here too.
     */
    public InstallResponse install(String appid, String session, String id, String envName, Object settings, String displayName, String region, String envGroups, Integer ownerUid, Object nodes, Boolean overrideNodes, Boolean skipEmail, Map headers) {
        Map _params = new HashMap();

        _params.put("appid", appid);
        _params.put("session", session);
        _params.put("id", id);
        _params.put("envName", envName);
        _params.put("settings", JSONUtils.jsonStringify(settings));
        _params.put("displayName", displayName);
        _params.put("region", region);
        _params.put("envGroups", envGroups);
        _params.put("ownerUid", ownerUid+"");
        _params.put("nodes", JSONUtils.jsonStringify(nodes));
        _params.put("overrideNodes", overrideNodes+"");
        _params.put("skipEmail", skipEmail+"");
        _params.put("client_source", this.client_source);

        return (InstallResponse) _call(appid, serviceUrl + "rest/install", _params, headers, InstallResponse.class);
    }

    /**
     * Callback form of the twelve-argument install. The result reaches the caller only through
     * fire.
     */
    public App install(final String appid, final String session, final String id, final String envName, final Object settings, final String displayName, final String region, final String envGroups, final Integer ownerUid, final Object nodes, final Boolean overrideNodes, final Boolean skipEmail, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                InstallResponse response = install(appid, session, id, envName, settings, displayName, region, envGroups, ownerUid, nodes, overrideNodes, skipEmail);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * Callback form with headers. callback must be non-null.
     */
    public App install(final String appid, final String session, final String id, final String envName, final Object settings, final String displayName, final String region, final String envGroups, final Integer ownerUid, final Object nodes, final Boolean overrideNodes, final Boolean skipEmail, final Map headers, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                InstallResponse response = install(appid, session, id, envName, settings, displayName, region, envGroups, ownerUid, nodes, overrideNodes, skipEmail, headers);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * Stops at overrideNodes, so no skipEmail or skipNodeEmails key is sent.
     */
    public InstallResponse install(String appid, String session, String id, String envName, Object settings, String displayName, String region, String envGroups, Integer ownerUid, Object nodes, Boolean overrideNodes) {
        Map _params = new HashMap();

        _params.put("appid", appid);
        _params.put("session", session);
        _params.put("id", id);
        _params.put("envName", envName);
        _params.put("settings", JSONUtils.jsonStringify(settings));
        _params.put("displayName", displayName);
        _params.put("region", region);
        _params.put("envGroups", envGroups);
        _params.put("ownerUid", ownerUid+"");
        _params.put("nodes", JSONUtils.jsonStringify(nodes));
        _params.put("overrideNodes", overrideNodes+"");
        _params.put("client_source", this.client_source);

        return (InstallResponse) _call(appid, serviceUrl + "rest/install", _params, InstallResponse.class);
    }

    /**
     * Headers variant ending at overrideNodes.
     */
    public InstallResponse install(String appid, String session, String id, String envName, Object settings, String displayName, String region, String envGroups, Integer ownerUid, Object nodes, Boolean overrideNodes, Map headers) {
        Map _params = new HashMap();

        _params.put("appid", appid);
        _params.put("session", session);
        _params.put("id", id);
        _params.put("envName", envName);
        _params.put("settings", JSONUtils.jsonStringify(settings));
        _params.put("displayName", displayName);
        _params.put("region", region);
        _params.put("envGroups", envGroups);
        _params.put("ownerUid", ownerUid+"");
        _params.put("nodes", JSONUtils.jsonStringify(nodes));
        _params.put("overrideNodes", overrideNodes+"");
        _params.put("client_source", this.client_source);

        return (InstallResponse) _call(appid, serviceUrl + "rest/install", _params, headers, InstallResponse.class);
    }

    /**
     * Background install ending at overrideNodes. nodes is serialized on the worker.
     */
    public App install(final String appid, final String session, final String id, final String envName, final Object settings, final String displayName, final String region, final String envGroups, final Integer ownerUid, final Object nodes, final Boolean overrideNodes, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                InstallResponse response = install(appid, session, id, envName, settings, displayName, region, envGroups, ownerUid, nodes, overrideNodes);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * Background form with headers. It returns this at once.
     */
    public App install(final String appid, final String session, final String id, final String envName, final Object settings, final String displayName, final String region, final String envGroups, final Integer ownerUid, final Object nodes, final Boolean overrideNodes, final Map headers, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                InstallResponse response = install(appid, session, id, envName, settings, displayName, region, envGroups, ownerUid, nodes, overrideNodes, headers);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * Stops at nodes, so no flag keys are sent. nodes goes through jsonStringify like settings.
     */
    public InstallResponse install(String appid, String session, String id, String envName, Object settings, String displayName, String region, String envGroups, Integer ownerUid, Object nodes) {
        Map _params = new HashMap();

        _params.put("appid", appid);
        _params.put("session", session);
        _params.put("id", id);
        _params.put("envName", envName);
        _params.put("settings", JSONUtils.jsonStringify(settings));
        _params.put("displayName", displayName);
        _params.put("region", region);
        _params.put("envGroups", envGroups);
        _params.put("ownerUid", ownerUid+"");
        _params.put("nodes", JSONUtils.jsonStringify(nodes));
        _params.put("client_source", this.client_source);

        return (InstallResponse) _call(appid, serviceUrl + "rest/install", _params, InstallResponse.class);
    }

    /**
     * Headers variant ending at nodes.
     */
    public InstallResponse install(String appid, String session, String id, String envName, Object settings, String displayName, String region, String envGroups, Integer ownerUid, Object nodes, Map headers) {
        Map _params = new HashMap();

        _params.put("appid", appid);
        _params.put("session", session);
        _params.put("id", id);
        _params.put("envName", envName);
        _params.put("settings", JSONUtils.jsonStringify(settings));
        _params.put("displayName", displayName);
        _params.put("region", region);
        _params.put("envGroups", envGroups);
        _params.put("ownerUid", ownerUid+"");
        _params.put("nodes", JSONUtils.jsonStringify(nodes));
        _params.put("client_source", this.client_source);

        return (InstallResponse) _call(appid, serviceUrl + "rest/install", _params, headers, InstallResponse.class);
    }

    /**
     * Callback form ending at nodes. Exceptions end the worker without calling fire.
     */
    public App install(final String appid, final String session, final String id, final String envName, final Object settings, final String displayName, final String region, final String envGroups, final Integer ownerUid, final Object nodes, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                InstallResponse response = install(appid, session, id, envName, settings, displayName, region, envGroups, ownerUid, nodes);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * Callback form ending at nodes, with headers.
     */
    public App install(final String appid, final String session, final String id, final String envName, final Object settings, final String displayName, final String region, final String envGroups, final Integer ownerUid, final Object nodes, final Map headers, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                InstallResponse response = install(appid, session, id, envName, settings, displayName, region, envGroups, ownerUid, nodes, headers);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * Stops at ownerUid. The next shorter explicit form ends at displayName, so no typed overload
     * sends region or envGroups without ownerUid; a null ownerUid here is sent as the text null,
     * while the Map form can leave the key out.
     */
    public InstallResponse install(String appid, String session, String id, String envName, Object settings, String displayName, String region, String envGroups, Integer ownerUid) {
        Map _params = new HashMap();

        _params.put("appid", appid);
        _params.put("session", session);
        _params.put("id", id);
        _params.put("envName", envName);
        _params.put("settings", JSONUtils.jsonStringify(settings));
        _params.put("displayName", displayName);
        _params.put("region", region);
        _params.put("envGroups", envGroups);
        _params.put("ownerUid", ownerUid+"");
        _params.put("client_source", this.client_source);

        return (InstallResponse) _call(appid, serviceUrl + "rest/install", _params, InstallResponse.class);
    }

    /**
     * Headers variant ending at ownerUid. ownerUid is still converted by concatenation.
     */
    public InstallResponse install(String appid, String session, String id, String envName, Object settings, String displayName, String region, String envGroups, Integer ownerUid, Map headers) {
        Map _params = new HashMap();

        _params.put("appid", appid);
        _params.put("session", session);
        _params.put("id", id);
        _params.put("envName", envName);
        _params.put("settings", JSONUtils.jsonStringify(settings));
        _params.put("displayName", displayName);
        _params.put("region", region);
        _params.put("envGroups", envGroups);
        _params.put("ownerUid", ownerUid+"");
        _params.put("client_source", this.client_source);

        return (InstallResponse) _call(appid, serviceUrl + "rest/install", _params, headers, InstallResponse.class);
    }

    /**
     * Background install ending at ownerUid. The thread is started before this returns.
     */
    public App install(final String appid, final String session, final String id, final String envName, final Object settings, final String displayName, final String region, final String envGroups, final Integer ownerUid, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                InstallResponse response = install(appid, session, id, envName, settings, displayName, region, envGroups, ownerUid);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * Background form with headers. Callbacks for concurrent installs can fire in any order.
     */
    public App install(final String appid, final String session, final String id, final String envName, final Object settings, final String displayName, final String region, final String envGroups, final Integer ownerUid, final Map headers, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                InstallResponse response = install(appid, session, id, envName, settings, displayName, region, envGroups, ownerUid, headers);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * Sends appid, session, id, envName, serialized settings and displayName; region and all later
     * keys are absent.
     */
    public InstallResponse install(String appid, String session, String id, String envName, Object settings, String displayName) {
        Map _params = new HashMap();

        _params.put("appid", appid);
        _params.put("session", session);
        _params.put("id", id);
        _params.put("envName", envName);
        _params.put("settings", JSONUtils.jsonStringify(settings));
        _params.put("displayName", displayName);
        _params.put("client_source", this.client_source);

        return (InstallResponse) _call(appid, serviceUrl + "rest/install", _params, InstallResponse.class);
    }

    /**
     * Headers variant ending at displayName.
     */
    public InstallResponse install(String appid, String session, String id, String envName, Object settings, String displayName, Map headers) {
        Map _params = new HashMap();

        _params.put("appid", appid);
        _params.put("session", session);
        _params.put("id", id);
        _params.put("envName", envName);
        _params.put("settings", JSONUtils.jsonStringify(settings));
        _params.put("displayName", displayName);
        _params.put("client_source", this.client_source);

        return (InstallResponse) _call(appid, serviceUrl + "rest/install", _params, headers, InstallResponse.class);
    }

    /**
     * Callback form ending at displayName. settings is serialized on the worker.
     */
    public App install(final String appid, final String session, final String id, final String envName, final Object settings, final String displayName, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                InstallResponse response = install(appid, session, id, envName, settings, displayName);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * Callback form ending at displayName, with headers.
     */
    public App install(final String appid, final String session, final String id, final String envName, final Object settings, final String displayName, final Map headers, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                InstallResponse response = install(appid, session, id, envName, settings, displayName, headers);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * Sends id, envName and serialized settings with explicit credentials; displayName is not put.
     */
    public InstallResponse install(String appid, String session, String id, String envName, Object settings) {
        Map _params = new HashMap();

        _params.put("appid", appid);
        _params.put("session", session);
        _params.put("id", id);
        _params.put("envName", envName);
        _params.put("settings", JSONUtils.jsonStringify(settings));
        _params.put("client_source", this.client_source);

        return (InstallResponse) _call(appid, serviceUrl + "rest/install", _params, InstallResponse.class);
    }

    /**
     * Headers variant of install(appid, session, id, envName, settings).
     */
    public InstallResponse install(String appid, String session, String id, String envName, Object settings, Map headers) {
        Map _params = new HashMap();

        _params.put("appid", appid);
        _params.put("session", session);
        _params.put("id", id);
        _params.put("envName", envName);
        _params.put("settings", JSONUtils.jsonStringify(settings));
        _params.put("client_source", this.client_source);

        return (InstallResponse) _call(appid, serviceUrl + "rest/install", _params, headers, InstallResponse.class);
    }

    /**
     * Callback form of the five-value install. It returns this at once.
     */
    public App install(final String appid, final String session, final String id, final String envName, final Object settings, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                InstallResponse response = install(appid, session, id, envName, settings);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * Callback form with headers. The headers map is shared with the worker.
     */
    public App install(final String appid, final String session, final String id, final String envName, final Object settings, final Map headers, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                InstallResponse response = install(appid, session, id, envName, settings, headers);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * Puts no settings key at all. install(a, s, x, e) with four Strings binds here rather than to
     * install(session, id, envName, settings), because String is more specific than Object for the
     * last argument.
     */
    public InstallResponse install(String appid, String session, String id, String envName) {
        Map _params = new HashMap();

        _params.put("appid", appid);
        _params.put("session", session);
        _params.put("id", id);
        _params.put("envName", envName);
        _params.put("client_source", this.client_source);

        return (InstallResponse) _call(appid, serviceUrl + "rest/install", _params, InstallResponse.class);
    }

    /**
     * Headers variant of install(appid, session, id, envName).
     */
    public InstallResponse install(String appid, String session, String id, String envName, Map headers) {
        Map _params = new HashMap();

        _params.put("appid", appid);
        _params.put("session", session);
        _params.put("id", id);
        _params.put("envName", envName);
        _params.put("client_source", this.client_source);

        return (InstallResponse) _call(appid, serviceUrl + "rest/install", _params, headers, InstallResponse.class);
    }

    /**
     * Callback form of install(appid, session, id, envName).
     */
    public App install(final String appid, final String session, final String id, final String envName, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                InstallResponse response = install(appid, session, id, envName);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * Callback form with headers. callback must be non-null.
     */
    public App install(final String appid, final String session, final String id, final String envName, final Map headers, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                InstallResponse response = install(appid, session, id, envName, headers);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * Shortest explicit form: appid, session and id. install(a, b, c) with three Strings binds
     * here, not to install(id, envName, settings).
     */
    public InstallResponse install(String appid, String session, String id) {
        Map _params = new HashMap();

        _params.put("appid", appid);
        _params.put("session", session);
        _params.put("id", id);
        _params.put("client_source", this.client_source);

        return (InstallResponse) _call(appid, serviceUrl + "rest/install", _params, InstallResponse.class);
    }

    /**
     * Headers variant of install(appid, session, id).
     */
    public InstallResponse install(String appid, String session, String id, Map headers) {
        Map _params = new HashMap();

        _params.put("appid", appid);
        _params.put("session", session);
        _params.put("id", id);
        _params.put("client_source", this.client_source);

        return (InstallResponse) _call(appid, serviceUrl + "rest/install", _params, headers, InstallResponse.class);
    }

    /**
     * Callback form of install(appid, session, id). There is one thread per call.
     */
    public App install(final String appid, final String session, final String id, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                InstallResponse response = install(appid, session, id);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * Callback form with headers. It returns this immediately.
     */
    public App install(final String appid, final String session, final String id, final Map headers, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                InstallResponse response = install(appid, session, id, headers);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * appid comes from the field, with an explicit session and the full tail of settings,
     * placement values and flags; the same text and JSON conversions apply.
     */
    public InstallResponse install(String session, String id, String envName, Object settings, String displayName, String region, String envGroups, Integer ownerUid, Object nodes, Boolean overrideNodes, Boolean skipEmail, Boolean skipNodeEmails) {
        Map _params = new HashMap();

        _params.put("appid", this.appid);
        _params.put("session", session);
        _params.put("id", id);
        _params.put("envName", envName);
        _params.put("settings", JSONUtils.jsonStringify(settings));
        _params.put("displayName", displayName);
        _params.put("region", region);
        _params.put("envGroups", envGroups);
        _params.put("ownerUid", ownerUid+"");
        _params.put("nodes", JSONUtils.jsonStringify(nodes));
        _params.put("overrideNodes", overrideNodes+"");
        _params.put("skipEmail", skipEmail+"");
        _params.put("skipNodeEmails", skipNodeEmails+"");
        _params.put("client_source", this.client_source);

        return (InstallResponse) _call(appid, serviceUrl + "rest/install", _params, InstallResponse.class);
    }

    /**
     * Headers variant of the twelve-value session overload.
     */
    public InstallResponse install(String session, String id, String envName, Object settings, String displayName, String region, String envGroups, Integer ownerUid, Object nodes, Boolean overrideNodes, Boolean skipEmail, Boolean skipNodeEmails, Map headers) {
        Map _params = new HashMap();

        _params.put("appid", this.appid);
        _params.put("session", session);
        _params.put("id", id);
        _params.put("envName", envName);
        _params.put("settings", JSONUtils.jsonStringify(settings));
        _params.put("displayName", displayName);
        _params.put("region", region);
        _params.put("envGroups", envGroups);
        _params.put("ownerUid", ownerUid+"");
        _params.put("nodes", JSONUtils.jsonStringify(nodes));
        _params.put("overrideNodes", overrideNodes+"");
        _params.put("skipEmail", skipEmail+"");
        _params.put("skipNodeEmails", skipNodeEmails+"");
        _params.put("client_source", this.client_source);

        return (InstallResponse) _call(appid, serviceUrl + "rest/install", _params, headers, InstallResponse.class);
    }

    /**
     * Background form of the twelve-value session overload. The appid field is read on the worker.
     */
    public App install(final String session, final String id, final String envName, final Object settings, final String displayName, final String region, final String envGroups, final Integer ownerUid, final Object nodes, final Boolean overrideNodes, final Boolean skipEmail, final Boolean skipNodeEmails, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                InstallResponse response = install(session, id, envName, settings, displayName, region, envGroups, ownerUid, nodes, overrideNodes, skipEmail, skipNodeEmails);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * Background form with headers. fire receives an InstallResponse.
     */
    public App install(final String session, final String id, final String envName, final Object settings, final String displayName, final String region, final String envGroups, final Integer ownerUid, final Object nodes, final Boolean overrideNodes, final Boolean skipEmail, final Boolean skipNodeEmails, final Map headers, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                InstallResponse response = install(session, id, envName, settings, displayName, region, envGroups, ownerUid, nodes, overrideNodes, skipEmail, skipNodeEmails, headers);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * Both credentials come from the fields, with the full eleven-value tail; the appid field is
     * also _call's first argument.
     */
    public InstallResponse install(String id, String envName, Object settings, String displayName, String region, String envGroups, Integer ownerUid, Object nodes, Boolean overrideNodes, Boolean skipEmail, Boolean skipNodeEmails) {
        Map _params = new HashMap();

        _params.put("appid", this.appid);
        _params.put("session", this.session);
        _params.put("id", id);
        _params.put("envName", envName);
        _params.put("settings", JSONUtils.jsonStringify(settings));
        _params.put("displayName", displayName);
        _params.put("region", region);
        _params.put("envGroups", envGroups);
        _params.put("ownerUid", ownerUid+"");
        _params.put("nodes", JSONUtils.jsonStringify(nodes));
        _params.put("overrideNodes", overrideNodes+"");
        _params.put("skipEmail", skipEmail+"");
        _params.put("skipNodeEmails", skipNodeEmails+"");
        _params.put("client_source", this.client_source);

        return (InstallResponse) _call(appid, serviceUrl + "rest/install", _params, InstallResponse.class);
    }

    /**
     * Headers variant of the eleven-value field-based install.
     */
    public InstallResponse install(String id, String envName, Object settings, String displayName, String region, String envGroups, Integer ownerUid, Object nodes, Boolean overrideNodes, Boolean skipEmail, Boolean skipNodeEmails, Map headers) {
        Map _params = new HashMap();

        _params.put("appid", this.appid);
        _params.put("session", this.session);
        _params.put("id", id);
        _params.put("envName", envName);
        _params.put("settings", JSONUtils.jsonStringify(settings));
        _params.put("displayName", displayName);
        _params.put("region", region);
        _params.put("envGroups", envGroups);
        _params.put("ownerUid", ownerUid+"");
        _params.put("nodes", JSONUtils.jsonStringify(nodes));
        _params.put("overrideNodes", overrideNodes+"");
        _params.put("skipEmail", skipEmail+"");
        _params.put("skipNodeEmails", skipNodeEmails+"");
        _params.put("client_source", this.client_source);

        return (InstallResponse) _call(appid, serviceUrl + "rest/install", _params, headers, InstallResponse.class);
    }

    /**
     * Background form in which the appid and session fields are read on the worker thread when it
     * runs.
     */
    public App install(final String id, final String envName, final Object settings, final String displayName, final String region, final String envGroups, final Integer ownerUid, final Object nodes, final Boolean overrideNodes, final Boolean skipEmail, final Boolean skipNodeEmails, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                InstallResponse response = install(id, envName, settings, displayName, region, envGroups, ownerUid, nodes, overrideNodes, skipEmail, skipNodeEmails);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * Background form with headers. It returns this before the install is sent.
     */
    public App install(final String id, final String envName, final Object settings, final String displayName, final String region, final String envGroups, final Integer ownerUid, final Object nodes, final Boolean overrideNodes, final Boolean skipEmail, final Boolean skipNodeEmails, final Map headers, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                InstallResponse response = install(id, envName, settings, displayName, region, envGroups, ownerUid, nodes, overrideNodes, skipEmail, skipNodeEmails, headers);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * appid comes from the field and session is explicit; the form ends at skipEmail, so no
     * skipNodeEmails key is put.
     */
    public InstallResponse install(String session, String id, String envName, Object settings, String displayName, String region, String envGroups, Integer ownerUid, Object nodes, Boolean overrideNodes, Boolean skipEmail) {
        Map _params = new HashMap();

        _params.put("appid", this.appid);
        _params.put("session", session);
        _params.put("id", id);
        _params.put("envName", envName);
        _params.put("settings", JSONUtils.jsonStringify(settings));
        _params.put("displayName", displayName);
        _params.put("region", region);
        _params.put("envGroups", envGroups);
        _params.put("ownerUid", ownerUid+"");
        _params.put("nodes", JSONUtils.jsonStringify(nodes));
        _params.put("overrideNodes", overrideNodes+"");
        _params.put("skipEmail", skipEmail+"");
        _params.put("client_source", this.client_source);

        return (InstallResponse) _call(appid, serviceUrl + "rest/install", _params, InstallResponse.class);
    }

    /**
     * Headers variant ending at skipEmail.
     */
    public InstallResponse install(String session, String id, String envName, Object settings, String displayName, String region, String envGroups, Integer ownerUid, Object nodes, Boolean overrideNodes, Boolean skipEmail, Map headers) {
        Map _params = new HashMap();

        _params.put("appid", this.appid);
        _params.put("session", session);
        _params.put("id", id);
        _params.put("envName", envName);
        _params.put("settings", JSONUtils.jsonStringify(settings));
        _params.put("displayName", displayName);
        _params.put("region", region);
        _params.put("envGroups", envGroups);
        _params.put("ownerUid", ownerUid+"");
        _params.put("nodes", JSONUtils.jsonStringify(nodes));
        _params.put("overrideNodes", overrideNodes+"");
        _params.put("skipEmail", skipEmail+"");
        _params.put("client_source", this.client_source);

        return (InstallResponse) _call(appid, serviceUrl + "rest/install", _params, headers, InstallResponse.class);
    }

    /**
     * Background form ending at skipEmail. Exceptions stay on the worker.
     */
    public App install(final String session, final String id, final String envName, final Object settings, final String displayName, final String region, final String envGroups, final Integer ownerUid, final Object nodes, final Boolean overrideNodes, final Boolean skipEmail, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                InstallResponse response = install(session, id, envName, settings, displayName, region, envGroups, ownerUid, nodes, overrideNodes, skipEmail);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * Background form with headers. callback must be non-null.
     */
    public App install(final String session, final String id, final String envName, final Object settings, final String displayName, final String region, final String envGroups, final Integer ownerUid, final Object nodes, final Boolean overrideNodes, final Boolean skipEmail, final Map headers, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                InstallResponse response = install(session, id, envName, settings, displayName, region, envGroups, ownerUid, nodes, overrideNodes, skipEmail, headers);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * Field credentials ending at skipEmail; the flag is sent as text.
     */
    public InstallResponse install(String id, String envName, Object settings, String displayName, String region, String envGroups, Integer ownerUid, Object nodes, Boolean overrideNodes, Boolean skipEmail) {
        Map _params = new HashMap();

        _params.put("appid", this.appid);
        _params.put("session", this.session);
        _params.put("id", id);
        _params.put("envName", envName);
        _params.put("settings", JSONUtils.jsonStringify(settings));
        _params.put("displayName", displayName);
        _params.put("region", region);
        _params.put("envGroups", envGroups);
        _params.put("ownerUid", ownerUid+"");
        _params.put("nodes", JSONUtils.jsonStringify(nodes));
        _params.put("overrideNodes", overrideNodes+"");
        _params.put("skipEmail", skipEmail+"");
        _params.put("client_source", this.client_source);

        return (InstallResponse) _call(appid, serviceUrl + "rest/install", _params, InstallResponse.class);
    }

    /**
     * Headers variant of the form above.
     */
    public InstallResponse install(String id, String envName, Object settings, String displayName, String region, String envGroups, Integer ownerUid, Object nodes, Boolean overrideNodes, Boolean skipEmail, Map headers) {
        Map _params = new HashMap();

        _params.put("appid", this.appid);
        _params.put("session", this.session);
        _params.put("id", id);
        _params.put("envName", envName);
        _params.put("settings", JSONUtils.jsonStringify(settings));
        _params.put("displayName", displayName);
        _params.put("region", region);
        _params.put("envGroups", envGroups);
        _params.put("ownerUid", ownerUid+"");
        _params.put("nodes", JSONUtils.jsonStringify(nodes));
        _params.put("overrideNodes", overrideNodes+"");
        _params.put("skipEmail", skipEmail+"");
        _params.put("client_source", this.client_source);

        return (InstallResponse) _call(appid, serviceUrl + "rest/install", _params, headers, InstallResponse.class);
    }

    /**
     * Background form of the field-based install ending at skipEmail.
     */
    public App install(final String id, final String envName, final Object settings, final String displayName, final String region, final String envGroups, final Integer ownerUid, final Object nodes, final Boolean overrideNodes, final Boolean skipEmail, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                InstallResponse response = install(id, envName, settings, displayName, region, envGroups, ownerUid, nodes, overrideNodes, skipEmail);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * Background form with headers. There is one thread per call.
     */
    public App install(final String id, final String envName, final Object settings, final String displayName, final String region, final String envGroups, final Integer ownerUid, final Object nodes, final Boolean overrideNodes, final Boolean skipEmail, final Map headers, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                InstallResponse response = install(id, envName, settings, displayName, region, envGroups, ownerUid, nodes, overrideNodes, skipEmail, headers);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * Explicit session, ending at overrideNodes; neither email flag is put.
     */
    public InstallResponse install(String session, String id, String envName, Object settings, String displayName, String region, String envGroups, Integer ownerUid, Object nodes, Boolean overrideNodes) {
        Map _params = new HashMap();

        _params.put("appid", this.appid);
        _params.put("session", session);
        _params.put("id", id);
        _params.put("envName", envName);
        _params.put("settings", JSONUtils.jsonStringify(settings));
        _params.put("displayName", displayName);
        _params.put("region", region);
        _params.put("envGroups", envGroups);
        _params.put("ownerUid", ownerUid+"");
        _params.put("nodes", JSONUtils.jsonStringify(nodes));
        _params.put("overrideNodes", overrideNodes+"");
        _params.put("client_source", this.client_source);

        return (InstallResponse) _call(appid, serviceUrl + "rest/install", _params, InstallResponse.class);
    }

    /**
     * Headers variant ending at overrideNodes.
     */
    public InstallResponse install(String session, String id, String envName, Object settings, String displayName, String region, String envGroups, Integer ownerUid, Object nodes, Boolean overrideNodes, Map headers) {
        Map _params = new HashMap();

        _params.put("appid", this.appid);
        _params.put("session", session);
        _params.put("id", id);
        _params.put("envName", envName);
        _params.put("settings", JSONUtils.jsonStringify(settings));
        _params.put("displayName", displayName);
        _params.put("region", region);
        _params.put("envGroups", envGroups);
        _params.put("ownerUid", ownerUid+"");
        _params.put("nodes", JSONUtils.jsonStringify(nodes));
        _params.put("overrideNodes", overrideNodes+"");
        _params.put("client_source", this.client_source);

        return (InstallResponse) _call(appid, serviceUrl + "rest/install", _params, headers, InstallResponse.class);
    }

    /**
     * Callback form ending at overrideNodes. The nodes object is serialized on the worker.
     */
    public App install(final String session, final String id, final String envName, final Object settings, final String displayName, final String region, final String envGroups, final Integer ownerUid, final Object nodes, final Boolean overrideNodes, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                InstallResponse response = install(session, id, envName, settings, displayName, region, envGroups, ownerUid, nodes, overrideNodes);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * Callback form with headers. It returns this at once.
     */
    public App install(final String session, final String id, final String envName, final Object settings, final String displayName, final String region, final String envGroups, final Integer ownerUid, final Object nodes, final Boolean overrideNodes, final Map headers, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                InstallResponse response = install(session, id, envName, settings, displayName, region, envGroups, ownerUid, nodes, overrideNodes, headers);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * Field credentials ending at overrideNodes.
     */
    public InstallResponse install(String id, String envName, Object settings, String displayName, String region, String envGroups, Integer ownerUid, Object nodes, Boolean overrideNodes) {
        Map _params = new HashMap();

        _params.put("appid", this.appid);
        _params.put("session", this.session);
        _params.put("id", id);
        _params.put("envName", envName);
        _params.put("settings", JSONUtils.jsonStringify(settings));
        _params.put("displayName", displayName);
        _params.put("region", region);
        _params.put("envGroups", envGroups);
        _params.put("ownerUid", ownerUid+"");
        _params.put("nodes", JSONUtils.jsonStringify(nodes));
        _params.put("overrideNodes", overrideNodes+"");
        _params.put("client_source", this.client_source);

        return (InstallResponse) _call(appid, serviceUrl + "rest/install", _params, InstallResponse.class);
    }

    /**
     * Headers variant of the form above.
     */
    public InstallResponse install(String id, String envName, Object settings, String displayName, String region, String envGroups, Integer ownerUid, Object nodes, Boolean overrideNodes, Map headers) {
        Map _params = new HashMap();

        _params.put("appid", this.appid);
        _params.put("session", this.session);
        _params.put("id", id);
        _params.put("envName", envName);
        _params.put("settings", JSONUtils.jsonStringify(settings));
        _params.put("displayName", displayName);
        _params.put("region", region);
        _params.put("envGroups", envGroups);
        _params.put("ownerUid", ownerUid+"");
        _params.put("nodes", JSONUtils.jsonStringify(nodes));
        _params.put("overrideNodes", overrideNodes+"");
        _params.put("client_source", this.client_source);

        return (InstallResponse) _call(appid, serviceUrl + "rest/install", _params, headers, InstallResponse.class);
    }

    /**
     * Callback form. The fields are sampled when the worker builds the map.
     */
    public App install(final String id, final String envName, final Object settings, final String displayName, final String region, final String envGroups, final Integer ownerUid, final Object nodes, final Boolean overrideNodes, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                InstallResponse response = install(id, envName, settings, displayName, region, envGroups, ownerUid, nodes, overrideNodes);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * Callback form with headers. The callback runs off the calling thread.
     */
    public App install(final String id, final String envName, final Object settings, final String displayName, final String region, final String envGroups, final Integer ownerUid, final Object nodes, final Boolean overrideNodes, final Map headers, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                InstallResponse response = install(id, envName, settings, displayName, region, envGroups, ownerUid, nodes, overrideNodes, headers);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * Explicit session, ending at nodes; no flag keys are put.
     */
    public InstallResponse install(String session, String id, String envName, Object settings, String displayName, String region, String envGroups, Integer ownerUid, Object nodes) {
        Map _params = new HashMap();

        _params.put("appid", this.appid);
        _params.put("session", session);
        _params.put("id", id);
        _params.put("envName", envName);
        _params.put("settings", JSONUtils.jsonStringify(settings));
        _params.put("displayName", displayName);
        _params.put("region", region);
        _params.put("envGroups", envGroups);
        _params.put("ownerUid", ownerUid+"");
        _params.put("nodes", JSONUtils.jsonStringify(nodes));
        _params.put("client_source", this.client_source);

        return (InstallResponse) _call(appid, serviceUrl + "rest/install", _params, InstallResponse.class);
    }

    /**
     * Headers variant ending at nodes.
     */
    public InstallResponse install(String session, String id, String envName, Object settings, String displayName, String region, String envGroups, Integer ownerUid, Object nodes, Map headers) {
        Map _params = new HashMap();

        _params.put("appid", this.appid);
        _params.put("session", session);
        _params.put("id", id);
        _params.put("envName", envName);
        _params.put("settings", JSONUtils.jsonStringify(settings));
        _params.put("displayName", displayName);
        _params.put("region", region);
        _params.put("envGroups", envGroups);
        _params.put("ownerUid", ownerUid+"");
        _params.put("nodes", JSONUtils.jsonStringify(nodes));
        _params.put("client_source", this.client_source);

        return (InstallResponse) _call(appid, serviceUrl + "rest/install", _params, headers, InstallResponse.class);
    }

    /**
     * Background form ending at nodes. If the request throws, fire is skipped.
     */
    public App install(final String session, final String id, final String envName, final Object settings, final String displayName, final String region, final String envGroups, final Integer ownerUid, final Object nodes, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                InstallResponse response = install(session, id, envName, settings, displayName, region, envGroups, ownerUid, nodes);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * Background form with headers. The headers map is shared by reference.
     */
    public App install(final String session, final String id, final String envName, final Object settings, final String displayName, final String region, final String envGroups, final Integer ownerUid, final Object nodes, final Map headers, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                InstallResponse response = install(session, id, envName, settings, displayName, region, envGroups, ownerUid, nodes, headers);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * Field credentials ending at nodes, which is serialized with jsonStringify.
     */
    public InstallResponse install(String id, String envName, Object settings, String displayName, String region, String envGroups, Integer ownerUid, Object nodes) {
        Map _params = new HashMap();

        _params.put("appid", this.appid);
        _params.put("session", this.session);
        _params.put("id", id);
        _params.put("envName", envName);
        _params.put("settings", JSONUtils.jsonStringify(settings));
        _params.put("displayName", displayName);
        _params.put("region", region);
        _params.put("envGroups", envGroups);
        _params.put("ownerUid", ownerUid+"");
        _params.put("nodes", JSONUtils.jsonStringify(nodes));
        _params.put("client_source", this.client_source);

        return (InstallResponse) _call(appid, serviceUrl + "rest/install", _params, InstallResponse.class);
    }

    /**
     * Headers variant of the form above.
     */
    public InstallResponse install(String id, String envName, Object settings, String displayName, String region, String envGroups, Integer ownerUid, Object nodes, Map headers) {
        Map _params = new HashMap();

        _params.put("appid", this.appid);
        _params.put("session", this.session);
        _params.put("id", id);
        _params.put("envName", envName);
        _params.put("settings", JSONUtils.jsonStringify(settings));
        _params.put("displayName", displayName);
        _params.put("region", region);
        _params.put("envGroups", envGroups);
        _params.put("ownerUid", ownerUid+"");
        _params.put("nodes", JSONUtils.jsonStringify(nodes));
        _params.put("client_source", this.client_source);

        return (InstallResponse) _call(appid, serviceUrl + "rest/install", _params, headers, InstallResponse.class);
    }

    /**
     * Background form. It returns this immediately.
     */
    public App install(final String id, final String envName, final Object settings, final String displayName, final String region, final String envGroups, final Integer ownerUid, final Object nodes, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                InstallResponse response = install(id, envName, settings, displayName, region, envGroups, ownerUid, nodes);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * Background form with headers. Callbacks can arrive in any order.
     */
    public App install(final String id, final String envName, final Object settings, final String displayName, final String region, final String envGroups, final Integer ownerUid, final Object nodes, final Map headers, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                InstallResponse response = install(id, envName, settings, displayName, region, envGroups, ownerUid, nodes, headers);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * Explicit session, ending at ownerUid; a null ownerUid is sent as the text null.
     */
    public InstallResponse install(String session, String id, String envName, Object settings, String displayName, String region, String envGroups, Integer ownerUid) {
        Map _params = new HashMap();

        _params.put("appid", this.appid);
        _params.put("session", session);
        _params.put("id", id);
        _params.put("envName", envName);
        _params.put("settings", JSONUtils.jsonStringify(settings));
        _params.put("displayName", displayName);
        _params.put("region", region);
        _params.put("envGroups", envGroups);
        _params.put("ownerUid", ownerUid+"");
        _params.put("client_source", this.client_source);

        return (InstallResponse) _call(appid, serviceUrl + "rest/install", _params, InstallResponse.class);
    }

    /**
     * Headers variant ending at ownerUid.
     */
    public InstallResponse install(String session, String id, String envName, Object settings, String displayName, String region, String envGroups, Integer ownerUid, Map headers) {
        Map _params = new HashMap();

        _params.put("appid", this.appid);
        _params.put("session", session);
        _params.put("id", id);
        _params.put("envName", envName);
        _params.put("settings", JSONUtils.jsonStringify(settings));
        _params.put("displayName", displayName);
        _params.put("region", region);
        _params.put("envGroups", envGroups);
        _params.put("ownerUid", ownerUid+"");
        _params.put("client_source", this.client_source);

        return (InstallResponse) _call(appid, serviceUrl + "rest/install", _params, headers, InstallResponse.class);
    }

    /**
     * Callback form ending at ownerUid. The appid field is read on the worker.
     */
    public App install(final String session, final String id, final String envName, final Object settings, final String displayName, final String region, final String envGroups, final Integer ownerUid, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                InstallResponse response = install(session, id, envName, settings, displayName, region, envGroups, ownerUid);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * Callback form with headers. callback must be non-null.
     */
    public App install(final String session, final String id, final String envName, final Object settings, final String displayName, final String region, final String envGroups, final Integer ownerUid, final Map headers, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                InstallResponse response = install(session, id, envName, settings, displayName, region, envGroups, ownerUid, headers);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * Field credentials ending at ownerUid. Example: ownerUid 3 goes under ownerUid as the text 3.
     */
    public InstallResponse install(String id, String envName, Object settings, String displayName, String region, String envGroups, Integer ownerUid) {
        Map _params = new HashMap();

        _params.put("appid", this.appid);
        _params.put("session", this.session);
        _params.put("id", id);
        _params.put("envName", envName);
        _params.put("settings", JSONUtils.jsonStringify(settings));
        _params.put("displayName", displayName);
        _params.put("region", region);
        _params.put("envGroups", envGroups);
        _params.put("ownerUid", ownerUid+"");
        _params.put("client_source", this.client_source);

        return (InstallResponse) _call(appid, serviceUrl + "rest/install", _params, InstallResponse.class);
    }

    /**
     * Headers variant of the form above.
     */
    public InstallResponse install(String id, String envName, Object settings, String displayName, String region, String envGroups, Integer ownerUid, Map headers) {
        Map _params = new HashMap();

        _params.put("appid", this.appid);
        _params.put("session", this.session);
        _params.put("id", id);
        _params.put("envName", envName);
        _params.put("settings", JSONUtils.jsonStringify(settings));
        _params.put("displayName", displayName);
        _params.put("region", region);
        _params.put("envGroups", envGroups);
        _params.put("ownerUid", ownerUid+"");
        _params.put("client_source", this.client_source);

        return (InstallResponse) _call(appid, serviceUrl + "rest/install", _params, headers, InstallResponse.class);
    }

    /**
     * Background form. There is one thread per call.
     */
    public App install(final String id, final String envName, final Object settings, final String displayName, final String region, final String envGroups, final Integer ownerUid, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                InstallResponse response = install(id, envName, settings, displayName, region, envGroups, ownerUid);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * Background form with headers. fire gets the InstallResponse.
     */
    public App install(final String id, final String envName, final Object settings, final String displayName, final String region, final String envGroups, final Integer ownerUid, final Map headers, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                InstallResponse response = install(id, envName, settings, displayName, region, envGroups, ownerUid, headers);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * Explicit session, ending at displayName; region and the later keys are absent.
     */
    public InstallResponse install(String session, String id, String envName, Object settings, String displayName) {
        Map _params = new HashMap();

        _params.put("appid", this.appid);
        _params.put("session", session);
        _params.put("id", id);
        _params.put("envName", envName);
        _params.put("settings", JSONUtils.jsonStringify(settings));
        _params.put("displayName", displayName);
        _params.put("client_source", this.client_source);

        return (InstallResponse) _call(appid, serviceUrl + "rest/install", _params, InstallResponse.class);
    }

    /**
     * Headers variant ending at displayName.
     */
    public InstallResponse install(String session, String id, String envName, Object settings, String displayName, Map headers) {
        Map _params = new HashMap();

        _params.put("appid", this.appid);
        _params.put("session", session);
        _params.put("id", id);
        _params.put("envName", envName);
        _params.put("settings", JSONUtils.jsonStringify(settings));
        _params.put("displayName", displayName);
        _params.put("client_source", this.client_source);

        return (InstallResponse) _call(appid, serviceUrl + "rest/install", _params, headers, InstallResponse.class);
    }

    /**
     * Callback form ending at displayName. settings is serialized on the worker.
     */
    public App install(final String session, final String id, final String envName, final Object settings, final String displayName, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                InstallResponse response = install(session, id, envName, settings, displayName);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * Callback form with headers. It returns this at once.
     */
    public App install(final String session, final String id, final String envName, final Object settings, final String displayName, final Map headers, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                InstallResponse response = install(session, id, envName, settings, displayName, headers);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * Field credentials with id, envName, settings and displayName. If settings is statically a
     * String, four Strings bind to install(appid, session, id, envName) instead, so cast settings
     * to Object.
     */
    public InstallResponse install(String id, String envName, Object settings, String displayName) {
        Map _params = new HashMap();

        _params.put("appid", this.appid);
        _params.put("session", this.session);
        _params.put("id", id);
        _params.put("envName", envName);
        _params.put("settings", JSONUtils.jsonStringify(settings));
        _params.put("displayName", displayName);
        _params.put("client_source", this.client_source);

        return (InstallResponse) _call(appid, serviceUrl + "rest/install", _params, InstallResponse.class);
    }

    /**
     * Headers variant of install(id, envName, settings, displayName).
     */
    public InstallResponse install(String id, String envName, Object settings, String displayName, Map headers) {
        Map _params = new HashMap();

        _params.put("appid", this.appid);
        _params.put("session", this.session);
        _params.put("id", id);
        _params.put("envName", envName);
        _params.put("settings", JSONUtils.jsonStringify(settings));
        _params.put("displayName", displayName);
        _params.put("client_source", this.client_source);

        return (InstallResponse) _call(appid, serviceUrl + "rest/install", _params, headers, InstallResponse.class);
    }

    /**
     * Callback form of that overload. The fields are read by the worker.
     */
    public App install(final String id, final String envName, final Object settings, final String displayName, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                InstallResponse response = install(id, envName, settings, displayName);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * Callback form with headers. Exceptions end the worker silently.
     */
    public App install(final String id, final String envName, final Object settings, final String displayName, final Map headers, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                InstallResponse response = install(id, envName, settings, displayName, headers);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * Explicit session with id, envName and settings. A settings value typed as String makes four
     * Strings bind to the explicit-appid form, so cast it to Object.
     */
    public InstallResponse install(String session, String id, String envName, Object settings) {
        Map _params = new HashMap();

        _params.put("appid", this.appid);
        _params.put("session", session);
        _params.put("id", id);
        _params.put("envName", envName);
        _params.put("settings", JSONUtils.jsonStringify(settings));
        _params.put("client_source", this.client_source);

        return (InstallResponse) _call(appid, serviceUrl + "rest/install", _params, InstallResponse.class);
    }

    /**
     * Headers variant of install(session, id, envName, settings).
     */
    public InstallResponse install(String session, String id, String envName, Object settings, Map headers) {
        Map _params = new HashMap();

        _params.put("appid", this.appid);
        _params.put("session", session);
        _params.put("id", id);
        _params.put("envName", envName);
        _params.put("settings", JSONUtils.jsonStringify(settings));
        _params.put("client_source", this.client_source);

        return (InstallResponse) _call(appid, serviceUrl + "rest/install", _params, headers, InstallResponse.class);
    }

    /**
     * Background form. settings is captured by reference and serialized later.
     */
    public App install(final String session, final String id, final String envName, final Object settings, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                InstallResponse response = install(session, id, envName, settings);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * Background form with headers. It returns this before the install is sent.
     */
    public App install(final String session, final String id, final String envName, final Object settings, final Map headers, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                InstallResponse response = install(session, id, envName, settings, headers);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * Field credentials with id, envName and settings. A settings value typed as Map binds to
     * install(id, envName, headers) instead and is then used as headers, so cast it to Object.
     */
    public InstallResponse install(String id, String envName, Object settings) {
        Map _params = new HashMap();

        _params.put("appid", this.appid);
        _params.put("session", this.session);
        _params.put("id", id);
        _params.put("envName", envName);
        _params.put("settings", JSONUtils.jsonStringify(settings));
        _params.put("client_source", this.client_source);

        return (InstallResponse) _call(appid, serviceUrl + "rest/install", _params, InstallResponse.class);
    }

    /**
     * Headers variant of install(id, envName, settings).
     */
    public InstallResponse install(String id, String envName, Object settings, Map headers) {
        Map _params = new HashMap();

        _params.put("appid", this.appid);
        _params.put("session", this.session);
        _params.put("id", id);
        _params.put("envName", envName);
        _params.put("settings", JSONUtils.jsonStringify(settings));
        _params.put("client_source", this.client_source);

        return (InstallResponse) _call(appid, serviceUrl + "rest/install", _params, headers, InstallResponse.class);
    }

    /**
     * Callback form of install(id, envName, settings). A Callback-typed argument chooses this over
     * the Object parameter.
     */
    public App install(final String id, final String envName, final Object settings, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                InstallResponse response = install(id, envName, settings);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * Callback form with headers. callback must be non-null.
     */
    public App install(final String id, final String envName, final Object settings, final Map headers, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                InstallResponse response = install(id, envName, settings, headers);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * Field credentials with id and envName only; no settings key is put.
     */
    public InstallResponse install(String id, String envName) {
        Map _params = new HashMap();

        _params.put("appid", this.appid);
        _params.put("session", this.session);
        _params.put("id", id);
        _params.put("envName", envName);
        _params.put("client_source", this.client_source);

        return (InstallResponse) _call(appid, serviceUrl + "rest/install", _params, InstallResponse.class);
    }

    /**
     * Headers variant of install(id, envName).
     */
    public InstallResponse install(String id, String envName, Map headers) {
        Map _params = new HashMap();

        _params.put("appid", this.appid);
        _params.put("session", this.session);
        _params.put("id", id);
        _params.put("envName", envName);
        _params.put("client_source", this.client_source);

        return (InstallResponse) _call(appid, serviceUrl + "rest/install", _params, headers, InstallResponse.class);
    }

    /**
     * Background install(id, envName). The worker reads the appid and session fields.
     */
    public App install(final String id, final String envName, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                InstallResponse response = install(id, envName);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * Background form with headers. There is one thread per call.
     */
    public App install(final String id, final String envName, final Map headers, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                InstallResponse response = install(id, envName, headers);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * Only id varies; appid and session come from the fields, and no envName key is put.
     */
    public InstallResponse install(String id) {
        Map _params = new HashMap();

        _params.put("appid", this.appid);
        _params.put("session", this.session);
        _params.put("id", id);
        _params.put("client_source", this.client_source);

        return (InstallResponse) _call(appid, serviceUrl + "rest/install", _params, InstallResponse.class);
    }

    /**
     * Headers variant of install(id).
     */
    public InstallResponse install(String id, Map headers) {
        Map _params = new HashMap();

        _params.put("appid", this.appid);
        _params.put("session", this.session);
        _params.put("id", id);
        _params.put("client_source", this.client_source);

        return (InstallResponse) _call(appid, serviceUrl + "rest/install", _params, headers, InstallResponse.class);
    }

    /**
     * Callback form of install(id). The outcome arrives only through fire.
     */
    public App install(final String id, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                InstallResponse response = install(id);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * Callback form with headers. It returns this at once.
     */
    public App install(final String id, final Map headers, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                InstallResponse response = install(id, headers);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * Map form. Settings or nodes placed in the map are sent as stored, without JSONUtils, and
     * ownerUid or flags without text conversion; only appid, session and client_source are
     * defaulted.
     */
    public InstallResponse install(Map _params) {

        if (!_params.containsKey("appid")) {
            _params.put("appid", this.appid);
        }

        if (!_params.containsKey("session")) {
            _params.put("session", this.session);
        }

        if (!_params.containsKey("client_source")) {
            _params.put("client_source", this.client_source);
        }

        return (InstallResponse) _call(appid, serviceUrl + "rest/install", _params, InstallResponse.class);
    }

    /**
     * Map form with headers. The defaults are added to the caller's map in place.
     */
    public InstallResponse install(Map _params, Map headers) {

        if (!_params.containsKey("appid")) {
            _params.put("appid", this.appid);
        }

        if (!_params.containsKey("session")) {
            _params.put("session", this.session);
        }

        if (!_params.containsKey("client_source")) {
            _params.put("client_source", this.client_source);
        }

        return (InstallResponse) _call(appid, serviceUrl + "rest/install", _params, headers, InstallResponse.class);
    }

    /**
     * Add-on install keyed by envName and nodeGroup. settings is serialized with jsonStringify,
     * skipEmail is sent as text by concatenation, and no appid key is put in the map.
     */
    public InstallResponse installAddon(String envName, String session, String id, Object settings, String nodeGroup, Boolean skipEmail) {
        Map _params = new HashMap();

        _params.put("envName", envName);
        _params.put("session", session);
        _params.put("id", id);
        _params.put("settings", JSONUtils.jsonStringify(settings));
        _params.put("nodeGroup", nodeGroup);
        _params.put("skipEmail", skipEmail+"");
        _params.put("client_source", this.client_source);

        return (InstallResponse) _call(appid, serviceUrl + "rest/installaddon", _params, InstallResponse.class);
    }

    /**
     * Headers overload of the full installAddon. The map is identical.
     */
    public InstallResponse installAddon(String envName, String session, String id, Object settings, String nodeGroup, Boolean skipEmail, Map headers) {
        Map _params = new HashMap();

        _params.put("envName", envName);
        _params.put("session", session);
        _params.put("id", id);
        _params.put("settings", JSONUtils.jsonStringify(settings));
        _params.put("nodeGroup", nodeGroup);
        _params.put("skipEmail", skipEmail+"");
        _params.put("client_source", this.client_source);

        return (InstallResponse) _call(appid, serviceUrl + "rest/installaddon", _params, headers, InstallResponse.class);
    }

    /**
     * Background full installAddon. settings is serialized on the worker thread.
     */
    public App installAddon(final String envName, final String session, final String id, final Object settings, final String nodeGroup, final Boolean skipEmail, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                InstallResponse response = installAddon(envName, session, id, settings, nodeGroup, skipEmail);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * Background form with headers. It returns this immediately.
     */
    public App installAddon(final String envName, final String session, final String id, final Object settings, final String nodeGroup, final Boolean skipEmail, final Map headers, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                InstallResponse response = installAddon(envName, session, id, settings, nodeGroup, skipEmail, headers);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * Sends envName, session, id, settings and nodeGroup; no skipEmail key is put, which differs
     * from sending a null flag.
     */
    public InstallResponse installAddon(String envName, String session, String id, Object settings, String nodeGroup) {
        Map _params = new HashMap();

        _params.put("envName", envName);
        _params.put("session", session);
        _params.put("id", id);
        _params.put("settings", JSONUtils.jsonStringify(settings));
        _params.put("nodeGroup", nodeGroup);
        _params.put("client_source", this.client_source);

        return (InstallResponse) _call(appid, serviceUrl + "rest/installaddon", _params, InstallResponse.class);
    }

    /**
     * Headers variant of installAddon(envName, session, id, settings, nodeGroup).
     */
    public InstallResponse installAddon(String envName, String session, String id, Object settings, String nodeGroup, Map headers) {
        Map _params = new HashMap();

        _params.put("envName", envName);
        _params.put("session", session);
        _params.put("id", id);
        _params.put("settings", JSONUtils.jsonStringify(settings));
        _params.put("nodeGroup", nodeGroup);
        _params.put("client_source", this.client_source);

        return (InstallResponse) _call(appid, serviceUrl + "rest/installaddon", _params, headers, InstallResponse.class);
    }

    /**
     * Callback form. If the request throws, fire is never called.
     */
    public App installAddon(final String envName, final String session, final String id, final Object settings, final String nodeGroup, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                InstallResponse response = installAddon(envName, session, id, settings, nodeGroup);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * Callback form with headers. callback must be non-null.
     */
    public App installAddon(final String envName, final String session, final String id, final Object settings, final String nodeGroup, final Map headers, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                InstallResponse response = installAddon(envName, session, id, settings, nodeGroup, headers);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * Sends envName, session, id and serialized settings; no nodeGroup key is put.
     */
    public InstallResponse installAddon(String envName, String session, String id, Object settings) {
        Map _params = new HashMap();

        _params.put("envName", envName);
        _params.put("session", session);
        _params.put("id", id);
        _params.put("settings", JSONUtils.jsonStringify(settings));
        _params.put("client_source", this.client_source);

        return (InstallResponse) _call(appid, serviceUrl + "rest/installaddon", _params, InstallResponse.class);
    }

    /**
     * Headers variant of installAddon(envName, session, id, settings).
     */
    public InstallResponse installAddon(String envName, String session, String id, Object settings, Map headers) {
        Map _params = new HashMap();

        _params.put("envName", envName);
        _params.put("session", session);
        _params.put("id", id);
        _params.put("settings", JSONUtils.jsonStringify(settings));
        _params.put("client_source", this.client_source);

        return (InstallResponse) _call(appid, serviceUrl + "rest/installaddon", _params, headers, InstallResponse.class);
    }

    /**
     * Background form. One thread per call.
     */
    public App installAddon(final String envName, final String session, final String id, final Object settings, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                InstallResponse response = installAddon(envName, session, id, settings);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * Background form with headers. The headers map is shared by reference.
     */
    public App installAddon(final String envName, final String session, final String id, final Object settings, final Map headers, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                InstallResponse response = installAddon(envName, session, id, settings, headers);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * Smallest explicit form: envName, session and id. Three Strings bind here rather than to
     * installAddon(session, id, settings) or (id, settings, nodeGroup).
     */
    public InstallResponse installAddon(String envName, String session, String id) {
        Map _params = new HashMap();

        _params.put("envName", envName);
        _params.put("session", session);
        _params.put("id", id);
        _params.put("client_source", this.client_source);

        return (InstallResponse) _call(appid, serviceUrl + "rest/installaddon", _params, InstallResponse.class);
    }

    /**
     * Headers variant of installAddon(envName, session, id).
     */
    public InstallResponse installAddon(String envName, String session, String id, Map headers) {
        Map _params = new HashMap();

        _params.put("envName", envName);
        _params.put("session", session);
        _params.put("id", id);
        _params.put("client_source", this.client_source);

        return (InstallResponse) _call(appid, serviceUrl + "rest/installaddon", _params, headers, InstallResponse.class);
    }

    /**
     * Callback form of installAddon(envName, session, id).
     */
    public App installAddon(final String envName, final String session, final String id, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                InstallResponse response = installAddon(envName, session, id);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * Callback form with headers. It returns this at once.
     */
    public App installAddon(final String envName, final String session, final String id, final Map headers, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                InstallResponse response = installAddon(envName, session, id, headers);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * session given per call, with id, settings, nodeGroup and skipEmail; a null skipEmail is sent
     * as the text null.
     */
    public InstallResponse installAddon(String session, String id, Object settings, String nodeGroup, Boolean skipEmail) {
        Map _params = new HashMap();

        _params.put("envName", appid);
        _params.put("session", session);
        _params.put("id", id);
        _params.put("settings", JSONUtils.jsonStringify(settings));
        _params.put("nodeGroup", nodeGroup);
        _params.put("skipEmail", skipEmail+"");
        _params.put("client_source", this.client_source);

        return (InstallResponse) _call(appid, serviceUrl + "rest/installaddon", _params, InstallResponse.class);
    }

    /**
     * Headers variant of the form above.
     */
    public InstallResponse installAddon(String session, String id, Object settings, String nodeGroup, Boolean skipEmail, Map headers) {
        Map _params = new HashMap();

        _params.put("envName", appid);
        _params.put("session", session);
        _params.put("id", id);
        _params.put("settings", JSONUtils.jsonStringify(settings));
        _params.put("nodeGroup", nodeGroup);
        _params.put("skipEmail", skipEmail+"");
        _params.put("client_source", this.client_source);

        return (InstallResponse) _call(appid, serviceUrl + "rest/installaddon", _params, headers, InstallResponse.class);
    }

    /**
     * Background form. settings is serialized on the worker.
     */
    public App installAddon(final String session, final String id, final Object settings, final String nodeGroup, final Boolean skipEmail, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                InstallResponse response = installAddon(session, id, settings, nodeGroup, skipEmail);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * Background form with headers. Callbacks can fire in any order.
     */
    public App installAddon(final String session, final String id, final Object settings, final String nodeGroup, final Boolean skipEmail, final Map headers, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                InstallResponse response = installAddon(session, id, settings, nodeGroup, skipEmail, headers);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * session here is the instance field, since no parameter shadows it; id, settings, nodeGroup
     * and skipEmail vary per call.
     */
    public InstallResponse installAddon(String id, Object settings, String nodeGroup, Boolean skipEmail) {
        Map _params = new HashMap();

        _params.put("envName", appid);
        _params.put("session", session);
        _params.put("id", id);
        _params.put("settings", JSONUtils.jsonStringify(settings));
        _params.put("nodeGroup", nodeGroup);
        _params.put("skipEmail", skipEmail+"");
        _params.put("client_source", this.client_source);

        return (InstallResponse) _call(appid, serviceUrl + "rest/installaddon", _params, InstallResponse.class);
    }

    /**
     * Headers variant in which session again comes from the field.
     */
    public InstallResponse installAddon(String id, Object settings, String nodeGroup, Boolean skipEmail, Map headers) {
        Map _params = new HashMap();

        _params.put("envName", appid);
        _params.put("session", session);
        _params.put("id", id);
        _params.put("settings", JSONUtils.jsonStringify(settings));
        _params.put("nodeGroup", nodeGroup);
        _params.put("skipEmail", skipEmail+"");
        _params.put("client_source", this.client_source);

        return (InstallResponse) _call(appid, serviceUrl + "rest/installaddon", _params, headers, InstallResponse.class);
    }

    /**
     * Callback form. The session field is read when the worker runs.
     */
    public App installAddon(final String id, final Object settings, final String nodeGroup, final Boolean skipEmail, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                InstallResponse response = installAddon(id, settings, nodeGroup, skipEmail);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * Callback form with headers. Exceptions stay on the worker.
     */
    public App installAddon(final String id, final Object settings, final String nodeGroup, final Boolean skipEmail, final Map headers, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                InstallResponse response = installAddon(id, settings, nodeGroup, skipEmail, headers);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * Explicit session with id, settings and nodeGroup; no skipEmail key is put.
     */
    public InstallResponse installAddon(String session, String id, Object settings, String nodeGroup) {
        Map _params = new HashMap();

        _params.put("envName", appid);
        _params.put("session", session);
        _params.put("id", id);
        _params.put("settings", JSONUtils.jsonStringify(settings));
        _params.put("nodeGroup", nodeGroup);
        _params.put("client_source", this.client_source);

        return (InstallResponse) _call(appid, serviceUrl + "rest/installaddon", _params, InstallResponse.class);
    }

    /**
     * Headers variant of installAddon(session, id, settings, nodeGroup).
     */
    public InstallResponse installAddon(String session, String id, Object settings, String nodeGroup, Map headers) {
        Map _params = new HashMap();

        _params.put("envName", appid);
        _params.put("session", session);
        _params.put("id", id);
        _params.put("settings", JSONUtils.jsonStringify(settings));
        _params.put("nodeGroup", nodeGroup);
        _params.put("client_source", this.client_source);

        return (InstallResponse) _call(appid, serviceUrl + "rest/installaddon", _params, headers, InstallResponse.class);
    }

    /**
     * Background form. It returns this before the request.
     */
    public App installAddon(final String session, final String id, final Object settings, final String nodeGroup, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                InstallResponse response = installAddon(session, id, settings, nodeGroup);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * Background form with headers. callback must be non-null.
     */
    public App installAddon(final String session, final String id, final Object settings, final String nodeGroup, final Map headers, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                InstallResponse response = installAddon(session, id, settings, nodeGroup, headers);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * session comes from the field, with id, settings and nodeGroup per call.
     */
    public InstallResponse installAddon(String id, Object settings, String nodeGroup) {
        Map _params = new HashMap();

        _params.put("envName", appid);
        _params.put("session", session);
        _params.put("id", id);
        _params.put("settings", JSONUtils.jsonStringify(settings));
        _params.put("nodeGroup", nodeGroup);
        _params.put("client_source", this.client_source);

        return (InstallResponse) _call(appid, serviceUrl + "rest/installaddon", _params, InstallResponse.class);
    }

    /**
     * Headers variant of installAddon(id, settings, nodeGroup).
     */
    public InstallResponse installAddon(String id, Object settings, String nodeGroup, Map headers) {
        Map _params = new HashMap();

        _params.put("envName", appid);
        _params.put("session", session);
        _params.put("id", id);
        _params.put("settings", JSONUtils.jsonStringify(settings));
        _params.put("nodeGroup", nodeGroup);
        _params.put("client_source", this.client_source);

        return (InstallResponse) _call(appid, serviceUrl + "rest/installaddon", _params, headers, InstallResponse.class);
    }

    /**
     * Callback form. fire runs on the worker thread.
     */
    public App installAddon(final String id, final Object settings, final String nodeGroup, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                InstallResponse response = installAddon(id, settings, nodeGroup);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * Callback form with headers. One thread per call.
     */
    public App installAddon(final String id, final Object settings, final String nodeGroup, final Map headers, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                InstallResponse response = installAddon(id, settings, nodeGroup, headers);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * Explicit session with id and settings. A Map-typed settings value binds to
     * installAddon(session, id, headers) instead, so cast it to Object.
     */
    public InstallResponse installAddon(String session, String id, Object settings) {
        Map _params = new HashMap();

        _params.put("envName", appid);
        _params.put("session", session);
        _params.put("id", id);
        _params.put("settings", JSONUtils.jsonStringify(settings));
        _params.put("client_source", this.client_source);

        return (InstallResponse) _call(appid, serviceUrl + "rest/installaddon", _params, InstallResponse.class);
    }

    /**
     * Headers variant of installAddon(session, id, settings).
     */
    public InstallResponse installAddon(String session, String id, Object settings, Map headers) {
        Map _params = new HashMap();

        _params.put("envName", appid);
        _params.put("session", session);
        _params.put("id", id);
        _params.put("settings", JSONUtils.jsonStringify(settings));
        _params.put("client_source", this.client_source);

        return (InstallResponse) _call(appid, serviceUrl + "rest/installaddon", _params, headers, InstallResponse.class);
    }

    /**
     * Background form. settings is captured by reference until the worker serializes it.
     */
    public App installAddon(final String session, final String id, final Object settings, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                InstallResponse response = installAddon(session, id, settings);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * Background form with headers. It returns this at once.
     */
    public App installAddon(final String session, final String id, final Object settings, final Map headers, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                InstallResponse response = installAddon(session, id, settings, headers);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * session comes from the field, with id and settings. A String settings value makes two
     * Strings bind to installAddon(session, id), and a Map value binds to installAddon(id,
     * headers), so cast settings to Object.
     */
    public InstallResponse installAddon(String id, Object settings) {
        Map _params = new HashMap();

        _params.put("envName", appid);
        _params.put("session", session);
        _params.put("id", id);
        _params.put("settings", JSONUtils.jsonStringify(settings));
        _params.put("client_source", this.client_source);

        return (InstallResponse) _call(appid, serviceUrl + "rest/installaddon", _params, InstallResponse.class);
    }

    /**
     * Headers variant of installAddon(id, settings). session comes from the field.
     */
    public InstallResponse installAddon(String id, Object settings, Map headers) {
        Map _params = new HashMap();

        _params.put("envName", appid);
        _params.put("session", session);
        _params.put("id", id);
        _params.put("settings", JSONUtils.jsonStringify(settings));
        _params.put("client_source", this.client_source);

        return (InstallResponse) _call(appid, serviceUrl + "rest/installaddon", _params, headers, InstallResponse.class);
    }

    /**
     * Callback form of installAddon(id, settings). A Callback-typed second argument picks this
     * over the Object parameter.
     */
    public App installAddon(final String id, final Object settings, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                InstallResponse response = installAddon(id, settings);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * Callback form with headers. Exceptions end the worker without calling fire.
     */
    public App installAddon(final String id, final Object settings, final Map headers, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                InstallResponse response = installAddon(id, settings, headers);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * Explicit session and id only. installAddon(a, b) with two Strings binds here, taking a as
     * the session.
     */
    public InstallResponse installAddon(String session, String id) {
        Map _params = new HashMap();

        _params.put("envName", appid);
        _params.put("session", session);
        _params.put("id", id);
        _params.put("client_source", this.client_source);

        return (InstallResponse) _call(appid, serviceUrl + "rest/installaddon", _params, InstallResponse.class);
    }

    /**
     * Headers variant of installAddon(session, id).
     */
    public InstallResponse installAddon(String session, String id, Map headers) {
        Map _params = new HashMap();

        _params.put("envName", appid);
        _params.put("session", session);
        _params.put("id", id);
        _params.put("client_source", this.client_source);

        return (InstallResponse) _call(appid, serviceUrl + "rest/installaddon", _params, headers, InstallResponse.class);
    }

    /**
     * Background installAddon(session, id). callback must be non-null.
     */
    public App installAddon(final String session, final String id, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                InstallResponse response = installAddon(session, id);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * Background form with headers. One thread per call.
     */
    public App installAddon(final String session, final String id, final Map headers, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                InstallResponse response = installAddon(session, id, headers);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * Only id varies; session comes from the field, and no settings key is put.
     */
    public InstallResponse installAddon(String id) {
        Map _params = new HashMap();

        _params.put("envName", appid);
        _params.put("session", session);
        _params.put("id", id);
        _params.put("client_source", this.client_source);

        return (InstallResponse) _call(appid, serviceUrl + "rest/installaddon", _params, InstallResponse.class);
    }

    /**
     * Headers variant of installAddon(id).
     */
    public InstallResponse installAddon(String id, Map headers) {
        Map _params = new HashMap();

        _params.put("envName", appid);
        _params.put("session", session);
        _params.put("id", id);
        _params.put("client_source", this.client_source);

        return (InstallResponse) _call(appid, serviceUrl + "rest/installaddon", _params, headers, InstallResponse.class);
    }

    /**
     * Callback form of installAddon(id). The session field is read on the worker.
     */
    public App installAddon(final String id, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                InstallResponse response = installAddon(id);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * Callback form with headers. It returns this immediately.
     */
    public App installAddon(final String id, final Map headers, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                InstallResponse response = installAddon(id, headers);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * Map form that fills appid, session and client_source when absent. envName, id, settings and
     * nodeGroup must already be in the map, and settings is sent as stored.
     */
    public InstallResponse installAddon(Map _params) {

        if (!_params.containsKey("appid")) {
            _params.put("appid", this.appid);
        }

        if (!_params.containsKey("session")) {
            _params.put("session", this.session);
        }

        if (!_params.containsKey("client_source")) {
            _params.put("client_source", this.client_source);
        }

        return (InstallResponse) _call(appid, serviceUrl + "rest/installaddon", _params, InstallResponse.class);
    }

    /**
     * Map form with headers. The defaults are written into the caller's map.
     */
    public InstallResponse installAddon(Map _params, Map headers) {

        if (!_params.containsKey("appid")) {
            _params.put("appid", this.appid);
        }

        if (!_params.containsKey("session")) {
            _params.put("session", this.session);
        }

        if (!_params.containsKey("client_source")) {
            _params.put("client_source", this.client_source);
        }

        return (InstallResponse) _call(appid, serviceUrl + "rest/installaddon", _params, headers, InstallResponse.class);
    }

    /**
     * Sends appid, session and client_source to rest/getchecksum and casts the result to
     * ChecksumResponse.
     */
    public ChecksumResponse getChecksum(String appid, String session) {
        Map _params = new HashMap();

        _params.put("appid", appid);
        _params.put("session", session);
        _params.put("client_source", this.client_source);

        return (ChecksumResponse) _call(appid, serviceUrl + "rest/getchecksum", _params, ChecksumResponse.class);
    }

    /**
     * Headers variant of getChecksum(appid, session). _call receives the appid parameter.
     */
    public ChecksumResponse getChecksum(String appid, String session, Map headers) {
        Map _params = new HashMap();

        _params.put("appid", appid);
        _params.put("session", session);
        _params.put("client_source", this.client_source);

        return (ChecksumResponse) _call(appid, serviceUrl + "rest/getchecksum", _params, headers, ChecksumResponse.class);
    }

    /**
     * Background getChecksum(appid, session). fire receives the ChecksumResponse on the worker.
     */
    public App getChecksum(final String appid, final String session, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                ChecksumResponse response = getChecksum(appid, session);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * Background form with headers. It returns this at once.
     */
    public App getChecksum(final String appid, final String session, final Map headers, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                ChecksumResponse response = getChecksum(appid, session, headers);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * appid comes from the field and session from the argument. Example: new App(a).getChecksum(s)
     * sends appid a and session s.
     */
    public ChecksumResponse getChecksum(String session) {
        Map _params = new HashMap();

        _params.put("appid", this.appid);
        _params.put("session", session);
        _params.put("client_source", this.client_source);

        return (ChecksumResponse) _call(appid, serviceUrl + "rest/getchecksum", _params, ChecksumResponse.class);
    }

    /**
     * Headers variant of getChecksum(session).
     */
    public ChecksumResponse getChecksum(String session, Map headers) {
        Map _params = new HashMap();

        _params.put("appid", this.appid);
        _params.put("session", session);
        _params.put("client_source", this.client_source);

        return (ChecksumResponse) _call(appid, serviceUrl + "rest/getchecksum", _params, headers, ChecksumResponse.class);
    }

    /**
     * Background getChecksum(session). If the request throws, fire is not called.
     */
    public App getChecksum(final String session, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                ChecksumResponse response = getChecksum(session);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * Background form with headers. callback must be non-null.
     */
    public App getChecksum(final String session, final Map headers, final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                ChecksumResponse response = getChecksum(session, headers);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * Both credentials come from the fields, sampled when the map is built.
     */
    public ChecksumResponse getChecksum() {
        Map _params = new HashMap();

        _params.put("appid", this.appid);
        _params.put("session", this.session);
        _params.put("client_source", this.client_source);

        return (ChecksumResponse) _call(appid, serviceUrl + "rest/getchecksum", _params, ChecksumResponse.class);
    }

    /**
     * Runs getChecksum() on its own thread and hands the result to fire.
     */
    public App getChecksum(final Callback callback) {
        new Thread(new Runnable() {
            public void run() {
                ChecksumResponse response = getChecksum();
                callback.fire(response);
            }
        }, "callback").start();

        return this;
    }

    /**
     * Map form with the field defaults merged into the caller's map in place; _call receives the
     * appid field.
     */
    public ChecksumResponse getChecksum(Map _params) {

        if (!_params.containsKey("appid")) {
            _params.put("appid", this.appid);
        }

        if (!_params.containsKey("session")) {
            _params.put("session", this.session);
        }

        if (!_params.containsKey("client_source")) {
            _params.put("client_source", this.client_source);
        }

        return (ChecksumResponse) _call(appid, serviceUrl + "rest/getchecksum", _params, ChecksumResponse.class);
    }

    /**
     * Map form with headers. A second call with the same map keeps the defaults added by the
     * first.
     */
    public ChecksumResponse getChecksum(Map _params, Map headers) {

        if (!_params.containsKey("appid")) {
            _params.put("appid", this.appid);
        }

        if (!_params.containsKey("session")) {
            _params.put("session", this.session);
        }

        if (!_params.containsKey("client_source")) {
            _params.put("client_source", this.client_source);
        }

        return (ChecksumResponse) _call(appid, serviceUrl + "rest/getchecksum", _params, headers, ChecksumResponse.class);
    }

}
