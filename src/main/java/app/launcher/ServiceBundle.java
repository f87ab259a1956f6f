/*
 * Groups seven dependencies so they can be passed as one object. It only keeps the references
 * handed to its constructor.
 */
package app.launcher;

public final class ServiceBundle {

  /**
   * Every field is final and set once in the constructor. Null arguments are stored as given, so
   * any checks are left to callers. Go by the declared types, since the field names do not match
   * them.
   */
  public final Payload appService;
  public final AccountRepository storageService;
  public final RootArgs networkService;
  public final ScreenArgs settingsService;
  public final OffersArgs analyticsService;
  public final AssistantArgs billingService;
  public final ProChecker messagingService;

  public ServiceBundle(
    Payload appService,
    AccountRepository storageService,
    RootArgs networkService,
    ScreenArgs settingsService,
    OffersArgs analyticsService,
    AssistantArgs billingService,
    ProChecker messagingService
  ) {
    this.appService = appService;
    this.storageService = storageService;
    this.networkService = networkService;
    this.settingsService = settingsService;
    this.analyticsService = analyticsService;
    this.billingService = billingService;
    this.messagingService = messagingService;
  }
}
