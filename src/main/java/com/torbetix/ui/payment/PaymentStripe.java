package com.torbetix.ui.payment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.stripe.android.Stripe;
import com.stripe.android.view.CardInputWidget;
import com.torbetix.R;
import com.torbetix.data.model.plans.Plan;
import com.torbetix.ui.viewmodels.LoginViewModel;

import javax.inject.Inject;

import app.ads2.SwitchObserver;
import app.payment.listeners.PaymentStripeClickListener;
import settings.SettingsProvider;
import startup.DownloadStatusUtil;

/**
 * Pays for the plan in the extra "payment" with a card (Stripe), for the payment method "Stripe":
 * the card's payment method goes to the backend's addPlanToUser; SwitchObserver then shows the
 * success dialog.
 */
public class PaymentStripe extends AppCompatActivity {

    @Inject
    public SettingsProvider settingsProvider;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    public LoginViewModel viewModel;
    public Plan plan;
    public Stripe stripe;
    public CardInputWidget cardInputWidget;
    public View formContainer;
    public View loader;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        DownloadStatusUtil.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        plan = (Plan) getIntent().getSerializableExtra("payment");
        formContainer = findViewById(R.id.form_container);
        loader = findViewById(R.id.loader);
        cardInputWidget = findViewById(R.id.cardInputWidget);
        ((TextView) findViewById(R.id.plan_name)).setText(plan.getName() + " - " + plan.getPrice());
        stripe = new Stripe(this, settingsProvider.getConfig().getStripePublishableKey());
        findViewById(R.id.paypal_method).setVisibility(View.GONE);
        findViewById(R.id.sumbit_subscribe).setOnClickListener(new PaymentStripeClickListener(this, 0));
    }

    /** Charges the plan to the Stripe payment method with this id. */
    public void processPayment(String paymentMethodId) {
        viewModel.addPlanToUser(paymentMethodId, plan.getStripePlanId(), plan.getPrice(), plan.getPackName(),
                plan.getPackDuration()).observe(this, new SwitchObserver(this));
    }
}
