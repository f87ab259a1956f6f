package app.launcher;

/**
 * One plan's price as the purchase screen's price row (DetailRowHolder) shows it and its price buttons
 * (PriceClickListener) buy it: the plan's offers (PlanPrice, which OffersLoader and the view model build, implements
 * it).
 */
public interface PriceEntry2 {
    /** The offer a tap on the price buys: the discounted one while it runs, else the plan's base offer. */
    PlanEntry offer();
}
