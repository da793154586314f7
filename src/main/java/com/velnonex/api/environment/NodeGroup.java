package com.velnonex.api.environment;

import com.velnonex.api.AbstractService;
import com.velnonex.api.Callback;
import com.velnonex.api.Response;
import com.velnonex.api.client.annotation.VelnonexModuleName;
import com.velnonex.api.environment.response.NodeGroupResponse;

import java.util.HashMap;
import java.util.Map;

/**
* Service for handling actions, related to any of the VMs of particular type (layer), located within a given environment.
*/
@VelnonexModuleName(name = "velnonex")
public class NodeGroup extends AbstractService {
    /**
     * This is public and not final. Reassigning it changes the URL of instances created afterwards
     * and of every later setServerUrl call, but not the serviceUrl values already stored.
     */
    public static String SERVICE_PATH = "environment/nodegroup/";

    /**
     * This is computed once, at construction, from SERVER_URL and SERVICE_PATH. Later changes to
     * either static value do not reach an existing instance.
     */
    private String serviceUrl = SERVER_URL + SERVICE_PATH;
    private String appid = null;
    private String session = null;
    private String client_source = null;

    /**
     * appid, session and client_source stay null, and serviceUrl keeps its default until a setter
     * is called.
     */
    public NodeGroup() {}

    public NodeGroup(Map _params) {
        // Each value is cast to String, so a non-String entry throws ClassCastException. A missing
        // key yields null, which leaves the matching field at its default.
        this((String) _params.get("appid"), (String) _params.get("session"), (String) _params.get("serviceUrl"));
        // This runs after the delegated constructor, so a serverUrl in the map replaces any
        // serviceUrl given in the same map.
        String serverUrl = (String)_params.get("serverUrl");
        if (serverUrl != null) setServerUrl(serverUrl);
    }

    public NodeGroup(String appid, String session, String serviceUrl) {
        // A null argument leaves its field unchanged, so a null serviceUrl keeps the default built
        // from SERVER_URL.
        if (appid != null) this.appid = appid;
        if (session != null) this.session = session;
        if (serviceUrl != null) this.serviceUrl = serviceUrl;
    }

    public NodeGroup(String appid, String session) {
        // Passing null keeps the default serviceUrl.
        this(appid, session, null);
    }

    public NodeGroup(String appid) {
        // Session and serviceUrl keep their defaults because null is passed for both.
        this(appid, null, null);
    }

    /**
    * Get the APPID parameter defined for the Service (used to pre-configure Service requests).
    * @return The <b>appid</b> value defined for the Service instance
    */
    public String getAppid() {
        return this.appid;
    }

    /**
    * Define the APPID parameter for the Service (used to pre-configure Service requests).
    * @param appid the <b>appid</b> value
    * @return An instance of the <b>Service</b> class
    */
    public NodeGroup setAppid(String appid) {
        // Unlike the constructor, this stores null as given, which replaces any earlier value.
        // Every overload without an explicit envName then sends null as envName.
        this.appid = appid;
        return this;
    }

    /**
    * Get the SESSION parameter defined for the Service (used to pre-configure Service requests).
    * @return The <b>session</b> value defined for the Service instance
    */
    public String getSession() {
        return this.session;
    }

    /**
    * Define the SESSION parameter for the Service (used to pre-configure Service requests).
    * @param session the <b>session</b> value
    * @return An instance of the <b>Service</b> class
    */
    public NodeGroup setSession(String session) {
        // Null is stored as given, and the overloads that read the field then send a null session.
        this.session = session;
        return this;
    }

    /**
     * Get the URL of the Service API (used to pre-configure Service requests).
     * @return The URL of the Service API defined for the Service instance
     */
    public String getServiceUrl() {
        return this.serviceUrl;
    }

    /**
     * Define the URL of the Service API for the Service (used to pre-configure Service requests).
     * @param serviceUrl the URL of the Service API
     * @return An instance of the <b>Service</b> class
     */
    public NodeGroup setServiceUrl(String serviceUrl) {
        // The value is stored unchanged and must end with "/", because endpoint names are appended
        // to it directly.
        this.serviceUrl = serviceUrl;
        return this;
    }

    /**
     * Get the URL of the Service API (used to pre-configure Service requests).
     * @return The URL of the Service API defined for the Service instance
     */
    public String getServerUrl() {
        // This returns serviceUrl, which already includes SERVICE_PATH. It is the same value that
        // getServiceUrl returns.
        return this.serviceUrl;
    }

    /**
     * Define the URL of the Service API for the Service (used to pre-configure Service requests).
     * @param serverUrl the URL of the Service API
     * @return An instance of the <b>Service</b> class
     */
    public NodeGroup setServerUrl(String serverUrl) {
        // SERVICE_PATH is appended with no separator, so the base must end with "/". Example: "X/"
        // becomes "X/environment/nodegroup/", but "X" becomes "Xenvironment/nodegroup/".
        this.serviceUrl = serverUrl + SERVICE_PATH;
        return this;
    }

    /**
    * Defines the value of the pre-defined <b>Build</b> parameter <b>client_source</b>.
    * @param client_source the value of the pre-defined client_source parameter
    * @return An instance of the <b>Service</b> class
    */
    public NodeGroup setClientSource(String client_source) {
    this.client_source = client_source;
    return this;
    }

    /**
    * Returns the value of the pre-defined <b>Build</b> parameter <b>client_source</b>.
    * @return The value of the pre-defined client_source parameter
    */
    public String getClientSource() {
    return this.client_source;
    }

    /**
        * Apply data (such as settings, configuration files and so on) on the environment nodes in the case of changes in hardware limits or 
        other conditions.&nbsp;<br/>
        Each node runs a local copy of Velnonex platform agent, which applies such changes after successful deploy of new hardware limits.
        *
        * @param envName <b>String</b> Name of the environment
        * @param session <b>String</b> Specifies current session
        * @param nodeGroup <b>String</b> Name of the node group the system user should have permission on
        * @param data <b>String</b> Data to be applied in JSON format
        *
        * @return Response object with error code and message
    */
    public Response applyData(String envName, String session, String nodeGroup, String data)
    {
        Map _params = new HashMap(); 
        _params.put("envName", envName);
        // The session argument is sent as given and takes precedence over the session field, even
        // when it is null.
        _params.put("session", session);
        _params.put("nodeGroup", nodeGroup);
        _params.put("data", data);
        // client_source is always put into the parameters, and it is null when setClientSource has
        // not been called.
        _params.put("client_source", this.client_source);

        // The endpoint name is appended directly, so serviceUrl must end with "/". With the
        // default it resolves to SERVER_URL followed by "environment/nodegroup/rest/applydata".
        return (Response)_call(this.appid, this.serviceUrl + "rest/applydata", _params, Response.class);
    }

    /**
        * Apply data (such as settings, configuration files and so on) on the environment nodes in the case of changes in hardware limits or 
        other conditions.&nbsp;<br/>
        Each node runs a local copy of Velnonex platform agent, which applies such changes after successful deploy of new hardware limits.
        *
        * @param envName <b>String</b> Name of the environment
        * @param session <b>String</b> Specifies current session
        * @param nodeGroup <b>String</b> Name of the node group the system user should have permission on
        * @param data <b>String</b> Data to be applied in JSON format
        *
        * @param headers <b>Map</b> HTTP headers to be used for request identification
        * @return Response object with error code and message
    */
    public Response applyData(String envName, String session, String nodeGroup, String data, Map headers)
    {
        Map _params = new HashMap(); 
        _params.put("envName", envName);
        _params.put("session", session);
        _params.put("nodeGroup", nodeGroup);
        _params.put("data", data);
        _params.put("client_source", this.client_source);

        // The parameters match the overload without headers. The headers map is only passed
        // through to _call.
        return (Response)_call(this.appid, this.serviceUrl + "rest/applydata", _params, headers, Response.class);
    }

    /**
        * Apply data (such as settings, configuration files and so on) on the environment nodes in the case of changes in hardware limits or 
        other conditions.&nbsp;<br/>
        Each node runs a local copy of Velnonex platform agent, which applies such changes after successful deploy of new hardware limits.
        *
        * @param envName <b>String</b> Name of the environment
        * @param session <b>String</b> Specifies current session
        * @param nodeGroup <b>String</b> Name of the node group the system user should have permission on
        * @param data <b>String</b> Data to be applied in JSON format
        *
        * @param callback Callback function
        * @return itself
     */
     public NodeGroup applyData(final String envName, final String session, final String nodeGroup, final String data, final Callback callback) {
        // Each call starts a new thread named "callback" and returns at once, so the response
        // reaches the caller only through callback.fire on that thread. If the request throws, the
        // thread ends and the callback is never fired. A null callback throws there only after the
        // request has already been sent.
        new Thread(new Runnable(){
            public void run() {
                // This runs the synchronous overload on the new thread, so parameter building and
                // the request both happen off the caller's thread.
                Response response = applyData(envName, session, nodeGroup, data);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
     }

    /**
        * Apply data (such as settings, configuration files and so on) on the environment nodes in the case of changes in hardware limits or 
        other conditions.&nbsp;<br/>
        Each node runs a local copy of Velnonex platform agent, which applies such changes after successful deploy of new hardware limits.
        *
        * @param envName <b>String</b> Name of the environment
        * @param session <b>String</b> Specifies current session
        * @param nodeGroup <b>String</b> Name of the node group the system user should have permission on
        * @param data <b>String</b> Data to be applied in JSON format
        *
        * @param headers <b>Map</b> HTTP headers to be used for request identification
        * @param callback Callback function
        * @return itself
     */
     public NodeGroup applyData(final String envName, final String session, final String nodeGroup, final String data, final Map headers, final Callback callback) {
        new Thread(new Runnable(){
            public void run() {
                // The headers map is captured by reference, so changes the caller makes before the
                // thread runs are sent.
                Response response = applyData(envName, session, nodeGroup, data, headers);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
     }
    /**
        * Apply data (such as settings, configuration files and so on) on the environment nodes in the case of changes in hardware limits or 
        other conditions.&nbsp;<br/>
        Each node runs a local copy of Velnonex platform agent, which applies such changes after successful deploy of new hardware limits.
        *
        * @param session <b>String</b> Specifies current session
        * @param nodeGroup <b>String</b> Name of the node group the system user should have permission on
        * @param data <b>String</b> Data to be applied in JSON format
        *
        * @return Response object with error code and message
    */
    public Response applyData(String session, String nodeGroup, String data)
    {
        Map _params = new HashMap(); 
        // These overloads take no envName and send the appid field as envName. The request
        // therefore targets the environment whose name equals the configured appid. The same value
        // is also passed to _call as its first argument.
        _params.put("envName", this.appid);
        _params.put("session", session);
        _params.put("nodeGroup", nodeGroup);
        _params.put("data", data);
        _params.put("client_source", this.client_source);

        // The appid field is used both as the envName parameter and as the first argument to
        // _call.
        return (Response)_call(this.appid, this.serviceUrl + "rest/applydata", _params, Response.class);
    }

    /**
        * Apply data (such as settings, configuration files and so on) on the environment nodes in the case of changes in hardware limits or 
        other conditions.&nbsp;<br/>
        Each node runs a local copy of Velnonex platform agent, which applies such changes after successful deploy of new hardware limits.
        *
        * @param session <b>String</b> Specifies current session
        * @param nodeGroup <b>String</b> Name of the node group the system user should have permission on
        * @param data <b>String</b> Data to be applied in JSON format
        *
        * @param headers <b>Map</b> HTTP headers to be used for request identification
        * @return Response object with error code and message
    */
    public Response applyData(String session, String nodeGroup, String data, Map headers)
    {
        Map _params = new HashMap(); 
        // As in the overload without headers, envName comes from the appid field.
        _params.put("envName", this.appid);
        _params.put("session", session);
        _params.put("nodeGroup", nodeGroup);
        _params.put("data", data);
        _params.put("client_source", this.client_source);

        return (Response)_call(this.appid, this.serviceUrl + "rest/applydata", _params, headers, Response.class);
    }

    /**
        * Apply data (such as settings, configuration files and so on) on the environment nodes in the case of changes in hardware limits or 
        other conditions.&nbsp;<br/>
        Each node runs a local copy of Velnonex platform agent, which applies such changes after successful deploy of new hardware limits.
        *
        * @param session <b>String</b> Specifies current session
        * @param nodeGroup <b>String</b> Name of the node group the system user should have permission on
        * @param data <b>String</b> Data to be applied in JSON format
        *
        * @param callback Callback function
        * @return itself
     */
     public NodeGroup applyData(final String session, final String nodeGroup, final String data, final Callback callback) {
        new Thread(new Runnable(){
            public void run() {
                // The appid field is read when this thread runs, not when the method was called.
                Response response = applyData(session, nodeGroup, data);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
     }

    /**
        * Apply data (such as settings, configuration files and so on) on the environment nodes in the case of changes in hardware limits or 
        other conditions.&nbsp;<br/>
        Each node runs a local copy of Velnonex platform agent, which applies such changes after successful deploy of new hardware limits.
        *
        * @param session <b>String</b> Specifies current session
        * @param nodeGroup <b>String</b> Name of the node group the system user should have permission on
        * @param data <b>String</b> Data to be applied in JSON format
        *
        * @param headers <b>Map</b> HTTP headers to be used for request identification
        * @param callback Callback function
        * @return itself
     */
     public NodeGroup applyData(final String session, final String nodeGroup, final String data, final Map headers, final Callback callback) {
        new Thread(new Runnable(){
            public void run() {
                Response response = applyData(session, nodeGroup, data, headers);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
     }
    /**
        * Apply data (such as settings, configuration files and so on) on the environment nodes in the case of changes in hardware limits or 
        other conditions.&nbsp;<br/>
        Each node runs a local copy of Velnonex platform agent, which applies such changes after successful deploy of new hardware limits.
        *
        * @param nodeGroup <b>String</b> Name of the node group the system user should have permission on
        * @param data <b>String</b> Data to be applied in JSON format
        *
        * @return Response object with error code and message
    */
    public Response applyData(String nodeGroup, String data)
    {
        Map _params = new HashMap(); 
        // Both envName and session come from instance fields here. Each is read when the method
        // runs, so a later setAppid or setSession changes what the next request sends.
        _params.put("envName", this.appid);
        _params.put("session", this.session);
        _params.put("nodeGroup", nodeGroup);
        _params.put("data", data);
        _params.put("client_source", this.client_source);

        return (Response)_call(this.appid, this.serviceUrl + "rest/applydata", _params, Response.class);
    }

    /**
        * Apply data (such as settings, configuration files and so on) on the environment nodes in the case of changes in hardware limits or 
        other conditions.&nbsp;<br/>
        Each node runs a local copy of Velnonex platform agent, which applies such changes after successful deploy of new hardware limits.
        *
        * @param nodeGroup <b>String</b> Name of the node group the system user should have permission on
        * @param data <b>String</b> Data to be applied in JSON format
        *
        * @param headers <b>Map</b> HTTP headers to be used for request identification
        * @return Response object with error code and message
    */
    public Response applyData(String nodeGroup, String data, Map headers)
    {
        Map _params = new HashMap(); 
        // envName and session both come from fields, so a null field is sent as null.
        _params.put("envName", this.appid);
        _params.put("session", this.session);
        _params.put("nodeGroup", nodeGroup);
        _params.put("data", data);
        _params.put("client_source", this.client_source);

        return (Response)_call(this.appid, this.serviceUrl + "rest/applydata", _params, headers, Response.class);
    }

    /**
        * Apply data (such as settings, configuration files and so on) on the environment nodes in the case of changes in hardware limits or 
        other conditions.&nbsp;<br/>
        Each node runs a local copy of Velnonex platform agent, which applies such changes after successful deploy of new hardware limits.
        *
        * @param nodeGroup <b>String</b> Name of the node group the system user should have permission on
        * @param data <b>String</b> Data to be applied in JSON format
        *
        * @param callback Callback function
        * @return itself
     */
     public NodeGroup applyData(final String nodeGroup, final String data, final Callback callback) {
        new Thread(new Runnable(){
            public void run() {
                // This overload reads appid and session inside the new thread. The values used are
                // the ones the fields hold when the thread builds the request, not when this
                // method was called.
                Response response = applyData(nodeGroup, data);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
     }

    /**
        * Apply data (such as settings, configuration files and so on) on the environment nodes in the case of changes in hardware limits or 
        other conditions.&nbsp;<br/>
        Each node runs a local copy of Velnonex platform agent, which applies such changes after successful deploy of new hardware limits.
        *
        * @param nodeGroup <b>String</b> Name of the node group the system user should have permission on
        * @param data <b>String</b> Data to be applied in JSON format
        *
        * @param headers <b>Map</b> HTTP headers to be used for request identification
        * @param callback Callback function
        * @return itself
     */
     public NodeGroup applyData(final String nodeGroup, final String data, final Map headers, final Callback callback) {
        new Thread(new Runnable(){
            public void run() {
                Response response = applyData(nodeGroup, data, headers);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
     }
            /**
        * Apply data (such as settings, configuration files and so on) on the environment nodes in the case of changes in hardware limits or 
        other conditions.&nbsp;<br/>
        Each node runs a local copy of Velnonex platform agent, which applies such changes after successful deploy of new hardware limits.
        *
        * @param _params <b>Map</b> Request parameters
        * @return Response object with error code and message
    */
    public Response applyData(Map _params)
    {
        // Defaults are filled only for keys that are absent. A key that is present with a null
        // value is sent as null and is not replaced. The caller's map is changed in place, so
        // reusing it for another call keeps the values written here even after the fields change.
        // An unmodifiable map throws as soon as a default has to be added. This overload adds an
        // "appid" entry and adds no envName, unlike the typed overloads.
        if ( ! _params.containsKey("appid")) { _params.put("appid", this.appid); }
        if ( ! _params.containsKey("session")) { _params.put("session", this.session); }
        if ( ! _params.containsKey("client_source")) { _params.put("client_source", this.client_source); }

        return (Response)_call(this.appid, this.serviceUrl + "rest/applydata", _params, Response.class);
    }

    /**
        * Apply data (such as settings, configuration files and so on) on the environment nodes in the case of changes in hardware limits or 
        other conditions.&nbsp;<br/>
        Each node runs a local copy of Velnonex platform agent, which applies such changes after successful deploy of new hardware limits.
        *
        * @param _params <b>Map</b> Request parameters
        * @param headers <b>Map</b> HTTP headers to be used for the request identification
        * @return Response object with error code and message
    */
    public Response applyData(Map _params, Map headers)
    {
        // This behaves like the single-map overload: only absent keys get defaults, and the
        // caller's map is modified.
        if ( ! _params.containsKey("appid")) { _params.put("appid", this.appid); }
        if ( ! _params.containsKey("session")) { _params.put("session", this.session); }
        if ( ! _params.containsKey("client_source")) { _params.put("client_source", this.client_source); }

        return (Response)_call(this.appid, this.serviceUrl + "rest/applydata", _params, headers, Response.class);
    }
    /**
        * Get information about the particular node group within a given environment.
        *
        * @param envName <b>String</b> Name of the environment
        * @param session <b>String</b> Specifies current session
        * @param nodeGroup <b>String</b> Name of the node group the system user should have permission on
        *
        * @return Response object with error code and message
    */
    public NodeGroupResponse get(String envName, String session, String nodeGroup)
    {
        Map _params = new HashMap(); 
        // The envName argument is sent as given. Only this group of get overloads lets the caller
        // name an environment different from appid.
        _params.put("envName", envName);
        _params.put("session", session);
        _params.put("nodeGroup", nodeGroup);
        _params.put("client_source", this.client_source);

        // The cast matches the NodeGroupResponse class passed to _call. Changing one without the
        // other breaks the cast.
        return (NodeGroupResponse)_call(this.appid, this.serviceUrl + "rest/get", _params, NodeGroupResponse.class);
    }

    /**
        * Get information about the particular node group within a given environment.
        *
        * @param envName <b>String</b> Name of the environment
        * @param session <b>String</b> Specifies current session
        * @param nodeGroup <b>String</b> Name of the node group the system user should have permission on
        *
        * @param headers <b>Map</b> HTTP headers to be used for request identification
        * @return Response object with error code and message
    */
    public NodeGroupResponse get(String envName, String session, String nodeGroup, Map headers)
    {
        Map _params = new HashMap(); 
        _params.put("envName", envName);
        _params.put("session", session);
        _params.put("nodeGroup", nodeGroup);
        _params.put("client_source", this.client_source);

        return (NodeGroupResponse)_call(this.appid, this.serviceUrl + "rest/get", _params, headers, NodeGroupResponse.class);
    }

    /**
        * Get information about the particular node group within a given environment.
        *
        * @param envName <b>String</b> Name of the environment
        * @param session <b>String</b> Specifies current session
        * @param nodeGroup <b>String</b> Name of the node group the system user should have permission on
        *
        * @param callback Callback function
        * @return itself
     */
     public NodeGroup get(final String envName, final String session, final String nodeGroup, final Callback callback) {
        new Thread(new Runnable(){
            public void run() {
                NodeGroupResponse response = get(envName, session, nodeGroup);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
     }

    /**
        * Get information about the particular node group within a given environment.
        *
        * @param envName <b>String</b> Name of the environment
        * @param session <b>String</b> Specifies current session
        * @param nodeGroup <b>String</b> Name of the node group the system user should have permission on
        *
        * @param headers <b>Map</b> HTTP headers to be used for request identification
        * @param callback Callback function
        * @return itself
     */
     public NodeGroup get(final String envName, final String session, final String nodeGroup, final Map headers, final Callback callback) {
        new Thread(new Runnable(){
            public void run() {
                NodeGroupResponse response = get(envName, session, nodeGroup, headers);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
     }
    /**
        * Get information about the particular node group within a given environment.
        *
        * @param session <b>String</b> Specifies current session
        * @param nodeGroup <b>String</b> Name of the node group the system user should have permission on
        *
        * @return Response object with error code and message
    */
    public NodeGroupResponse get(String session, String nodeGroup)
    {
        Map _params = new HashMap(); 
        // envName is taken from the appid field, not from an argument.
        _params.put("envName", this.appid);
        _params.put("session", session);
        _params.put("nodeGroup", nodeGroup);
        _params.put("client_source", this.client_source);

        return (NodeGroupResponse)_call(this.appid, this.serviceUrl + "rest/get", _params, NodeGroupResponse.class);
    }

    /**
        * Get information about the particular node group within a given environment.
        *
        * @param session <b>String</b> Specifies current session
        * @param nodeGroup <b>String</b> Name of the node group the system user should have permission on
        *
        * @param headers <b>Map</b> HTTP headers to be used for request identification
        * @return Response object with error code and message
    */
    public NodeGroupResponse get(String session, String nodeGroup, Map headers)
    {
        Map _params = new HashMap(); 
        // As in the overload without headers, envName comes from the appid field.
        _params.put("envName", this.appid);
        _params.put("session", session);
        _params.put("nodeGroup", nodeGroup);
        _params.put("client_source", this.client_source);

        return (NodeGroupResponse)_call(this.appid, this.serviceUrl + "rest/get", _params, headers, NodeGroupResponse.class);
    }

    /**
        * Get information about the particular node group within a given environment.
        *
        * @param session <b>String</b> Specifies current session
        * @param nodeGroup <b>String</b> Name of the node group the system user should have permission on
        *
        * @param callback Callback function
        * @return itself
     */
     public NodeGroup get(final String session, final String nodeGroup, final Callback callback) {
        new Thread(new Runnable(){
            public void run() {
                NodeGroupResponse response = get(session, nodeGroup);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
     }

    /**
        * Get information about the particular node group within a given environment.
        *
        * @param session <b>String</b> Specifies current session
        * @param nodeGroup <b>String</b> Name of the node group the system user should have permission on
        *
        * @param headers <b>Map</b> HTTP headers to be used for request identification
        * @param callback Callback function
        * @return itself
     */
     public NodeGroup get(final String session, final String nodeGroup, final Map headers, final Callback callback) {
        new Thread(new Runnable(){
            public void run() {
                NodeGroupResponse response = get(session, nodeGroup, headers);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
     }
    /**
        * Get information about the particular node group within a given environment.
        *
        * @param nodeGroup <b>String</b> Name of the node group the system user should have permission on
        *
        * @return Response object with error code and message
    */
    public NodeGroupResponse get(String nodeGroup)
    {
        Map _params = new HashMap(); 
        // envName and session are read from fields each time this method runs.
        _params.put("envName", this.appid);
        _params.put("session", this.session);
        _params.put("nodeGroup", nodeGroup);
        _params.put("client_source", this.client_source);

        return (NodeGroupResponse)_call(this.appid, this.serviceUrl + "rest/get", _params, NodeGroupResponse.class);
    }

    /**
        * Get information about the particular node group within a given environment.
        *
        * @param nodeGroup <b>String</b> Name of the node group the system user should have permission on
        *
        * @param headers <b>Map</b> HTTP headers to be used for request identification
        * @return Response object with error code and message
    */
    public NodeGroupResponse get(String nodeGroup, Map headers)
    {
        Map _params = new HashMap(); 
        // envName and session come from fields, and headers are only passed through.
        _params.put("envName", this.appid);
        _params.put("session", this.session);
        _params.put("nodeGroup", nodeGroup);
        _params.put("client_source", this.client_source);

        return (NodeGroupResponse)_call(this.appid, this.serviceUrl + "rest/get", _params, headers, NodeGroupResponse.class);
    }

    /**
        * Get information about the particular node group within a given environment.
        *
        * @param nodeGroup <b>String</b> Name of the node group the system user should have permission on
        *
        * @param callback Callback function
        * @return itself
     */
     public NodeGroup get(final String nodeGroup, final Callback callback) {
        new Thread(new Runnable(){
            public void run() {
                // appid and session are read inside the callback thread, at the time the request
                // is built.
                NodeGroupResponse response = get(nodeGroup);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
     }

    /**
        * Get information about the particular node group within a given environment.
        *
        * @param nodeGroup <b>String</b> Name of the node group the system user should have permission on
        *
        * @param headers <b>Map</b> HTTP headers to be used for request identification
        * @param callback Callback function
        * @return itself
     */
     public NodeGroup get(final String nodeGroup, final Map headers, final Callback callback) {
        new Thread(new Runnable(){
            public void run() {
                NodeGroupResponse response = get(nodeGroup, headers);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
     }
            /**
        * Get information about the particular node group within a given environment.
        *
        * @param _params <b>Map</b> Request parameters
        * @return Response object with error code and message
    */
    public NodeGroupResponse get(Map _params)
    {
        // Only keys that are absent get defaults, and the caller's map is changed in place. A key
        // present with null is sent as null.
        if ( ! _params.containsKey("appid")) { _params.put("appid", this.appid); }
        if ( ! _params.containsKey("session")) { _params.put("session", this.session); }
        if ( ! _params.containsKey("client_source")) { _params.put("client_source", this.client_source); }

        return (NodeGroupResponse)_call(this.appid, this.serviceUrl + "rest/get", _params, NodeGroupResponse.class);
    }

    /**
        * Get information about the particular node group within a given environment.
        *
        * @param _params <b>Map</b> Request parameters
        * @param headers <b>Map</b> HTTP headers to be used for the request identification
        * @return Response object with error code and message
    */
    public NodeGroupResponse get(Map _params, Map headers)
    {
        // This has the same defaulting rule as the single-map get overload, and headers are only
        // passed through.
        if ( ! _params.containsKey("appid")) { _params.put("appid", this.appid); }
        if ( ! _params.containsKey("session")) { _params.put("session", this.session); }
        if ( ! _params.containsKey("client_source")) { _params.put("client_source", this.client_source); }

        return (NodeGroupResponse)_call(this.appid, this.serviceUrl + "rest/get", _params, headers, NodeGroupResponse.class);
    }
    /**
        * Enable or disable direct access for the nodes within specified node group.
        *
        * @param envName <b>String</b> Name of the environment
        * @param session <b>String</b> Specifies current session
        * @param nodeGroup <b>String</b> Name of the node group the system user should have permission on
        * @param enabled <b>Boolean</b> Sets status for particular direct access option
        *
        * @return Response object with error code and message
    */
    public Response setSLBAccessEnabled(String envName, String session, String nodeGroup, Boolean enabled)
    {
        Map _params = new HashMap(); 
        _params.put("envName", envName);
        _params.put("session", session);
        _params.put("nodeGroup", nodeGroup);
        // String concatenation turns a null Boolean into the text "null" instead of failing. True
        // and false are sent as "true" and "false".
        _params.put("enabled", enabled + "");
        _params.put("client_source", this.client_source);

        return (Response)_call(this.appid, this.serviceUrl + "rest/setslbaccessenabled", _params, Response.class);
    }

    /**
        * Enable or disable direct access for the nodes within specified node group.
        *
        * @param envName <b>String</b> Name of the environment
        * @param session <b>String</b> Specifies current session
        * @param nodeGroup <b>String</b> Name of the node group the system user should have permission on
        * @param enabled <b>Boolean</b> Sets status for particular direct access option
        *
        * @param headers <b>Map</b> HTTP headers to be used for request identification
        * @return Response object with error code and message
    */
    public Response setSLBAccessEnabled(String envName, String session, String nodeGroup, Boolean enabled, Map headers)
    {
        Map _params = new HashMap(); 
        _params.put("envName", envName);
        _params.put("session", session);
        _params.put("nodeGroup", nodeGroup);
        // This is the same conversion as in the overload without headers, so a null enabled is
        // sent as "null".
        _params.put("enabled", enabled + "");
        _params.put("client_source", this.client_source);

        return (Response)_call(this.appid, this.serviceUrl + "rest/setslbaccessenabled", _params, headers, Response.class);
    }

    /**
        * Enable or disable direct access for the nodes within specified node group.
        *
        * @param envName <b>String</b> Name of the environment
        * @param session <b>String</b> Specifies current session
        * @param nodeGroup <b>String</b> Name of the node group the system user should have permission on
        * @param enabled <b>Boolean</b> Sets status for particular direct access option
        *
        * @param callback Callback function
        * @return itself
     */
     public NodeGroup setSLBAccessEnabled(final String envName, final String session, final String nodeGroup, final Boolean enabled, final Callback callback) {
        new Thread(new Runnable(){
            public void run() {
                Response response = setSLBAccessEnabled(envName, session, nodeGroup, enabled);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
     }

    /**
        * Enable or disable direct access for the nodes within specified node group.
        *
        * @param envName <b>String</b> Name of the environment
        * @param session <b>String</b> Specifies current session
        * @param nodeGroup <b>String</b> Name of the node group the system user should have permission on
        * @param enabled <b>Boolean</b> Sets status for particular direct access option
        *
        * @param headers <b>Map</b> HTTP headers to be used for request identification
        * @param callback Callback function
        * @return itself
     */
     public NodeGroup setSLBAccessEnabled(final String envName, final String session, final String nodeGroup, final Boolean enabled, final Map headers, final Callback callback) {
        new Thread(new Runnable(){
            public void run() {
                Response response = setSLBAccessEnabled(envName, session, nodeGroup, enabled, headers);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
     }
            /**
        * Enable or disable direct access for the nodes within specified node group.
        *
        * @param _params <b>Map</b> Request parameters
        * @return Response object with error code and message
    */
    public Response setSLBAccessEnabled(Map _params)
    {
        // Only absent keys are filled, and no "enabled" entry is added. If the caller's map has no
        // "enabled", none is sent.
        if ( ! _params.containsKey("appid")) { _params.put("appid", this.appid); }
        if ( ! _params.containsKey("session")) { _params.put("session", this.session); }
        if ( ! _params.containsKey("client_source")) { _params.put("client_source", this.client_source); }

        return (Response)_call(this.appid, this.serviceUrl + "rest/setslbaccessenabled", _params, Response.class);
    }

    /**
        * Enable or disable direct access for the nodes within specified node group.
        *
        * @param _params <b>Map</b> Request parameters
        * @param headers <b>Map</b> HTTP headers to be used for the request identification
        * @return Response object with error code and message
    */
    public Response setSLBAccessEnabled(Map _params, Map headers)
    {
        // This has the same defaulting rule as the single-map overload, and the caller's map is
        // modified.
        if ( ! _params.containsKey("appid")) { _params.put("appid", this.appid); }
        if ( ! _params.containsKey("session")) { _params.put("session", this.session); }
        if ( ! _params.containsKey("client_source")) { _params.put("client_source", this.client_source); }

        return (Response)_call(this.appid, this.serviceUrl + "rest/setslbaccessenabled", _params, headers, Response.class);
    }
    /**
        * Set a node group-specific set of parameters, such as vertical or horizontal scaling options or docker-specific properties depending on particular situation. For example, for application servers (Java, PHP, Python, etc.) possible to define maximum acceptable response time to add a node automatically or idle time interval for the node to be suspended.
        *
        * @param envName <b>String</b> Name of the environment
        * @param session <b>String</b> Specifies current session
        * @param nodeGroup <b>String</b> Name of the node group the system user should have permission on
        * @param options <b>JSONObject</b> String with parameters
        *
        * @return Response object with error code and message
    */
    public Response setOptions(String envName, String session, String nodeGroup, String options)
    {
        Map _params = new HashMap(); 
        _params.put("envName", envName);
        _params.put("session", session);
        _params.put("nodeGroup", nodeGroup);
        // The options string is sent unchanged and is not parsed or checked here. A null value is
        // put into the parameters as null.
        _params.put("options", options);
        _params.put("client_source", this.client_source);

        return (Response)_call(this.appid, this.serviceUrl + "rest/setoptions", _params, Response.class);
    }

    /**
        * Set a node group-specific set of parameters, such as vertical or horizontal scaling options or docker-specific properties depending on particular situation. For example, for application servers (Java, PHP, Python, etc.) possible to define maximum acceptable response time to add a node automatically or idle time interval for the node to be suspended.
        *
        * @param envName <b>String</b> Name of the environment
        * @param session <b>String</b> Specifies current session
        * @param nodeGroup <b>String</b> Name of the node group the system user should have permission on
        * @param options <b>JSONObject</b> String with parameters
        *
        * @param headers <b>Map</b> HTTP headers to be used for request identification
        * @return Response object with error code and message
    */
    public Response setOptions(String envName, String session, String nodeGroup, String options, Map headers)
    {
        Map _params = new HashMap(); 
        _params.put("envName", envName);
        _params.put("session", session);
        _params.put("nodeGroup", nodeGroup);
        _params.put("options", options);
        _params.put("client_source", this.client_source);

        return (Response)_call(this.appid, this.serviceUrl + "rest/setoptions", _params, headers, Response.class);
    }

    /**
        * Set a node group-specific set of parameters, such as vertical or horizontal scaling options or docker-specific properties depending on particular situation. For example, for application servers (Java, PHP, Python, etc.) possible to define maximum acceptable response time to add a node automatically or idle time interval for the node to be suspended.
        *
        * @param envName <b>String</b> Name of the environment
        * @param session <b>String</b> Specifies current session
        * @param nodeGroup <b>String</b> Name of the node group the system user should have permission on
        * @param options <b>JSONObject</b> String with parameters
        *
        * @param callback Callback function
        * @return itself
     */
     public NodeGroup setOptions(final String envName, final String session, final String nodeGroup, final String options, final Callback callback) {
        new Thread(new Runnable(){
            public void run() {
                Response response = setOptions(envName, session, nodeGroup, options);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
     }

    /**
        * Set a node group-specific set of parameters, such as vertical or horizontal scaling options or docker-specific properties depending on particular situation. For example, for application servers (Java, PHP, Python, etc.) possible to define maximum acceptable response time to add a node automatically or idle time interval for the node to be suspended.
        *
        * @param envName <b>String</b> Name of the environment
        * @param session <b>String</b> Specifies current session
        * @param nodeGroup <b>String</b> Name of the node group the system user should have permission on
        * @param options <b>JSONObject</b> String with parameters
        *
        * @param headers <b>Map</b> HTTP headers to be used for request identification
        * @param callback Callback function
        * @return itself
     */
     public NodeGroup setOptions(final String envName, final String session, final String nodeGroup, final String options, final Map headers, final Callback callback) {
        new Thread(new Runnable(){
            public void run() {
                Response response = setOptions(envName, session, nodeGroup, options, headers);
                callback.fire(response);
            }
        }, "callback").start();

        return this;
     }
            /**
        * Set a node group-specific set of parameters, such as vertical or horizontal scaling options or docker-specific properties depending on particular situation. For example, for application servers (Java, PHP, Python, etc.) possible to define maximum acceptable response time to add a node automatically or idle time interval for the node to be suspended.
        *
        * @param _params <b>Map</b> Request parameters
        * @return Response object with error code and message
    */
    public Response setOptions(Map _params)
    {
        // Only absent keys are filled, and no "options" entry is added. The caller must supply it
        // in the map.
        if ( ! _params.containsKey("appid")) { _params.put("appid", this.appid); }
        if ( ! _params.containsKey("session")) { _params.put("session", this.session); }
        if ( ! _params.containsKey("client_source")) { _params.put("client_source", this.client_source); }

        return (Response)_call(this.appid, this.serviceUrl + "rest/setoptions", _params, Response.class);
    }

    /**
        * Set a node group-specific set of parameters, such as vertical or horizontal scaling options or docker-specific properties depending on particular situation. For example, for application servers (Java, PHP, Python, etc.) possible to define maximum acceptable response time to add a node automatically or idle time interval for the node to be suspended.
        *
        * @param _params <b>Map</b> Request parameters
        * @param headers <b>Map</b> HTTP headers to be used for the request identification
        * @return Response object with error code and message
    */
    public Response setOptions(Map _params, Map headers)
    {
        // This has the same defaulting rule as the single-map overload, and headers are only
        // passed through.
        if ( ! _params.containsKey("appid")) { _params.put("appid", this.appid); }
        if ( ! _params.containsKey("session")) { _params.put("session", this.session); }
        if ( ! _params.containsKey("client_source")) { _params.put("client_source", this.client_source); }

        return (Response)_call(this.appid, this.serviceUrl + "rest/setoptions", _params, headers, Response.class);
    }
}
