package app.observers;

/** The same observer as {@link reactive.Observer2}. */
public interface Observer<T> extends reactive.Observer2<T> {
}
