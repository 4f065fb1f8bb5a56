/*
 * Puts a PagedList from LiveData into one of HomeFragment's RecyclerViews, and the mode decides
 * the layout and which of the fragment's adapters gets the list. Modes 1 and 9 use a vertical list
 * with pagerAdapter, and mode 2 uses a vertical list with carouselAdapter. Every other value,
 * including negative ones, uses a three-column grid with spanAdapter. A null emission changes
 * nothing. Each non-null emission sets a new layout manager, adds a spacing decoration, submits
 * the list and then attaches the adapter.
 */
package app.home;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torbetix.util.AppUtils;

import decoration.GridSpacingDecoration;

public final class PagedListObserver implements Observer {
  public final int mode;

  public final RecyclerView recyclerView;

  public final HomeFragment fragment;

  public PagedListObserver(final HomeFragment homeFragment, final RecyclerView recyclerView, final int mode) {
    this.mode = mode;
    this.fragment = homeFragment;
    this.recyclerView = recyclerView;
  }

  @Override
  public final void onChanged(final Object value) {
    // Every case follows the same pattern and differs only in the layout and the adapter, so
    // adding a mode means adding a case with that pair.
    switch (this.mode) {
      case 0: {
        final HomeFragment homeFragment = this.fragment;
        final RecyclerView recyclerView = this.recyclerView;
        final PagedList list = (PagedList) value;
        // getClass() throws NullPointerException if no fragment was given, before the list is even
        // checked.
        homeFragment.getClass();
        final int zeroValue = HomeFragment.ZERO;
        // A null value leaves the RecyclerView exactly as it was.
        if (list != null) {
          // requireActivity throws IllegalStateException if the fragment is detached when the list
          // arrives.
          recyclerView.setLayoutManager(new GridLayoutManager(homeFragment.requireActivity(), 3));
          // The decoration's first argument matches the layout's column count: 3 for the grids and
          // 1 for the vertical lists.
          recyclerView.addItemDecoration(new GridSpacingDecoration(3, AppUtils.dpToPx(homeFragment.requireActivity(), 0), true));
          // spanAdapter is a single fragment field shared by all the grid modes. submitList
          // replaces its list, so every RecyclerView using it shows whichever list arrived last.
          homeFragment.spanAdapter.submitList(list);
          // The list is submitted before the adapter is attached, so the adapter already holds it
          // when it is attached.
          recyclerView.setAdapter(homeFragment.spanAdapter);
        }

      } break;
      case 1: {
        final HomeFragment homeFragment = this.fragment;
        final RecyclerView recyclerView = this.recyclerView;
        final PagedList list = (PagedList) value;
        homeFragment.getClass();
        final int zeroValue = HomeFragment.ZERO;
        if (list != null) {
          // This case gets the activity through getActivity for the layout manager but uses
          // requireActivity for the spacing.
          recyclerView.setLayoutManager(new LinearLayoutManager(homeFragment.getActivity()));
          recyclerView.addItemDecoration(new GridSpacingDecoration(1, AppUtils.dpToPx(homeFragment.requireActivity(), 0), true));
          // Only the vertical list modes set a fixed size; the grid modes keep the RecyclerView
          // default.
          recyclerView.setHasFixedSize(true);
          // Modes 1 and 9 share pagerAdapter, so the later of their two emissions decides what
          // both of them show.
          homeFragment.pagerAdapter.submitList(list);
          recyclerView.setAdapter(homeFragment.pagerAdapter);
        }

      } break;
      // Mode 2 is the only mode that feeds carouselAdapter, and its layout setup matches the pager
      // modes.
      case 2: {
        final HomeFragment homeFragment = this.fragment;
        final RecyclerView recyclerView = this.recyclerView;
        final PagedList list = (PagedList) value;
        homeFragment.getClass();
        final int zeroValue = HomeFragment.ZERO;
        if (list != null) {
          recyclerView.setLayoutManager(new LinearLayoutManager(homeFragment.getActivity()));
          recyclerView.addItemDecoration(new GridSpacingDecoration(1, AppUtils.dpToPx(homeFragment.requireActivity(), 0), true));
          recyclerView.setHasFixedSize(true);
          homeFragment.carouselAdapter.submitList(list);
          recyclerView.setAdapter(homeFragment.carouselAdapter);
        }

      } break;
      // Modes 3 to 8, 10 and 11 repeat mode 0 exactly: a three-column grid fed to spanAdapter.
      case 3: {
        final HomeFragment homeFragment = this.fragment;
        final RecyclerView recyclerView = this.recyclerView;
        final PagedList list = (PagedList) value;
        homeFragment.getClass();
        final int zeroValue = HomeFragment.ZERO;
        if (list != null) {
          recyclerView.setLayoutManager(new GridLayoutManager(homeFragment.requireActivity(), 3));
          recyclerView.addItemDecoration(new GridSpacingDecoration(3, AppUtils.dpToPx(homeFragment.requireActivity(), 0), true));
          homeFragment.spanAdapter.submitList(list);
          recyclerView.setAdapter(homeFragment.spanAdapter);
        }

      } break;
      // Because spanAdapter is shared, this list replaces any list that another grid mode gave it
      // earlier.
      case 4: {
        final HomeFragment homeFragment = this.fragment;
        final RecyclerView recyclerView = this.recyclerView;
        final PagedList list = (PagedList) value;
        homeFragment.getClass();
        final int zeroValue = HomeFragment.ZERO;
        if (list != null) {
          recyclerView.setLayoutManager(new GridLayoutManager(homeFragment.requireActivity(), 3));
          recyclerView.addItemDecoration(new GridSpacingDecoration(3, AppUtils.dpToPx(homeFragment.requireActivity(), 0), true));
          homeFragment.spanAdapter.submitList(list);
          recyclerView.setAdapter(homeFragment.spanAdapter);
        }

      } break;
      case 5: {
        final HomeFragment homeFragment = this.fragment;
        final RecyclerView recyclerView = this.recyclerView;
        final PagedList list = (PagedList) value;
        homeFragment.getClass();
        final int zeroValue = HomeFragment.ZERO;
        if (list != null) {
          recyclerView.setLayoutManager(new GridLayoutManager(homeFragment.requireActivity(), 3));
          recyclerView.addItemDecoration(new GridSpacingDecoration(3, AppUtils.dpToPx(homeFragment.requireActivity(), 0), true));
          homeFragment.spanAdapter.submitList(list);
          recyclerView.setAdapter(homeFragment.spanAdapter);
        }

      } break;
      // Same grid setup as mode 0. Only its RecyclerView and source LiveData differ.
      case 6: {
        final HomeFragment homeFragment = this.fragment;
        final RecyclerView recyclerView = this.recyclerView;
        final PagedList list = (PagedList) value;
        homeFragment.getClass();
        final int zeroValue = HomeFragment.ZERO;
        if (list != null) {
          recyclerView.setLayoutManager(new GridLayoutManager(homeFragment.requireActivity(), 3));
          recyclerView.addItemDecoration(new GridSpacingDecoration(3, AppUtils.dpToPx(homeFragment.requireActivity(), 0), true));
          homeFragment.spanAdapter.submitList(list);
          recyclerView.setAdapter(homeFragment.spanAdapter);
        }

      } break;
      case 7: {
        final HomeFragment homeFragment = this.fragment;
        final RecyclerView recyclerView = this.recyclerView;
        final PagedList list = (PagedList) value;
        homeFragment.getClass();
        final int zeroValue = HomeFragment.ZERO;
        if (list != null) {
          recyclerView.setLayoutManager(new GridLayoutManager(homeFragment.requireActivity(), 3));
          recyclerView.addItemDecoration(new GridSpacingDecoration(3, AppUtils.dpToPx(homeFragment.requireActivity(), 0), true));
          homeFragment.spanAdapter.submitList(list);
          recyclerView.setAdapter(homeFragment.spanAdapter);
        }

      } break;
      case 8: {
        final HomeFragment homeFragment = this.fragment;
        final RecyclerView recyclerView = this.recyclerView;
        final PagedList list = (PagedList) value;
        homeFragment.getClass();
        final int zeroValue = HomeFragment.ZERO;
        if (list != null) {
          recyclerView.setLayoutManager(new GridLayoutManager(homeFragment.requireActivity(), 3));
          recyclerView.addItemDecoration(new GridSpacingDecoration(3, AppUtils.dpToPx(homeFragment.requireActivity(), 0), true));
          homeFragment.spanAdapter.submitList(list);
          recyclerView.setAdapter(homeFragment.spanAdapter);
        }

      } break;
      // Same as mode 1: a vertical list with a fixed size that feeds the shared pagerAdapter.
      case 9: {
        final HomeFragment homeFragment = this.fragment;
        final RecyclerView recyclerView = this.recyclerView;
        final PagedList list = (PagedList) value;
        homeFragment.getClass();
        final int zeroValue = HomeFragment.ZERO;
        if (list != null) {
          recyclerView.setLayoutManager(new LinearLayoutManager(homeFragment.getActivity()));
          recyclerView.addItemDecoration(new GridSpacingDecoration(1, AppUtils.dpToPx(homeFragment.requireActivity(), 0), true));
          recyclerView.setHasFixedSize(true);
          homeFragment.pagerAdapter.submitList(list);
          recyclerView.setAdapter(homeFragment.pagerAdapter);
        }

      } break;
      // The grid again. As in every grid case, a null list skips all of the steps.
      case 10: {
        final HomeFragment homeFragment = this.fragment;
        final RecyclerView recyclerView = this.recyclerView;
        final PagedList list = (PagedList) value;
        homeFragment.getClass();
        final int zeroValue = HomeFragment.ZERO;
        if (list != null) {
          recyclerView.setLayoutManager(new GridLayoutManager(homeFragment.requireActivity(), 3));
          recyclerView.addItemDecoration(new GridSpacingDecoration(3, AppUtils.dpToPx(homeFragment.requireActivity(), 0), true));
          homeFragment.spanAdapter.submitList(list);
          recyclerView.setAdapter(homeFragment.spanAdapter);
        }

      } break;
      case 11: {
        final HomeFragment homeFragment = this.fragment;
        final RecyclerView recyclerView = this.recyclerView;
        final PagedList list = (PagedList) value;
        homeFragment.getClass();
        final int zeroValue = HomeFragment.ZERO;
        if (list != null) {
          recyclerView.setLayoutManager(new GridLayoutManager(homeFragment.requireActivity(), 3));
          recyclerView.addItemDecoration(new GridSpacingDecoration(3, AppUtils.dpToPx(homeFragment.requireActivity(), 0), true));
          homeFragment.spanAdapter.submitList(list);
          recyclerView.setAdapter(homeFragment.spanAdapter);
        }

      } break;
      // Any mode without its own case, such as 12 or -1, ends up here and builds the three-column
      // grid with spanAdapter.
      default: {
        final HomeFragment homeFragment = this.fragment;
        final RecyclerView recyclerView = this.recyclerView;
        final PagedList list = (PagedList) value;
        homeFragment.getClass();
        final int zeroValue = HomeFragment.ZERO;
        if (list != null) {
          recyclerView.setLayoutManager(new GridLayoutManager(homeFragment.requireActivity(), 3));
          recyclerView.addItemDecoration(new GridSpacingDecoration(3, AppUtils.dpToPx(homeFragment.requireActivity(), 0), true));
          homeFragment.spanAdapter.submitList(list);
          recyclerView.setAdapter(homeFragment.spanAdapter);
        }

      } break;
    }
  }
}
