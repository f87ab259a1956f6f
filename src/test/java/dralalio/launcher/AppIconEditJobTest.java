package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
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
import org.robolectric.Shadows;
import org.robolectric.android.XmlResourceParserImpl;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

/**
 * Icons, job 1: an app's options sheet, Advanced, "Edit icon or name", Edit icon: the installed icon packs are listed
 * (ServiceLocator.showIconPackChooser); the pack picked, its icon for the app is previewed and applied (the custom
 * icon: a CustomIcon entry the app's row names), and the app's row in the all-apps list shows it; Reset gives the
 * app its own icon back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppIconEditJobTest {
    static final String PKG = "com.example.notes";
    static final String PACK = "com.example.iconpack";
    static final String NOTES = "Notes";

    @After
    public void stopContainer() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void pickedPackIconShowsOnTheRowAndResetGivesItsOwnBack() throws Exception {
        Application app = org.robolectric.RuntimeEnvironment.getApplication();
        LauncherStartTest.installApp(app, PKG);
        Jobs.installIconPack(PACK);
        Shadows.shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(PACK).applicationInfo.nonLocalizedLabel = "Example Icons";
        Shadows.shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(PKG).applicationInfo.nonLocalizedLabel = NOTES;
        // the pack app's resources: its appfilter names a red drawable for the notes app
        ShadowPackageManager.resources.put(PACK, new PackResources(app.getResources()));

        HomeActivity activity = Jobs.startHome().get();
        ViewGroup list = Jobs.openAllApps(activity);
        assertNotEquals(Color.RED, middle(list));

        editIcon(activity, list, DialogInterface.BUTTON_NEGATIVE);
        // the installed icon packs; the pack picked, its icon for the app is previewed: Apply
        View packs = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(Jobs.texts(packs).toString(), Jobs.texts(packs).contains("Example Icons"));
        Jobs.tap(packs, "Example Icons");
        Jobs.settle();
        AlertDialog preview = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.icon_preview_title), Jobs.texts(preview.getWindow().getDecorView()).get(0));
        assertTrue(preview.getButton(DialogInterface.BUTTON_POSITIVE).performClick());
        Jobs.settle();
        list = Jobs.openAllApps(activity);
        assertEquals(Color.RED, middle(list));

        // Reset: the app's own icon again
        editIcon(activity, list, DialogInterface.BUTTON_NEUTRAL);
        list = Jobs.openAllApps(activity);
        assertNotEquals(Color.RED, middle(list));
    }

    /** Options sheet, Advanced, "Edit icon or name", then the edit dialog's {@code button}. */
    private static void editIcon(HomeActivity activity, ViewGroup list, int button) {
        assertTrue(Jobs.row(list, NOTES).performLongClick());
        Jobs.settle();
        View options = activity.findViewById(R.id.item_options_list);
        if (Jobs.texts(options).contains(activity.getString(R.string.pref_advanced))) {
            // the sheet keeps its Advanced rows open once they were
            Jobs.tap(options, activity.getString(R.string.pref_advanced));
            Jobs.settle();
        }
        Jobs.tap(options, activity.getString(R.string.app_options_edit_icon_or_name));
        Jobs.settle();
        assertTrue(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick());
        Jobs.settle();
    }

    /** The colour in the middle of the notes app's row icon. */
    static int middle(ViewGroup list) {
        Drawable icon = icon(Jobs.row(list, NOTES));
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

    /**
     * An icon pack app's resources: an appfilter (as its xml resource) and the one red drawable it names, and a
     * drawable.xml filing it under a titled category and a category without a title.
     */
    static final class PackResources extends Resources {
        static final int APPFILTER = 0x7f170001;
        static final int DRAWABLES = 0x7f170002;
        static final int ICON = 0x7f080001;

        PackResources(Resources base) {
            super(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration());
        }

        @Override
        public int getIdentifier(String name, String type, String pkg) {
            if ("appfilter".equals(name) && "xml".equals(type)) {
                return APPFILTER;
            }
            if ("drawable".equals(name) && "xml".equals(type)) {
                return DRAWABLES;
            }
            return "notes_red".equals(name) && "drawable".equals(type) ? ICON : 0;
        }

        @Override
        public XmlResourceParser getXml(int id) {
            String xml = id == DRAWABLES
                    ? "<resources><version>1</version><category title=\"Apps\"/><item drawable=\"notes_red\"/><category/></resources>"
                    : "<resources><item component=\"ComponentInfo{" + PKG + "/" + PKG + ".Main}\" drawable=\"notes_red\"/></resources>";
            try {
                return new XmlResourceParserImpl(DocumentBuilderFactory.newInstance().newDocumentBuilder()
                        .parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8))),
                        Paths.get(id == DRAWABLES ? "drawable.xml" : "appfilter.xml"), PACK, PACK, null);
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
