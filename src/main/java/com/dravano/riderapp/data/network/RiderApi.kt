package com.dravano.riderapp.data.network

import com.dravano.riderapp.data.models.LoyaltyRedeemListItem
import com.dravano.riderapp.data.repositories.bitrix.models.FetchBitrixCommentsResponseModel
import com.dravano.riderapp.data.repositories.bitrix.models.FetchBitrixTaskResponseModel
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The rider server's endpoints, as NetworkManager calls them. POST bodies are JSON objects,
 * except the Multipart ones.
 */
@JvmSuppressWildcards
interface RiderApi {
    // Session and account
    @POST("rider/login")
    fun login(@Body body: Map<String, Any?>): Call<LoginResponse>

    @POST("rider/login/verify-otp")
    fun verifyLoginOtp(@Body body: Map<String, Any?>): Call<LoginOtpVerification>

    @POST("rider/otp/resend")
    fun resendOtp(@Body body: Map<String, Any?>): Call<APIResponse>

    @POST("rider/forget-pin")
    fun forgetPassword(@Body body: Map<String, Any?>): Call<ForgetPasswordResponse>

    @POST("rider/forget-pin/verify-otp")
    fun verifyForgetPasswordOtp(@Body body: Map<String, Any?>): Call<APIResponse>

    @POST("rider/reset-pin")
    fun resetPassword(@Body body: Map<String, Any?>): Call<APIResponse>

    @POST("rider/logout")
    fun logout(@Body body: Map<String, Any?>): Call<APIResponse>

    @GET("rider/profile")
    fun getRiderProfile(): Call<LoginResponse>

    @POST("rider/profile/email")
    fun updateEmail(@Body body: Map<String, Any?>): Call<APIResponse>

    @POST("rider/profile/phone/otp")
    fun verifyPhoneNumber(@Body body: Map<String, Any?>): Call<APIResponse>

    @POST("rider/profile/phone")
    fun updatePhoneNumber(@Body body: Map<String, Any?>): Call<APIResponse>

    @POST("rider/profile/pin")
    fun updatePassword(@Body body: Map<String, Any?>): Call<APIResponse>

    @POST("rider/push-token")
    fun updatePushToken(@Body body: Map<String, Any?>): Call<APIResponse>

    @GET("rider/configurations")
    fun getConfigurations(): Call<ConfigurationResponse>

    @Multipart
    @POST("rider/contacts")
    fun uploadContacts(@Part contactsFile: MultipartBody.Part): Call<APIResponse>

    // Sign-up
    @GET("rider/cities")
    fun getCityChoices(): Call<CityChoicesResponse>

    @GET("rider/relationships")
    fun getRelationships(): Call<RelationshipsResponse>

    @GET("rider/job-types")
    fun getRiderJobTypes(): Call<RiderJobTypesResponse>

    @Multipart
    @POST("rider/photos")
    fun uploadPhoto(@Part image: MultipartBody.Part): Call<UploadPhotoResponse>

    @POST("rider/sign-up/otp")
    fun sendSignUpOtp(@Body body: Map<String, Any?>): Call<APIResponse>

    @POST("rider/sign-up/verify-otp")
    fun verifySignUpOtp(@Body body: Map<String, Any?>): Call<APIResponse>

    @POST("rider/sign-up")
    fun signUp(@Body body: Map<String, Any?>): Call<SignUpResponse>

    // Tasks and orders
    @GET("rider/tasks")
    fun getAssignedTasksV2(): Call<TasksResponseV2>

    @POST("rider/orders/{id}/status")
    fun updateOrderStatus(@Path("id") orderId: Long, @Body body: Map<String, Any?>): Call<APIResponse>

    @POST("rider/orders/status")
    fun updateMultipleOrderStatus(@Body body: Map<String, Any?>): Call<APIResponse>

    @POST("rider/clusters/{id}/accept")
    fun acceptCluster(@Path("id") clusterId: Long, @Body body: Map<String, Any?>): Call<APIResponse>

    @POST("rider/clusters/{id}/acknowledge")
    fun acknowledgeCluster(@Path("id") clusterId: Long): Call<APIResponse>

    @POST("rider/orders/{id}/recon")
    fun addRiderRecon(@Path("id") orderId: Long, @Body body: Map<String, Any?>): Call<APIResponse>

    @GET("rider/orders/{id}/placed")
    fun isOrderPlaced(@Path("id") orderId: Long): Call<OrderPlacedResponse>

    @POST("rider/orders/{id}/place")
    fun placeOrder(@Path("id") orderId: Long, @Body body: Map<String, Any?>): Call<OrderPlacedResponse>

    @Multipart
    @POST("rider/orders/{id}/receipt")
    fun uploadOrderReceipt(
        @Path("id") orderId: Long,
        @PartMap fields: Map<String, RequestBody>,
        @Part receiptPhoto: MultipartBody.Part?
    ): Call<SimpleResponseClass>

    @POST("rider/orders/{id}/location-feedback")
    fun submitLocationFeedback(@Path("id") orderId: Long, @Body body: Map<String, Any?>): Call<APIResponse>

    @POST("rider/orders/{id}/delivery-feedback")
    fun submitDeliveryFeedback(@Path("id") orderId: Long, @Body body: Map<String, Any?>): Call<APIResponse>

    @POST("rider/orders/{id}/alfalah-qr")
    fun generateAlfalahQRCodeData(@Path("id") orderId: Long): Call<QRCodePaymentResponse>

    @POST("rider/orders/{id}/received")
    fun markOrderReceived(@Path("id") orderId: Long, @Body body: Map<String, Any?>): Call<APIResponse>

    @POST("rider/orders/{id}/cnic-age")
    fun markUserEighteenCNIC(@Path("id") orderId: Long, @Body body: Map<String, Any?>): Call<APIResponse>

    @POST("rider/orders/{id}/state-log")
    fun orderStateLog(@Path("id") orderId: Long, @Body body: Map<String, Any?>): Call<APIResponse>

    @POST("rider/orders/{id}/reject")
    fun rejectOrder(@Path("id") orderId: Long, @Body body: Map<String, Any?>): Call<APIResponse>

    @POST("rider/order-notes")
    fun addOrderNote(@Body body: Map<String, Any?>): Call<APIResponse>

    @POST("rider/orders/scan")
    fun scanQrCodeVerification(@Body body: Map<String, Any?>): Call<APIResponse>

    @POST("rider/window-assignment")
    fun assignWindowOrder(@Body body: Map<String, Any?>): Call<AssignWindowOrderResponse>

    @GET("rider/feedback-options")
    fun fetchFeedbackOptions(): Call<FeedbackOptionsResponse>

    // Location
    @POST("rider/location")
    fun updateRidersLocation(@Body body: Map<String, Any?>): Call<APIResponse>

    @GET("rider/hotspots")
    fun getHotspots(): Call<HotspotsResponse>

    @POST("rider/back-to-base")
    fun onRiderReachedNearestHotSpot(@Body body: Map<String, Any?>): Call<APIResponse>

    @POST("rider/reached-target")
    fun postReachedTarget(@Body body: Map<String, Any?>): Call<APIResponse>

    // Shifts
    @GET("rider/shifts")
    fun getRiderShifts(
        @Query("status") statuses: List<Int>,
        @Query("from") from: String,
        @Query("to") to: String?
    ): Call<RiderShiftsResponse>

    @GET("rider/shifts/available")
    fun getActiveShifts(): Call<ShiftsResponse>

    @POST("rider/shifts/{id}/take")
    fun takeShift(@Path("id") shiftId: Long): Call<APIResponse>

    @POST("rider/shifts/{id}/start")
    fun startShift(@Path("id") shiftId: Long, @Body body: Map<String, Any?>): Call<APIResponse>

    @POST("rider/shifts/{id}/drop")
    fun dropShift(@Path("id") shiftId: Long, @Body body: Map<String, Any?>): Call<APIResponse>

    @GET("rider/shifts/pause-stats")
    fun getPauseShiftStats(): Call<PauseShiftStatsResponse>

    @POST("rider/shifts/pause")
    fun pauseCurrentShift(): Call<PauseShiftResponse>

    @POST("rider/shifts/resume")
    fun resumeCurrentShift(): Call<APIResponse>

    // Status and problems
    @GET("rider/problem-status")
    fun getProblemStatus(): Call<ProblemStatusResponse>

    @POST("rider/problem-status/resolve")
    fun markProblemStatusResolved(): Call<APIResponse>

    @GET("rider/problems")
    fun getProblemChoices(): Call<ProblemResponse>

    @POST("rider/problems")
    fun reportProblem(@Body body: Map<String, Any?>): Call<APIResponse>

    @POST("rider/offline-acknowledgement")
    fun notificationAcknowledgement(): Call<APIResponse>

    @POST("rider/performance-audits/{id}")
    fun postPerformanceAuditOption(@Path("id") id: Long, @Body body: Map<String, Any?>): Call<APIResponse>

    // Alerts and support
    @GET("rider/alerts")
    fun getAlerts(): Call<AlertsResponse>

    @POST("rider/alerts/acknowledge")
    fun acknowledgeAlerts(@Body body: Map<String, Any?>): Call<APIResponse>

    @GET("rider/support-issues")
    fun fetchSupportIssues(): Call<SupportIssuesResponse>

    @POST("rider/support-issues")
    fun postRiderIssue(@Body body: Map<String, Any?>): Call<APIResponse>

    @GET("rider/tickets")
    fun getBitrixTasks(@Query("status") status: String?): Call<FetchBitrixTaskResponseModel>

    @GET("rider/tickets/{id}/comments")
    fun getBitrixComments(@Path("id") taskId: Long): Call<FetchBitrixCommentsResponseModel>

    @POST("rider/tickets/{id}/comments")
    fun addBitrixComment(@Path("id") taskId: Long, @Body body: Map<String, Any?>): Call<APIResponse>

    @Multipart
    @POST("rider/tickets")
    fun createBitrixTask(
        @PartMap fields: Map<String, RequestBody>,
        @Part attachments: List<MultipartBody.Part>
    ): Call<APIResponse>

    @POST("rider/tickets/{id}/reopen")
    fun reOpenBitrixTask(@Path("id") taskId: Long): Call<APIResponse>

    @POST("rider/tickets/{id}/feedback")
    fun postTicketFeedback(@Path("id") taskId: Long, @Body body: Map<String, Any?>): Call<APIResponse>

    // Earnings
    @GET("rider/earnings/cumulative")
    fun fetchCumulativeEarnings(@Query("start_date") startDate: String, @Query("end_date") endDate: String): Call<CumulativeEarningsResponse>

    @GET("rider/earnings/weekly")
    fun fetchRiderWeeklyEarnings(@Query("start_date") startDate: String, @Query("end_date") endDate: String): Call<RiderWeeklyEarningsResponse>

    @GET("rider/earnings/payout-cycles")
    fun fetchRiderPayoutCycle(): Call<RiderPayoutCycleResponse>

    @GET("rider/earnings/all")
    fun fetchAllEarnings(@Query("payout_cycle") payoutCycle: String): Call<AllEarningsResponse>

    @GET("rider/earnings/payout")
    fun getPayoutEarnings(@Query("start_date") startDate: String, @Query("end_date") endDate: String): Call<PayoutEarningsResponse>

    @GET("rider/earnings/penalties")
    fun getPenalties(@Query("start_date") startDate: String, @Query("end_date") endDate: String): Call<PenaltiesResponse>

    @GET("rider/earnings/work-hours")
    fun getWorkHours(@Query("start_date") startDate: String, @Query("end_date") endDate: String): Call<WorkHoursResponse>

    @GET("rider/earnings/kpi")
    fun getKpiData(
        @Query("payout_cycle") payoutCycle: String,
        @Query("start_date") startDate: String,
        @Query("end_date") endDate: String
    ): Call<kpiResponse>

    @GET("rider/earnings/fuel")
    fun getFuelDetails(@Query("start_date") startDate: String, @Query("end_date") endDate: String): Call<FuelResponse>

    @GET("rider/earnings/fuel-details")
    fun getNewFuelDetails(
        @Query("selected_date") selectedDate: String,
        @Query("week_start_date") weekStartDate: String,
        @Query("week_end_date") weekEndDate: String
    ): Call<NewFuelResponse>

    @GET("rider/earnings/fuel-earnings")
    fun fetchFuelEarnings(@Query("start_date") startDate: String, @Query("end_date") endDate: String): Call<CumulativeEarningsResponse>

    @GET("rider/earnings/details")
    fun fetchEarningDetails(
        @Query("type") type: String,
        @Query("start_date") startDate: String,
        @Query("end_date") endDate: String,
        @Query("page_size") pageSize: Int,
        @Query("page_number") pageNumber: Int
    ): Call<EarningDetailResponse>

    @GET("rider/earnings/penalty-details")
    fun fetchPenaltyDetails(@Query("start_date") startDate: String, @Query("end_date") endDate: String): Call<PenaltiesDetailResponse>

    @GET("rider/earnings/overtime-details")
    fun fetchOverTimeDetails(@Query("start_date") startDate: String, @Query("end_date") endDate: String): Call<OverTimeDetailResponse>

    @GET("rider/earnings/failed-order-details")
    fun fetchFailedOrdersDetails(@Query("start_date") startDate: String, @Query("end_date") endDate: String): Call<FailedOrderDetailResponse>

    @GET("rider/earnings/minimum-guarantee")
    fun fetchMinimumGuarantee(
        @Query("start_date") startDate: String,
        @Query("end_date") endDate: String,
        @Query("page_size") pageSize: Int,
        @Query("page_number") pageNumber: Int
    ): Call<MinimumGuaranteeResponse>

    // Performance
    @GET("rider/performance")
    fun getCumulativePerformance(@Query("date_from") dateFrom: String, @Query("date_to") dateTo: String): Call<CumulativePerformanceResponse>

    @GET("rider/performance/ranking")
    fun getPerformanceRanking(@Query("date_from") dateFrom: String, @Query("date_to") dateTo: String): Call<PerformanceRankingResponse>

    @GET("rider/performance/on-time")
    fun getPerformanceOnTimeSummary(
        @Query("date_from") dateFrom: String,
        @Query("date_to") dateTo: String,
        @Query("page_size") pageSize: Int,
        @Query("page_number") pageNumber: Int
    ): Call<PerformanceOnTimeSummaryResponse>

    @GET("rider/performance/{summary}")
    fun getPerformanceOrderSummary(
        @Path("summary") summary: String,
        @Query("date_from") dateFrom: String,
        @Query("date_to") dateTo: String,
        @Query("page_size") pageSize: Int,
        @Query("page_number") pageNumber: Int
    ): Call<PerformanceOrderSummaryResponse>

    @GET("rider/performance/acceptance")
    fun getPerformanceAcceptanceSummary(
        @Query("date_from") dateFrom: String,
        @Query("date_to") dateTo: String,
        @Query("page_size") pageSize: Int,
        @Query("page_number") pageNumber: Int
    ): Call<AcceptanceSummaryResponse>

    @GET("rider/performance/attendance-hours")
    fun getPerformanceAttendanceHoursSummary(
        @Query("date_from") dateFrom: String,
        @Query("date_to") dateTo: String,
        @Query("page_size") pageSize: Int,
        @Query("page_number") pageNumber: Int
    ): Call<AttendanceHoursResponse>

    // Loyalty
    @GET("rider/loyalty")
    fun getLoyaltyInfo(): Call<LoyaltyInfoResponse>

    @GET("rider/loyalty/history")
    fun getLoyaltyPointsHistory(@Query("page_size") pageSize: Int, @Query("page_number") pageNumber: Int): Call<LoyaltyHistoryPointsResponse>

    @GET("rider/loyalty/tiers")
    fun getLoyaltyTiers(@Query("page_size") pageSize: Int, @Query("page_number") pageNumber: Int): Call<LoyaltyTiersResponse>

    @GET("rider/loyalty/orders/{orderNo}")
    fun getLoyaltyOrderBreakDown(
        @Path("orderNo") orderNo: Long,
        @Query("page_size") pageSize: Int,
        @Query("page_number") pageNumber: Int
    ): Call<LoyaltyOrderBreakDownResponse>

    @GET("rider/loyalty/redeem-options")
    fun getRedeemPointsList(): Call<List<LoyaltyRedeemListItem>>

    @POST("rider/loyalty/redeem")
    fun redeemLoyaltyPoints(@Body body: Map<String, Any?>): Call<APIResponse>

    @GET("rider/loyalty/redeem-requests")
    fun getRedeemRequests(): Call<LoyaltyRequestsResponse>

    // Leaves
    @GET("rider/off-days")
    fun getLeavesInfoForRider(@Query("month") month: Long, @Query("year") year: Long): Call<RiderOffDaysInfoResponse>

    @POST("rider/off-days")
    fun addOffDaysForRider(@Body body: Map<String, Any?>): Call<APIResponse>

    @DELETE("rider/off-days/{id}")
    fun deleteOffDayForRider(@Path("id") offDaysID: Int): Call<APIResponse>

    // Equipment, expenses and wallet
    @GET("rider/equipments")
    fun fetchEquipments(): Call<EquipmentsResponse>

    @GET("rider/equipments/mine")
    fun getRiderEquipments(): Call<UserEquipmentsResponse>

    @POST("rider/equipments/mine")
    fun markRiderEquipments(@Body body: Map<String, Any?>): Call<APIResponse>

    @GET("rider/expenses/types")
    fun fetchExpenseTypes(): Call<ExpenseTypeResponse>

    @GET("rider/expenses")
    fun fetchExpenseHistory(): Call<ExpenseHistoryResponse>

    @Multipart
    @POST("rider/expenses")
    fun addExpense(@PartMap fields: Map<String, RequestBody>, @Part receiptPhoto: MultipartBody.Part?): Call<APIResponse>

    @GET("rider/wallet")
    fun fetchRiderWallet(): Call<RiderWalletResponse>

    @GET("rider/wallet/transactions")
    fun fetchRiderNewWallet(
        @Query("start_date") startDate: String,
        @Query("end_date") endDate: String,
        @Query("page_number") pageNumber: Int,
        @Query("transaction_type") transactionType: String
    ): Call<RiderNewWalletResponse>
}
