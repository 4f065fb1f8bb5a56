/*
 * Abstract base for the comments dialog binding. CommentsDialogBinding casts its mapped views and
 * passes them to this constructor, which hands only the component, root and observed-field count
 * to ViewDataBinding and declares no view fields of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class CommentsDialogBaseBinding extends ViewDataBinding  {



    public CommentsDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FloatingActionButton addCommentBtn, ImageView btClose, EditText commentMessage
        , TextView commentTotal, ImageView imageViewCommentDialogEmpty, LinearLayout noCommentFound
        , RelativeLayout relativeLayoutCommentBack, RecyclerView rvComments) {
        super(_bindingComponent, _root, _localFieldCount);
    }




}
