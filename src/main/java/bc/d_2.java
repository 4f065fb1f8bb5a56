package bc;

/** Dagger's Factory: a provider that the component builds. */
public interface d_2<T> extends fe.a_2<T>, dagger.internal.Factory<T> {
}
