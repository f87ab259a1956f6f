/*
 * Builds a product plan and stores it on the purchase view model, then refreshes that model's
 * state. When purchase is not available, it retries loading the plan for the given product ids.
 * Otherwise it fetches backend offers with exponential retry and maps the yearly and lifetime
 * offers into plan prices. A plan that offers nothing is stored as null.
 */
package app.launcher

class OffersLoader(
    private val repository: PurchaseViewModel,
    private val plans: List<ProductIds>,
) {
    private lateinit var store: PurchaseViewModel
    suspend operator fun invoke() {
        store = repository

        val product = if (!PurchaseViewModel.isPurchaseAvailable(repository)) {
            retryWithDelay {
                repository.loadProductPlan(plans)
            }
        } else {
            // getOrNull turns a failed fetch into a null plan, which ends up as a null
            // skeletonLoader.
            retryExponential(
                block = { repository.backendRepository.checkOffers() },
                shouldRetry = { PurchaseViewModel.isPurchaseAvailable(repository) },
            ).getOrNull()?.let { offers ->
                val onPlanSelected = repository::onPlanSelected
                // Base stays null on this path, and yearly or lifetime is null when the offers map
                // lacks that plan type.
                ProductPlan(
                    base = null,
                    yearly = offers[PlanType.YEARLY]?.let { purchaseOffer ->
                        val trial = purchaseOffer.trial
                        // The same trial goes to both entries, and discounted is null when the
                        // offer has no discount.
                        PlanPrice(
                            base = purchaseOffer.base.toPlanEntry(trial, PlanType.YEARLY, onPlanSelected),
                            discounted = purchaseOffer.discount?.toPlanEntry(trial, PlanType.YEARLY, onPlanSelected),
                        )
                    },
                    lifetime = offers[PlanType.LIFETIME]?.let { purchaseOffer ->
                        val trial = purchaseOffer.trial
                        PlanPrice(
                            base = purchaseOffer.base.toPlanEntry(trial, PlanType.LIFETIME, onPlanSelected),
                            discounted = purchaseOffer.discount?.toPlanEntry(trial, PlanType.LIFETIME, onPlanSelected),
                        )
                    },
                )
            }
        }

        // Keep the plan only if it offers anything
        store.skeletonLoader =
            product?.takeIf { it.base != null || it.yearly != null || it.lifetime != null }

        // Runs after skeletonLoader is assigned, so the refreshed state includes the plan or null.
        repository.refreshState()
    }
}
