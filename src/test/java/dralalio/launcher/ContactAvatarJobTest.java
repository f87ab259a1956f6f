package dralalio.launcher;

import static org.junit.Assert.assertNotNull;

import android.Manifest;
import android.app.Application;
import android.content.ContentValues;
import android.provider.ContactsContract;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import dralalio.launcher.ui.HomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * A contact row of the search shows the contact's avatar: the row (ContactAction, an ActionItem on the first
 * commit's IconTextItem) binds its title and has its holder load its icon off the main thread (ContextDrawableLoader
 * running the row's createView, ContactIconLoader: no stored photo, so a letter avatar in the contact's colour).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class)
public class ContactAvatarJobTest {

    @After
    public void stopContainer() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void aContactRowShowsTheContactsAvatar() {
        Application application = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(application).grantPermissions(Manifest.permission.READ_CONTACTS);
        Robolectric.setupContentProvider(SearchContactsJobTest.Contacts.class, ContactsContract.AUTHORITY);
        ContentValues values = new ContentValues();
        values.put("_id", 1L);
        values.put("lookup", "lk-anna");
        values.put("display_name", "Anna Bell");
        application.getContentResolver().insert(ContactsContract.Contacts.CONTENT_URI, values);
        application.getSharedPreferences(application.getPackageName() + "_preferences", 0).edit()
                .putBoolean("KEY_TOOLBAR", true).commit();

        HomeActivity activity = Jobs.startHome().get();
        EditText field = activity.findViewById(R.id.toolbar_text);
        field.requestFocus();
        field.setText("ann");
        Jobs.settle();

        ViewGroup list = activity.findViewById(R.id.home_list);
        ImageView icon = Jobs.row(list, "Anna Bell").findViewById(R.id.icon_image_view);
        assertNotNull(icon.getDrawable());
    }
}
