/*
 * PayPal-only checkout that reuses the activity_payment layout, hides its card section and wires
 * the PayPal button to PaymentOrderCreator and PaymentApproveListener with this activity. The plan
 * and loader are kept in public fields, where objects given this activity can reach them.
 */
package com.torbetix.ui.payment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.paypal.checkout.paymentbutton.PayPalButton;
import com.torbetix.R;
import com.torbetix.data.model.plans.Plan;
import com.torbetix.ui.viewmodels.LoginViewModel;

import javax.inject.Inject;

import app.payment.listeners.PaymentApproveListener;
import app.payment.listeners.PaymentOrderCreator;
import helpers.ActivityHelper;
import settings.SettingsProvider;
import startup.DownloadStatusUtil;

/**
 * Pays for the plan in the extra "payment" with PayPal, for the payment method "Paypal": the order
 * PaymentOrderCreator builds is captured once approved, and PaymentCaptureListener records it with
 * the backend's updatePaypal.
 */
public class PaymentPaypal extends AppCompatActivity {

    @Inject
    public SettingsProvider settingsProvider;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    public LoginViewModel viewModel;
    public Plan plan;
    public View loader;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate, so viewModelFactory is set when the view model is made
        // below.
        DownloadStatusUtil.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        // A missing "payment" extra leaves plan null, and the name line below throws.
        plan = (Plan) getIntent().getSerializableExtra("payment");
        loader = findViewById(R.id.loader);
        ((TextView) findViewById(R.id.plan_name)).setText(plan.getName() + " - " + plan.getPrice());
        // Hides the card section of the shared layout, leaving only the PayPal button.
        findViewById(R.id.stripe_top).setVisibility(View.GONE);
        PayPalButton payPalButton = findViewById(R.id.paypal_method);
        payPalButton.setup(new PaymentOrderCreator(this), new PaymentApproveListener(this), errorInfo -> {
            // Only the loader is hidden on error, since this screen has no card form to show
            // again.
            loader.setVisibility(View.GONE);
            ActivityHelper.showMessage(this, errorInfo.error);
        });
    }
}
