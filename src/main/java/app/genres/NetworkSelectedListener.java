/*
 * Reacts to a network chosen in the spinner: it hides planetsSpinner, shows the filter button,
 * displays the network's name and writes its id into errorLiveData. A switchMap of that value
 * through ViewModelSearchFunction, whose NetworksViewModel branch builds a paged media list for
 * the id, is then observed with a SwitchObserver.
 */
package app.genres;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.Transformations;

import app.ads2.SwitchObserver;

import com.torbetix.data.model.networks.Network;
import com.torbetix.ui.viewmodels.NetworksViewModel;

public class NetworkSelectedListener implements AdapterView.OnItemSelectedListener {


    public final NetworkBrowseFragment owner;
    public final NetworkBrowseFragment fragment;

    public NetworkSelectedListener(NetworkBrowseFragment owner) {
        this.owner = owner;
        this.fragment = owner;
    }

    @Override
    public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
        owner.binding.planetsSpinner.setVisibility(View.GONE);
        owner.binding.filterButton.setVisibility(View.VISIBLE);

        Network selectedNetwork = (Network) parent.getItemAtPosition(position);

        //Set Selected Network Name
        owner.binding.selectedGenreText.setText(selectedNetwork.getName());

        // Set Selected Network Id
        owner.viewModel.errorLiveData.setValue(String.valueOf(selectedNetwork.getId()));

        NetworksViewModel networksViewModel = owner.viewModel;
        Transformations.switchMap(networksViewModel.errorLiveData, new ViewModelSearchFunction(networksViewModel))
                .observe(owner.getViewLifecycleOwner(), new SwitchObserver(this));


    }

    /**
     * Left empty, so nothing changes when the selection is cleared.
     */
    @Override
    public void onNothingSelected(final AdapterView<?> parent) {

    }

}
