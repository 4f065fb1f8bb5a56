/*
 * Adds no fields or logic to ViewDataBinding; its constructor only forwards the binding component,
 * root view and local field count.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;

public abstract class SpinnerListBinding2 extends ViewDataBinding {
  public SpinnerListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      SmartMaterialSpinner spinner, RecyclerView profileList) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
