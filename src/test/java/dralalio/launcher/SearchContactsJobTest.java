package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.ViewGroup;
import android.widget.EditText;

import dralalio.launcher.ui.HomeActivity;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * Job 2 of the search: with the contacts permission granted, a query lists the device's matching contacts (the
 * first commit's contact source, AppCacheStore and ContactSuggestionFetcher) and a tap opens the contact
 * (ContactAction: the system's quick contact); without the permission the source shows its own prompt.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class)
public class SearchContactsJobTest {

    /** The device's contacts, as the test fills them: the contacts table, answered with the query's selection. */
    public static class Contacts extends ContentProvider {
        private SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE contacts (_id INTEGER PRIMARY KEY, lookup TEXT, display_name TEXT)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // a contact's stored photo (its lookup URI's "photo" path): these contacts have none
            if (uri.getPath().endsWith("/photo")) return new android.database.MatrixCursor(projection);
            return db.query("contacts", projection, selection, args, null, null, order);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return ContentUris.withAppendedId(uri, db.insert("contacts", null, values));
        }

        @Override
        public String getType(Uri uri) {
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

        private static final class ContentUris {
            static Uri withAppendedId(Uri uri, long id) {
                return android.content.ContentUris.withAppendedId(uri, id);
            }
        }
    }

    @After
    public void stopContainer() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    private static void addContact(Application app, long id, String lookup, String name) {
        ContentValues values = new ContentValues();
        values.put("_id", id);
        values.put("lookup", lookup);
        values.put("display_name", name);
        app.getContentResolver().insert(ContactsContract.Contacts.CONTENT_URI, values);
    }

    private static HomeActivity typeQuery(String query) {
        Application application = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        addContact(application, 1, "lk-anna", "Anna Bell");
        addContact(application, 2, "lk-hannah", "Hannah Moss");
        addContact(application, 3, "lk-bob", "Bob Stone");
        application.getSharedPreferences(application.getPackageName() + "_preferences", 0).edit()
                .putBoolean("KEY_TOOLBAR", true).commit();
        HomeActivity activity = Jobs.startHome().get();
        EditText field = activity.findViewById(R.id.toolbar_text);
        field.requestFocus();
        field.setText(query);
        Jobs.settle();
        return activity;
    }

    @Test
    public void grantedQueryListsMatchingContactsAndATapOpensOne() {
        Application application = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(application).grantPermissions(Manifest.permission.READ_CONTACTS);
        HomeActivity activity = typeQuery("ann");

        ViewGroup list = activity.findViewById(R.id.home_list);
        List<String> rows = Jobs.rows(list);
        System.out.println("rows: " + rows + " texts: " + Jobs.texts(list));
        assertTrue(rows.toString(), rows.contains("Anna Bell"));
        assertTrue(rows.toString(), rows.contains("Hannah Moss"));
        assertTrue(rows.toString(), !rows.contains("Bob Stone"));

        Shadows.shadowOf(application).clearNextStartedActivities();
        Jobs.row(list, "Hannah Moss").performClick();
        Jobs.settle();
        Intent started = Shadows.shadowOf(application).getNextStartedActivity();
        while (started != null && !ContactsContract.QuickContact.ACTION_QUICK_CONTACT.equals(started.getAction())) {
            started = Shadows.shadowOf(application).getNextStartedActivity();
        }
        assertNotNull(started);
        assertEquals(ContactsContract.Contacts.getLookupUri(2, "lk-hannah"), started.getData());
    }

    @Test
    public void withoutThePermissionTheContactPromptShows() {
        Application application = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(application).denyPermissions(Manifest.permission.READ_CONTACTS);
        HomeActivity activity = typeQuery("ann");

        ViewGroup list = activity.findViewById(R.id.home_list);
        List<String> rows = Jobs.rows(list);
        System.out.println("rows: " + rows + " texts: " + Jobs.texts(list));
        assertTrue(rows.toString(), rows.contains(application.getString(R.string.permission_usage_feature_contacts)));
        assertTrue(rows.toString(), !rows.contains("Anna Bell"));
        assertTrue(Jobs.texts(list).contains(application.getString(R.string.permission_details_contacts)));
    }
}
