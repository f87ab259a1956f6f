package app.launcher;

/**
 * A plan's price as the subscription rows (SubscriptionRowItem) offer it to a subscribed account: the resubscribe,
 * discount and upgrade prices. A plan's price (PlanPrice) is one; a tap buys its offer as the price row's do.
 */
public interface PriceEntry extends PriceEntry2 {
}
