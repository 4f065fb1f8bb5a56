package com.chivorn.smartmaterialspinner;

import android.graphics.Typeface;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.SearchView;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;

/**
 * Stand-in for an internal of the SmartMaterialSpinner library, its searchable list dialog (not served
 * here): the state its item adapter reads.
 */
public class b_2 extends DialogFragment {
    /** The item adapter. */
    public ArrayAdapter<Object> c;
    /** The search box. */
    public SearchView f;
    /** The row being drawn, and its container. */
    public TextView i;
    public View j;
    /** Colours of the search highlight, row background, row text and selected text. */
    public int u, v, w, x;
    /** The selected item. */
    public Object z;
    /** The rows' typeface. */
    public Typeface E;
}
