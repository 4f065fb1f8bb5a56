package app.network;

/**
 * What a ResponseListener is told along with a request (onEvent). Nothing in the app builds or
 * reads one yet; the listener's binding in the component hands none on.
 */
public final class AdLoaderHelper {
}
