/*
 * Builds the PayPal order when checkout starts: one purchase unit priced in US dollars from the
 * plan price, described by the plan description, with intent CAPTURE and a pay-now user action.
 * The constructor used sets mode and the type of target, so the cast in create matches. Both
 * branches build the same order apart from that cast.
 */
package app.payment.listeners;

import com.torbetix.ui.payment.Payment;
import com.torbetix.ui.payment.PaymentPaypal;
import com.paypal.checkout.createorder.CreateOrder;
import com.paypal.checkout.createorder.CreateOrderActions;
import com.paypal.checkout.createorder.CurrencyCode;
import com.paypal.checkout.createorder.OrderIntent;
import com.paypal.checkout.createorder.UserAction;
import com.paypal.checkout.order.Amount;
import com.paypal.checkout.order.AppContext;
import com.paypal.checkout.order.Order;
import com.paypal.checkout.order.PurchaseUnit;

import java.util.ArrayList;
import java.util.List;

public final class PaymentOrderCreator implements CreateOrder {
    public final int mode;
    public final Object target;

    public PaymentOrderCreator(Payment payment){
        this.mode = 0;
        this.target = (Object)payment;
    }
    public PaymentOrderCreator(PaymentPaypal payment){
        this.mode = 1;
        this.target = (Object)payment;
    }

    @Override
    public final void create(CreateOrderActions actions) {
        switch(this.mode){
            case 0: {
                List<PurchaseUnit> purchaseUnitList = new ArrayList<>();
                // The plan price is passed as the amount value without conversion, so it must
                // already be a USD amount string such as "9.99".
                purchaseUnitList.add(((PurchaseUnit.Builder)((PurchaseUnit.Builder)(new PurchaseUnit.Builder()).amount((new Amount.Builder()).currencyCode(CurrencyCode.USD).value(((Payment)target).plan.getPrice()).build())).description(((Payment)target).plan.getDescription())).build());
                // With CAPTURE, funds are taken when the approved order is captured, which
                // PaymentApproveListener does after approval.
                OrderIntent intent = OrderIntent.CAPTURE;
                AppContext appContext = (new AppContext.Builder()).userAction(UserAction.PAY_NOW).build();
                Order order = new Order(intent, appContext, purchaseUnitList, null);
                // With a null created callback, nothing runs here once the order exists; the flow
                // continues in the approve and capture listeners.
                actions.create(order, (CreateOrderActions.OnOrderCreated)null);
                break;
            }
            default: {
                List<PurchaseUnit> purchaseUnitList = new ArrayList<>();
                purchaseUnitList.add(((PurchaseUnit.Builder)((PurchaseUnit.Builder)(new PurchaseUnit.Builder()).amount((new Amount.Builder()).currencyCode(CurrencyCode.USD).value(((PaymentPaypal)target).plan.getPrice()).build())).description(((PaymentPaypal)target).plan.getDescription())).build());
                OrderIntent intent = OrderIntent.CAPTURE;
                AppContext appContext = (new AppContext.Builder()).userAction(UserAction.PAY_NOW).build();
                Order order = new Order(intent, appContext, purchaseUnitList, null);
                actions.create(order, (CreateOrderActions.OnOrderCreated)null);
                break;
            }
        }
    }

}
