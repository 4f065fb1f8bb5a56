package settings;

import connectivity.NetworkStateChecker;

/** The player's settings menu: the screen and player it acts on, and its entries. */
public class PlayerSettingsMenu extends NetworkStateChecker {

    /** One entry of the menu: its title and what choosing it does. */
    public static class MenuOption {
        public final String title;
        public final Runnable action;

        public MenuOption(String title, Runnable action) {
            this.title = title;
            this.action = action;
        }
    }
}
