package details;

import config.AppConfigHolder;

/** The signed-in user's id, as the resume requests send it. */
public final class UserHelper {
    private UserHelper() {
    }

    public static Integer getUserId(AppConfigHolder auth) {
        return auth.getUserInfo().getId();
    }
}
