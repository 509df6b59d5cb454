package app.pay.callback;

/**
 * Extra payment options; callers subclass it anonymously.
 */
public abstract class PaymentExtras {
}
