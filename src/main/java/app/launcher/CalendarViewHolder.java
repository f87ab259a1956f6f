/*
 * Binds a home-screen calendar tile. The constructor inflates the calendar layout in the
 * RecyclerView's context without attaching it, looks up the container, swipe area, event container
 * and weather views, and then registers the holder with the host context through attachTo. The
 * overridden getters report those views and the fixed refresh and expand flags to the tile base
 * class.
 */
package app.launcher;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;

import java.util.ArrayList;

public final class CalendarViewHolder extends TileViewHolder implements CalendarWidgetContract {
   public final View container;
   public final View swipeContainer;
   public final boolean refreshable;
   public final boolean expandable;
   public final int accentColor;
   public final ViewGroup calendarEventContainer;
   /**
    * Created empty in the constructor.
    */
   public final ArrayList calendarEvents;
   public final ImageView weatherIcon;
   public final TextView weatherText;

   public CalendarViewHolder(HostContext tm, RecyclerView view) {
      // Passing false leaves the inflated row detached, because RecyclerView attaches item views
      // itself; the trailing true goes to TileViewHolder.
      super(tm, LayoutInflater.from(view.getContext()).inflate(R.layout.home_tile_calendar_widget, view, false), true);
      this.container = this.itemView.findViewById(R.id.container);
      this.swipeContainer = this.itemView.findViewById(R.id.swipe_container);
      this.refreshable = true;
      this.expandable = true;
      this.accentColor = ContextHelper2.getColor2(context, R.color.niagara_river);
      this.calendarEventContainer = (ViewGroup)this.itemView.findViewById(R.id.calendar_event_container);
      ArrayList events = new ArrayList();
      this.calendarEvents = events;
      this.weatherIcon = (ImageView)this.itemView.findViewById(R.id.weather_icon_image_view);
      this.weatherText = (TextView)this.itemView.findViewById(R.id.weather_text_view);
      // attachTo runs last, after every field is assigned, so the host context receives a fully
      // built holder.
      tm.attachTo(this, this.calendarEventContainer);
   }

   @Override
   public final View getContainer() {
      return this.container;
   }

   @Override
   public final View getSwipeContainer() {
      return this.swipeContainer;
   }

   @Override
   public final boolean isRefreshable() {
      return this.refreshable;
   }

   @Override
   public final boolean isExpandable() {
      return this.expandable;
   }

   @Override
   public final String toString() {
      return "";
   }
}
