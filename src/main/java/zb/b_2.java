package zb;

/** Dagger's MembersInjector, with no members left. */
public interface b_2<T> {
}
