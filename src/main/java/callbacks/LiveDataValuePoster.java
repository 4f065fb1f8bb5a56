/*
 * Delivers a model object into a MutableLiveData according to a type code fixed at construction.
 * accept casts the object to the class the code selects and hands it on: most codes use postValue,
 * which may be called from any thread and is dispatched on the main thread, while codes 16, 17 and
 * 18 use setValue, which updates observers at once and must run on the main thread. The
 * constructor stores the LiveData in every branch, so any int is accepted.
 */
package callbacks;

import app.model3.AccountResponse;

import ads.AdsResponse;

import androidx.lifecycle.MutableLiveData;

import com.torbetix.data.local.entity.Media;
import com.torbetix.data.model.genres.GenresByID;
import com.torbetix.data.model.report.Report;
import com.torbetix.data.model.upcoming.Upcoming;

import app.credits.CreditsResponse;

import app.episodes.EpisodeItem;

import app.extractor.AuthResponse;

import java.util.List;

import plans.PlansResponse;

import settings.SettingsResponse;

public final class LiveDataValuePoster implements nd.c_2 {

    /**
     * Codes 0 to 25 each have a case; 26 and every value outside that range, negatives included,
     * take the PlansResponse default.
     */
    public final int type;
    /**
     * Raw type, so the cast in accept is the sole check on what observers get; a null object
     * passes every cast and is delivered as null.
     */
    public final MutableLiveData liveData;

    public LiveDataValuePoster(MutableLiveData mutableLiveData, int type) {
        this.type = type;
        switch (type) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
                this.liveData = mutableLiveData;
                return;
            default:
                this.liveData = mutableLiveData;
                return;
        }
    }

    @Override
    public final void accept(Object object) {
        switch (this.type) {
            // With postValue, several values posted before the main thread runs are collapsed into
            // the last one, so observers may skip intermediate results.
            case 0:
                ((MutableLiveData) this.liveData).postValue((Media) object);
                return;
            case 1:
                ((MutableLiveData) this.liveData).postValue((Media) object);
                return;
            case 2:
                ((MutableLiveData) this.liveData).postValue((EpisodeItem) object);
                return;
            case 3:
                ((MutableLiveData) this.liveData).postValue((Media) object);
                return;
            case 4:
                ((MutableLiveData) this.liveData).postValue((EpisodeItem) object);
                return;
            case 5:
                ((MutableLiveData) this.liveData).postValue((Media) object);
                return;
            case 6:
                ((MutableLiveData) this.liveData).postValue((PlansResponse) object);
                return;
            case 7:
                ((MutableLiveData) this.liveData).postValue((PlansResponse) object);
                return;
            case 8:
                ((MutableLiveData) this.liveData).postValue((Media) object);
                return;
            case 9:
                ((MutableLiveData) this.liveData).postValue((PlansResponse) object);
                return;
            case 10:
                ((MutableLiveData) this.liveData).postValue((CreditsResponse) object);
                return;
            case 11:
                ((MutableLiveData) this.liveData).postValue((PlansResponse) object);
                return;
            case 12:
                ((MutableLiveData) this.liveData).postValue((Report) object);
                return;
            case 13:
                ((MutableLiveData) this.liveData).postValue((PlansResponse) object);
                return;
            case 14:
                ((MutableLiveData) this.liveData).postValue((SettingsResponse) object);
                return;
            case 15:
                ((MutableLiveData) this.liveData).postValue((PlansResponse) object);
                return;
            // setValue throws IllegalStateException when called off the main thread, so whatever
            // feeds codes 16 to 18 has to deliver on that thread.
            case 16:
                ((MutableLiveData) this.liveData).setValue((AdsResponse) object);
                return;
            case 17:
                ((MutableLiveData) this.liveData).setValue((AuthResponse) object);
                return;
            // The List cast checks only the container, never the element class, so a list of any
            // objects reaches observers.
            case 18:
                ((MutableLiveData) this.liveData).setValue((List) object);
                return;
            case 19:
                ((MutableLiveData) this.liveData).postValue((AccountResponse) object);
                return;
            case 20:
                ((MutableLiveData) this.liveData).postValue((SettingsResponse) object);
                return;
            case 21:
                ((MutableLiveData) this.liveData).postValue((Media) object);
                return;
            case 22:
                ((MutableLiveData) this.liveData).postValue((PlansResponse) object);
                return;
            case 23:
                ((MutableLiveData) this.liveData).postValue((Report) object);
                return;
            case 24:
                ((MutableLiveData) this.liveData).postValue((GenresByID) object);
                return;
            case 25:
                ((MutableLiveData) this.liveData).postValue((Upcoming) object);
                return;
            // Example: a poster built with 26 or 30 expects PlansResponse; passing it a Media
            // throws ClassCastException and nothing is posted.
            default:
                ((MutableLiveData) this.liveData).postValue((PlansResponse) object);
                return;
        }
    }
}
