package home;

import app.home.HomeFragment;

/** The home screen's answer to a cancelled Stripe subscription: as PaypalPlanObserver. */
public class StripePlanObserver extends PaypalPlanObserver {
    public StripePlanObserver(HomeFragment homeFragment) {
        super(homeFragment);
    }
}
