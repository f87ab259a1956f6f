package app.launcher;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import dralalio.launcher.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * A tap on the wallpaper collection's "More wallpapers" row: opens the device's wallpaper pickers
 * (the apps that handle SET_WALLPAPER), for wallpapers beyond the collection.
 */
public final class SheetTileClickAction extends Lambda implements Function2 {
    public static final SheetTileClickAction INSTANCE = new SheetTileClickAction();

    public SheetTileClickAction() {
        super(2);
    }

    @Override
    public final Object invoke(Object view, Object item) {
        Context context = ((View) view).getContext();
        Intent intent = Intent.createChooser(new Intent(Intent.ACTION_SET_WALLPAPER),
                context.getText(R.string.wallpaper_collection_more_wallpapers));
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, R.string.error_unknown, Toast.LENGTH_SHORT).show();
        }
        return Unit.INSTANCE;
    }
}
