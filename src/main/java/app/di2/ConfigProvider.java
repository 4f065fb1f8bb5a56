package app.di2;

/** The player's response listener binding, built from the module. */
public final class ConfigProvider {

    public final AppModule module;

    public ConfigProvider(AppModule module) {
        this.module = module;
    }
}
