/*
 * Combines a stream list observed from the local stream DAO, set up once in the constructor, with
 * network lookups through the repository's main API. The lookups post to mediaLiveData and
 * favoritesLiveData. Each network loader reads the API key from SettingsProvider at call time and
 * pairs its request with a StreamingDetailErrorConsumer tagged 0 or 1, handing the result to
 * disposables. onCleared calls the framework's cleanup before disposables.c().
 */
package com.torbetix.ui.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveDataReactiveStreams;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import callbacks.StreamingDetailErrorConsumer;

import com.torbetix.data.local.entity.Media;
import com.torbetix.data.local.entity.Stream;
import com.torbetix.data.model.report.Report;

import app.ads2.LiveDataMapper;
import app.ads2.SchedulerUtil;

import java.util.List;

import jd.b_2;

import kd.h_2;

import ld.a_2;

import settings.SettingsProvider;

import plans.PlansResponse;

import repository.MediaRepository;

public class StreamingDetailViewModel extends ViewModel {
    public final MediaRepository repository;
    public final SettingsProvider settings;
    public final a_2 disposables = new a_2(0);
    public final MutableLiveData<Media> mediaLiveData = new MutableLiveData<>();
    public final LiveData<List<Stream>> streamsLiveData;
    public final MutableLiveData<PlansResponse> favoritesLiveData = new MutableLiveData<>();
    public final MutableLiveData<Report> reportLiveData = new MutableLiveData<>();

    public StreamingDetailViewModel(MediaRepository repository, SettingsProvider settings) {
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        this.repository = repository;
        this.settings = settings;
        // LiveDataReactiveStreams subscribes to the Flowable only while streamsLiveData has active
        // observers and cancels when it loses them. onErrorReturn, given dc.b_2.e as its mapping,
        // turns a failure into one last item and ends the stream, so no later DAO updates arrive.
        streamsLiveData = LiveDataReactiveStreams.fromPublisher(
                io.reactivex.rxjava3.core.Flowable.fromPublisher(repository.streamDao.getAll())
                        .onErrorReturn(dc.b_2.e).subscribeOn(be.a_2.c).observeOn(b_2.a()));
    }

    public static void onError6(StreamingDetailViewModel model, Throwable throwable) {
        sl.a_2.a.d("In onError()%s", throwable.getMessage());
    }

    /**
     * The response goes to mediaLiveData, not streamsLiveData, which only follows the DAO.
     */
    public void loadStreams(String id) {
        String apiKey = settings.getSettings().apiKey;
        h_2 single = SchedulerUtil.applyScheduler(repository.mainApi.findStreams(id, apiKey).g(be.a_2.b));
        disposables.b(single.e(LiveDataMapper.create(mediaLiveData, mediaLiveData, 21),
                new StreamingDetailErrorConsumer(this, 0)));
    }

    /** The streams related to the given one, posted to favoritesLiveData. */
    public void loadRelated(int id) {
        // Failures use error tag 1, where loadStreams uses tag 0.
        h_2 single = SchedulerUtil.applyScheduler(repository.mainApi.getStreamingRelated(id, settings.getSettings().apiKey).g(be.a_2.b));
        disposables.b(single.e(LiveDataMapper.create(favoritesLiveData, favoritesLiveData, 22),
                new StreamingDetailErrorConsumer(this, 1)));
    }

    @Override
    public void onCleared() {
        super.onCleared();
        disposables.c();
    }
}
