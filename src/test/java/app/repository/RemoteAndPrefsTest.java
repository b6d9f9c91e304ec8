/*
 * Runs DataManager's network calls against a local PanelServer loaded from a JSON data file. Each
 * test checks the HTTP method, body or query the server received along with the parsed result, and
 * one test round-trips login values through preferences. Before calling, each test points the
 * static mURL.mUrl or the saved server address at the running server.
 */
package app.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;



import com.britetro.reviptv.QuickPlayerApp;
import com.google.gson.JsonSyntaxException;
import com.shadeed.reviptv.mURL;

import model.EpgInfo;
import model.VodCategory;
import model.VodInfoResponse;
import panel.PanelServer;

import java.io.File;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The panel calls through AppDataRepository and AppApiHelper to the panel stand-in, and the login's preferences. */
@RunWith(RobolectricTestRunner.class)
public class RemoteAndPrefsTest {
    private DataManager dataManager;
    private PanelServer panel;
    private String base;

    @Before
    public void setUp() throws Exception {
        dataManager = QuickPlayerApp.getDataManager();
        // A new server starts before every test, and tearDown stops whichever server panel holds
        // at that point.
        panel = start(Paths.get("stubs/panel/sample.json"));
    }

    private PanelServer start(Path data) throws Exception {
        // Port 0 is passed in, and base is built from getPort after start, so URLs follow whatever
        // port the server reports.
        PanelServer server = new PanelServer(0, data);
        server.start();
        base = "http://127.0.0.1:" + server.getPort();
        return server;
    }

    @After
    public void tearDown() {
        panel.stop();
    }

    @Test
    public void listCallPostsItsJsonAndParsesTheItems() throws Exception {
        // mURL.mUrl is static, so each test sets it again instead of relying on a value left by an
        // earlier test.
        mURL.mUrl = base + "/lists";
        List<VodCategory> categories = dataManager.getVodCategories(dataManager.createRequestBody("7")).blockingGet();
        assertEquals("POST", panel.lastMethod);
        // The body arrives form-encoded, so it is URL-decoded as UTF-8 before being compared with
        // the JSON that createRequestBody built from "7".
        assertEquals("={\"\":\"7\"}", URLDecoder.decode(panel.lastBody, "UTF-8"));
        assertEquals(2, categories.size());
        assertEquals("News One", categories.get(0).getName());
        assertEquals("2", categories.get(1).getCategoryId());
        assertEquals(1, categories.get(1).getStreamCount());
    }

    @Test
    public void loginCallParsesTheAccount() {
        mURL.mUrl = base + "/";
        VodInfoResponse account = dataManager.fetchAccountInfo(dataManager.createRequestBody("")).blockingGet();
        assertEquals(100, account.getStatus());
        assertEquals("2030-12-31", account.getExpiryDate());
        assertEquals("http://127.0.0.1:8080/epg", account.getServerUrl());
    }

    @Test
    public void epgIsFetchedWithQueryParametersFromTheSavedServer() {
        // The EPG address is not set through mURL. The test stores it with setEmail and relies on
        // getEpgParams returning it as fetchEpg's second argument.
        dataManager.setEmail(base + "/epg");
        EpgInfo epg = dataManager.fetchEpg(dataManager.getStream("42"), dataManager.getEpgParams()).blockingGet();
        assertEquals("GET", panel.lastMethod);
        assertEquals("=42", panel.lastQuery);
        assertEquals(2, epg.getListings().size());
        // Timestamps stay as text after parsing, so the value is compared as a string.
        assertEquals("1700003600", epg.getListings().get(1).getStartTimestamp());
    }

    @Test
    public void nonJsonAnswerEndsInTheSinglesError() throws Exception {
        // The first server is stopped before a second one starts on another data file. Reassigning
        // panel lets tearDown stop the second server.
        panel.stop();
        File data = File.createTempFile("panel", ".json");
        Files.write(data.toPath(), "{\"/\": \"this is not JSON\"}".getBytes(StandardCharsets.UTF_8));
        panel = start(data.toPath());
        mURL.mUrl = base + "/";
        // Parsing the non-JSON string fails inside the Single, so test().assertError sees Gson's
        // JsonSyntaxException instead of a thrown exception.
        dataManager.fetchAccountInfo(dataManager.createRequestBody("")).test().assertError(JsonSyntaxException.class);
    }

    @Test
    public void loginPreferencesRoundTrip() {
        // Starts from unset preferences: the username reads as null and the parental password as
        // empty, matching the helper's defaults.
        assertNull(dataManager.getUsername());
        assertEquals("", dataManager.getParentalPassword());
        dataManager.saveAccountInfo("ok", "2030-12-31", "http://panel/epg", "u", "p", "full", "logo", "bg", "hi", "mail");
        dataManager.setUsername("user");
        dataManager.setPassword("secret");
        dataManager.setActiveCode("12345");
        dataManager.setActiveCodeMode(true);
        dataManager.setMacAddress("00:11:22:33:44:55");
        dataManager.setDeviceId("00:11:22:33:44:55");
        // getHost returns saveAccountInfo's second argument, and getEpgParams returns its third.
        assertEquals("2030-12-31", dataManager.getHost());
        assertEquals("http://panel/epg", dataManager.getEpgParams());
        assertEquals("user", dataManager.getUsername());
        assertEquals("secret", dataManager.getPassword());
        assertEquals("12345", dataManager.getActiveCode());
        assertTrue(dataManager.isActiveCodeMode());
        assertEquals("00:11:22:33:44:55", dataManager.getMacAddress());
        assertEquals("00:11:22:33:44:55", dataManager.getDeviceId());
    }
}
