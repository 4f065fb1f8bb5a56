package td;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.observers.TestObserver;
import io.reactivex.rxjava3.schedulers.TestScheduler;

import java.util.concurrent.TimeUnit;

import org.junit.Test;

/**
 * Typed queries as the search screen chains them: debounced 700 ms, blank ones dropped, a repeat
 * of the last query dropped, and each search replaced by the next one.
 */
public class SearchQueryPipelineTest {

    @Test
    public void onlySettledNewQueriesAreSearched() {
        TestScheduler scheduler = new TestScheduler();
        ce.a_2<String> queries = new ce.a_2<>();
        Function<Object, Observable<String>> search = q -> Observable.just("results for " + q);
        // The same raw chain as SearchFragment.onCreateView.
        c_2 debounced = new c_2<>(queries, 700L, TimeUnit.MILLISECONDS, scheduler);
        f_2 filtered = new f_2<>(debounced, androidx.constraintlayout.core.state.d_2.u);
        d_2 distinct = new d_2<>(filtered, pd.a_2.a, pd.b_2.a);
        kd.h_2 switched = new n_2<>(distinct, search, kd.d_2.c, false);
        TestObserver<Object> observer = new TestObserver<>();
        switched.b(observer);

        queries.onNext("ma");
        queries.onNext("mat");
        scheduler.advanceTimeBy(700, TimeUnit.MILLISECONDS);
        queries.onNext("mat");
        scheduler.advanceTimeBy(700, TimeUnit.MILLISECONDS);
        queries.onNext("   ");
        scheduler.advanceTimeBy(700, TimeUnit.MILLISECONDS);
        queries.onNext("matrix");
        scheduler.advanceTimeBy(700, TimeUnit.MILLISECONDS);

        observer.assertValues("results for mat", "results for matrix");
    }
}
