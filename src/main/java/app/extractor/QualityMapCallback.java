/*
 * Handles a Retrofit reply whose body holds a map of sources. The keys "o", "l", "n" and "h"
 * become links labelled Original, Low, Normal and High through LinkUtils.addLink. A non-empty list
 * goes to the holder's onSuccess. An unsuccessful status, a result with no known keys or a network
 * failure calls onError.
 */
package app.extractor;

import java.util.ArrayList;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import quality.QualityOption;
import resolver.LinkResolver;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import util.LinkUtils;

public class QualityMapCallback implements Callback<DialogCloseListener> {

    public final LinkResolver.DownloadItemHolder callback;

    public QualityMapCallback(LinkResolver.DownloadItemHolder callback) {

        this.callback = callback;
    }

    @Override
    public void onResponse(@NotNull Call<DialogCloseListener> call, @NotNull Response<DialogCloseListener> response) {
        ArrayList<QualityOption> qualityList = new ArrayList<>();

        if (response.isSuccessful()) {
            // The result follows the map's entry order, and any key other than the four listed is
            // ignored.
            for (Map.Entry map : response.body().getSources().entrySet()
            ) {
                if (map.getKey().equals("o"))
                    LinkUtils.addLink(((QualitySource) response.body().getSources().get(map.getKey())).getUrl(), "Original", qualityList);

                if (map.getKey().equals("l"))
                    LinkUtils.addLink(((QualitySource) response.body().getSources().get(map.getKey())).getUrl(), "Low", qualityList);

                if (map.getKey().equals("n"))
                    LinkUtils.addLink(((QualitySource) response.body().getSources().get(map.getKey())).getUrl(), "Normal", qualityList);

                if (map.getKey().equals("h"))
                    LinkUtils.addLink(((QualitySource) response.body().getSources().get(map.getKey())).getUrl(), "High", qualityList);

            }
            // If none of the four keys were present, or addLink kept nothing, the list is empty
            // and onError is called.
            if (!qualityList.isEmpty())
                callback.onSuccess(qualityList, true);
            else {
                callback.onError();
            }

        } else {
            // A status outside the 2xx range is reported as an error without reading the body.
            callback.onError();
        }
    }

    @Override
    public void onFailure(@NotNull Call<DialogCloseListener> call, @NotNull Throwable t) {
        callback.onError();
    }
}
