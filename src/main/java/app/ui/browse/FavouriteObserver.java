/*
 * LiveData observer that fills FavouriteMoviesFragment2's grid. Kind 0 takes a list and shows it
 * with the fragment's movieAdapter. Any other kind takes a UserProfile and shows its streaming
 * favourites with historyAdapter. Each delivery attaches the adapter, sets its items and context,
 * notifies it and re-sets the empty view, so the fragment's binding must be non-null whenever a
 * value arrives.
 */
package app.ui.browse;

import app.model2.UserProfile;

import java.util.List;

public final class FavouriteObserver implements androidx.lifecycle.Observer{
    public final int kind;
    public final FavouriteMoviesFragment2 owner;
    public FavouriteObserver(FavouriteMoviesFragment2 owner, int n) { this.kind = n; this.owner = owner; }
// 0: locally stored streams, otherwise: the logged-in user's profile
@Override public final void onChanged(Object it) { switch (kind){
case 0:
{
    List movie = (List) it;
    owner.binding.recyclerView.setAdapter(owner.movieAdapter);
    owner.movieAdapter.items = movie;
    owner.movieAdapter.context = owner.requireActivity();
    owner.movieAdapter.notifyDataSetChanged();
    owner.binding.recyclerView.setEmptyView(owner.binding.emptyView);
}
break;
default:
{
  UserProfile userProfile = (UserProfile) it;
    owner.binding.recyclerView.setAdapter(owner.historyAdapter);
    owner.historyAdapter.items = userProfile.getFavoritesStreaming();
    owner.historyAdapter.context = owner.requireActivity();
    owner.historyAdapter.notifyDataSetChanged();
    owner.binding.recyclerView.setEmptyView(owner.binding.emptyView);
}
break;
}} }
