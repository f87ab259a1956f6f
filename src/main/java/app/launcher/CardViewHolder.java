/*
 * Looks up the icon, header and content views under a card root, then sizes the icon for the POPUP
 * tile type. This goes through a cast to DefaultAppConfig, which throws for any other AppConfig.
 */
package app.launcher;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dralalio.launcher.R;

public final class CardViewHolder {
	public final ImageView iconImageView;
	public final TextView headerTextView;
	public final TextView contentTextView;

	public CardViewHolder(AppConfig appConfig, View root) {
		iconImageView = (ImageView) root.findViewById(R.id.icon_image_view);
		headerTextView = (TextView) root.findViewById(R.id.header_text_view);
		contentTextView = (TextView) root.findViewById(R.id.content_text_view);

		((DefaultAppConfig) appConfig).applyIconSize(iconImageView, TileScreenType.POPUP);
	}
}
