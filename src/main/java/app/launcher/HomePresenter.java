package app.launcher;

import dralalio.launcher.ui.HomeActivity;

/**
 * The home screen's presenter as the home activity hands it to its long-press listener (HomeLongClickListener):
 * its menu is the at-a-glance page as the home screen opens it (BatteryHost, the home-widget host, builds it).
 */
public final class HomePresenter {
    public final Menu menu;

    public HomePresenter(HomeActivity activity, BatteryHost host) {
        this.menu = new Menu(activity, host);
    }

    public final Menu getMenu() {
        return this.menu;
    }

    /**
     * The home menu: the home-widget rows, then edit favorites, settings and (without Pro) the Pro offer, built in
     * the home activity (the rows that leave the home screen start their screens from it).
     */
    public static final class Menu {
        public final HomeActivity activity;
        public final BatteryHost host;

        public Menu(HomeActivity activity, BatteryHost host) {
            this.activity = activity;
            this.host = host;
        }

        public final void show() {
            this.host.showHomeWidgetPage(false, this.activity);
        }
    }
}
