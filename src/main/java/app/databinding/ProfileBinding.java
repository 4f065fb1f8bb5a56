/*
 * Binds the profile screen layout rooted in a LinearLayout: an avatar, name, email and verified
 * email texts, and logout, edit, subscribed, subscribe, login and four footer buttons. A
 * thirteen-entry id table tells mapBindings each child's slot. The private constructor casts the
 * slots into ProfileBindingBase, which stores them under field names and some under second names.
 * Nothing is bound to data, and a dirty flag under the instance lock is the only state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torbetix.R;
import com.torbetix.util.GridItemImageView;

public class ProfileBinding extends ProfileBindingBase {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        // Each entry fixes a slot: R.id.btn_login gets 13, so bindings[13] is cast to Button and
        // passed first, as btnLogin.
        sViewsWithIds.put(R.id.userAvatar, 1);
        sViewsWithIds.put(R.id.user_profile_name, 2);
        sViewsWithIds.put(R.id.user_profile_email, 3);
        sViewsWithIds.put(R.id.verified_email, 4);
        sViewsWithIds.put(R.id.logout, 5);
        sViewsWithIds.put(R.id.user_profile_edit, 6);
        sViewsWithIds.put(R.id.footer_facebook, 7);
        sViewsWithIds.put(R.id.footer_instagram, 8);
        sViewsWithIds.put(R.id.footer_telegram, 9);
        sViewsWithIds.put(R.id.footer_twitter, 10);
        sViewsWithIds.put(R.id.user_subscribed_btn, 11);
        sViewsWithIds.put(R.id.btn_subscribe, 12);
        sViewsWithIds.put(R.id.btn_login, 13);
    }

    public ProfileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size is 14: root slot 0 plus slots 1 to 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private ProfileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The arguments follow ProfileBindingBase's parameter order, not slot order, so swapping
        // two Button slots would still compile and wire one button under another's name.
        super(bindingComponent, root, 0
                , (Button) bindings[13]
                , (Button) bindings[12]
                , (Button) bindings[7]
                , (Button) bindings[8]
                , (Button) bindings[9]
                , (Button) bindings[10]
                , (ImageButton) bindings[5]
                , (GridItemImageView) bindings[1]
                , (Button) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (Button) bindings[11]
                , (TextView) bindings[4]
                );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the flag to 0 without writing any view, so hasPendingBindings stays false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
