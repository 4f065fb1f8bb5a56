/*
 * Result screen reached after a PayPal payment. It fills two text views from intent extras. In the
 * same onCreate it sends the payment to the view model with the method name "paypal" and watches
 * the reply with SwitchObserver.
 */
package com.torbetix.ui.payment;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.torbetix.R;
import com.torbetix.data.model.plans.Plan;
import com.torbetix.ui.viewmodels.LoginViewModel;

import javax.inject.Inject;

import app.ads2.SwitchObserver;
import app.payment.listeners.PaymentDetailsClickListener;
import startup.DownloadStatusUtil;

/**
 * Shows a PayPal payment's id and status (extras "payment_id" and "payment_status") for the plan in
 * the extra "payment" and records it with the backend's updatePaypal; SwitchObserver then shows the
 * success dialog.
 */
public class PaymentDetails extends AppCompatActivity {

    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    public LoginViewModel viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Fills viewModelFactory, which has to be set before the view model is created below.
        DownloadStatusUtil.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_details);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        Plan plan = (Plan) getIntent().getSerializableExtra("payment");
        String paymentId = getIntent().getStringExtra("payment_id");
        ((TextView) findViewById(R.id.payment_status)).setText(getIntent().getStringExtra("payment_status"));
        ((TextView) findViewById(R.id.payment_id)).setText(paymentId);
        findViewById(R.id.btn_start_watching).setOnClickListener(new PaymentDetailsClickListener(this, 0));
        // The plan id is sent as text, so id 12 goes out as "12". A missing "payment" extra leaves
        // plan null, and this line throws.
        viewModel.recordPayment(String.valueOf(plan.getId()), paymentId, plan.getPackName(), plan.getPackDuration(),
                "paypal").observe(this, new SwitchObserver(this));
    }
}
