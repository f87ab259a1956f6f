/*
 * Abstract horizontal scroll view that also listens for AdapterView item selection, leaving both
 * callbacks to subclasses.
 */
package app.launcher;

import android.widget.AdapterView;
import android.widget.HorizontalScrollView;

public abstract class ItemSelectScrollView extends HorizontalScrollView implements AdapterView.OnItemSelectedListener {

    protected ItemSelectScrollView(){
        super( null );
    }

}
