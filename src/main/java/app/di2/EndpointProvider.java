package app.di2;

/** The player's VAST bridge binding, built from the module. */
public final class EndpointProvider {

    public final AppModule module;

    public EndpointProvider(AppModule module) {
        this.module = module;
    }
}
