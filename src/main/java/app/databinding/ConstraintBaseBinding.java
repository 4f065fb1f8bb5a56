/*
 * Abstract data-binding base whose constructor receives a layout's views, six Guidelines among
 * them. It keeps the ConstraintLayout passed as container, published as rootLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ConstraintBaseBinding extends ViewDataBinding  {

    @NonNull
    public final ConstraintLayout rootLayout;

    public ConstraintBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout container, LinearLayout mphbLayout2, ProgressBar pdfLoading
        , ImageView pdfLogo, RecyclerView pdfviewRecycler, TextView pdfviewText, Guideline sg0
        , Guideline sg100, Guideline sg15, Guideline sg40, Guideline sg89, Guideline sg95) {
        super(_bindingComponent, _root, _localFieldCount);
        // rootLayout is the container argument; the _root view is passed only to ViewDataBinding.
        this.rootLayout = container;
    }

}
