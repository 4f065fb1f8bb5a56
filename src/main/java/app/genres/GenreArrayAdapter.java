/*
 * Supplies rows for a genre picker list. Each row's text comes from a separate array and is
 * colored accent when it matches a label currently shown in the fragment's selection texts, or
 * white otherwise.
 */
package app.genres;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.torbetix.R;

public
class GenreArrayAdapter extends ArrayAdapter<CharSequence> {

   public final GenresGridFragment fragment;
   public final CharSequence[] labels;
   public RowHolder                holder;

   public
   GenreArrayAdapter(GenresGridFragment fragment, Context context, int resource, CharSequence[] labels, CharSequence[] genreImages) {
      // The superclass receives labels, so its count sets how many rows exist. getView reads
      // this.labels, which holds genreImages, so that array needs at least as many entries.
      super(context, resource, labels);
      this.fragment = fragment;
      this.labels = genreImages;
   }

   @Override
   public
   View getView(int position, View convertView, ViewGroup parent) {
      LayoutInflater inflater = (LayoutInflater) fragment.requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      // A recycled convertView brings its RowHolder back through the tag, which avoids another
      // findViewById.
      if (convertView == null) {
         convertView = inflater.inflate(R.layout.row_genre, null);
         holder = new RowHolder();
         holder.title = (TextView) convertView.findViewById(com.torbetix.R.id.title);
         convertView.setTag(holder);
      } else
         holder = (RowHolder) convertView.getTag();
      // == tests object identity, so the highlight applies only when the binding holds the very
      // same CharSequence instance as labels[position].
      if (fragment.binding.selectedGenreText.getText() == labels[position] ||
          fragment.binding.selectedGenreLeftText.getText() == labels[position]) {
         holder.title.setTextColor(ContextCompat.getColor(fragment.requireActivity(), R.color.accent_light));
      } else {
         holder.title.setTextColor(ContextCompat.getColor(fragment.requireActivity(), R.color.white));
      }
      holder.title.setText(labels[position]);
      return convertView;
   }

   public
   class RowHolder {
      public
      TextView title;
   }
}
