package settings;

import androidx.appcompat.app.AlertDialog;

import connectivity.NetworkStateChecker;

import java.util.ArrayList;
import java.util.List;

/** The player's settings menu: the screen and player it acts on, and its entries. */
public class PlayerSettingsMenu extends NetworkStateChecker {

    /** The entries the player adds as it sets up. */
    public final List<MenuOption> options = new ArrayList<>();

    /** One entry of the menu: its title and what choosing it does. */
    public static class MenuOption {
        public final String title;
        public final Runnable action;

        public MenuOption(String title, Runnable action) {
            this.title = title;
            this.action = action;
        }
    }

    /** Lists the entries' titles; the chosen one runs its action. */
    public void show() {
        String[] titles = new String[options.size()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = options.get(i).title;
        }
        new AlertDialog.Builder(activity).setItems(titles, (dialog, which) -> options.get(which).action.run()).show();
    }
}
