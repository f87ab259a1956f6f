package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import app.launcher.ClassKeys;
import app.launcher.FeatureFlags;
import app.launcher.FontManager;
import app.launcher.KoinContainer;
import app.launcher.ServerAddress;
import backend.BackendServer;
import com.android.billingclient.api.PlayStoreStandIn;
import dralalio.launcher.purchase.ui.PurchaseProActivity;
import dralalio.launcher.settings.SettingsActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * Look > Font > "Add custom font", with Pro (a purchase the test's own call marks): the font file the document
 * picker hands back is copied in and becomes the custom font; after "System font" is picked, the imported font
 * stands in the list by its name, drawn in its own font (the first commit's tile sheet,
 * TileDialogBuilder), and picking it makes it the custom font again (FontLoadCoroutine's loadFont).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class)
public class CustomFontJobTest {

    /** The document the picker answers with: one font file's name and size as a document provider gives them. */
    public static class Documents extends ContentProvider {
        static File font;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
            cursor.addRow(new Object[]{font.getName(), font.length()});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "font/ttf";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Rule
    public TemporaryFolder data = new TemporaryFolder();

    private BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        backend = BackendServer.start(data.newFolder("backend").toPath(), 0);
        System.setProperty(ServerAddress.PROPERTY, backend.address());
    }

    @After
    public void stop() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
        System.clearProperty(ServerAddress.PROPERTY);
        PlayStoreStandIn.reset();
        backend.stop();
    }

    @Test
    public void importedFontJoinsTheListAndPickingItAppliesIt() throws Exception {
        PlayStoreStandIn.markPurchased("12.iap.pro.lifetime", false);
        ActivityController<SettingsActivity> screen = Jobs.settingsOf(Jobs.startHome());
        SettingsActivity settings = screen.get();
        FeatureFlags flags = (FeatureFlags) KoinContainer.get().rootScope.get(null, ClassKeys.of(FeatureFlags.class), null);
        Jobs.tap(settings.getWindow().getDecorView(), settings.getString(R.string.niagara_pro));
        Jobs.settle();
        screen.pause();
        ActivityController<PurchaseProActivity> pro = Robolectric.buildActivity(PurchaseProActivity.class,
                Shadows.shadowOf(settings.getApplication()).getNextStartedActivity()).create().start().resume();
        Jobs.awaitPremium(flags, 20);
        assertTrue(flags.isPremium());
        // back from the Pro screen to settings
        pro.pause();
        screen.resume();
        pro.stop().destroy();
        Jobs.settle();

        // the font file the document picker answers with: the launcher's own Josefin Sans, under another name
        Documents.font = new File(data.newFolder("documents"), "Example Sans.ttf");
        try (InputStream in = settings.getResources().openRawResource(R.font.josefin_sans);
             OutputStream out = new FileOutputStream(Documents.font)) {
            in.transferTo(out);
        }
        Robolectric.setupContentProvider(Documents.class, "example.documents");
        Uri document = Uri.parse("content://example.documents/1");
        // the document's bytes, as the resolver opens them
        Shadows.shadowOf(settings.getContentResolver()).registerInputStream(document, new java.io.FileInputStream(Documents.font));

        Jobs.tap(settings.getWindow().getDecorView(), settings.getString(R.string.pref_category_look));
        Jobs.settle();
        Jobs.tap(settings.getWindow().getDecorView(), settings.getString(R.string.pref_font));
        Jobs.settle();
        Jobs.tap(settings.getWindow().getDecorView(), settings.getString(R.string.font_add_custom_font));
        Jobs.settle();
        Jobs.tap(settings.getWindow().getDecorView(), settings.getString(R.string.font_add_custom_font_button));
        Jobs.settle();
        ShadowActivity shadow = Shadows.shadowOf(settings);
        Intent picker = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        shadow.receiveResult(picker, Activity.RESULT_OK, new Intent().setData(document));
        Jobs.settle();

        SharedPreferences prefs = settings.getSharedPreferences(settings.getPackageName() + "_preferences", 0);
        assertEquals(1, prefs.getInt("dralalio.launcher.key.FONT_TYPE", 2));
        assertEquals("Example Sans.ttf", prefs.getString("dralalio.launcher.key.CUSTOM_FONT_FILE_NAME", null));
        // the import finished (its scales measured, the fonts reloaded): the shown font is the imported one
        FontManager fonts = (FontManager) KoinContainer.get().rootScope.get(null, ClassKeys.of(FontManager.class), null);
        android.graphics.Typeface imported = fonts.getFontSet().regular.typeface;
        assertTrue(imported != android.graphics.Typeface.DEFAULT && imported != fonts.loadJosefinSans());

        // back in the list: the system font, then the imported font by its name
        settings.onBackPressed();
        Jobs.settle();
        Jobs.tap(settings.getWindow().getDecorView(), settings.getString(R.string.pref_font));
        Jobs.settle();
        Jobs.tap(settings.getWindow().getDecorView(), settings.getString(R.string.font_name_system));
        Jobs.settle();
        assertEquals(0, prefs.getInt("dralalio.launcher.key.FONT_TYPE", 2));
        Jobs.tap(settings.getWindow().getDecorView(), settings.getString(R.string.pref_font));
        Jobs.settle();
        // its tile shows its name in the imported font (CustomFontTileViewHolder)
        android.graphics.Typeface shown = Jobs.textView(settings.getWindow().getDecorView(), "Example Sans").getTypeface();
        assertTrue(shown != null && shown != android.graphics.Typeface.DEFAULT);
        Jobs.tap(settings.getWindow().getDecorView(), FontManager.stripExtension("Example Sans.ttf"));
        Jobs.settle();
        assertEquals(1, prefs.getInt("dralalio.launcher.key.FONT_TYPE", 2));
        assertEquals("Example Sans.ttf", prefs.getString("dralalio.launcher.key.CUSTOM_FONT_FILE_NAME", null));
    }
}
