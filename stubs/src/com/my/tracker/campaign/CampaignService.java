package com.my.tracker.campaign;

/** Stand-in for the myTracker SDK's CampaignService (not served here): reached only from SDK branches of the app's lambda holders; its static methods do nothing. */
public final class CampaignService {
    private CampaignService() {}

    public static void a(Object p0, Object p1, Object p2) {
    }
}
