package com.google.firebase.remoteconfig.internal;

import org.json.JSONObject;

/** Stand-in for an internal of Firebase remote config, ConfigContainer (not served here): the fetched configs and their personalization metadata. */
public class ConfigContainer {
    public final JSONObject b;
    public final JSONObject d;

    public ConfigContainer(JSONObject configs, JSONObject personalizationMetadata) {
        this.b = configs;
        this.d = personalizationMetadata;
    }
}
