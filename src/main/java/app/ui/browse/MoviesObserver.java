/*
 * LiveData observer for MoviesFragment that loads data into the fragment's MediaAdapter2. Kind 0
 * takes a plain list; any other kind takes the favourite movies of a UserProfile. Both branches
 * set items, context and the fragment as RefreshListener, notify, then attach the adapter and the
 * empty view, so the fragment's binding must still exist when a value arrives.
 */
package app.ui.browse;

import app.model2.UserProfile;

import java.util.List;

public final class MoviesObserver implements androidx.lifecycle.Observer{
    public final int kind;
    public final MoviesFragment owner;
    public MoviesObserver(MoviesFragment owner, int n) { this.kind = n; this.owner = owner; }
        // 0: locally stored movies, otherwise: the logged-in user's profile
        @Override public final void onChanged(Object it) { switch (kind) {
case 0:
{
        List posters = (List) it;
        owner.adapter.items = posters;
        owner.adapter.context = owner.requireActivity();
        // Set on every delivery so the adapter can call MoviesFragment.onRefresh, which reruns
        // refreshData.
        owner.adapter.listener = owner;
        owner.adapter.notifyDataSetChanged();
        // The adapter is attached after the notify; re-attaching the same adapter on later
        // deliveries makes the RecyclerView rebind its rows.
        owner.binding.recyclerView.setAdapter(owner.adapter);
        owner.binding.recyclerView.setEmptyView(owner.binding.emptyView);
        }
break;
default:
{
   UserProfile userProfile = (UserProfile) it;
           owner.adapter.items = userProfile.getFavoritesMovies();
    owner.adapter.context = owner.requireActivity();
    owner.adapter.listener = owner;
    owner.adapter.notifyDataSetChanged();
    owner.binding.recyclerView.setAdapter(owner.adapter);
   owner.binding.recyclerView.setEmptyView(owner.binding.emptyView);
        }
break;
}} }
