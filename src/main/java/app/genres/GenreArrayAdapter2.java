/*
 * Renders the sort options of a dialog list, one row_genre row per entry, accenting the option
 * currently shown in either of the owner's selected-text views. Rows are recycled through a view
 * holder kept in each view's tag.
 */
package app.genres;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.torbetix.R;

public class GenreArrayAdapter2 extends ArrayAdapter<CharSequence> {

    public GenreViewHolder holder;
    public final CharSequence[] sortOptions;
    public final GenresFragment owner;

    /**
     * The row count comes from objects, handed to ArrayAdapter, while row text comes from options,
     * so options needs at least as many entries as objects.
     */
    public GenreArrayAdapter2(GenresFragment owner, Context context, int textViewResourceId, CharSequence[] objects, CharSequence[] options) {
        super(context, textViewResourceId, objects);
        this.owner = owner;
        sortOptions = options;
    }


    @NonNull
    @Override
    public View getView(int position, View view, @NonNull ViewGroup viewGroup) {
        LayoutInflater inflater = (LayoutInflater) owner.requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);


        if (view == null) {
            view = inflater.inflate(R.layout.row_genre, null);
            holder = new GenreViewHolder();
            holder.titleView = (TextView) view.findViewById(com.torbetix.R.id.title);

            view.setTag(holder);
        } else {
            holder = ((GenreViewHolder) view.getTag());
        }


        // The check uses ==, so a row is accented only when a selected-text view returns the same
        // CharSequence object as sortOptions[position]; every other row is set back to white,
        // which recycled rows need since they keep their last color.
        if (owner.binding.selectedGenreText.getText() == sortOptions[position]
                || owner.binding.selectedGenreLeftText.getText() == sortOptions[position]) {
            holder.titleView.setTextColor(ContextCompat.getColor(owner.requireActivity(), R.color.accent_light));
        } else {
            holder.titleView.setTextColor(ContextCompat.getColor(owner.requireActivity(), R.color.white));
        }


        holder.titleView.setText(sortOptions[position]);
        return view;
    }

    public class GenreViewHolder {
        public TextView titleView;
    }

}
