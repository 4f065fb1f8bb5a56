/*
 * Pulls a video id out of a server link, asks the host's source API for that id, and turns the
 * JSON "data" array of file and label pairs into quality options. Control passes from the static
 * extract call to an HTTP GET, whose listener parses the reply and then calls the holder's
 * onSuccess or onError. A link without an id ends in onError before any request is made.
 */
package app.extractor;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import error.RequestError;
import listener.StringResponseListener;
import quality.QualityOption;
import request.HttpRequest;
import resolver.LinkResolver;
import util.LinkUtils;

public class MrdhanExtractor {

    public static void extract(String link, LinkResolver.DownloadItemHolder callback) {

        String linkId = null;

        // Same id rule as the other source API: the first "v" or "f" followed by "/" or "=" marks
        // the start. Group 3 stops before the first "/", "&" or "?".
        Pattern pattern = Pattern.compile("(v|f)(\\/|=)([^\\/&?]+)(\\/|&)?");
        Matcher matcher = pattern.matcher(link);

        if (matcher.find()) {
            linkId = matcher.group(3).replaceAll("&|/", "");
        }

        // With no id, the request is skipped and the holder's onError is called at once.
        if (linkId != null) {
            String toLink = "https://mrdhan.com/api/source/" + linkId;

            HttpRequest.GetRequestBuilder req = new HttpRequest.GetRequestBuilder<>(toLink);
            HttpRequest s = new HttpRequest<>(req);

            s.getAsString(new StringResponseListener() {

                @Override
                public void onResponse(String html) {
                    ArrayList<QualityOption> qualityList = new ArrayList<>();
                    //extract link from  json data.
                    try {
                        // The reply must be a JSON object; anything else throws, and the catch
                        // reports an error.
                        JSONObject jssonObject = new JSONObject(html);
                        if (jssonObject.has("data")) {
                            JSONArray jsonArray = jssonObject.getJSONArray("data");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject js = jsonArray.getJSONObject(i);
                                // A missing "file" or "label" key throws JSONException, and the
                                // links collected so far are dropped.
                                LinkUtils.addLink(js.getString("file"), js.getString("label"), qualityList);
                            }
                        } else
                            qualityList = null;
                    } catch (JSONException e) {
                        e.printStackTrace();
                        qualityList = null;
                    }

                    // A null list and an empty one both go to onError, so an empty "data" array is
                    // a failure here.
                    if (qualityList == null || qualityList.isEmpty()) {
                        callback.onError();
                    } else {
                        // The list is passed in the order it was built, without
                        // LinkUtils.arrangeLinks.
                        callback.onSuccess(qualityList, true);
                    }

                }

                @Override
                public void onError(RequestError response) {
                    // A failed HTTP request is reported the same way as a bad reply.
                    callback.onError();
                }
            });
        } else {
            callback.onError();
        }

    }

}
