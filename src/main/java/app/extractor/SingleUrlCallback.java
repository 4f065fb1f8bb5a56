/*
 * Reads the URL inside the data object of a Retrofit reply and reports it as one "Normal" option.
 * A null body, a null or empty URL, or a network failure calls the holder's onError.
 */
package app.extractor;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import media.SourceResponse;
import quality.QualityOption;
import resolver.LinkResolver;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SingleUrlCallback implements Callback<SourceResponse> {

    public final LinkResolver.DownloadItemHolder callback;

    public SingleUrlCallback(LinkResolver.DownloadItemHolder callback){
        this.callback = callback;
    }

    @Override
    public void onResponse(@NotNull Call<SourceResponse> call, @NotNull Response<SourceResponse> response) {
        // Retrofit gives a null body for unsuccessful statuses, so this check also covers error
        // replies.
        if (response.body() == null) {
            callback.onError();
            return;
        }
        String link = response.body().getData().getUrl();
        ArrayList<QualityOption> qualityList = new ArrayList<>();

        QualityOption option = new QualityOption();

        option.label = "Normal";
        option.url = link;

        qualityList.add(option);

        // The option already holds the link, but it is sent only when the link is non-null and
        // non-empty.
        if (link == null || link.isEmpty())
            callback.onError();
        else
            callback.onSuccess(qualityList, false);
    }

    @Override
    public void onFailure(@NotNull Call<SourceResponse> call, @NotNull Throwable t) {
        callback.onError();
    }
}
