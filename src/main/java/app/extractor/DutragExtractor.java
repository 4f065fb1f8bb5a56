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

public class DutragExtractor {

    /**
     * Requests the source list of a dutrag.com link and returns the links found in it.
     * <p>
     * In order to extract the only id number from server link, we use {@link Pattern} and {@link Matcher}.
     *
     * @param link     the server link.
     * @param callback DownloadItemHolder is a interface that is used to return the links
     *                 when they are found and it shows error when no id or no link is found.
     */

    public static void extract(String link, LinkResolver.DownloadItemHolder callback) {

        // Stays null when the link has no "v" or "f" followed by "/" or "=". In that case no
        // request is made and onError is called.
        String linkId = null;

        Pattern pattern = Pattern.compile("(v|f)(\\/|=)([^\\/&?]+)(\\/|&)?");
        Matcher matcher = pattern.matcher(link);

        if (matcher.find()) {
            // The id stops before the first "/", "&" or "?", so "abc123/x?y=1" gives "abc123".
            linkId = matcher.group(3).replaceAll("&|/", "");
        }

        if (linkId != null) {
            String toLink = "https://dutrag.com/api/source/" + linkId;

            HttpRequest.GetRequestBuilder req = new HttpRequest.GetRequestBuilder<>(toLink);
            HttpRequest s = new HttpRequest<>(req);

            s.getAsString(new StringResponseListener() {

                @Override
                public void onResponse(String html) {
                    ArrayList<QualityOption> qualityList = new ArrayList<>();
                    //extract link from  json data.
                    try {
                        JSONObject object = new JSONObject(html);
                        // A body without "data", malformed JSON, or any entry missing "file" or
                        // "label" discards the whole list.
                        if (object.has("data")) {
                            JSONArray data = object.getJSONArray("data");
                            for (int i = 0; i < data.length(); i++) {
                                JSONObject js = data.getJSONObject(i);
                                // Entries keep their array order. This list is not passed through
                                // arrangeLinks.
                                LinkUtils.addLink(js.getString("file"), js.getString("label"), qualityList);
                            }
                        } else
                            qualityList = null;
                    } catch (JSONException e) {
                        e.printStackTrace();
                        qualityList = null;
                    }

                    // An empty "data" array also ends in onError.
                    if (qualityList == null || qualityList.isEmpty()) {
                        callback.onError();
                    } else {
                        callback.onSuccess(qualityList, true);
                    }

                }

                @Override
                public void onError(RequestError response) {
                    callback.onError();
                }
            });
        } else {
            callback.onError();
        }

    }

}
