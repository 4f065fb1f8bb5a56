package client;

/** The Retrofit of the player's services, over the component's HTTP client. */
public final class Retrofit {

    public final retrofit2.Retrofit retrofit;

    public Retrofit(retrofit2.Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    public <S> S create(Class<S> service) {
        return retrofit.create(service);
    }
}
