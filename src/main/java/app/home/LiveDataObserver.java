/*
 * An observer that serves two unrelated owners, chosen by which constructor ran. With a
 * HomeFragment, grid and CastAdapter (action 0), each non-null PagedList it receives lays the grid
 * out in three columns and hands the list to the adapter. With a PaymentSheetViewModel (action 1),
 * each PaymentSheetViewState is passed, together with the stored checkout identifier and mediator,
 * to PaymentSheetViewModel.a.
 */
package app.home;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cast.CastAdapter;
import com.torbetix.util.AppUtils;
import com.stripe.android.paymentsheet.PaymentSheetViewModel;
import com.stripe.android.paymentsheet.model.PaymentSheetViewState;

import decoration.GridSpacingDecoration;

import java.util.Objects;

public final class LiveDataObserver
implements Observer {
    /**
     * Set only by the constructors: 0 for the cast grid, 1 for the payment sheet. The three Object
     * fields are cast back to match this value.
     */
    public final int action;
    public final Object owner;
    public final Object view;
    public final Object adapter;

    public LiveDataObserver(HomeFragment homeFragment, RecyclerView recyclerView, CastAdapter castAdapter) {
        this.action = 0;
        this.owner = homeFragment;
        this.view = recyclerView;
        this.adapter = castAdapter;
    }

    public LiveDataObserver(PaymentSheetViewModel paymentSheetViewModel, PaymentSheetViewModel.CheckoutIdentifier checkoutIdentifier, MediatorLiveData mediatorLiveData) {
        this.action = 1;
        this.owner = paymentSheetViewModel;
        this.view = checkoutIdentifier;
        this.adapter = mediatorLiveData;
    }

    @Override
    public final void onChanged(Object object) {
        switch (this.action) {
            // Action 1 arrives here, because only 0 has its own case.
            default: {
                PaymentSheetViewModel.a((PaymentSheetViewModel) this.owner, (PaymentSheetViewModel.CheckoutIdentifier) this.view, (MediatorLiveData) this.adapter, (PaymentSheetViewState) object);
                return;
            }
            case 0: 
        }
        Fragment fragment = (HomeFragment) this.owner;
        RecyclerView recyclerView = (RecyclerView) this.view;
        PagedListAdapter pagedListAdapter = (CastAdapter) this.adapter;
        PagedList list = (PagedList) object;
        int n = HomeFragment.ZERO;
        Objects.requireNonNull(fragment);
        // A null list leaves the grid untouched.
        if (list == null) return;
        // 3 is both the grid's span count and the spacing decoration's column count; the spacing
        // is 0 dp converted to pixels.
        recyclerView.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 3));
        recyclerView.addItemDecoration(new GridSpacingDecoration(3, AppUtils.dpToPx(fragment.requireActivity(), 0), true));
        // The list is submitted before setAdapter, so the adapter already holds its items when the
        // grid attaches it.
        pagedListAdapter.submitList(list);
        recyclerView.setAdapter(pagedListAdapter);
    }
}
