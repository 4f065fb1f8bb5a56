package repositories;

import network.ApiService;

/** The UserRepository that the component builds, with its fields filled after construction. */
public class SettingsRepository extends UserRepository {

    public SettingsRepository(ApiService source) {
        super(source);
    }
}
