package com.chivorn.smartmaterialspinner;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import androidx.appcompat.widget.AppCompatSpinner;
import java.util.List;

/**
 * Stand-in for the SmartMaterialSpinner library's spinner (not served here): a plain spinner over the items it is given.
 * Its callers hide it once an item is picked and open its list from a button of their own; a hidden spinner is never
 * laid out, so there it opens its items as a list dialog and reports a picked one to its listener at once.
 */
public class SmartMaterialSpinner<T> extends AppCompatSpinner {
    public SmartMaterialSpinner(Context context) {
        super(context);
    }

    public SmartMaterialSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setItem(List<T> items) {
        setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, items));
    }

    @Override
    public boolean performClick() {
        if (isShown() || getAdapter() == null || getOnItemSelectedListener() == null) {
            return super.performClick();
        }
        CharSequence[] names = new CharSequence[getCount()];
        for (int i = 0; i < names.length; i++) {
            names[i] = String.valueOf(getItemAtPosition(i));
        }
        new AlertDialog.Builder(getContext()).setItems(names, (dialog, which) -> {
            setSelection(which);
            getOnItemSelectedListener().onItemSelected(this, null, which, getItemIdAtPosition(which));
        }).show();
        return true;
    }
}
