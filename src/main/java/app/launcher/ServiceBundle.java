package app.launcher;

public final class ServiceBundle {

  public final Payload appService;
  public final AccountRepository storageService;
  public final NetworkService networkService;
  public final SettingsService settingsService;
  public final AnalyticsService analyticsService;
  public final BillingService billingService;
  public final MessagingService messagingService;

  public ServiceBundle(
    Payload appService,
    AccountRepository storageService,
    NetworkService networkService,
    SettingsService settingsService,
    AnalyticsService analyticsService,
    BillingService billingService,
    MessagingService messagingService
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
