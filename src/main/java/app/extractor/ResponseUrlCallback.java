/*
 * Reads a single link from a successful Retrofit reply and reports it as one "Normal" option. An
 * unsuccessful status, a null or empty link, or a network failure calls the holder's onError.
 */
package app.extractor;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import api.LinkResponse;
import quality.QualityOption;
import resolver.LinkResolver;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ResponseUrlCallback implements Callback<LinkResponse> {

    public final LinkResolver.DownloadItemHolder callback;

    public ResponseUrlCallback(LinkResolver.DownloadItemHolder callback){
        this.callback = callback;
    }

    @Override
    public void onResponse(@NotNull Call<LinkResponse> call, @NotNull Response<LinkResponse> response) {

        // Only a 2xx reply has its body read.
        if (response.isSuccessful()) {
            String link = response.body().getLink();
            ArrayList<QualityOption> qualityList = new ArrayList<>();

            QualityOption option = new QualityOption();

            option.label = "Normal";
            option.url = link;

            qualityList.add(option);

            // The option is built first, but the list is sent only when the link is non-null and
            // non-empty.
            if (link == null || link.isEmpty())
                callback.onError();
            else
                callback.onSuccess(qualityList, false);
        } else {
            callback.onError();
        }
    }

    @Override
    public void onFailure(@NotNull Call<LinkResponse> call, @NotNull Throwable t) {
        callback.onError();
    }
}
