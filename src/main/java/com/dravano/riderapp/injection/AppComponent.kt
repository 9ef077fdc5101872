/*
 * Declares the app-wide Dagger component that the generated builder assembles from DaggerProvider,
 * DaoProvider and RemoteConfigModule. Each method is a provision method: code that can't use
 * constructor injection calls it on the built component to get a queue, repository, tracker, push
 * manager or view model. Dagger resolves each returned type at compile time from an @Inject
 * constructor or a module @Provides method, so a missing binding fails the build instead of
 * failing at runtime. Only DaggerProvider is passed in through the Builder. Dagger must be able to
 * create the other modules itself.
 */
package com.dravano.riderapp.injection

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

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(modules = [
    DaggerProvider::class,
    DaoProvider::class,
    RemoteConfigModule::class
])
interface AppComponent {

    /*
     * Queues
     * -----------------------------------------------------------------------
     */

    fun locationQueueManager(): LocationQueueManager

    fun auditQueue(): AuditQueue

    /*
     * Repositories
     * -----------------------------------------------------------------------
     */

    fun userRepository(): UserRepository

    /**
     * Adding a new provision method only needs the returned type to be injectable. Renaming one
     * changes the generated component's public API that callers use.
     */
    fun databaseRepository(): DatabaseRepository

    fun orderRepository(): OrderRepository

    fun myLeavesRepository(): MyLeavesRepository

    fun riderStatusRepository(): RiderStatusRepository

    fun preferencesRepository(): PreferencesRepository

    /**
     * Listed under repositories but returns the event tracker. It is resolved the same way as the
     * others.
     */
    fun eventTracker(): EventTracker

    fun sharedRepository(): SharedRepository

    fun pushServiceRepository(): PushServiceRepository

    fun tasksRepository(): TasksRepository

    fun remoteConfigRepository(): RemoteConfigRepository

    fun bitrixRepository(): BitrixRepository

    /**
     * Consumers reach the push manager through this method. Its userRepository gates new-order
     * handling in processNewOrderIfAuthUser.
     */
    fun pushNotificationManager(): PushNotificationManager

    fun locationRepository(): LocationRepository

    fun pushedOrderRepository(): PushedOrderRepository

    fun shiftRepository(): ShiftRepository

    fun performanceRepository(): PerformanceRepository

    fun resourcesRepository(): ResourcesRepository

    fun ryderLoyaltyRepository(): RyderLoyaltyRepository

    fun qrCodeRepository(): QrCodeRepository

    /*
     * View models
     * -----------------------------------------------------------------------
     */

    fun alertsViewModel(): AlertsViewModel

    /**
     * The method name is singular while the type is EquipmentsViewModel, so callers must use the
     * method name exactly as written.
     */
    fun equipmentViewModel(): EquipmentsViewModel

    fun splashViewModel(): SplashViewModel

    /**
     * The method name spells "OverLay" although the type is ErrorOverlayViewModel.
     */
    fun errorOverLayViewModel(): ErrorOverlayViewModel

    fun homeViewModel(): HomeViewModel

    fun performanceSummaryViewModel(): PerformanceSummaryViewModel

    fun performanceViewModel(): PerformanceViewModel

    /**
     * NewOrderViewModel comes from a separate newOrder package, unlike most view models here,
     * which come from the shared viewmodels package.
     */
    fun newOrderViewModel(): NewOrderViewModel

    fun shiftViewModel(): ShiftViewModel

    fun problemViewModel(): ProblemViewModel

    fun tasksViewModel(): TasksViewModel

    fun chatSupportViewModel(): ChatSupportViewModel

    fun appSupportViewModel(): AppSupportViewModel

    fun orderProcessingViewModel(): OrderProcessingViewModel

    fun earningsViewModel(): EarningsViewModel

    fun uploadReceiptViewModel(): UploadReceiptViewModel
    /**
     * Like the ticket and drop-shift view models, this one lives in a feature package of its own.
     */
    fun performanceAuditViewModel(): PerformanceAuditViewModel

    fun earningsDetailViewModel(): EarningsDetailViewModel

    fun myLeavesViewModel(): MyLeavesViewModel

    fun settingsViewModel(): SettingsViewModel

    fun hotspotViewModel(): HotspotViewModel

    fun authenticationViewModel(): AuthenticationViewModel

    fun locationViewModel(): LocationViewModel
    fun expensesViewModel(): ExpensesViewModel

    fun riderStatusViewModel(): RiderStatusViewModel

    fun feedbackViewModel(): FeedbackViewModel

    fun helpViewModel(): HelpViewModel

    fun paymentViewModel(): PaymentViewModel

    fun scannerViewModel(): ScannerViewModel

    fun ticketListViewModel(): TicketListViewModel
    /**
     * The ticket list and ticket details view models are separate bindings, so each needs its own
     * call.
     */
    fun ticketDetailsViewModel(): TicketDetailsViewModel

    fun dropShiftViewModel(): DropShiftViewModel
    fun mainLoyaltyViewModel(): MainLoyaltyViewModel
    /**
     * The method names for the loyalty view models differ from their types (loyaltyTier vs
     * LoyaltyTiers, loyaltyPointsHistory vs LoyaltyHistory). Callers depend on the method names.
     */
    fun loyaltyTierViewModel(): LoyaltyTiersViewModel
    fun loyaltyPointsHistoryViewModel(): LoyaltyHistoryViewModel
    fun loyaltyRedeemPointsViewModel(): RedeemPointsViewModel
    fun loyaltyPointsBreakDownViewModel(): PointsBreakDownViewModel


    /*
     * Builder
     * -----------------------------------------------------------------------
     */
    @Component.Builder
    interface Builder {

        /**
         * DaggerProvider needs the RiderApplication in its constructor, so Dagger can't create it
         * and the caller must supply it here.
         */
        fun daggerProvider(daggerProvider: DaggerProvider): Builder

        /**
         * The generated builder throws IllegalStateException if build() is called before
         * daggerProvider has been set.
         */
        fun build(): AppComponent
    }
}
