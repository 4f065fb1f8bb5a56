/*
 * Reads the "data" array of a JSON reply, logs each object's "file" URL, and adds each file and
 * label pair with LinkUtils.addLink. The result is arranged and given to the holder's onSuccess,
 * while a reply without "data", a parse error or a request error calls onError.
 */
package app.extractor;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import error.RequestError;
import listener.StringResponseListener;
import logging.AppLogger;
import quality.QualityOption;
import resolver.LinkResolver;
import util.LinkUtils;

public class JsonDataLoggingCallback implements StringResponseListener {

    public final LinkResolver.DownloadItemHolder callback;

    public JsonDataLoggingCallback(LinkResolver.DownloadItemHolder callback){
        this.callback = callback;
    }


    @Override
    public void onResponse(String html) {
        ArrayList<QualityOption> qualityList = new ArrayList<>();
        //extract link from  json data.
        try {
            JSONObject object = new JSONObject(html);
            if (object.has("data")) {
                JSONArray data = object.getJSONArray("data");
                for (int i = 0; i < data.length(); i++) {
                    JSONObject js = data.getJSONObject(i);
                    AppLogger.logger.d("URLS : " + js.getString("file"));
                    // A missing "file" or "label" key throws, and the whole list is discarded in
                    // the catch below.
                    LinkUtils.addLink(js.getString("file"), js.getString("label"), qualityList);
                }
            } else
                qualityList = null;
        } catch (JSONException e) {
            e.printStackTrace();
            qualityList = null;
        }

        // An empty but present "data" array is not an error here; onSuccess gets an empty arranged
        // list.
        if (qualityList == null) {
            callback.onError();
        } else {
            callback.onSuccess(LinkUtils.arrangeLinks(qualityList), true);
        }

    }

    @Override
    public void onError(RequestError response) {
        callback.onError();
    }
}
