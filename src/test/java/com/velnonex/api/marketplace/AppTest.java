/*
 * Exercises the marketplace App client against the local platform server from PlatformStandIn. It
 * covers adding, listing, editing and deleting catalogue apps, the catalogue checksum, and
 * installing apps and add-ons. It also tests the map, header and callback call forms and the error
 * results. Each App carries an appid, a session and the server URL, and the short call forms fill
 * missing arguments from those.
 */
package com.velnonex.api.marketplace;

import com.velnonex.api.PlatformStandIn;
import com.velnonex.api.Response;
import com.velnonex.api.marketplace.response.AddAppResponse;
import com.velnonex.api.marketplace.response.AppInfoResponse;
import com.velnonex.api.marketplace.response.ChecksumResponse;
import com.velnonex.api.marketplace.response.InstallResponse;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.jupiter.api.Test;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import static org.junit.jupiter.api.Assertions.*;

class AppTest extends PlatformStandIn {

    /**
     * Binds a client to the given appid and the shared session, pointed at the server URL of the
     * current test.
     */
    private App app(String appid) {
        return new App(appid, SESSION).setServerUrl(url);
    }

    /**
     * Collects the apps' ids in list order, so the asserts also check ordering.
     */
    private static List<Object> ids(JSONArray apps) {
        List<Object> ids = new ArrayList<>();
        apps.forEach(a -> ids.add(((JSONObject) a).get("id")));
        return ids;
    }

    @Test
    void customAppsMakeTheCatalogue() {
        App app = app("market");
        // The checksum of the empty catalogue, kept to show that adding apps changes it.
        String empty = app.getChecksum().getChecksum();

        // This manifest has no id, so the id is read back from the reply; "shop" below brings its
        // own.
        String blog = app.addApp("market", SESSION, "{\"name\":\"Blog\",\"categories\":[\"cms\"]}").getApp().getString("id");
        AddAppResponse shop = app.addApp("{\"id\":\"shop\",\"name\":\"Shop\",\"categories\":[\"store\",\"cms\"]}");
        assertEquals("shop", shop.getApp().getString("id"));
        assertEquals("Blog", app.getAppInfo(blog).getApp().getString("name"));
        // Categories from both apps are listed once each, so "cms" appears only once even though
        // both apps name it.
        assertEquals(List.of("cms", "store"), ((JSONArray) app.getCategories().getResponse()).toList());
        assertEquals(List.of(blog, "shop"), ids(app.getList().getApps()));
        // The (Object) cast picks the overload that takes a search filter; filtering by name
        // leaves only Shop.
        assertEquals(List.of("shop"), ids(app.getList((Object) Map.of("name", "Shop")).getApps()));

        // a list asked for with the current checksum is empty: nothing changed since
        String two = app.getChecksum(SESSION).getChecksum();
        assertNotEquals(empty, two);
        // Passing the current checksum asks only for changes since it, and there were none, so the
        // list is empty.
        assertEquals(0, app.getList(SESSION, (Object) null, null, two).getApps().length());

        assertEquals("Blog 2", ((JSONObject) app.editApp(blog, "{\"name\":\"Blog 2\"}").getResponse()).getString("name"));
        assertEquals("Blog 2", app.getAppInfo(blog).getApp().getString("name"));
        // Editing an app changes the checksum again.
        assertNotEquals(two, app.getChecksum().getChecksum());

        app.deleteApp("shop");
        assertEquals(List.of(blog), ids(app.getList().getApps()));
        assertTrue(app.getAppInfo("shop").isNotOK());
    }

    @Test
    void installsAppsAndAddons() throws Exception {
        App app = app("market");
        String wiki = app.addApp("{\"name\":\"Wiki\"}").getApp().getString("id");
        // Backup has type "update" and is the only app the add-on list below returns; Wiki, with
        // no type, is left out.
        String backup = app.addApp("{\"name\":\"Backup\",\"type\":\"update\"}").getApp().getString("id");

        // install takes the app id, the target environment name, the settings and a display name;
        // the returned env echoes each of them back.
        JSONObject env = app.install(wiki, "wiki-env", (Object) Map.of("admin", "ann"), "My wiki").getEnv();
        assertEquals("wiki-env", env.getString("envName"));
        assertEquals(wiki, env.getString("appid"));
        assertEquals("My wiki", env.getString("displayName"));
        assertEquals("ann", env.getJSONObject("settings").getString("admin"));

        assertEquals(List.of(backup), ids(app.getAddonList("wiki-env", SESSION, "cp").getApps()));
        // without envName the forms send the object's appid as envName
        assertEquals(List.of(backup), ids(app("wiki-env").getAddonList("cp").getApps()));
        // Asking for the add-ons of an environment that was never installed fails.
        assertTrue(app.getAddonList("no-env", SESSION).isNotOK());

        CompletableFuture<Response> done = new CompletableFuture<>();
        // The asynchronous form delivers the InstallResponse through the callback; the future
        // waits at most five seconds.
        app.installAddon("wiki-env", SESSION, backup, (Object) Map.of("keep", 7), "cp", done::complete);
        JSONObject addon = ((InstallResponse) done.get(5, TimeUnit.SECONDS)).getEnv().getJSONArray("addons").getJSONObject(0);
        assertEquals(backup, addon.getString("id"));
        assertEquals("cp", addon.getString("nodeGroup"));
        assertEquals(7, addon.getJSONObject("settings").getInt("keep"));
    }

    @Test
    void mapAndHeadersForms() throws Exception {
        // The map constructor takes appid, session and serverUrl under those keys.
        App app = new App(Map.of("appid", "market", "session", SESSION, "serverUrl", url));
        String id = app.addApp(new HashMap<>(Map.of("manifest", "{\"name\":\"Forum\"}"))).getApp().getString("id");
        Map<String, String> params = new HashMap<>(Map.of("id", id));
        assertEquals("Forum", app.getAppInfo(params).getApp().getString("name"));
        // The map forms write the session into the caller's map, which is why a mutable HashMap is
        // passed in.
        assertEquals(SESSION, params.get("session"));
        // the Content-Type header makes Transport send the params as a JSON body
        AppInfoResponse json = app.getAppInfo(id, Map.of("Content-Type", "application/json"));
        assertEquals("Forum", json.getApp().getString("name"));

        // the Callback forms with headers send them too: a recording context beside the stand-in sees them
        List<String> seen = new ArrayList<>();
        // Adds /rec/ to the shared server beside the platform handlers. It records the X-Trace
        // header and answers a fixed 12-byte JSON body with result 0.
        server.createContext("/rec/", ex -> {
            seen.add(ex.getRequestHeaders().getFirst("X-Trace"));
            ex.getResponseHeaders().set("Content-Type", "application/json");
            ex.sendResponseHeaders(200, 12);
            ex.getResponseBody().write("{\"result\":0}".getBytes());
            ex.close();
        });
        CompletableFuture<Response> done = new CompletableFuture<>();
        // Pointing the client at url + "rec/" routes this call to the recording handler.
        app.setServerUrl(url + "rec/").getChecksum(SESSION, Map.of("X-Trace", "t1"), done::complete);
        assertEquals(0, done.get(5, TimeUnit.SECONDS).getResult());
        assertEquals(List.of("t1"), seen);
    }

    @Test
    void errors() throws IOException {
        App app = app("market");
        AppInfoResponse unknown = app.getAppInfo("missing");
        assertNotEquals(0, unknown.getResult());
        // The error for an unknown app names the id that was asked for.
        assertTrue(unknown.getError().contains("missing"));
        InstallResponse notInstalled = app.install("missing", "x-env");
        assertTrue(notInstalled.isNotOK());
        assertNull(notInstalled.getEnv());
        // An App built without a session gets an error mentioning the session.
        assertTrue(new App("market").setServerUrl(url).getChecksum().getError().contains("session"));

        int port;
        // Binding and closing a loopback socket leaves a port with no listener, so the call fails
        // at connection time.
        try (ServerSocket socket = new ServerSocket(0, 0, InetAddress.getLoopbackAddress())) {
            port = socket.getLocalPort();
        }
        ChecksumResponse down = app.setServerUrl("http://127.0.0.1:" + port + "/").getChecksum();
        assertEquals(17, down.getResult());
        assertEquals("transport", down.getSource());
    }
}
