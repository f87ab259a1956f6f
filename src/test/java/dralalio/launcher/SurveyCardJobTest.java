package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.database.Cursor;
import android.view.ViewGroup;

import dralalio.launcher.savesystem.Database;
import dralalio.launcher.ui.HomeActivity;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/**
 * The phone-overuse survey is on (its setting and the fetched remote config's allow_phone_overuse_survey): the home
 * screen shows the "A new survey has arrived" card, whose Show button asks the phone-overuse question; once it is
 * answered, the answer is stored (a Survey row of question type 1) and the week's apps survey dialog follows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SurveyCardJobTest.SurveyApplication.class)
public class SurveyCardJobTest {

    public static class SurveyApplication extends LauncherStartTest.OnboardedApplication {
        @Override
        public void onCreate() {
            getSharedPreferences(getPackageName() + "_preferences", MODE_PRIVATE).edit()
                    .putBoolean("dralalio.launcher.key.SHOW_PHONE_OVERUSE_SURVEY", true)
                    .putBoolean("dralalio.launcher.remote_config.allow_phone_overuse_survey", true).commit();
            super.onCreate();
        }
    }

    @After
    public void stopContainer() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void theSurveyCardAsksThePhoneOveruseQuestion() {
        HomeActivity activity = Jobs.startHome().get();
        ViewGroup list = activity.findViewById(R.id.home_list);
        String arrived = activity.getString(R.string.survey_arrived);
        assertTrue(Jobs.rows(list).toString(), Jobs.rows(list).contains(arrived));

        Jobs.tap(Jobs.row(list, arrived), activity.getString(R.string.button_show));
        Jobs.settle();
        // the phone-overuse question and its answers; "More than I expected" is picked
        AlertDialog question = (AlertDialog) ShadowDialog.getLatestDialog();
        ShadowAlertDialog asked = Shadows.shadowOf(question);
        assertTrue(asked.getMessage().toString().startsWith(activity.getString(R.string.survey_phone_overuse_question)));
        assertEquals(activity.getString(R.string.survey_phone_overuse_answer_more_than_expected), asked.getItems()[0].toString());
        asked.clickOnItem(0);
        Jobs.settle();
        // the answer is stored in the Survey table
        Database database = (Database) app.launcher.KoinContainer.get().rootScope.get(null, app.launcher.ClassKeys.of(Database.class), null);
        try (Cursor row = database.getOpenHelper().getReadableDatabase().query("SELECT answer FROM Survey WHERE question_type = 1")) {
            assertTrue(row.moveToFirst());
            assertEquals(5, row.getInt(0));
        }
        // then the week's apps survey follows
        assertNotSame(question, ShadowDialog.getLatestDialog());
        List<String> shown = Jobs.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains(activity.getString(R.string.survey_app_overuse_title)));
        assertTrue(shown.toString(), shown.contains(activity.getString(R.string.survey_app_overuse_message)));
    }
}
