package app.launcher;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The credits page (Community > Credits: SyncScope opens it for the row's CreditsRequest): a sheet listing the
 * team, the community members, the translators and the special thanks that the remote config names (CreditsJob
 * builds its rows). Without {@link #row} it fills the sheet; with one it is that person's row, whose tap plays the
 * row's click feedback ({@link #itemListener}).
 */
public final class CreditsSection implements Function1<Object, Object> {
    public final Context context;
    public final RemoteConfig remoteConfig;
    public final RequestBuilder2 requestBuilder;
    public final CreditsHost host;
    public final ClickDetector itemListener;
    public final RotatingIconItem row;
    /** The next row's place in the list, and the palette its colour comes from (CreditsJob sets both). */
    public int position;
    public GradientPalette itemCounter;

    public CreditsSection(Context context, RemoteConfig remoteConfig, RequestBuilder2 requestBuilder, ClickDetector itemListener, RotatingIconItem row) {
        this.context = context;
        this.remoteConfig = remoteConfig;
        this.requestBuilder = requestBuilder;
        // the sheet draws its own title bar: no space is kept free above the list
        this.host = new CreditsHost(0);
        this.itemListener = itemListener;
        this.row = row;
    }

    /** Opens the page that {@code request} asks for, through the dialog manager of the activity on screen. */
    public static void open(CreditsRequest request) {
        ComponentScope root = KoinContainer.get().rootScope;
        Context context = (Context) root.get(null, ClassKeys.of(Context.class), null);
        HapticManager haptics = (HapticManager) root.get(null, ClassKeys.of(HapticManager.class), null);
        ClickDetector tap = haptics.createRequest(FeedbackType.CLICK, PopupRevealEffect.INSTANCE);
        DialogUtils.post((DialogHost) root.get(null, ClassKeys.of(DialogHost.class), null),
                new CreditsSection(context, request.userData, request.config, tap, null));
    }

    /**
     * Adds a role's rows to {@code list}: its title, then one row for each member ("name;emoji", the emoji shown
     * beside the name; a member without one shows the name's first letters).
     */
    public static void addRoleSection(CreditsSection section, ArrayList list, int titleRes, Collection members) {
        if (members.isEmpty()) {
            return;
        }
        list.add(new LabelItem(new Label(0, section.context.getString(titleRes), 0L, 0, null, 29)));
        for (Object member : members) {
            String entry = (String) member;
            int split = entry.lastIndexOf(';');
            String name = split >= 0 ? entry.substring(0, split) : entry;
            String emoji = split >= 0 ? entry.substring(split + 1) : null;
            list.add(RequestBuilder2.createRequest(section.requestBuilder, name, section.itemCounter, section.position++,
                    emoji, null, section.itemListener, emoji != null ? 16 : 24));
        }
    }

    @Override
    public final Object invoke(Object arg) {
        if (this.row != null) {
            this.row.clickDetector.performFeedback((View) arg);
            return Unit.INSTANCE;
        }
        DialogScope sheet = (DialogScope) arg;
        List items = (List) new CreditsJob(this, null).invoke(sheet.coroutineScope, null);
        for (Object item : items) {
            if (item instanceof TitleItem) {
                sheet.setTitle(((TitleItem) item).title);
            } else if (item instanceof LabelItem) {
                sheet.addHeader(((LabelItem) item).label.text);
            } else if (item instanceof RotatingIconItem) {
                RotatingIconItem person = (RotatingIconItem) item;
                sheet.addRow(person, person.title, person.tag, null,
                        new CreditsSection(this.context, this.remoteConfig, this.requestBuilder, this.itemListener, person), false, true);
            }
            // a SpacerItem keeps the host's header height free, which the sheet's own title bar takes here
        }
        return Unit.INSTANCE;
    }
}
