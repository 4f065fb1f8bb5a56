package app.ads2;

import settings.SettingsProvider;

public final class EmptyChecks {

    /**
     * Returns {@code true} when the settings entries are empty.
     */
    public static boolean hasNoItems(SettingsProvider provider) {
        // Tests emptiness only, so getSettings() and its entries must be non-null.
        return provider.getSettings().getEntries().isEmpty();
    }
}
