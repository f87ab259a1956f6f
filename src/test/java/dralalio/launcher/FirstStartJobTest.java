package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import dralalio.launcher.ui.HomeActivity;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** A fresh install: HOME shows the first-start screen; its links open their pages; accepting sets the launcher up. */
@RunWith(RobolectricTestRunner.class)
public class FirstStartJobTest {

    @After
    public void stopContainer() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    /** Starts HOME on a fresh install and lets the first-start screen's reveal run. */
    static HomeActivity startFresh() {
        HomeActivity home = Jobs.startHome().get();
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        return home;
    }

    @Test
    public void freshInstallShowsTheFirstStartScreen() {
        HomeActivity home = startFresh();
        View screen = home.findViewById(R.id.terms_container);
        assertNotNull(screen);
        assertTrue(screen.isShown());
        String legal = ((TextView) home.findViewById(R.id.legal_text)).getText().toString();
        assertTrue(legal, legal.contains(home.getString(R.string.terms_privacy_policy)));
        assertTrue(legal, legal.contains(home.getString(R.string.terms_terms_of_service)));
        assertTrue(Jobs.texts(home.getWindow().getDecorView()).contains(home.getString(R.string.terms_positive)));
        // the home screen waits behind it: no rows yet
        assertEquals(0, ((ViewGroup) home.findViewById(R.id.home_list)).getChildCount());
    }

    @Test
    public void privacyAndTermsLinksOpenTheirPages() {
        HomeActivity home = startFresh();
        TextView legal = home.findViewById(R.id.legal_text);
        Spanned text = (Spanned) legal.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        for (ClickableSpan link : links) {
            link.onClick(legal);
        }
        java.util.Set<Uri> opened = new java.util.HashSet<>();
        Intent started;
        while ((started = Shadows.shadowOf(home.getApplication()).getNextStartedActivity()) != null) {
            if (Intent.ACTION_VIEW.equals(started.getAction())) opened.add(started.getData());
        }
        assertTrue(opened.toString(), opened.contains(Uri.parse("https://sample-site.example/privacy")));
        assertTrue(opened.toString(), opened.contains(Uri.parse("https://sample-site.example/tos")));
    }

    @Test
    public void acceptingSetsTheLauncherUp() {
        HomeActivity home = startFresh();
        home.findViewById(R.id.button_positive).performClick();
        Jobs.settle();
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        Jobs.settle();
        // kept as shown: the next start goes straight to the home screen
        assertTrue(home.getSharedPreferences(home.getPackageName() + "_preferences", android.content.Context.MODE_PRIVATE)
                .getBoolean("dralalio.launcher.key.ONBOARDING_SHOWN", false));
        ViewGroup list = home.findViewById(R.id.home_list);
        assertTrue(list.getChildCount() >= 2);
        assertTrue(((TextView) list.findViewById(R.id.clock)).getText().length() > 0);
        View terms = home.findViewById(R.id.terms_container);
        assertFalse(terms != null && terms.isShown());
    }

    @Test
    public void setAsDefaultAsksForTheHomeRole() {
        HomeActivity home = startFresh();
        android.app.role.RoleManager roles = home.getSystemService(android.app.role.RoleManager.class);
        Shadows.shadowOf(roles).addAvailableRole(android.app.role.RoleManager.ROLE_HOME);
        home.findViewById(R.id.button_negative).performClick();
        Jobs.settle();
        Intent started = Shadows.shadowOf(home.getApplication()).getNextStartedActivity();
        assertNotNull(started);
        assertEquals("android.app.role.action.REQUEST_ROLE", started.getAction());
        assertEquals(android.app.role.RoleManager.ROLE_HOME, started.getStringExtra(Intent.EXTRA_ROLE_NAME));
    }
}
