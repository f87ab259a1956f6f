package app.launcher;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/** Asks the user to update the launcher: opens its page in the Play Store (or the store's web page when no store app is there). */
public final class MediaRepositoryImpl implements MediaRepository {
    public final Context context;

    public MediaRepositoryImpl(Context context) {
        this.context = context;
    }

    @Override
    public final void requestLauncherUpdate() {
        open(this.context);
    }

    public final void openInPlayStore(View view) {
        open(view.getContext());
    }

    private static void open(Context context) {
        String packageName = context.getPackageName();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
            web.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(web);
        }
    }
}
