package com.my.tracker.campaign;

/** Stand-in for the myTracker SDK's CampaignService (not served here): only what the app calls. */
public class CampaignService {
}
