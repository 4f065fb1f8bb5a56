package app.tasks;

/** An RxJava 3 Action: work that a Completable runs in the background. */
public interface BackgroundTask extends nd.a_2 {
}
