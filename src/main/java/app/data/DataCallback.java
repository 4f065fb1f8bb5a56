package app.data;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import network.Resource;
import repository.FavoriteRepository;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Posts a request's answer to its LiveData as a Resource: SUCCESS with the body, or ERROR when the
 * server refuses or the request fails.
 */
public final class DataCallback<T> implements Callback<T> {

    public final FavoriteRepository repository;
    public final MutableLiveData<Resource<T>> liveData;

    public DataCallback(FavoriteRepository repository, MutableLiveData<Resource<T>> liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void onResponse(@NonNull Call<T> call, @NonNull Response<T> response) {
        if (response.isSuccessful() && response.body() != null) {
            liveData.postValue(Resource.createSuccess(response.body()));
        } else {
            liveData.postValue(Resource.createError(response.message(), null));
        }
    }

    @Override
    public void onFailure(@NonNull Call<T> call, @NonNull Throwable throwable) {
        liveData.postValue(Resource.createError(throwable.getMessage(), null));
    }
}
