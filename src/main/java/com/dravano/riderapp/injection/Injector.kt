/*
 * Turns a requested Class into a ready object taken from the Dagger-generated AppComponent, so
 * code that only holds a Class token can get view models, repositories and helpers from one graph.
 * The component is built once, in the constructor, from a DaggerProvider made with the
 * application, and every later provide call reads from that same component. provide tests the
 * requested class against a fixed, ordered list of concrete types, returns the first match cast to
 * the caller's type, and throws when nothing matches. Named holds string keys kept beside the
 * graph.
 */
package com.dravano.riderapp.injection

import com.dravano.riderapp.application.RiderApplication
import com.dravano.riderapp.data.managers.LocationQueueManager
import com.dravano.riderapp.data.repositories.DatabaseRepository
import com.dravano.riderapp.data.repositories.LocationRepository
import com.dravano.riderapp.data.repositories.MyLeavesRepository
import com.dravano.riderapp.data.repositories.OrderRepository
import com.dravano.riderapp.data.repositories.PerformanceRepository
import com.dravano.riderapp.data.repositories.PreferencesRepository
import com.dravano.riderapp.data.repositories.PushServiceRepository
import com.dravano.riderapp.data.repositories.PushedOrderRepository
import com.dravano.riderapp.data.repositories.QrCodeRepository
import com.dravano.riderapp.data.repositories.RemoteConfigRepository
import com.dravano.riderapp.data.repositories.ResourcesRepository
import com.dravano.riderapp.data.repositories.RiderStatusRepository
import com.dravano.riderapp.data.repositories.RyderLoyaltyRepository
import com.dravano.riderapp.data.repositories.SharedRepository
import com.dravano.riderapp.data.repositories.ShiftRepository
import com.dravano.riderapp.data.repositories.TasksRepository
import com.dravano.riderapp.data.repositories.UserRepository
import com.dravano.riderapp.data.repositories.bitrix.BitrixRepository
import com.dravano.riderapp.dropshift.viewModels.DropShiftViewModel
import com.dravano.riderapp.helper.EventTracker
import com.dravano.riderapp.helper.PushNotificationManager
import com.dravano.riderapp.newOrder.viewModels.NewOrderViewModel
import com.dravano.riderapp.performanceaudit.viewModels.PerformanceAuditViewModel
import com.dravano.riderapp.tickets.viewModels.TicketDetailsViewModel
import com.dravano.riderapp.tickets.viewModels.TicketListViewModel
import com.dravano.riderapp.utils.AuditQueue
import com.dravano.riderapp.viewmodels.AlertsViewModel
import com.dravano.riderapp.viewmodels.AppSupportViewModel
import com.dravano.riderapp.viewmodels.AuthenticationViewModel
import com.dravano.riderapp.viewmodels.ChatSupportViewModel
import com.dravano.riderapp.viewmodels.EarningsDetailViewModel
import com.dravano.riderapp.viewmodels.EarningsViewModel
import com.dravano.riderapp.viewmodels.EquipmentsViewModel
import com.dravano.riderapp.viewmodels.ErrorOverlayViewModel
import com.dravano.riderapp.viewmodels.ExpensesViewModel
import com.dravano.riderapp.viewmodels.FeedbackViewModel
import com.dravano.riderapp.viewmodels.HelpViewModel
import com.dravano.riderapp.viewmodels.HomeViewModel
import com.dravano.riderapp.viewmodels.HotspotViewModel
import com.dravano.riderapp.viewmodels.LocationViewModel
import com.dravano.riderapp.viewmodels.LoyaltyHistoryViewModel
import com.dravano.riderapp.viewmodels.LoyaltyTiersViewModel
import com.dravano.riderapp.viewmodels.MainLoyaltyViewModel
import com.dravano.riderapp.viewmodels.MyLeavesViewModel
import com.dravano.riderapp.viewmodels.OrderProcessingViewModel
import com.dravano.riderapp.viewmodels.PaymentViewModel
import com.dravano.riderapp.viewmodels.PerformanceSummaryViewModel
import com.dravano.riderapp.viewmodels.PerformanceViewModel
import com.dravano.riderapp.viewmodels.PointsBreakDownViewModel
import com.dravano.riderapp.viewmodels.ProblemViewModel
import com.dravano.riderapp.viewmodels.RedeemPointsViewModel
import com.dravano.riderapp.viewmodels.RiderStatusViewModel
import com.dravano.riderapp.viewmodels.ScannerViewModel
import com.dravano.riderapp.viewmodels.SettingsViewModel
import com.dravano.riderapp.viewmodels.ShiftViewModel
import com.dravano.riderapp.viewmodels.SplashViewModel
import com.dravano.riderapp.viewmodels.TasksViewModel
import com.dravano.riderapp.viewmodels.UploadReceiptViewModel

/**
 * Each Injector builds its own component, so two Injector instances would hold two independent
 * graphs and would not share objects scoped to a component.
 */
class Injector(application: RiderApplication) {
    /**
     * Assigned exactly once in init and never reassigned; every branch of provide delegates to it.
     */
    private val appComponent: AppComponent

    init {
        // The DaggerProvider module is created with the application and handed to the builder
        // here; this is the only point where the graph receives the application.
        appComponent =
            DaggerAppComponent.builder().daggerProvider(DaggerProvider(application)).build()
    }

        /**
         * Walks the branches top to bottom and returns from the first hit.
         * modelClass.isAssignableFrom(X) is true when X equals modelClass or is a subtype of it,
         * so a request for a supertype matches the first listed subtype: provide(Any::class.java)
         * returns the SplashViewModel, because every class is assignable to Any. The cast to T is
         * unchecked and only holds because each branch returns the same type its test names, so a
         * new branch must pair the class with the matching component accessor.
         */
        @Suppress("UNCHECKED_CAST")
        fun <T> provide(modelClass: Class<T>): T {
            // Each matching branch returns at once, so the when is used only for its early
            // returns; if no branch matches, control falls through to the throw below.
            when {
                // First branch, so any request for a supertype that SplashViewModel shares,
                // including Any, resolves here before any later entry is tried.
                modelClass.isAssignableFrom(SplashViewModel::class.java) -> return appComponent.splashViewModel() as T
                modelClass.isAssignableFrom(NewOrderViewModel::class.java) -> return appComponent.newOrderViewModel() as T
                modelClass.isAssignableFrom(LocationViewModel::class.java) -> return appComponent.locationViewModel() as T
                modelClass.isAssignableFrom(RiderStatusViewModel::class.java) -> return appComponent.riderStatusViewModel() as T
                modelClass.isAssignableFrom(ProblemViewModel::class.java) -> return appComponent.problemViewModel() as T
                modelClass.isAssignableFrom(AuthenticationViewModel::class.java) -> return appComponent.authenticationViewModel() as T
                modelClass.isAssignableFrom(HomeViewModel::class.java) -> return appComponent.homeViewModel() as T
                modelClass.isAssignableFrom(AppSupportViewModel::class.java) -> return appComponent.appSupportViewModel() as T
                modelClass.isAssignableFrom(ShiftViewModel::class.java) -> return appComponent.shiftViewModel() as T
                modelClass.isAssignableFrom(TasksViewModel::class.java) -> return appComponent.tasksViewModel() as T
                modelClass.isAssignableFrom(ScannerViewModel::class.java) -> return appComponent.scannerViewModel() as T
                modelClass.isAssignableFrom(HotspotViewModel::class.java) -> return appComponent.hotspotViewModel() as T
                modelClass.isAssignableFrom(AlertsViewModel::class.java) -> return appComponent.alertsViewModel() as T
                modelClass.isAssignableFrom(EquipmentsViewModel::class.java) -> return appComponent.equipmentViewModel() as T
                modelClass.isAssignableFrom(SettingsViewModel::class.java) -> return appComponent.settingsViewModel() as T
                modelClass.isAssignableFrom(ExpensesViewModel::class.java) -> return appComponent.expensesViewModel() as T
                // Accessor names do not always mirror class names: LoyaltyTiersViewModel comes
                // from loyaltyTierViewModel and PointsBreakDownViewModel from
                // loyaltyPointsBreakDownViewModel. Pair new branches by return type, not by name.
                modelClass.isAssignableFrom(LoyaltyTiersViewModel::class.java) -> return appComponent.loyaltyTierViewModel() as T
                modelClass.isAssignableFrom(PointsBreakDownViewModel::class.java) -> return appComponent.loyaltyPointsBreakDownViewModel() as T
                modelClass.isAssignableFrom(UploadReceiptViewModel::class.java) -> return appComponent.uploadReceiptViewModel() as T
                modelClass.isAssignableFrom(PaymentViewModel::class.java) -> return appComponent.paymentViewModel() as T
                modelClass.isAssignableFrom(OrderProcessingViewModel::class.java) -> return appComponent.orderProcessingViewModel() as T
                modelClass.isAssignableFrom(FeedbackViewModel::class.java) -> return appComponent.feedbackViewModel() as T
                modelClass.isAssignableFrom(HelpViewModel::class.java) -> return appComponent.helpViewModel() as T
                modelClass.isAssignableFrom(ChatSupportViewModel::class.java) -> return appComponent.chatSupportViewModel() as T
                modelClass.isAssignableFrom(EarningsViewModel::class.java) -> return appComponent.earningsViewModel() as T
                modelClass.isAssignableFrom(PerformanceSummaryViewModel::class.java) -> return appComponent.performanceSummaryViewModel() as T
                modelClass.isAssignableFrom(ErrorOverlayViewModel::class.java) -> return appComponent.errorOverLayViewModel() as T
                modelClass.isAssignableFrom(EarningsDetailViewModel::class.java) -> return appComponent.earningsDetailViewModel() as T
                modelClass.isAssignableFrom(PerformanceViewModel::class.java) -> return appComponent.performanceViewModel() as T
                modelClass.isAssignableFrom(MainLoyaltyViewModel::class.java) -> return appComponent.mainLoyaltyViewModel() as T
                modelClass.isAssignableFrom(LoyaltyHistoryViewModel::class.java) -> return appComponent.loyaltyPointsHistoryViewModel() as T
                modelClass.isAssignableFrom(RedeemPointsViewModel::class.java) -> return appComponent.loyaltyRedeemPointsViewModel() as T
                modelClass.isAssignableFrom(TicketDetailsViewModel::class.java) -> return appComponent.ticketDetailsViewModel() as T
                modelClass.isAssignableFrom(TicketListViewModel::class.java) -> return appComponent.ticketListViewModel() as T
                modelClass.isAssignableFrom(DropShiftViewModel::class.java) -> return appComponent.dropShiftViewModel() as T
                modelClass.isAssignableFrom(MyLeavesViewModel::class.java) -> return appComponent.myLeavesViewModel() as T
                // From here on the branches mostly return repositories and helpers rather than
                // view models, so code outside the view model layer can reach the same graph
                // through provide.
                modelClass.isAssignableFrom(MyLeavesRepository::class.java) -> return appComponent.myLeavesRepository() as T
                modelClass.isAssignableFrom(BitrixRepository::class.java) -> return appComponent.bitrixRepository() as T
                modelClass.isAssignableFrom(PushServiceRepository::class.java) -> return appComponent.pushServiceRepository() as T
                modelClass.isAssignableFrom(LocationRepository::class.java) -> return appComponent.locationRepository() as T
                modelClass.isAssignableFrom(PreferencesRepository::class.java) -> return appComponent.preferencesRepository() as T
                modelClass.isAssignableFrom(TasksRepository::class.java) -> return appComponent.tasksRepository() as T
                modelClass.isAssignableFrom(QrCodeRepository::class.java) -> return appComponent.qrCodeRepository() as T
                modelClass.isAssignableFrom(UserRepository::class.java) -> return appComponent.userRepository() as T
                modelClass.isAssignableFrom(PushedOrderRepository::class.java) -> return appComponent.pushedOrderRepository() as T
                modelClass.isAssignableFrom(PushNotificationManager::class.java) -> return appComponent.pushNotificationManager() as T
                modelClass.isAssignableFrom(EventTracker::class.java) -> return appComponent.eventTracker() as T
                modelClass.isAssignableFrom(OrderRepository::class.java) -> return appComponent.orderRepository() as T
                modelClass.isAssignableFrom(RiderStatusRepository::class.java) -> return appComponent.riderStatusRepository() as T
                modelClass.isAssignableFrom(PerformanceRepository::class.java) -> return appComponent.performanceRepository() as T
                modelClass.isAssignableFrom(RyderLoyaltyRepository::class.java) -> return appComponent.ryderLoyaltyRepository() as T
                modelClass.isAssignableFrom(RemoteConfigRepository::class.java) -> return appComponent.remoteConfigRepository() as T
                modelClass.isAssignableFrom(SharedRepository::class.java) -> return appComponent.sharedRepository() as T
                // Whether a caller gets a shared or a fresh LocationQueueManager, AuditQueue or
                // repository depends on how AppComponent scopes each accessor, not on this method,
                // which simply calls the accessor each time.
                modelClass.isAssignableFrom(LocationQueueManager::class.java) -> return appComponent.locationQueueManager() as T
                // A view model placed among the repositories; its position matters only if it
                // shares a requested supertype with an earlier entry.
                modelClass.isAssignableFrom(PerformanceAuditViewModel::class.java) -> return appComponent.performanceAuditViewModel() as T
                modelClass.isAssignableFrom(AuditQueue::class.java) -> return appComponent.auditQueue() as T
                modelClass.isAssignableFrom(DatabaseRepository::class.java) -> return appComponent.databaseRepository() as T
                modelClass.isAssignableFrom(ShiftRepository::class.java) -> return appComponent.shiftRepository() as T
                modelClass.isAssignableFrom(ShiftRepository::class.java) -> return appComponent.shiftRepository() as T
                // Last branch; a new type must be added above the throw, or provide will reject
                // it.
                modelClass.isAssignableFrom(ResourcesRepository::class.java) -> return appComponent.resourcesRepository() as T
            }

            // Reached only when no listed type is assignable to modelClass, for example
            // provide(String::class.java). The message carries the fully qualified class name, so
            // the missing mapping is easy to find.
            throw IllegalArgumentException("Unknown class: ${modelClass.name}")
        }

    /**
     * The keys are const val so they can be written inside annotation arguments, which accept only
     * compile-time constants.
     */
    object Named {
        const val LOGGING_ENABLED = "LOGGING_ENABLED"
        const val REPOSITORY_DISPATCHER = "REPOSITORY_DISPATCHER"
    }
}
