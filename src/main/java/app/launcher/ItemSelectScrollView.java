/*
 * A horizontal scroll view that also listens for adapter item selections, leaving both selection
 * callbacks to subclasses.
 */
package app.launcher;

import android.content.Context;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;

public abstract class ItemSelectScrollView extends HorizontalScrollView implements AdapterView.OnItemSelectedListener {

    protected ItemSelectScrollView(Context context){
        super( context );
    }

}
