/*
 * Builds and hands out the rider app's object graph: network and database access, many
 * repositories, analytics tracking, remote config, and a view model for each screen. A Builder
 * takes the one required DaggerProvider module, and the private constructor runs initialize, which
 * links factory providers so that each object receives the providers of the objects it depends on.
 * Most repositories are wrapped in DoubleCheck, so one instance is built on first request and then
 * shared by every view model and accessor that asks for it. View models, PushNotificationManager
 * and five repositories (Preferences, Resources, QrCode, RyderLoyalty and Bitrix) are built fresh
 * on every call.
 */
package com.dravano.riderapp.injection;

import android.content.Context;

import com.dravano.riderapp.data.managers.LocationQueueManager;
import com.dravano.riderapp.data.managers.LocationQueueManager_Factory;
import com.dravano.riderapp.data.network.NetworkManager;
import com.dravano.riderapp.data.network.NetworkManager_Factory;
import com.dravano.riderapp.data.persistence.AppDatabase;
import com.dravano.riderapp.data.repositories.AlertsRepository;
import com.dravano.riderapp.data.repositories.AlertsRepository_Factory;
import com.dravano.riderapp.data.repositories.ChatSupportRepository;
import com.dravano.riderapp.data.repositories.ChatSupportRepository_Factory;
import com.dravano.riderapp.data.repositories.DatabaseRepository;
import com.dravano.riderapp.data.repositories.DatabaseRepository_Factory;
import com.dravano.riderapp.data.repositories.EarningsRepository;
import com.dravano.riderapp.data.repositories.EarningsRepository_Factory;
import com.dravano.riderapp.data.repositories.LocationRepository;
import com.dravano.riderapp.data.repositories.LocationRepository_Factory;
import com.dravano.riderapp.data.repositories.MyLeavesRepository;
import com.dravano.riderapp.data.repositories.MyLeavesRepository_Factory;
import com.dravano.riderapp.data.repositories.OrderRepository;
import com.dravano.riderapp.data.repositories.OrderRepository_Factory;
import com.dravano.riderapp.data.repositories.PerformanceAuditRepository;
import com.dravano.riderapp.data.repositories.PerformanceAuditRepository_Factory;
import com.dravano.riderapp.data.repositories.PerformanceRepository;
import com.dravano.riderapp.data.repositories.PerformanceRepository_Factory;
import com.dravano.riderapp.data.repositories.PreferencesRepository;
import com.dravano.riderapp.data.repositories.PreferencesRepository_Factory;
import com.dravano.riderapp.data.repositories.ProblemRepository;
import com.dravano.riderapp.data.repositories.ProblemRepository_Factory;
import com.dravano.riderapp.data.repositories.PushServiceRepository;
import com.dravano.riderapp.data.repositories.PushServiceRepository_Factory;
import com.dravano.riderapp.data.repositories.PushedOrderRepository;
import com.dravano.riderapp.data.repositories.PushedOrderRepository_Factory;
import com.dravano.riderapp.data.repositories.QrCodeRepository;
import com.dravano.riderapp.data.repositories.RemoteConfigRepository;
import com.dravano.riderapp.data.repositories.RemoteConfigRepository_Factory;
import com.dravano.riderapp.data.repositories.ResourcesRepository;
import com.dravano.riderapp.data.repositories.RiderStatusRepository;
import com.dravano.riderapp.data.repositories.RiderStatusRepository_Factory;
import com.dravano.riderapp.data.repositories.RyderLoyaltyRepository;
import com.dravano.riderapp.data.repositories.SharedRepository;
import com.dravano.riderapp.data.repositories.SharedRepository_Factory;
import com.dravano.riderapp.data.repositories.ShiftRepository;
import com.dravano.riderapp.data.repositories.ShiftRepository_Factory;
import com.dravano.riderapp.data.repositories.TasksRepository;
import com.dravano.riderapp.data.repositories.TasksRepository_Factory;
import com.dravano.riderapp.data.repositories.UserRepository;
import com.dravano.riderapp.data.repositories.UserRepository_Factory;
import com.dravano.riderapp.data.repositories.bitrix.BitrixRepository;
import com.dravano.riderapp.dropshift.viewModels.DropShiftViewModel;
import com.dravano.riderapp.helper.EventTracker;
import com.dravano.riderapp.helper.EventTracker_Factory;
import com.dravano.riderapp.helper.PushNotificationManager;
import com.dravano.riderapp.newOrder.viewModels.NewOrderViewModel;
import com.dravano.riderapp.performanceaudit.viewModels.PerformanceAuditViewModel;
import com.dravano.riderapp.tickets.viewModels.TicketDetailsViewModel;
import com.dravano.riderapp.tickets.viewModels.TicketListViewModel;
import com.dravano.riderapp.utils.AuditQueue;
import com.dravano.riderapp.utils.AuditQueue_Factory;
import com.dravano.riderapp.viewmodels.AlertsViewModel;
import com.dravano.riderapp.viewmodels.AppSupportViewModel;
import com.dravano.riderapp.viewmodels.AuthenticationViewModel;
import com.dravano.riderapp.viewmodels.ChatSupportViewModel;
import com.dravano.riderapp.viewmodels.EarningsDetailViewModel;
import com.dravano.riderapp.viewmodels.EarningsViewModel;
import com.dravano.riderapp.viewmodels.EquipmentsViewModel;
import com.dravano.riderapp.viewmodels.ErrorOverlayViewModel;
import com.dravano.riderapp.viewmodels.ExpensesViewModel;
import com.dravano.riderapp.viewmodels.FeedbackViewModel;
import com.dravano.riderapp.viewmodels.HelpViewModel;
import com.dravano.riderapp.viewmodels.HomeViewModel;
import com.dravano.riderapp.viewmodels.HotspotViewModel;
import com.dravano.riderapp.viewmodels.LocationViewModel;
import com.dravano.riderapp.viewmodels.LoyaltyHistoryViewModel;
import com.dravano.riderapp.viewmodels.LoyaltyTiersViewModel;
import com.dravano.riderapp.viewmodels.MainLoyaltyViewModel;
import com.dravano.riderapp.viewmodels.MyLeavesViewModel;
import com.dravano.riderapp.viewmodels.OrderProcessingViewModel;
import com.dravano.riderapp.viewmodels.PaymentViewModel;
import com.dravano.riderapp.viewmodels.PerformanceSummaryViewModel;
import com.dravano.riderapp.viewmodels.PerformanceViewModel;
import com.dravano.riderapp.viewmodels.PointsBreakDownViewModel;
import com.dravano.riderapp.viewmodels.ProblemViewModel;
import com.dravano.riderapp.viewmodels.RedeemPointsViewModel;
import com.dravano.riderapp.viewmodels.RiderStatusViewModel;
import com.dravano.riderapp.viewmodels.ScannerViewModel;
import com.dravano.riderapp.viewmodels.SettingsViewModel;
import com.dravano.riderapp.viewmodels.ShiftViewModel;
import com.dravano.riderapp.viewmodels.SplashViewModel;
import com.dravano.riderapp.viewmodels.TasksViewModel;
import com.dravano.riderapp.viewmodels.UploadReceiptViewModel;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Holds one Provider field per cached or chained binding; each accessor below either calls get()
 * on one of these fields or constructs its object directly from other bindings.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Context comes from the DaggerProvider module and is not cached here, so every get() asks the
   * module again.
   */
  private Provider<Context> provideContextProvider;

  /**
   * Unscoped: every get() builds a new PreferencesRepository from the context, and nothing in this
   * component caches it.
   */
  private Provider<PreferencesRepository> preferencesRepositoryProvider;

  /**
   * Cached after first use; most repository factories below take this provider, so they all share
   * one NetworkManager.
   */
  private Provider<NetworkManager> networkManagerProvider;

  /**
   * The database is created once by the module from the context and preferences, and
   * DatabaseRepository wraps that single instance.
   */
  private Provider<AppDatabase> provideDatabaseProvider;

  private Provider<DatabaseRepository> databaseRepositoryProvider;

  /**
   * Unscoped dispatcher from the module, passed to most repository factories and read directly by
   * a few accessors.
   */
  private Provider<CoroutineDispatcher> provideRepositoryDispatcherProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<SharedRepository> sharedRepositoryProvider;

  private Provider<PushedOrderRepository> pushedOrderRepositoryProvider;

  /**
   * A single shared AuditQueue, handed to TasksRepository and PerformanceAuditViewModel and
   * returned by auditQueue().
   */
  private Provider<AuditQueue> auditQueueProvider;

  private Provider<TasksRepository> tasksRepositoryProvider;

  private Provider<LocationRepository> locationRepositoryProvider;

  private Provider<PushServiceRepository> pushServiceRepositoryProvider;

  private Provider<OrderRepository> orderRepositoryProvider;

  private Provider<FirebaseAnalytics> provideAnalyticsProvider;

  /**
   * Unscoped Boolean from the module, used only as an input to EventTracker's factory.
   */
  private Provider<Boolean> provideLoggingEnabledProvider;

  private Provider<EventTracker> eventTrackerProvider;

  private Provider<RiderStatusRepository> riderStatusRepositoryProvider;

  private Provider<ProblemRepository> problemRepositoryProvider;

  private Provider<ShiftRepository> shiftRepositoryProvider;

  private Provider<AlertsRepository> alertsRepositoryProvider;

  private Provider<ChatSupportRepository> chatSupportRepositoryProvider;

  private Provider<EarningsRepository> earningsRepositoryProvider;

  private Provider<PerformanceRepository> performanceRepositoryProvider;

  private Provider<PerformanceAuditRepository> performanceAuditRepositoryProvider;

  private Provider<MyLeavesRepository> myLeavesRepositoryProvider;

  /**
   * Unscoped settings, used only to build the cached FirebaseRemoteConfig.
   */
  private Provider<FirebaseRemoteConfigSettings> providesRemoteConfigSettingsProvider;

  private Provider<FirebaseRemoteConfig> providesRemoteConfigProvider;

  private Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  /**
   * Depends on the shared, tasks, order and database repositories, which is why initialize assigns
   * it last.
   */
  private Provider<LocationQueueManager> locationQueueManagerProvider;

  /**
   * Kept so that accessors can call the module's factory methods directly, outside the provider
   * chain.
   */
  private final DaggerProvider daggerProvider;

  /**
   * Only reached through Builder.build, which has already checked that the module is non-null and
   * supplies a new RemoteConfigModule.
   */
  private DaggerAppComponent(DaggerProvider daggerProviderParam,
      RemoteConfigModule remoteConfigModuleParam) {
    this.daggerProvider = daggerProviderParam;
    // Must run inside the constructor, because every accessor reads provider fields that stay null
    // until initialize has assigned them.
    initialize(daggerProviderParam, remoteConfigModuleParam);

  }

  /**
   * Callers must pass a module to daggerProvider() before build(), otherwise build() fails.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Not cached: each call builds a new ResourcesRepository from the module's context, so screens
   * do not share one.
   */
  private ResourcesRepository getResourcesRepository() {
    return new ResourcesRepository(
        DaggerProvider_ProvideContextFactory.provideContext(daggerProvider));

}

  /**
   * Assignment order matters: each Factory.create call captures the value the provider fields hold
   * at that moment, so every field must be set before any line that passes it on; moving the
   * tasksRepositoryProvider line below locationRepositoryProvider, for example, would hand a null
   * field to LocationRepository_Factory.create.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final DaggerProvider daggerProviderParam,
      final RemoteConfigModule remoteConfigModuleParam) {
    // Left unscoped, so each get() goes back to the module for the context.
    this.provideContextProvider = DaggerProvider_ProvideContextFactory.create(daggerProviderParam);
    this.preferencesRepositoryProvider = PreferencesRepository_Factory.create(provideContextProvider);
    // DoubleCheck.provider wraps a factory so the first get() builds the object and every later
    // get() returns that same object; bindings without it, such as preferences above, yield a new
    // object on each get().
    this.networkManagerProvider = DoubleCheck.provider(NetworkManager_Factory.create(preferencesRepositoryProvider, provideContextProvider));
    // The database needs preferences as well as the context, so both of those fields must already
    // be set at this point.
    this.provideDatabaseProvider = DoubleCheck.provider(DaggerProvider_ProvideDatabaseFactory.create(daggerProviderParam, provideContextProvider, preferencesRepositoryProvider));
    this.databaseRepositoryProvider = DoubleCheck.provider(DatabaseRepository_Factory.create(provideDatabaseProvider));
    // Not wrapped, so each object that takes this provider asks the module for the dispatcher
    // itself.
    this.provideRepositoryDispatcherProvider = DaggerProvider_ProvideRepositoryDispatcherFactory.create(daggerProviderParam);
    // UserRepository combines network, preferences, database and dispatcher; SharedRepository on
    // the next line, and LocationRepository and ShiftRepository later, take this provider, so it
    // has to be assigned before them.
    this.userRepositoryProvider = DoubleCheck.provider(UserRepository_Factory.create(networkManagerProvider, preferencesRepositoryProvider, databaseRepositoryProvider, provideRepositoryDispatcherProvider));
    this.sharedRepositoryProvider = DoubleCheck.provider(SharedRepository_Factory.create(networkManagerProvider, userRepositoryProvider, preferencesRepositoryProvider, provideRepositoryDispatcherProvider));
    this.pushedOrderRepositoryProvider = DoubleCheck.provider(PushedOrderRepository_Factory.create(provideContextProvider));
    // Must precede the tasks repository line, which takes this provider.
    this.auditQueueProvider = DoubleCheck.provider(AuditQueue_Factory.create(provideContextProvider));
    // Tasks needs the audit queue and the database, and feeds location, push service, order, shift
    // and the location queue manager further down.
    this.tasksRepositoryProvider = DoubleCheck.provider(TasksRepository_Factory.create(provideContextProvider, networkManagerProvider, databaseRepositoryProvider, auditQueueProvider, provideRepositoryDispatcherProvider));
    // Location needs both users and tasks; push service and order on the next two lines need
    // location, giving the chain user, tasks, location, then push service and order.
    this.locationRepositoryProvider = DoubleCheck.provider(LocationRepository_Factory.create(provideContextProvider, userRepositoryProvider, tasksRepositoryProvider, networkManagerProvider, provideRepositoryDispatcherProvider));
    this.pushServiceRepositoryProvider = DoubleCheck.provider(PushServiceRepository_Factory.create(tasksRepositoryProvider, networkManagerProvider, locationRepositoryProvider, provideRepositoryDispatcherProvider));
    this.orderRepositoryProvider = DoubleCheck.provider(OrderRepository_Factory.create(provideContextProvider, networkManagerProvider, databaseRepositoryProvider, tasksRepositoryProvider, locationRepositoryProvider, provideRepositoryDispatcherProvider));
    // Analytics is built once by the module from the context and shared through EventTracker.
    this.provideAnalyticsProvider = DoubleCheck.provider(DaggerProvider_ProvideAnalyticsFactory.create(daggerProviderParam, provideContextProvider));
    this.provideLoggingEnabledProvider = DaggerProvider_ProvideLoggingEnabledFactory.create(daggerProviderParam);
    // EventTracker combines the cached analytics instance with the logging flag and is itself
    // cached, so every consumer shares one tracker.
    this.eventTrackerProvider = DoubleCheck.provider(EventTracker_Factory.create(provideAnalyticsProvider, provideLoggingEnabledProvider));
    // Rider status precedes problem and shift, since both of those factories take this provider.
    this.riderStatusRepositoryProvider = DoubleCheck.provider(RiderStatusRepository_Factory.create(networkManagerProvider, provideRepositoryDispatcherProvider));
    this.problemRepositoryProvider = DoubleCheck.provider(ProblemRepository_Factory.create(networkManagerProvider, riderStatusRepositoryProvider, provideRepositoryDispatcherProvider));
    // Shift has the widest dependency set here; all six repository-related providers it takes,
    // plus the dispatcher, must already be assigned.
    this.shiftRepositoryProvider = DoubleCheck.provider(ShiftRepository_Factory.create(networkManagerProvider, riderStatusRepositoryProvider, tasksRepositoryProvider, userRepositoryProvider, databaseRepositoryProvider, locationRepositoryProvider, provideRepositoryDispatcherProvider));
    // This and the next five repositories need only the network manager and dispatcher, so their
    // order among themselves does not matter.
    this.alertsRepositoryProvider = DoubleCheck.provider(AlertsRepository_Factory.create(networkManagerProvider, provideRepositoryDispatcherProvider));
    this.chatSupportRepositoryProvider = DoubleCheck.provider(ChatSupportRepository_Factory.create(networkManagerProvider, provideRepositoryDispatcherProvider));
    this.earningsRepositoryProvider = DoubleCheck.provider(EarningsRepository_Factory.create(networkManagerProvider, provideRepositoryDispatcherProvider));
    this.performanceRepositoryProvider = DoubleCheck.provider(PerformanceRepository_Factory.create(networkManagerProvider, provideRepositoryDispatcherProvider));
    this.performanceAuditRepositoryProvider = DoubleCheck.provider(PerformanceAuditRepository_Factory.create(networkManagerProvider, provideRepositoryDispatcherProvider));
    this.myLeavesRepositoryProvider = DoubleCheck.provider(MyLeavesRepository_Factory.create(networkManagerProvider, provideRepositoryDispatcherProvider));
    // RemoteConfigModule is the instance created in Builder.build, not one supplied by the caller.
    this.providesRemoteConfigSettingsProvider = RemoteConfigModule_ProvidesRemoteConfigSettingsFactory.create(remoteConfigModuleParam);
    // The remote config instance is cached and built from the settings provider on the line above.
    this.providesRemoteConfigProvider = DoubleCheck.provider(RemoteConfigModule_ProvidesRemoteConfigFactory.create(remoteConfigModuleParam, providesRemoteConfigSettingsProvider));
    this.remoteConfigRepositoryProvider = DoubleCheck.provider(RemoteConfigRepository_Factory.create(providesRemoteConfigProvider));
    // Placed last because it takes four repositories that are all assigned above.
    this.locationQueueManagerProvider = DoubleCheck.provider(LocationQueueManager_Factory.create(provideContextProvider, sharedRepositoryProvider, tasksRepositoryProvider, orderRepositoryProvider, databaseRepositoryProvider));

  }

  /**
   * View model accessors build a new view model on every call, while the repositories fetched with
   * get() are the shared cached instances; preferencesRepository() adds a freshly built
   * PreferencesRepository.
   */
  @Override
  public SplashViewModel splashViewModel() {
    return new SplashViewModel(preferencesRepository(),userRepositoryProvider.get(),
        sharedRepositoryProvider.get(),pushedOrderRepositoryProvider.get());
  }

  @Override
  public NewOrderViewModel newOrderViewModel() {
    // Receives a new ResourcesRepository from getResourcesRepository() and the shared instances of
    // the other six dependencies.
    return new NewOrderViewModel(locationRepositoryProvider.get(),pushServiceRepositoryProvider.get(),getResourcesRepository(),orderRepositoryProvider.get(),eventTrackerProvider.get(),pushedOrderRepositoryProvider.get(),userRepositoryProvider.get());
  }

  @Override
  public LocationViewModel locationViewModel() {
    return new LocationViewModel(locationRepositoryProvider.get(),userRepositoryProvider.get());
  }

  @Override
  public RiderStatusViewModel riderStatusViewModel() {
    // Combines five shared repositories, so any state they hold is seen the same way by other
    // screens using them.
    return new RiderStatusViewModel(riderStatusRepositoryProvider.get(),problemRepositoryProvider.get(),shiftRepositoryProvider.get(),userRepositoryProvider.get(),tasksRepositoryProvider.get());
  }

  @Override
  public ProblemViewModel problemViewModel() {
    return new ProblemViewModel(problemRepositoryProvider.get(),riderStatusRepositoryProvider.get(),userRepositoryProvider.get());
  }

  @Override
  public AuthenticationViewModel authenticationViewModel() {
    // The context is taken straight from the module through the same factory class that backs
    // provideContextProvider.
    return new AuthenticationViewModel(DaggerProvider_ProvideContextFactory.provideContext(daggerProvider),userRepositoryProvider.get(),getResourcesRepository(),networkManagerProvider.get(),preferencesRepository());
  }

  @Override
  public HomeViewModel homeViewModel() {
    return new HomeViewModel(userRepositoryProvider.get(),sharedRepositoryProvider.get(),getResourcesRepository());
  }

  @Override
  public AppSupportViewModel appSupportViewModel() {
    return new AppSupportViewModel(userRepositoryProvider.get());
  }

  @Override
  public ShiftViewModel shiftViewModel() {
    // Shift screens get the shared EventTracker, so events from here go through the same tracker
    // as the order and scanner screens.
    return new ShiftViewModel(shiftRepositoryProvider.get(),tasksRepositoryProvider.get(),locationRepositoryProvider.get(),sharedRepositoryProvider.get(),getResourcesRepository(),userRepositoryProvider.get(),eventTrackerProvider.get());
  }

  @Override
  public TasksViewModel tasksViewModel() {
    return new TasksViewModel(tasksRepositoryProvider.get(),locationRepositoryProvider.get());
  }

  @Override
  public ScannerViewModel scannerViewModel() {
    // Gets a new QrCodeRepository from qrCodeRepository() and reads the dispatcher directly from
    // the module instead of from the provider field.
    return new ScannerViewModel(qrCodeRepository(),tasksRepositoryProvider.get(),userRepositoryProvider.get(),pushedOrderRepositoryProvider.get(),pushServiceRepositoryProvider.get(),eventTrackerProvider.get(),locationRepositoryProvider.get(),DaggerProvider_ProvideRepositoryDispatcherFactory.provideRepositoryDispatcher(daggerProvider));
  }

  @Override
  public HotspotViewModel hotspotViewModel() {
    // Also gets its own new QrCodeRepository and PreferencesRepository, separate from the
    // scanner's.
    return new HotspotViewModel(userRepositoryProvider.get(),tasksRepositoryProvider.get(),locationRepositoryProvider.get(),qrCodeRepository(),preferencesRepository());
  }

  @Override
  public AlertsViewModel alertsViewModel() {
    return new AlertsViewModel(alertsRepositoryProvider.get());
  }

  @Override
  public EquipmentsViewModel equipmentViewModel() {
    return new EquipmentsViewModel(userRepositoryProvider.get(),getResourcesRepository(),preferencesRepository());
  }

  @Override
  public SettingsViewModel settingsViewModel() {
    return new SettingsViewModel(userRepositoryProvider.get(),getResourcesRepository(),preferencesRepository());
  }

  @Override
  public ExpensesViewModel expensesViewModel() {
    return new ExpensesViewModel(userRepositoryProvider.get(),getResourcesRepository());
  }

  @Override
  public LoyaltyTiersViewModel loyaltyTierViewModel() {
    // Every loyalty view model calls ryderLoyaltyRepository(), so each one holds its own new
    // RyderLoyaltyRepository rather than a shared instance.
    return new LoyaltyTiersViewModel(DaggerProvider_ProvideContextFactory.provideContext(daggerProvider),ryderLoyaltyRepository());
  }

  @Override
  public PointsBreakDownViewModel loyaltyPointsBreakDownViewModel() {
    return new PointsBreakDownViewModel(DaggerProvider_ProvideContextFactory.provideContext(daggerProvider),ryderLoyaltyRepository());
  }

  @Override
  public UploadReceiptViewModel uploadReceiptViewModel() {
    return new UploadReceiptViewModel(userRepositoryProvider.get(),orderRepositoryProvider.get(),getResourcesRepository());
  }

  @Override
  public OrderProcessingViewModel orderProcessingViewModel() {
    // Order processing shares the order, tasks, location and shared repositories with the other
    // screens, but receives new resources and preferences objects.
    return new OrderProcessingViewModel(orderRepositoryProvider.get(),tasksRepositoryProvider.get(),locationRepositoryProvider.get(),sharedRepositoryProvider.get(),getResourcesRepository(),preferencesRepository());
  }

  @Override
  public PaymentViewModel paymentViewModel() {
    return new PaymentViewModel(orderRepositoryProvider.get());
  }

  @Override
  public FeedbackViewModel feedbackViewModel() {
    return new FeedbackViewModel(userRepositoryProvider.get(),orderRepositoryProvider.get());
  }

  @Override
  public HelpViewModel helpViewModel() {
    return new HelpViewModel(riderStatusRepositoryProvider.get(),tasksRepositoryProvider.get(),userRepositoryProvider.get(),shiftRepositoryProvider.get(),sharedRepositoryProvider.get());
  }

  @Override
  public ChatSupportViewModel chatSupportViewModel() {
    // Gets a new BitrixRepository; the two ticket view models also each build their own, so
    // nothing here shares one.
    return new ChatSupportViewModel(userRepositoryProvider.get(),sharedRepositoryProvider.get(),bitrixRepository(),chatSupportRepositoryProvider.get());
  }

  @Override
  public EarningsViewModel earningsViewModel() {
    return new EarningsViewModel(earningsRepositoryProvider.get());
  }

  @Override
  public EarningsDetailViewModel earningsDetailViewModel() {
    return new EarningsDetailViewModel(earningsRepositoryProvider.get(),userRepositoryProvider.get());
  }

  @Override
  public PerformanceSummaryViewModel performanceSummaryViewModel() {
    // Both performance view models share the cached PerformanceRepository but each receives the
    // context from the module.
    return new PerformanceSummaryViewModel(DaggerProvider_ProvideContextFactory.provideContext(daggerProvider),performanceRepositoryProvider.get());
  }

  @Override
  public TicketListViewModel ticketListViewModel() {
    return new TicketListViewModel(bitrixRepository());
  }

  @Override
  public PerformanceViewModel performanceViewModel() {
    return new PerformanceViewModel(DaggerProvider_ProvideContextFactory.provideContext(daggerProvider),performanceRepositoryProvider.get());
  }

  @Override
  public MainLoyaltyViewModel mainLoyaltyViewModel() {
    return new MainLoyaltyViewModel(DaggerProvider_ProvideContextFactory.provideContext(daggerProvider),ryderLoyaltyRepository());
  }

  @Override
  public LoyaltyHistoryViewModel loyaltyPointsHistoryViewModel() {
    return new LoyaltyHistoryViewModel(DaggerProvider_ProvideContextFactory.provideContext(daggerProvider),ryderLoyaltyRepository());
  }

  @Override
  public RedeemPointsViewModel loyaltyRedeemPointsViewModel() {
    return new RedeemPointsViewModel(DaggerProvider_ProvideContextFactory.provideContext(daggerProvider),ryderLoyaltyRepository());
  }

  @Override
  public ErrorOverlayViewModel errorOverLayViewModel() {
    return new ErrorOverlayViewModel(userRepositoryProvider.get());
  }

  @Override
  public TicketDetailsViewModel ticketDetailsViewModel() {
    return new TicketDetailsViewModel(bitrixRepository());
  }

  @Override
  public PerformanceAuditViewModel performanceAuditViewModel() {
    // Shares the same AuditQueue instance that TasksRepository was given in initialize.
    return new PerformanceAuditViewModel(auditQueueProvider.get(),performanceAuditRepositoryProvider.get(),orderRepositoryProvider.get());
  }

  @Override
  public DropShiftViewModel dropShiftViewModel() {
    return new DropShiftViewModel(shiftRepositoryProvider.get(),eventTrackerProvider.get(),userRepositoryProvider.get());
  }

  @Override
  public MyLeavesViewModel myLeavesViewModel() {
    // Takes the shared NetworkManager directly as well as the cached leaves repository built on
    // top of it.
    return new MyLeavesViewModel(networkManagerProvider.get(),myLeavesRepositoryProvider.get());
  }

  /**
   * Repository accessors backed by a DoubleCheck field return the same instance on every call, and
   * that instance is the one the view models receive.
   */
  @Override
  public MyLeavesRepository myLeavesRepository() {
    return myLeavesRepositoryProvider.get();
  }

  @Override
  public PushServiceRepository pushServiceRepository() {
    return pushServiceRepositoryProvider.get();
  }

  @Override
  public LocationRepository locationRepository() {
    return locationRepositoryProvider.get();
  }

  @Override
  public PreferencesRepository preferencesRepository() {
    // Builds a new PreferencesRepository per call without going through
    // preferencesRepositoryProvider; both paths are unscoped, so each yields a fresh object.
    return new PreferencesRepository(DaggerProvider_ProvideContextFactory.provideContext(daggerProvider));
  }

  @Override
  public TasksRepository tasksRepository() {
    return tasksRepositoryProvider.get();
  }

  @Override
  public QrCodeRepository qrCodeRepository() {
    // Not cached: each call builds a new QrCodeRepository on the shared NetworkManager with the
    // module's dispatcher.
    return new QrCodeRepository(networkManagerProvider.get(),DaggerProvider_ProvideRepositoryDispatcherFactory.provideRepositoryDispatcher(daggerProvider));
  }

  @Override
  public UserRepository userRepository() {
    return userRepositoryProvider.get();
  }

  @Override
  public OrderRepository orderRepository() {
    return orderRepositoryProvider.get();
  }

  @Override
  public RiderStatusRepository riderStatusRepository() {
    return riderStatusRepositoryProvider.get();
  }

  @Override
  public PushedOrderRepository pushedOrderRepository() {
    return pushedOrderRepositoryProvider.get();
  }

  @Override
  public PushNotificationManager pushNotificationManager() {
    // Builds a new PushNotificationManager per call, wired to the shared user, order, tasks, push
    // service, pushed order and location repositories, the shared EventTracker, and a new
    // PreferencesRepository.
    return new PushNotificationManager(DaggerProvider_ProvideContextFactory.provideContext(daggerProvider),userRepositoryProvider.get(),orderRepositoryProvider.get(),tasksRepositoryProvider.get(),pushServiceRepositoryProvider.get(),pushedOrderRepositoryProvider.get(),preferencesRepository(),eventTrackerProvider.get(),DaggerProvider_ProvideRepositoryDispatcherFactory.provideRepositoryDispatcher(daggerProvider),locationRepositoryProvider.get());
  }

  @Override
  public PerformanceRepository performanceRepository() {
    return performanceRepositoryProvider.get();
  }

  @Override
  public RyderLoyaltyRepository ryderLoyaltyRepository() {
    // Not cached: each call builds a new loyalty repository from the shared NetworkManager and the
    // module's dispatcher.
    return new RyderLoyaltyRepository(networkManagerProvider.get(),DaggerProvider_ProvideRepositoryDispatcherFactory.provideRepositoryDispatcher(daggerProvider));
  }

  @Override
  public RemoteConfigRepository remoteConfigRepository() {
    return remoteConfigRepositoryProvider.get();
  }

  @Override
  public BitrixRepository bitrixRepository() {
    // Not cached: each call yields a new BitrixRepository on the shared NetworkManager.
    return new BitrixRepository(networkManagerProvider.get(),DaggerProvider_ProvideRepositoryDispatcherFactory.provideRepositoryDispatcher(daggerProvider));
  }

  @Override
  public SharedRepository sharedRepository() {
    return sharedRepositoryProvider.get();
  }

  @Override
  public EventTracker eventTracker() {
    return eventTrackerProvider.get();
  }

  @Override
  public LocationQueueManager locationQueueManager() {
    // The first call builds the manager and with it any of its four repository dependencies not
    // yet created.
    return locationQueueManagerProvider.get();
  }

  @Override
  public AuditQueue auditQueue() {
    return auditQueueProvider.get();
  }

  @Override
  public DatabaseRepository databaseRepository() {
    return databaseRepositoryProvider.get();
  }

  @Override
  public ShiftRepository shiftRepository() {
    return shiftRepositoryProvider.get();
  }

  @Override
  public ResourcesRepository resourcesRepository() {
    // Delegates to the private helper, so each call returns a new ResourcesRepository.
    return getResourcesRepository();
  }

  /**
   * Collects the one module that callers must supply; RemoteConfigModule is never supplied from
   * outside and is created inside build().
   */
  private static final class Builder implements AppComponent.Builder {
    /**
     * Stays null until daggerProvider() is called.
     */
    private DaggerProvider daggerProvider;

    @Override
    public Builder daggerProvider(DaggerProvider daggerProvider) {
      // A null argument is rejected here at once, rather than surfacing later in build().
      this.daggerProvider = Preconditions.checkNotNull(daggerProvider);
      // Returns the builder itself so the calls can be chained before build().
      return this;
    }

    @Override
    public AppComponent build() {
      // Fails if daggerProvider() was never called, so a component is never built without its
      // module.
      Preconditions.checkBuilderRequirement(daggerProvider, DaggerProvider.class);
      // Each build() call creates a separate component with its own cached instances, so objects
      // cached by DoubleCheck are shared only within one component.
      return new DaggerAppComponent(daggerProvider, new RemoteConfigModule());
    }
  }
}
