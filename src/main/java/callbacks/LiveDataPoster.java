/*
 * Posts a result of one of several model classes into a MutableLiveData: the constructor records
 * the target and a type code, and accept casts the incoming object to the class that code picks
 * before posting it. The constructor's switch stores the same field in every branch, so any int is
 * accepted and only accept depends on the code. Many codes share a class; for example 1, 3, 6, 17
 * and 20 all expect PlansResponse.
 */
package callbacks;

import app.model3.AccountResponse;
import com.torbetix.data.model.MediaSource;

import androidx.lifecycle.MutableLiveData;

import com.torbetix.data.local.entity.Media;
import com.torbetix.data.model.credits.Cast;
import com.torbetix.data.model.genres.GenresByID;
import com.torbetix.data.model.media.Resume;
import com.torbetix.data.model.report.Report;
import com.torbetix.data.model.suggestions.Suggest;

import app.credits.CreditsResponse;

import plans.PlansResponse;

import app.model2.ActiveStatus;
import app.model2.UserProfile;


public final class LiveDataPoster implements nd.c_2 {

    /**
     * Chosen once at construction and read on every accept; the cases cover 0 to 28 except 27.
     */
    public final int type;
    /**
     * Held as a raw MutableLiveData, so the cast in accept is the only check on what observers
     * receive.
     */
    public final MutableLiveData liveData;

    public LiveDataPoster(MutableLiveData mutableLiveData, int type) {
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
                this.liveData = mutableLiveData;
                return;
            case 22:
                this.liveData = mutableLiveData;
                return;
            case 23:
                this.liveData = mutableLiveData;
                return;
            case 24:
                this.liveData = mutableLiveData;
                return;
            case 25:
            case 26:
                this.liveData = mutableLiveData;
                return;
            case 28:
                this.liveData = mutableLiveData;
                return;
            default:
                this.liveData = mutableLiveData;
                return;
        }
    }

    @Override
    public final void accept(Object object) {
        // A value of the wrong class throws ClassCastException. Type 27, negative values and
        // anything above 28 fall to the MediaSource cast. postValue may be called from any thread
        // and delivers on the main thread.
        switch (this.type) {
            // A null object passes any cast, so null is posted whatever the code. If several posts
            // arrive before the main thread runs, observers see only the latest value.
            case 0:
            case 19:
                ((MutableLiveData) this.liveData).postValue((Media) object);
                return;
            case 1:
            case 3:
            case 6:
            case 17:
            case 20:
                ((MutableLiveData) this.liveData).postValue((PlansResponse) object);
                return;
            case 2:
            case 22:
            case 23:
                ((MutableLiveData) this.liveData).postValue((CreditsResponse) object);
                return;
            case 4:
            case 24:
                ((MutableLiveData) this.liveData).postValue((Report) object);
                return;
            // Example: posters built with 5, 25, 26 or 28 all require GenresByID; handing a Report
            // to one of them throws before posting, and the LiveData keeps its old value.
            case 5:
            case 25:
            case 26:
            case 28:
                ((MutableLiveData) this.liveData).postValue((GenresByID) object);
                return;
            case 7:
                ((MutableLiveData) this.liveData).postValue((Suggest) object);
                return;
            case 8:
            case 9:
            case 16:
                ((MutableLiveData) this.liveData).postValue((UserProfile) object);
                return;
            // AccountResponse serves codes 10 to 13 and 15, while 14, in the middle of that run,
            // expects ActiveStatus instead.
            case 10:
            case 11:
            case 12:
            case 13:
            case 15:
                ((MutableLiveData) this.liveData).postValue((AccountResponse) object);
                return;
            case 14:
                ((MutableLiveData) this.liveData).postValue((ActiveStatus) object);
                return;
            case 18:
                ((MutableLiveData) this.liveData).postValue((Cast) object);
                return;
            case 21:
                ((MutableLiveData) this.liveData).postValue((Resume) object);
                return;
            default:
                ((MutableLiveData) this.liveData).postValue((MediaSource) object);
                return;
        }
    }
}
