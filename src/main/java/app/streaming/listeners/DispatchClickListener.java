/*
 * A single click listener class serves unrelated screens. Each constructor stores a kind code plus
 * two untyped references, and onClick switches on that code to cast them back and forward the
 * click. Kinds 0 and 1 open SettingsActivity and dismiss a dialog, one through an Activity and one
 * through the Context held by an AdsController callback. Kinds 2 to 7 pass target, argument and
 * the clicked view to a static method. Two static helpers write a SafeDK log line before starting
 * an activity.
 */
package app.streaming.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torbetix.ui.settings.SettingsActivity;
import com.torbetix.ui.streaming.StreamingetailsActivity;
import app.playback.listeners.AdsController;
import com.my.target.e2_2;
import com.my.target.j2_2;
import com.my.target.l4_2;
import com.my.target.n0_2;
import com.safedk.android.utils.Logger;
import com.stripe.android.stripe3ds2.views.ChallengeActivity;
import com.stripe.android.stripe3ds2.views.ThreeDS2Button;
import com.stripe.android.view.AddPaymentMethodListAdapter;
import com.stripe.android.view.PaymentMethodsAdapter;
import com.stripe.android.view.ShippingMethodAdapter;

import java.util.Objects;

public final class DispatchClickListener implements View.OnClickListener{
    /**
     * Only the constructors set this, to values 0 through 7. The casts in onClick rely on target
     * and argument having the types the matching constructor accepted, and because the fields are
     * final that pairing cannot change after construction.
     */
    public final int kind;
    public final Object target;
    public final Object argument;
    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                StreamingetailsActivity activity = (StreamingetailsActivity) this.target;
				Dialog dialog = (Dialog) this.argument;
				int i = StreamingetailsActivity.NO_FLAGS;
				// requireNonNull throws NullPointerException at once if the stored target was
				// null, before any intent is built.
				Objects.requireNonNull(activity);
				startActivityLogged(activity, new Intent(activity, SettingsActivity.class));
				dialog.dismiss();
				break;
            case 1:
                AdsController.AdsCallback listener = (AdsController.AdsCallback) this.target;
				Dialog settingsDialog = (Dialog) this.argument;
				// The context comes from the callback's controller, so this branch needs no
				// Activity. startContextActivityLogged goes through Context.startActivity instead.
				startContextActivityLogged(listener.controller.context, new Intent(listener.controller.context, SettingsActivity.class));
				settingsDialog.dismiss();
				break;
            case 2:
                // Kinds 2 to 7 do no work of their own here; they only forward target, argument
                // and the clicked view to a static method.
                l4_2.b((l4_2) this.target, (e2_2) this.argument, view);
                break;
            case 3: 
                n0_2.c((n0_2) this.target, (j2_2) this.argument, view);
                break;
            case 4:
                ChallengeActivity.l((ThreeDS2Button) this.target, (ChallengeActivity) this.argument, view);
                break;
            case 5:
                AddPaymentMethodListAdapter.c((AddPaymentMethodListAdapter) this.target, (RecyclerView.ViewHolder) this.argument, view);
                break;
            case 6:
                PaymentMethodsAdapter.g((PaymentMethodsAdapter) this.target, (RecyclerView.ViewHolder) this.argument, view);
                break;
            // Only the kind 7 constructor is meant for this branch. Any other code outside 0 to 6
            // would also land here and fail the cast unless the stored objects happened to match.
            default:
                ShippingMethodAdapter.c((ShippingMethodAdapter) this.target, (ShippingMethodAdapter.ShippingMethodViewHolder) this.argument, view);
                break;
        }
    }
    
    public DispatchClickListener(StreamingetailsActivity activity, Dialog dialog) {
        this.kind = 0;
        this.target = activity;
        this.argument = dialog;
    }
    
    public DispatchClickListener(l4_2 owner, e2_2 item) {
        this.kind = 2;
        this.target = owner;
        this.argument = item;
    }
    
    public DispatchClickListener(n0_2 owner, j2_2 item) {
        this.kind = 3;
        this.target = owner;
        this.argument = item;
    }
    
    public DispatchClickListener(ThreeDS2Button button, ChallengeActivity challengeActivity) {
        this.kind = 4;
        this.target = button;
        this.argument = challengeActivity;
    }
    
    public DispatchClickListener(AddPaymentMethodListAdapter adapter, RecyclerView.ViewHolder holder) {
        this.kind = 5;
        this.target = adapter;
        this.argument = holder;
    }
    
    public DispatchClickListener(PaymentMethodsAdapter adapter, RecyclerView.ViewHolder holder) {
        this.kind = 6;
        this.target = adapter;
        this.argument = holder;
    }
    
    public DispatchClickListener(ShippingMethodAdapter adapter, ShippingMethodAdapter.ShippingMethodViewHolder holder) {
        this.kind = 7;
        this.target = adapter;
        this.argument = holder;
    }
    
    /**
     * Constructor order does not follow kind order: this one sets kind 1, which the second branch
     * of onClick handles.
     */
    public DispatchClickListener(AdsController.AdsCallback listener, Dialog dialog) {
        this.kind = 1;
        this.target = listener;
        this.argument = dialog;
    }

    // Logs the call for SafeDK, then starts the activity unless the intent is null.
    public static void startActivityLogged(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }

    // Logs the call for SafeDK, then starts the activity unless the intent is null.
    public static void startContextActivityLogged(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
