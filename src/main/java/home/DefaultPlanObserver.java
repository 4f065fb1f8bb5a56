package home;

import app.home.HomeFragment;

/** The home screen's answer to a cancel for a profile of no known type: as PaypalPlanObserver. */
public class DefaultPlanObserver extends PaypalPlanObserver {
    public DefaultPlanObserver(HomeFragment homeFragment) {
        super(homeFragment);
    }
}
