/*
 * A plain stand-in for the Velnonex platform's HTTP API, not a rebuild of it: the real platform is a
 * server that commands other machines. This one keeps everything in memory and answers only the
 * endpoints that App, Console and NodeGroup call, each answer computed from what was sent and what
 * was stored before. Start it with (port as the argument):
 *   java -cp ~/.m2/repository/org/json/json/20250517/json-20250517.jar stubs/com/velnonex/stub/PlatformStub.java 8080
 */
package com.velnonex.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

public class PlatformStub {

    /** The catalogue by app id, environments by name, console logs by appid, node groups by "env/group". */
    private final Map<String, JSONObject> apps = new LinkedHashMap<>();
    private final Map<String, JSONObject> envs = new HashMap<>();
    private final Map<String, List<String>> logs = new HashMap<>();
    private final Map<String, JSONObject> nodeGroups = new HashMap<>();
    private int nextId = 1;

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]));
        System.out.println("Platform stand-in on http://127.0.0.1:" + args[0] + "/");
    }

    /** Serves on 127.0.0.1 (port 0 picks a free one) until stopped; requests run one at a time. */
    public static HttpServer start(int port) throws IOException {
        PlatformStub stub = new PlatformStub();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", stub::handle);
        server.start();
        return server;
    }

    private void handle(HttpExchange ex) throws IOException {
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        Map<String, String> p = new HashMap<>();
        JSONObject answer;
        int status = 200;
        try {
            if (type != null && type.contains("application/json")) {
                JSONObject json = body.isEmpty() ? new JSONObject() : new JSONObject(body);
                json.keySet().forEach(k -> p.put(k, String.valueOf(json.get(k))));
            } else {
                for (String pair : body.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) {
                        p.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                                URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                    }
                }
            }
            answer = answer(ex.getRequestURI().getPath(), p);
        } catch (RuntimeException e) {
            // a missing or unknown value, or JSON that does not parse
            answer = new JSONObject().put("result", 1).put("error", e.getMessage());
        }
        if (answer == null) {
            status = 404;
            answer = new JSONObject().put("result", 1).put("error", "no such method");
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The answer to one call, null for an unknown path; a bad call throws. */
    private JSONObject answer(String path, Map<String, String> p) {
        String method = path.substring(path.lastIndexOf('/') + 1);
        String service = path.substring(0, path.lastIndexOf('/') + 1);
        if (p.get("session") == null) {
            throw new IllegalArgumentException("session is required");
        }
        JSONObject ok = new JSONObject().put("result", 0);
        if (service.equals("/marketplace/app/rest/")) {
            switch (method) {
                case "addapp": {
                    JSONObject app = new JSONObject(required(p, "manifest"));
                    String id = app.optString("id", "app" + nextId++);
                    if (apps.containsKey(id)) {
                        throw new IllegalArgumentException("app already exists: " + id);
                    }
                    apps.put(id, app.put("id", id));
                    return ok.put("app", app);
                }
                case "editapp":
                    app(p, "id");
                    apps.put(p.get("id"), new JSONObject(required(p, "manifest")).put("id", p.get("id")));
                    return ok.put("response", apps.get(p.get("id")));
                case "deleteapp":
                    app(p, "id");
                    return ok.put("response", apps.remove(p.get("id")));
                case "getappinfo":
                    return ok.put("app", app(p, "id"));
                case "getlist":
                    return ok.put("apps", p.getOrDefault("checksum", "").equals(checksum())
                            ? new JSONArray() : list(p.get("search"), false));
                case "getaddonlist":
                    env(p);
                    return ok.put("apps", list(p.get("search"), true));
                case "getcategories": {
                    TreeSet<Object> categories = new TreeSet<>();
                    apps.values().forEach(a -> a.optJSONArray("categories", new JSONArray()).forEach(categories::add));
                    return ok.put("response", new JSONArray(categories));
                }
                case "getchecksum":
                    return ok.put("checksum", checksum());
                case "install": {
                    JSONObject app = app(p, "id");
                    String envName = p.getOrDefault("envName", app.getString("id") + "-env" + nextId++);
                    if (envs.containsKey(envName)) {
                        throw new IllegalArgumentException("environment already exists: " + envName);
                    }
                    JSONObject env = new JSONObject().put("envName", envName).put("appid", app.getString("id"))
                            .put("displayName", p.getOrDefault("displayName", app.optString("name")))
                            .put("region", p.get("region")).put("settings", parse(p.get("settings")))
                            .put("nodes", parse(p.get("nodes"))).put("addons", new JSONArray());
                    envs.put(envName, env);
                    return ok.put("env", env);
                }
                case "installaddon": {
                    JSONObject env = env(p);
                    app(p, "id");
                    env.getJSONArray("addons").put(new JSONObject().put("id", p.get("id"))
                            .put("nodeGroup", p.get("nodeGroup")).put("settings", parse(p.get("settings"))));
                    return ok.put("env", env);
                }
                default:
                    return null;
            }
        }
        if (service.equals("/marketplace/console/rest/")) {
            List<String> log = logs.computeIfAbsent(String.valueOf(p.get("appid")), k -> new ArrayList<>());
            switch (method) {
                case "writelog":
                    log.add(required(p, "message"));
                    return ok.put("response", log.size());
                case "readlog":
                    return ok.put("log", new JSONArray(log));
                case "clearlog": {
                    int cleared = log.size();
                    log.clear();
                    return ok.put("response", cleared);
                }
                default:
                    return null;
            }
        }
        if (service.equals("/environment/nodegroup/rest/")) {
            String key = required(p, "envName") + "/" + required(p, "nodeGroup");
            JSONObject group = nodeGroups.computeIfAbsent(key,
                    k -> new JSONObject().put("name", p.get("nodeGroup")).put("isSLBAccessEnabled", true));
            switch (method) {
                case "get":
                    return ok.put("nodeGroup", group);
                case "applydata":
                    group.put("data", parse(required(p, "data")));
                    return ok;
                case "setoptions":
                    group.put("options", parse(required(p, "options")));
                    return ok;
                case "setslbaccessenabled":
                    group.put("isSLBAccessEnabled", Boolean.parseBoolean(required(p, "enabled")));
                    return ok;
                default:
                    return null;
            }
        }
        return null;
    }

    private static String required(Map<String, String> p, String name) {
        if (p.get(name) == null) {
            throw new IllegalArgumentException(name + " is required");
        }
        return p.get(name);
    }

    private static Object parse(String json) {
        return json == null ? null : new JSONTokener(json).nextValue();
    }

    private JSONObject app(Map<String, String> p, String name) {
        JSONObject app = apps.get(required(p, name));
        if (app == null) {
            throw new IllegalArgumentException("no such app: " + p.get(name));
        }
        return app;
    }

    private JSONObject env(Map<String, String> p) {
        JSONObject env = envs.get(required(p, "envName"));
        if (env == null) {
            throw new IllegalArgumentException("no such environment: " + p.get("envName"));
        }
        return env;
    }

    /** Apps (or add-ons: apps of type "update") whose manifest has every key/value of the search. */
    private JSONArray list(String search, boolean addons) {
        JSONObject filter = search == null ? new JSONObject() : new JSONObject(search);
        JSONArray list = new JSONArray();
        for (JSONObject app : apps.values()) {
            boolean match = addons == "update".equals(app.optString("type"));
            for (String k : filter.keySet()) {
                match &= String.valueOf(filter.get(k)).equals(app.optString(k, null));
            }
            if (match) {
                list.put(app);
            }
        }
        return list;
    }

    private String checksum() {
        return Integer.toHexString(new JSONArray(apps.values()).toString().hashCode());
    }
}
