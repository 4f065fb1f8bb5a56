/*
 * Exposes four local tables as LiveData and runs clear tasks on them. The constructor wraps each
 * DAO's getAll stream with whileObserved, so a table is read only while its LiveData has active
 * observers. Each clear method builds a RepositoryTask with a table code and passes the result to
 * compositeDisposable through b. onCleared then calls c on that same object when the ViewModel is
 * destroyed.
 */
package com.torbetix.ui.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.torbetix.data.local.entity.Animes;
import com.torbetix.data.local.entity.History;
import com.torbetix.data.local.entity.Media;
import com.torbetix.data.local.entity.Series;

import java.util.List;

import callbacks.RepositoryTask;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import repository.MediaRepository;

/**
 * The local lists: My List (movies, series, anime) read from their tables while observed, and the
 * clearing of My List, history and downloads.
 */
public class MoviesListViewModel extends ViewModel {

    public final MediaRepository repository;
    public final ld.a_2 compositeDisposable = new ld.a_2(0);
    public final LiveData<List<Media>> moviesLiveData;
    public final LiveData<List<Series>> favoriteSeries;
    public final LiveData<List<Animes>> favoriteMoviesLiveData;
    /** The watch history, latest first (the home screen's continue-watching row). */
    public final LiveData<List<History>> historyLiveData;

    public MoviesListViewModel(MediaRepository repository) {
        this.repository = repository;
        moviesLiveData = whileObserved(repository.mediaDao.getAll());
        favoriteSeries = whileObserved(repository.seriesDao.getAll());
        favoriteMoviesLiveData = whileObserved(repository.animesDao.getAll());
        historyLiveData = whileObserved(repository.historyDao.getAll());
    }

    /**
     * Subscribes to rows in onActive and disposes in onInactive, so each inactive-to-active change
     * starts a fresh subscription. LiveData calls onInactive only after onActive, so subscription
     * is set by then. postValue is needed because rows is subscribed on an io thread. An error
     * ends that subscription and passes its message to sl.a_2.a.d. The LiveData keeps its last
     * value until it becomes active again.
     */
    private static <T> LiveData<T> whileObserved(Flowable<T> rows) {
        return new LiveData<T>() {
            private Disposable subscription;

            @Override
            protected void onActive() {
                subscription = rows.subscribeOn(Schedulers.io()).subscribe(this::postValue,
                        throwable -> sl.a_2.a.d("In onError()%s", throwable.getMessage()));
            }

            @Override
            protected void onInactive() {
                subscription.dispose();
            }
        };
    }

    /** Runs one RepositoryTask (0 My List, 1 history, other downloads) off the main thread. */
    private void clear(int table) {
        compositeDisposable.b(new rd.a_2(new RepositoryTask(repository, table)).d(be.a_2.b).a());
    }

    public void clearMyList() {
        clear(0);
    }

    public void clearHistory() {
        clear(1);
    }

    public void deleteHistory() {
        clear(1);
    }

    /**
     * Runs the same table-0 task as clearMyList.
     */
    public void clearData() {
        clear(0);
    }

    /**
     * Runs the same table-1 task as clearHistory and deleteHistory.
     */
    public void clearCache() {
        clear(1);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        compositeDisposable.c();
    }
}
