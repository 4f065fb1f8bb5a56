package listener;

import error.RequestError;

/** Receives the body of a page request as text, or why it failed; both on the main thread. */
public interface StringResponseListener {

    void onResponse(String response);

    void onError(RequestError error);
}
