package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import dralalio.launcher.ui.HomeActivity;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Icons, job 2: an app's options sheet (a long press on its row in the all-apps list), Advanced, "Edit icon or name",
 * Rename: the rename dialog (SettingsTask kind 11, DetailsRenameHandler) opens with the app's name; the new name
 * confirmed, the app's row in the all-apps list shows it, and the App table keeps it (flag 0x20, the label column),
 * so that the launcher started again shows it too.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class)
public class AppRenameJobTest {
    static final String PKG = "com.example.notes";
    static final String NEW_NAME = "My notes";

    @After
    public void stopContainer() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void renamingAnAppShowsItsNewNameAndKeepsIt() {
        LauncherStartTest.installApp(RuntimeEnvironment.getApplication(), PKG);
        ActivityController<HomeActivity> home = Jobs.startHome();
        HomeActivity activity = home.get();
        ViewGroup list = Jobs.openAllApps(activity);
        assertTrue(Jobs.row(list, PKG).performLongClick());
        Jobs.settle();

        // the options sheet: Advanced, then "Edit icon or name", which asks what to edit: Rename
        View options = activity.findViewById(R.id.item_options_list);
        Jobs.tap(options, activity.getString(R.string.pref_advanced));
        Jobs.settle();
        Jobs.tap(options, activity.getString(R.string.app_options_edit_icon_or_name));
        Jobs.settle();
        AlertDialog edit = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.app_options_rename),
                edit.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertTrue(edit.getButton(DialogInterface.BUTTON_POSITIVE).performClick());
        Jobs.settle();

        // the rename dialog: its field opens with the app's name; a new name, then OK
        AlertDialog rename = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(rename.isShowing());
        EditText field = Jobs.findEditText(rename.getWindow().getDecorView());
        assertEquals(PKG, field.getText().toString());
        field.setText(NEW_NAME);
        assertTrue(rename.getButton(DialogInterface.BUTTON_POSITIVE).performClick());
        Jobs.settle();
        assertFalse(rename.isShowing());

        // the all-apps list shows the app under its new name
        list = Jobs.openAllApps(activity);
        assertTrue(Jobs.rows(list).toString(), Jobs.rows(list).contains(NEW_NAME));
        assertFalse(Jobs.rows(list).toString(), Jobs.rows(list).contains(PKG));

        // kept: the App table holds the new name as the app's own label (flag 0x20)
        SQLiteDatabase db = SQLiteDatabase.openDatabase(
                RuntimeEnvironment.getApplication().getDatabasePath("DataBase").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        try (Cursor row = db.rawQuery("SELECT label, flags FROM App WHERE package_name = ?", new String[]{PKG})) {
            assertTrue(row.moveToFirst());
            assertEquals(NEW_NAME, row.getString(0));
            assertEquals(32, row.getInt(1) & 32);
        } finally {
            db.close();
        }

        // and over a restart: the launcher started again (its container made anew) lists the app under that name
        home.pause().stop().destroy();
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
        RuntimeEnvironment.getApplication().onCreate();
        HomeActivity again = Jobs.startHome().get();
        list = Jobs.openAllApps(again);
        assertTrue(Jobs.rows(list).toString(), Jobs.rows(list).contains(NEW_NAME));
    }
}
