package functions;

/** An RxJava 3 Action: work that a Completable runs in the background. */
public interface DataObserver extends nd.a_2 {
}
