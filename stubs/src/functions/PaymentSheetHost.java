package functions;

/** Stand-in for an internal of Stripe Android SDK, under the name the SDK's lambda classes in the tree import it by (not served here): a type only. */
public class PaymentSheetHost {
}
