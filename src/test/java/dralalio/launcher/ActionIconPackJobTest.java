package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import dralalio.launcher.ui.HomeActivity;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.XmlResourceParserImpl;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPackageManager;

/**
 * Icons, job 4 (the icons as the code loads them): a launcher action's row, "Recently installed apps" in the all-apps
 * list, loads its icon through the first commit's IconLoadTask (LauncherItemAction.fetchDrawable): the action's glyph
 * on its badge, or the icon pack's icon where the pack in use names the action (its appfilter's
 * dralalio.launcher/dralalio.launcher.RecentlyInstalled component), made a bitmap at the icon size.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ActionIconPackJobTest {
    static final String PACK = "com.example.actionicons";

    @After
    public void stopContainer() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void theActionRowShowsItsOwnIconThenThePacksIcon() {
        Application app = Jobs.installIconPack(PACK);
        ShadowPackageManager.resources.put(PACK, new ActionPackResources(app.getResources()));
        String title = app.getString(R.string.recently_installed_apps_popup_title);

        // without a pack: the action's own icon
        ActivityController<HomeActivity> home = Jobs.startHome();
        assertNotEquals(Color.RED, middle(Jobs.openAllApps(home.get()), title));
        home.pause().stop().destroy();
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();

        // with the pack in use (as the icon pack setting keeps it): the pack's icon for the action
        app.getSharedPreferences(app.getPackageName() + "_preferences", 0).edit()
                .putString("dralalio.launcher.key.ICON_PACK_PACKAGE", PACK).commit();
        app.onCreate();
        HomeActivity again = Jobs.startHome().get();
        assertEquals(Color.RED, middle(Jobs.openAllApps(again), title));
    }

    /** The colour in the middle of the row's icon. */
    private static int middle(ViewGroup list, String title) {
        Drawable icon = icon(Jobs.row(list, title));
        assertNotNull(icon);
        Bitmap bitmap = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
        icon.setBounds(0, 0, 48, 48);
        icon.draw(new Canvas(bitmap));
        return bitmap.getPixel(24, 24);
    }

    private static Drawable icon(View view) {
        if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            return ((ImageView) view).getDrawable();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            Drawable found = icon(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The pack app's resources: an appfilter naming the launcher's "Recently installed apps" action, and its red icon. */
    static final class ActionPackResources extends Resources {
        static final int APPFILTER = 0x7f170001;
        static final int ICON = 0x7f080001;

        ActionPackResources(Resources base) {
            super(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration());
        }

        @Override
        public int getIdentifier(String name, String type, String pkg) {
            if ("appfilter".equals(name) && "xml".equals(type)) {
                return APPFILTER;
            }
            return "recent_red".equals(name) && "drawable".equals(type) ? ICON : 0;
        }

        @Override
        public XmlResourceParser getXml(int id) {
            String xml = "<resources><item component=\"ComponentInfo{dralalio.launcher/dralalio.launcher.RecentlyInstalled}\""
                    + " drawable=\"recent_red\"/></resources>";
            try {
                return new XmlResourceParserImpl(DocumentBuilderFactory.newInstance().newDocumentBuilder()
                        .parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8))), Paths.get("appfilter.xml"), PACK, PACK, null);
            } catch (Exception e) {
                throw new NotFoundException(e.toString());
            }
        }

        @Override
        public Drawable getDrawable(int id, Theme theme) {
            return id == ICON ? red() : super.getDrawable(id, theme);
        }

        @Override
        public Drawable getDrawableForDensity(int id, int density, Theme theme) {
            return id == ICON ? red() : super.getDrawableForDensity(id, density, theme);
        }

        private BitmapDrawable red() {
            Bitmap bitmap = Bitmap.createBitmap(96, 96, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.RED);
            return new BitmapDrawable(this, bitmap);
        }
    }
}
