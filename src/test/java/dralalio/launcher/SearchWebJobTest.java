package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import app.launcher.ClassKeys;
import app.launcher.KoinContainer;
import app.launcher.LauncherPromptManager;
import app.launcher.ServerAddress;
import com.sun.net.httpserver.HttpServer;
import dralalio.launcher.ui.HomeActivity;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 4 of the search: with DuckDuckGo picked and confirmed on the engine page ("/websearch" on the search key), a
 * typed query shows the engine's row, whose tap opens DuckDuckGo's search page for the query, and the engine's
 * suggestions, asked of its suggestion address (here a local stand-in, through the
 * {@value ServerAddress#SUGGESTIONS_PROPERTY} setting); once the launcher's own expiry check finds this client
 * outdated, the web source stays off: no web rows, and the engine is not asked. An engine that can't be reached
 * shows the "No internet connection" row under the engine's row.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class)
public class SearchWebJobTest {
    private HttpServer server;

    @Before
    public void showTheSearchField() {
        Application application = RuntimeEnvironment.getApplication();
        application.getSharedPreferences(application.getPackageName() + "_preferences", 0).edit()
                .putBoolean("KEY_TOOLBAR", true).commit();
    }

    @After
    public void stop() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
        System.clearProperty(ServerAddress.SUGGESTIONS_PROPERTY);
        if (server != null) {
            server.stop(0);
        }
    }

    @Test
    public void engineRowOpensTheSearchPageAndSuggestionsComeFromTheEngine() throws Exception {
        List<String> asked = new CopyOnWriteArrayList<>();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/duckduckgo.com/ac/", exchange -> {
            asked.add(exchange.getRequestURI().getRawQuery());
            byte[] body = "[{\"phrase\":\"weather today\"},{\"phrase\":\"weather radar\"}]".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.setProperty(ServerAddress.SUGGESTIONS_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort());

        Application application = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(application).grantPermissions(android.Manifest.permission.READ_CONTACTS);
        LauncherStartTest.installApp(application, "com.example.weatherstation");
        HomeActivity activity = Jobs.startHome().get();

        EditText field = pickDuckDuckGo(activity);

        field.requestFocus();
        field.setText("weather");
        Jobs.settle();
        ViewGroup list = activity.findViewById(R.id.home_list);
        List<String> rows = Jobs.rows(list);
        System.out.println("rows: " + rows + " texts: " + Jobs.texts(list) + " asked: " + asked);
        assertTrue(rows.toString(), rows.contains("weather"));
        assertTrue(rows.toString(), rows.contains("weather today"));
        assertTrue(rows.toString(), rows.contains("weather radar"));
        assertTrue(asked.toString(), asked.contains("q=weather&kl=wt-wt"));

        // the engine row opens DuckDuckGo's search page for the query
        Shadows.shadowOf(application).clearNextStartedActivities();
        Jobs.tap(list, "weather");
        Jobs.settle();
        Intent started = Shadows.shadowOf(application).getNextStartedActivity();
        while (started != null && !Intent.ACTION_VIEW.equals(started.getAction())) {
            started = Shadows.shadowOf(application).getNextStartedActivity();
        }
        assertNotNull(started);
        assertEquals("https://duckduckgo.com/?q=weather&ia=web", started.getDataString());

        // the launcher's expiry check: this version has expired, the web source stays off
        LauncherPromptManager prompt = (LauncherPromptManager) KoinContainer.get().rootScope
                .get(null, ClassKeys.of(LauncherPromptManager.class), null);
        prompt.refresh();
        assertTrue(prompt.getLastResult());
        asked.clear();
        activity.onBackPressed();
        Jobs.settle();
        field.requestFocus();
        field.setText("weather");
        Jobs.settle();
        rows = Jobs.rows(list);
        System.out.println("outdated rows: " + rows + " texts: " + Jobs.texts(list) + " asked: " + asked);
        // the search screen shows the app that matches, and no web row
        assertEquals(app.launcher.FolderDestination.SEARCH, activity.getAppRegistry().getTransitionConfig());
        assertEquals(rows.toString(), 1, rows.size());
        assertTrue(rows.toString(), rows.get(0).toLowerCase().contains("weatherstation"));
        assertFalse(rows.toString(), rows.contains("weather today"));
        assertTrue(asked.toString(), asked.isEmpty());
    }

    @Test
    public void anEngineThatCantBeReachedShowsTheNoInternetRow() throws Exception {
        int closed;
        try (java.net.ServerSocket socket = new java.net.ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        System.setProperty(ServerAddress.SUGGESTIONS_PROPERTY, "http://127.0.0.1:" + closed);
        HomeActivity activity = Jobs.startHome().get();
        EditText field = pickDuckDuckGo(activity);

        field.requestFocus();
        field.setText("kayak tides");
        Jobs.settle();
        List<String> rows = Jobs.rows(activity.findViewById(R.id.home_list));
        assertTrue(rows.toString(), rows.contains("kayak tides"));
        assertTrue(rows.toString(), rows.contains(activity.getString(R.string.error_no_network_v2)));
    }

    /** "/websearch" opens the engine page: DuckDuckGo is picked there and confirmed, then the page is left. */
    private static EditText pickDuckDuckGo(HomeActivity activity) {
        Jobs.command(activity, "/websearch");
        Dialog page = ShadowDialog.getLatestDialog();
        List<String> choices = Jobs.texts(page.getWindow().getDecorView());
        System.out.println("engine page: " + choices);
        assertTrue(choices.toString(), choices.contains(activity.getString(R.string.web_search_suggestions)));
        assertTrue(choices.toString(), choices.contains(activity.getString(R.string.disable_web_search_suggestions_option)));
        assertTrue(choices.toString(), choices.contains(activity.getString(R.string.pref_google)));
        Jobs.tap(page.getWindow().getDecorView(), activity.getString(R.string.pref_duckduckgo));
        Jobs.settle();
        View confirm = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(Jobs.texts(confirm).toString(), Jobs.texts(confirm).contains(activity.getString(R.string.web_search_suggestions_privacy)));
        Jobs.tap(confirm, activity.getString(R.string.button_okay));
        Jobs.settle();
        // the engine page is back on top: Back leaves it
        Dialog back = ShadowDialog.getLatestDialog();
        assertTrue(back.isShowing());
        assertTrue(Jobs.texts(back.getWindow().getDecorView()).contains(activity.getString(R.string.pref_duckduckgo)));
        back.onBackPressed();
        Jobs.settle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        return activity.findViewById(R.id.toolbar_text);
    }
}
