/*
 * Builds the rows of the credits screen from four remote config string lists, and treats any
 * missing list as empty. The special-thanks list gets an extra localized entry. The section's
 * position counter is reset and a palette is sized to the row count. Then come a spacer and a
 * title, four role sections, a blank label row and a final request row. The body never suspends;
 * `invoke` runs it on a fresh instance from `create`.
 */
package app.launcher;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import android.content.Context;

import dralalio.launcher.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Coroutine body that reads and updates the shared credits section, setting its `position` and
 * `itemCounter`.
 */
public final class CreditsJob extends SuspendLambda2 implements Function2 {
    public final CreditsSection creditsModel;

    public CreditsJob(CreditsSection creditsSection, Continuation2 continuation2) {
        super(2, continuation2);
        this.creditsModel = creditsSection;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CreditsSection creditsSection = this.creditsModel;
        RemoteConfig remoteConfig = creditsSection.remoteConfig;
        // A missing key returns null, which becomes an empty list, so the `size()` calls and role
        // sections below never see null.
        Object communityMembers = RemoteConfigLists.getStringList(remoteConfig, "credits_community_members");
        if (communityMembers == null) {
            communityMembers = Lists.EMPTY;
        }
        Object translators = RemoteConfigLists.getStringList(remoteConfig, "credits_translators");
        if (translators == null) {
            translators = Lists.EMPTY;
        }
        Object teamMembers = RemoteConfigLists.getStringList(remoteConfig, "credits_team_members");
        if (teamMembers == null) {
            teamMembers = Lists.EMPTY;
        }
        Object specialThanks = RemoteConfigLists.getStringList(remoteConfig, "credits_special_thanks");
        if (specialThanks == null) {
            specialThanks = Lists.EMPTY;
        }
        Context context = creditsSection.context;
        // Copies special thanks into a new list and appends one entry: the localized `credits_you`
        // text followed by a semicolon and a sparkle emoji. So this section always has at least
        // one entry.
        ArrayList thanksList = new ArrayList(CollectionsKt.plus((Collection) specialThanks, context.getString(R.string.credits_you) + ";\u2728"));
        // Must be reset before the role sections and the final row are built, because the last row
        // reads `position` and advances it.
        creditsSection.position = 0;
        // every role adds a header row, plus one trailing row
        int size4 = thanksList.size() + ((List) teamMembers).size() + 1 + ((List) translators).size() + 1 + ((List) communityMembers).size();
        creditsSection.itemCounter = new GradientPalette(size4);
        ArrayList arrayList = new ArrayList();
        // The spacer takes the host's header height, which requires the host to be a
        // `CreditsHost`.
        arrayList.add(new SpacerItem(((CreditsHost) creditsSection.host).headerHeight));
        arrayList.add(new TitleItem(creditsSection.context, R.string.pref_credits, 0, null, 28));
        // The order of these calls sets the display order: team, community, translators, special
        // thanks. This differs from the order in which the lists were fetched.
        CreditsSection.addRoleSection(creditsSection, arrayList, R.string.credits_role_team, (Collection) teamMembers);
        CreditsSection.addRoleSection(creditsSection, arrayList, R.string.credits_role_community_members, (Collection) communityMembers);
        CreditsSection.addRoleSection(creditsSection, arrayList, R.string.credits_role_translators, (Collection) translators);
        CreditsSection.addRoleSection(creditsSection, arrayList, R.string.credits_role_special_thanks, (Collection) thanksList);
        arrayList.add(new LabelItem(new Label(0, " ", 0L, 0, null, 29)));
        String string2 = context.getString(R.string.made_in_germany);
        // `position++` passes the current value and leaves the counter one higher. The row shares
        // the same `itemCounter` palette as the rows before it.
        arrayList.add(RequestBuilder2.createRequest(creditsSection.requestBuilder, string2, creditsSection.itemCounter, creditsSection.position++, context.getString(R.string.emoji_germany), null, creditsSection.itemListener, 16));
        return arrayList;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        // The scope argument is ignored; the new instance shares the same credits section.
        return new CreditsJob(this.creditsModel, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts the scope, builds a fresh instance and runs its body with `Unit`.
        CreditsJob creditsJob = (CreditsJob) create((CoroutineScope) obj, (Continuation2) obj2);
        Unit unitR = Unit.INSTANCE;
        return creditsJob.invokeSuspend(unitR);
    }
}
