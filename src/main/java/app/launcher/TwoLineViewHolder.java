/*
 * Caches a row view's two text views, two icons and shortcut icon. Each is found once by id, so
 * later binding avoids repeated lookups.
 */
package app.launcher;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dralalio.launcher.R;

public final class TwoLineViewHolder {
   public final TextView mTxt1;
   public final TextView mTxt2;
   public final ImageView mIcon1;
   public final ImageView mIcon2;
   public final ImageView mShortcut;

   public TwoLineViewHolder(View view) {
      this.mTxt1 = (TextView)view.findViewById(android.R.id.text1);
      this.mTxt2 = (TextView)view.findViewById(android.R.id.text2);
      this.mIcon1 = (ImageView)view.findViewById(android.R.id.icon1);
      this.mIcon2 = (ImageView)view.findViewById(android.R.id.icon2);
      // Unlike the others, this id comes from the app's own R class. findViewById returns null
      // when the view has no such child.
      this.mShortcut = (ImageView)view.findViewById(R.id.edit_query);
   }
}
