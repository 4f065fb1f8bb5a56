/*
 * Applies a choice from the genre sort dialog to GenresFragment. It first detaches every observer
 * of the five sorted LiveData sources so only one source feeds the shared adapter, then shows the
 * chosen label, sets the RecyclerView up as a three-column grid and observes the source for that
 * index through a PagedListObserver. Index order 0 to 4 matches the sortOptions array built in
 * GenresFragment: all genres, latest added, by rating, by year, by views.
 */
package app.genres;

import android.content.DialogInterface;

import androidx.recyclerview.widget.GridLayoutManager;

import com.torbetix.util.AppUtils;

import decoration.GridSpacingDecoration;

public class GenreSortDialogListener implements DialogInterface.OnClickListener {

    /**
     * Labels indexed by the dialog's which argument; their order must line up with the switch
     * cases below.
     */
    public final CharSequence[] sortOptions;
    public final GenresFragment owner;

    public GenreSortDialogListener(final GenresFragment owner, final CharSequence[] sortOptions) {
        this.owner = owner;
        this.sortOptions = sortOptions;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        //Detach observers of the previously selected option
        owner.viewModel.allGenres.removeObservers(owner.getViewLifecycleOwner());
        // Removing by lifecycle owner drops every observer a source has for this view, including
        // the GenreObserver GenresFragment attached to allGenres at start.
        owner.viewModel.latestAdded.removeObservers(owner.getViewLifecycleOwner());
        owner.viewModel.byRating.removeObservers(owner.getViewLifecycleOwner());
        owner.viewModel.byYear.removeObservers(owner.getViewLifecycleOwner());
        owner.viewModel.byViews.removeObservers(owner.getViewLifecycleOwner());
        // An index outside 0 to 4 matches no case, leaving all sources detached and the list
        // showing whatever was last submitted.
        switch (which) {
            case 0:

                //Set Selected Option
                CharSequence option1 = sortOptions[which];
                // The left label shows the active sort; GenreArrayAdapter2 compares against this
                // text when choosing which row to accent.
                owner.binding.selectedGenreLeftText.setText(option1);

                //Set LayoutManager
                owner.binding.recyclerView.setLayoutManager(new GridLayoutManager(owner.requireActivity(), 3));
                // The spacing is given as 0 dp, for three columns.
                owner.binding.recyclerView.addItemDecoration(new GridSpacingDecoration(3,
                        AppUtils.dpToPx(owner.requireActivity(), 0), true));
                RecyclerAnimatorUtil.applyDefaultAnimator(owner.binding.recyclerView);

                //Observer
                owner.viewModel.allGenres.observe(owner.getViewLifecycleOwner(), new PagedListObserver(this, 0));

                //Set Adapter
                owner.binding.recyclerView.setAdapter(owner.adapter);

                break;

            // Latest added; the steps match case 0, only the source and the PagedListObserver kind
            // differ.
            case 1:
                CharSequence option2 = sortOptions[which];
                owner.binding.selectedGenreLeftText.setText(option2);

                //Set LayoutManager
                owner.binding.recyclerView.setLayoutManager(new GridLayoutManager(owner.requireActivity(), 3));
                owner.binding.recyclerView.addItemDecoration(new GridSpacingDecoration(3,
                        AppUtils.dpToPx(owner.requireActivity(), 0), true));
                RecyclerAnimatorUtil.applyDefaultAnimator(owner.binding.recyclerView);

                //Observer
                owner.viewModel.latestAdded.observe(owner.getViewLifecycleOwner(), new PagedListObserver(this, 1));

                //Set Adapter
                owner.binding.recyclerView.setAdapter(owner.adapter);
                break;

            // By rating, observed with kind 2.
            case 2:
                CharSequence option3 = sortOptions[which];
                owner.binding.selectedGenreLeftText.setText(option3);

                //Set LayoutManager
                owner.binding.recyclerView.setLayoutManager(new GridLayoutManager(owner.requireActivity(), 3));
                owner.binding.recyclerView.addItemDecoration(new GridSpacingDecoration(3,
                        AppUtils.dpToPx(owner.requireActivity(), 0), true));
                RecyclerAnimatorUtil.applyDefaultAnimator(owner.binding.recyclerView);


                //Observer
                owner.viewModel.byRating.observe(owner.getViewLifecycleOwner(), new PagedListObserver(this, 2));

                //Set Adapter
                owner.binding.recyclerView.setAdapter(owner.adapter);

                break;
            // By year, kind 3.
            case 3:
                CharSequence option4 = sortOptions[which];
                owner.binding.selectedGenreLeftText.setText(option4);

                //Set LayoutManager
                owner.binding.recyclerView.setLayoutManager(new GridLayoutManager(owner.requireActivity(), 3));
                owner.binding.recyclerView.addItemDecoration(new GridSpacingDecoration(3,
                        AppUtils.dpToPx(owner.requireActivity(), 0), true));
                RecyclerAnimatorUtil.applyDefaultAnimator(owner.binding.recyclerView);

                //Observer
                owner.viewModel.byYear.observe(owner.getViewLifecycleOwner(), new PagedListObserver(this, 3));

                //Set Adapter
                owner.binding.recyclerView.setAdapter(owner.adapter);
                break;

            // By views, kind 4, the last index sortOptions holds.
            case 4:
                CharSequence option5 = sortOptions[which];
                owner.binding.selectedGenreLeftText.setText(option5);

                //Set LayoutManager
                owner.binding.recyclerView.setLayoutManager(new GridLayoutManager(owner.requireActivity(), 3));
                owner.binding.recyclerView.addItemDecoration(new GridSpacingDecoration(3,
                        AppUtils.dpToPx(owner.requireActivity(), 0), true));
                RecyclerAnimatorUtil.applyDefaultAnimator(owner.binding.recyclerView);

                //Observer
                owner.viewModel.byViews.observe(owner.getViewLifecycleOwner(), new PagedListObserver(this, 4));

                //Set Adapter
                owner.binding.recyclerView.setAdapter(owner.adapter);
                break;


        }

    }

}
