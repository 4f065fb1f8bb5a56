package app.download.base;

/** A list that selection keys are looked up in, by position and back. */
public interface ItemSource<T> {
    int indexOfItem(T item);

    T getItemAt(int position);
}
