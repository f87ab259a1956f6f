/*
 * Groups offers, remote config, a request builder and home state in final fields set once;
 * userData holds the RemoteConfig argument.
 */
package app.launcher;

public final class OffersBundle {
   public final PurchaseOffers offers;
   public final RemoteConfig userData;
   public final RequestBuilder2 config;
   public final HomeState settings;

   public OffersBundle(PurchaseOffers offers, RemoteConfig niagaraSettings, RequestBuilder2 config, HomeState settings) {
      this.offers = offers;
      this.userData = niagaraSettings;
      this.config = config;
      this.settings = settings;
   }
}
