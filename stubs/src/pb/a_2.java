package pb;

/** Stand-in for the QuaraRio library's listener (not served here): told when the context is set. */
public interface a_2 {
    void a();
}
