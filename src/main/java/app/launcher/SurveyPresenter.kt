package app.launcher

import android.content.Context
import dralalio.launcher.savesystem.Database
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The launcher's surveys as one screen's coroutine scope runs them (what [ConfigRegistry] makes for a
 * scope): it shows a survey's dialog with the dialog manager and keeps the answers in the Survey table,
 * from where the usage report (UploadUsageReportCoroutine) sends them. ModelHost's "surveyinternal"
 * command named it AccountRepository; the AccountRepository of the build is the usage-sample repository.
 */
class SurveyPresenter(
    @JvmField val scope: CoroutineScope,
    @JvmField val context: Context,
    @JvmField val dialogHost: DialogHost,
    private val database: Database,
) {
    /** Shows [survey] (a dialog object or a DialogBuilder lambda) over the current screen. */
    fun show(survey: Any?) = dialogHost.show(survey)

    /**
     * Keeps [answer] to the question [questionReference] of type [questionType] in the Survey table, in place
     * of an earlier answer to the same question, with the time it was given; the write runs on the IO dispatcher.
     */
    fun saveAnswer(questionType: Int, questionReference: String, answer: Int, flags: Int = 0): Job =
        scope.launch(Dispatchers.IO) {
            val now = System.currentTimeMillis()
            val record = SurveyRecord(questionType, questionReference, answer, now, TimeZone.getDefault().getOffset(now), flags)
            database.openHelper.writableDatabase.execSQL(
                "INSERT OR REPLACE INTO Survey (question_type, question_reference, answer, timestamp, time_zone_offset, flags) VALUES (?, ?, ?, ?, ?, ?)",
                arrayOf<Any?>(record.questionType, record.questionReference, record.answer, record.timestamp, record.timeZoneOffset, record.flags),
            )
        }
}
