/*
 * Reacts to a choice in the fragment's sort spinner by rebuilding the three-column grid and
 * switching which of the five filter paging feeds in the view model fills the shared GenreAdapter.
 * Each option index picks a label from fragment.genreNames and its matching LiveData. The new feed
 * is observed through a SpinnerPagedObserver that calls submitList on the adapter. All five filter
 * feeds are unobserved first, so only the most recently chosen one keeps pushing lists into the
 * grid.
 */
package app.genres;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.GridLayoutManager;

import decoration.GridSpacingDecoration;
import com.torbetix.util.AppUtils;

public
class FilterSpinnerListener implements AdapterView.OnItemSelectedListener {
   /**
    * Held so each branch can reach the fragment's binding, view model, adapter and genreNames;
    * SpinnerPagedObserver also reads fragment.adapter through it.
    */
   public final GenresFilterFragment fragment;

   public
   FilterSpinnerListener(GenresFilterFragment fragment) {
      this.fragment = fragment;
   }

   /**
    * Drops every observer bound to the current view lifecycle owner on all five filter feeds, so a
    * previously selected feed stops calling submitList once another option is chosen. Any other
    * observer that owner had on these LiveData is removed as well.
    */
   private
   void removeFilterObservers() {
      fragment.viewModel.filterAllGenresPaged.removeObservers(fragment.getViewLifecycleOwner());
      fragment.viewModel.filterLatestAddedPaged.removeObservers(fragment.getViewLifecycleOwner());
      fragment.viewModel.filterByRatingPaged.removeObservers(fragment.getViewLifecycleOwner());
      fragment.viewModel.filterByYearPaged.removeObservers(fragment.getViewLifecycleOwner());
      fragment.viewModel.filterByViewsPaged.removeObservers(fragment.getViewLifecycleOwner());
   }

   @Override
   public
   void onItemSelected(AdapterView<?> parent, View view, int option, long id) {
      // Option indices follow the order of genreNames built in GenresFilterFragment: 0 all genres,
      // 1 latest added, 2 by rating, 3 by year, 4 by views.
      switch (option) {
         case
               GenresFilterFragment.DEFAULT_INDEX: {
            // genreNames must hold at least five entries, or get() throws
            // IndexOutOfBoundsException for the higher options.
            String allGenresText = fragment.genreNames.get(GenresFilterFragment.DEFAULT_INDEX);
            fragment.binding.selectedGenreLeftText.setText(allGenresText);
            // A fresh three-column GridLayoutManager replaces the previous one and lays the grid
            // out from the first item.
            fragment.binding.recyclerView.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 3));
            fragment.binding.recyclerView.addItemDecoration(new GridSpacingDecoration(3, AppUtils.dpToPx(fragment.requireActivity(), 0), true));
            RecyclerAnimatorUtil.applyDefaultAnimator(fragment.binding.recyclerView);
            // Removal has to come before the new observe call; done afterwards it would also strip
            // the observer just added, since that observer shares the same owner and feed.
            removeFilterObservers();
            // LiveData hands its latest value to a newly active observer, so if this feed already
            // holds a PagedList the adapter receives it right away.
            fragment.viewModel.filterAllGenresPaged.observe(fragment.getViewLifecycleOwner(), new SpinnerPagedObserver(this, GenresFilterFragment.DEFAULT_INDEX));
            fragment.binding.recyclerView.setAdapter(fragment.adapter);
            break;
         }
         case 1: {
            String newContentText = fragment.genreNames.get(1);
            fragment.binding.selectedGenreLeftText.setText(newContentText);
            fragment.binding.recyclerView.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 3));
            fragment.binding.recyclerView.addItemDecoration(new GridSpacingDecoration(3, AppUtils.dpToPx(fragment.requireActivity(), 0), true));
            RecyclerAnimatorUtil.applyDefaultAnimator(fragment.binding.recyclerView);
            removeFilterObservers();
            fragment.viewModel.filterLatestAddedPaged.observe(fragment.getViewLifecycleOwner(), new SpinnerPagedObserver(this, 1));
            fragment.binding.recyclerView.setAdapter(fragment.adapter);
            break;
         }
         // For example, choosing option 2 shows genreNames.get(2) in selectedGenreLeftText,
         // removes the observers from all five filter feeds, then observes filterByRatingPaged
         // with index 2.
         case 2: {
            String ratingText = fragment.genreNames.get(2);
            fragment.binding.selectedGenreLeftText.setText(ratingText);
            fragment.binding.recyclerView.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 3));
            fragment.binding.recyclerView.addItemDecoration(new GridSpacingDecoration(3, AppUtils.dpToPx(fragment.requireActivity(), 0), true));
            RecyclerAnimatorUtil.applyDefaultAnimator(fragment.binding.recyclerView);
            removeFilterObservers();
            fragment.viewModel.filterByRatingPaged.observe(fragment.getViewLifecycleOwner(), new SpinnerPagedObserver(this, 2));
            fragment.binding.recyclerView.setAdapter(fragment.adapter);

            break;
         }
         case 3: {
            String yearText = fragment.genreNames.get(3);
            fragment.binding.selectedGenreLeftText.setText(yearText);
            fragment.binding.recyclerView.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 3));
            fragment.binding.recyclerView.addItemDecoration(new GridSpacingDecoration(3, AppUtils.dpToPx(fragment.requireActivity(), 0), true));
            RecyclerAnimatorUtil.applyDefaultAnimator(fragment.binding.recyclerView);
            removeFilterObservers();
            fragment.viewModel.filterByYearPaged.observe(fragment.getViewLifecycleOwner(), new SpinnerPagedObserver(this, 3));
            fragment.binding.recyclerView.setAdapter(fragment.adapter);
            break;
         }
         case 4: {
            String viewsText = fragment.genreNames.get(4);
            fragment.binding.selectedGenreLeftText.setText(viewsText);
            fragment.binding.recyclerView.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 3));
            fragment.binding.recyclerView.addItemDecoration(new GridSpacingDecoration(3, AppUtils.dpToPx(fragment.requireActivity(), 0), true));
            RecyclerAnimatorUtil.applyDefaultAnimator(fragment.binding.recyclerView);
            removeFilterObservers();
            fragment.viewModel.filterByViewsPaged.observe(fragment.getViewLifecycleOwner(), new SpinnerPagedObserver(this, 4));
            fragment.binding.recyclerView.setAdapter(fragment.adapter);
            break;
         }
         // Indices outside 0 to 4 leave the label, grid and observers unchanged.
         default: {
            break;
         }
      }
   }

   /**
    * Nothing is reset when the selection clears; the last chosen feed stays observed.
    */
   @Override
   public
   void onNothingSelected(AdapterView<?> parent) {}
}
