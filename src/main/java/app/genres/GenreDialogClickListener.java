/*
 * Handles a choice in the grid fragment's option dialog. It relabels the selection, rebuilds the
 * three-column grid and starts observing the view-model paging feed that matches the option.
 * Options 0 to 4 map to allGenresPaged, latestAddedPaged, byRatingPaged, byYearPaged and
 * byViewsPaged. Each observer is a DialogPagedObserver that submits the emitted lists to the
 * fragment's shared GenreAdapter.
 */
package app.genres;

import android.content.DialogInterface;

import androidx.recyclerview.widget.GridLayoutManager;

import decoration.GridSpacingDecoration;
import com.torbetix.util.AppUtils;

public
class GenreDialogClickListener implements DialogInterface.OnClickListener {

   public final GenresGridFragment fragment;
   /**
    * Labels indexed by dialog option; GenresGridFragment builds them in the same order as the
    * cases below, and options up to 4 need at least five entries.
    */
   public final CharSequence[] sequences;

   public
   GenreDialogClickListener(GenresGridFragment fragment, CharSequence[] sequences) {
      this.fragment = fragment;
      this.sequences = sequences;
   }

   @Override
   public
   void onClick(DialogInterface dialogInterface, int option) {
      // Observers registered by earlier choices stay attached to their feeds until the view
      // lifecycle owner is destroyed.
      switch (option) {
         case
               GenresGridFragment.FIRST_INDEX: {
            // For example, option 3 shows sequences[3] and observes byYearPaged with
            // DialogPagedObserver index 3.
            fragment.binding.selectedGenreLeftText.setText(sequences[GenresGridFragment.FIRST_INDEX]);
            // The new three-column GridLayoutManager is installed before the adapter is set, so
            // the grid lays out with it.
            fragment.binding.recyclerView.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 3));
            fragment.binding.recyclerView.addItemDecoration(new GridSpacingDecoration(3, AppUtils.dpToPx(fragment.requireActivity(), 0), true));
            RecyclerAnimatorUtil.applyDefaultAnimator(fragment.binding.recyclerView);
            // Bound to the view lifecycle owner, so the observer goes away with the fragment's
            // view. LiveData also replays the latest list to it at once if the feed holds one.
            fragment.viewModel.allGenresPaged.observe(fragment.getViewLifecycleOwner(), new DialogPagedObserver(this, GenresGridFragment.FIRST_INDEX));
            fragment.binding.recyclerView.setAdapter(fragment.adapter);
            break;
         }
         case 1: {
            fragment.binding.selectedGenreLeftText.setText(sequences[1]);
            fragment.binding.recyclerView.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 3));
            fragment.binding.recyclerView.addItemDecoration(new GridSpacingDecoration(3, AppUtils.dpToPx(fragment.requireActivity(), 0), true));
            RecyclerAnimatorUtil.applyDefaultAnimator(fragment.binding.recyclerView);
            fragment.viewModel.latestAddedPaged.observe(fragment.getViewLifecycleOwner(), new DialogPagedObserver(this, 1));
            fragment.binding.recyclerView.setAdapter(fragment.adapter);
            break;
         }
         case 2: {
            fragment.binding.selectedGenreLeftText.setText(sequences[2]);
            fragment.binding.recyclerView.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 3));
            fragment.binding.recyclerView.addItemDecoration(new GridSpacingDecoration(3, AppUtils.dpToPx(fragment.requireActivity(), 0), true));
            RecyclerAnimatorUtil.applyDefaultAnimator(fragment.binding.recyclerView);
            fragment.viewModel.byRatingPaged.observe(fragment.getViewLifecycleOwner(), new DialogPagedObserver(this, 2));
            fragment.binding.recyclerView.setAdapter(fragment.adapter);

            break;
         }
         case 3: {
            fragment.binding.selectedGenreLeftText.setText(sequences[3]);
            fragment.binding.recyclerView.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 3));
            fragment.binding.recyclerView.addItemDecoration(new GridSpacingDecoration(3, AppUtils.dpToPx(fragment.requireActivity(), 0), true));
            RecyclerAnimatorUtil.applyDefaultAnimator(fragment.binding.recyclerView);
            fragment.viewModel.byYearPaged.observe(fragment.getViewLifecycleOwner(), new DialogPagedObserver(this, 3));
            fragment.binding.recyclerView.setAdapter(fragment.adapter);
            break;
         }
         case 4: {
            fragment.binding.selectedGenreLeftText.setText(sequences[4]);
            fragment.binding.recyclerView.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 3));
            fragment.binding.recyclerView.addItemDecoration(new GridSpacingDecoration(3, AppUtils.dpToPx(fragment.requireActivity(), 0), true));
            RecyclerAnimatorUtil.applyDefaultAnimator(fragment.binding.recyclerView);
            fragment.viewModel.byViewsPaged.observe(fragment.getViewLifecycleOwner(), new DialogPagedObserver(this, 4));
            fragment.binding.recyclerView.setAdapter(fragment.adapter);
            break;
         }
         // Any other option index changes nothing.
         default: {
            break;
         }
      }
   }
}
