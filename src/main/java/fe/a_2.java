package fe;

/** javax.inject.Provider under its short name. */
public interface a_2<T> extends javax.inject.Provider<T> {
}
