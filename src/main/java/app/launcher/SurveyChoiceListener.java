package app.launcher;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The selection listener of the app-overuse survey (DialogActionRunner kind 13): each time the user picks
 * one of the listed apps, it keeps the answer in the Survey table (question type {@link #questionType},
 * the picked app's place in the list as the answer; a later pick replaces it) and marks in {@link #picked}
 * that an app was picked.
 */
public final class SurveyChoiceListener implements Function1<Object, Object> {
    public static final String QUESTION_REFERENCE = "phone_overuse_app";

    public final CacheState picked;
    public final Collection<TopAppInfo> apps;
    public final AccountRepository repository;
    public final int questionType;

    public SurveyChoiceListener(CacheState picked, Collection apps, AccountRepository repository, int questionType) {
        this.picked = picked;
        this.apps = apps;
        this.repository = repository;
        this.questionType = questionType;
    }

    @Override
    public final Object invoke(Object selection) {
        List ids = (List) selection;
        if (ids.isEmpty()) {
            return Unit.INSTANCE;
        }
        Object app = ids.get(ids.size() - 1);
        for (TopAppInfo info : this.apps) {
            if (info.itemInfo.equals(app)) {
                AccountRepository repository = this.repository;
                new SurveyPresenter(repository.context, repository.appContext, repository.dialogs, repository.appDatabase)
                        .saveAnswer(this.questionType, QUESTION_REFERENCE, info.index, 0);
                this.picked.setValue(true);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
