package app.launcher;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import dralalio.launcher.R;

/** Opens the device's web search (the "websearch" secret command); says so when no app handles it. */
public final class WebSearchLauncher {
    public final Context context;

    public WebSearchLauncher(Context context) {
        this.context = context;
    }

    public final void open() {
        Intent intent = new Intent(Intent.ACTION_WEB_SEARCH);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            this.context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this.context, this.context.getString(R.string.error_unknown), Toast.LENGTH_SHORT).show();
        }
    }
}
