/*
 * Installs a new DefaultItemAnimator on the given RecyclerView, replacing whatever animator it
 * had.
 */
package app.genres;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

public final
class RecyclerAnimatorUtil {
   public static
   void applyDefaultAnimator(RecyclerView recyclerView) {
      recyclerView.setItemAnimator(new DefaultItemAnimator());
   }
}
