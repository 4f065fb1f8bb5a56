/*
 * Binding base for a spinner list layout; its constructor passes the root and field count to
 * ViewDataBinding and stores no view fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;

public abstract class SpinnerListBinding extends ViewDataBinding {

    public SpinnerListBinding(Object bindingComponent, View root, int localFieldCount, SmartMaterialSpinner spinnerText, RecyclerView spinnerImage) {
        super(bindingComponent, root, localFieldCount);
    }
}
