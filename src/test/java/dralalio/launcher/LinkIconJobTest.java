package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import dralalio.launcher.ui.HomeActivity;

import java.io.ByteArrayOutputStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * A link shortcut's icon (icons, job 4; pinned shortcuts): the link stored by the "/linkinternal" command shows among
 * the favorites with its icon as ShortcutIconLoader2 draws a link whose app is unknown (the link glyph, tinted
 * niagara_river_variant, on a white badge), and LoadBitmapCoroutine keeps that icon in the link's Shortcut row
 * (StoreCoroutine); the launcher started again shows the icon its row keeps.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LinkIconJobTest {
    static final String HOST = "notes.example.org";

    @After
    public void stopContainer() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void aLinksIconIsKeptInItsRowAndShownAgain() {
        Application application = RuntimeEnvironment.getApplication();
        application.getSharedPreferences(application.getPackageName() + "_preferences", 0).edit()
                .putBoolean("KEY_TOOLBAR", true).commit();
        ActivityController<HomeActivity> home = Jobs.startHome();
        HomeActivity activity = home.get();

        EditText search = activity.findViewById(R.id.toolbar_text);
        search.requestFocus();
        search.setText("/linkinternal");
        Jobs.settle();
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Jobs.settle();
        EditText field = Jobs.findEditText(activity.findViewById(R.id.content_view_container));
        field.setText("https://" + HOST + "/today");
        activity.findViewById(R.id.button_positive).performClick();
        Jobs.settle();

        // the favorite shows the link's icon: the link glyph (tinted niagara_river_variant) on its white badge
        ViewGroup list = activity.findViewById(R.id.home_list);
        assertTrue(Jobs.rows(list).toString(), Jobs.rows(list).contains(HOST));
        assertEquals(Color.WHITE, middle(list));

        // the link's row keeps the icon it was shown with
        String column;
        SQLiteDatabase db = SQLiteDatabase.openDatabase(
                application.getDatabasePath("DataBase").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        try (Cursor row = db.rawQuery("SELECT icon, icon_not_badged FROM Shortcut WHERE type = 4", null)) {
            assertTrue(row.moveToFirst());
            column = row.isNull(0) ? "icon_not_badged" : "icon";
            byte[] kept = row.getBlob(row.isNull(0) ? 1 : 0);
            assertNotNull(kept);
            Bitmap keptIcon = BitmapFactory.decodeByteArray(kept, 0, kept.length);
            assertEquals(Color.WHITE, keptIcon.getPixel(keptIcon.getWidth() / 2, keptIcon.getHeight() / 2));
        }
        // the row's icon is the one shown: a green one put in its place shows after a restart
        ContentValues green = new ContentValues();
        green.put(column, png(Color.GREEN));
        db.update("Shortcut", green, "type = 4", null);
        db.close();

        home.pause().stop().destroy();
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
        application.onCreate();
        HomeActivity again = Jobs.startHome().get();
        list = again.findViewById(R.id.home_list);
        assertTrue(Jobs.rows(list).toString(), Jobs.rows(list).contains(HOST));
        assertEquals(Color.GREEN, middle(list));
    }

    /** The colour in the middle of the link's row icon. */
    private static int middle(ViewGroup list) {
        Drawable icon = icon(Jobs.row(list, HOST));
        assertNotNull(icon);
        Bitmap bitmap = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
        icon.setBounds(0, 0, 48, 48);
        icon.draw(new Canvas(bitmap));
        return bitmap.getPixel(24, 24);
    }

    private static byte[] png(int color) {
        Bitmap bitmap = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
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
}
