package app.launcher;

import android.widget.Button;

// Drives a tile whose button the user can press.
public abstract class TileController {
    public Button button;

    public abstract void onButtonClicked();
}
