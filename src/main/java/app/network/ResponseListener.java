/*
 * Callback pair: one method receives a parsed response with its event, the other a request with
 * its event.
 */
package app.network;

import parser.RequestParser;
import parser.ResponseParser;

public interface ResponseListener {
    void onResponse(ResponseParser response, ResponseEvent event);
    void onEvent(RequestParser request, AdLoaderHelper event);
}
