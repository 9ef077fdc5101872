package com.dravano.riderapp.data.network

import android.content.Context
import com.dravano.riderapp.application.RxBus
import com.dravano.riderapp.data.enums.OrderNoteType
import com.dravano.riderapp.data.enums.OrderStateLog
import com.dravano.riderapp.data.enums.OrderStatus
import com.dravano.riderapp.data.enums.ShiftStatus
import com.dravano.riderapp.data.models.BackToBase
import com.dravano.riderapp.data.models.Rider
import com.dravano.riderapp.data.models.RiderLocation
import com.dravano.riderapp.data.repositories.PreferencesRepository
import com.dravano.riderapp.data.repositories.bitrix.models.CreateBitrixTaskRequestModel
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.HttpUrl
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import timber.log.Timber

/**
 * Builds the calls to the rider server and runs them. The server address is the base-URL setting,
 * read on every call, so a changed setting takes effect without a restart.
 */
@Singleton
class NetworkManager @Inject constructor(
    private val preferencesRepository: PreferencesRepository,
    context: Context
) {
    /**
     * Sends the signed-in rider's token with every request.
     */
    private val client = OkHttpClient.Builder()
        .addInterceptor { chain ->
            val token = preferencesRepository.getAuthUserToken()
            val request = chain.request().newBuilder()
            if (token.isNotEmpty()) request.header("Authorization", "Token $token")
            chain.proceed(request.build())
        }
        .build()

    private var apiBaseUrl: HttpUrl? = null
    private var riderApi: RiderApi? = null

    @Synchronized
    private fun api(): RiderApi {
        // Retrofit wants a trailing slash. Without a usable setting the calls go to localhost and
        // fail there.
        val baseUrl = preferencesRepository.getBaseUrl()?.trim()?.let { HttpUrl.parse(if (it.endsWith("/")) it else "$it/") }
            ?: HttpUrl.get("http://localhost/")
        return riderApi?.takeIf { baseUrl == apiBaseUrl } ?: Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(RiderApi::class.java)
            .also {
                apiBaseUrl = baseUrl
                riderApi = it
            }
    }

    /**
     * Runs the call on the calling thread. A call that cannot reach the server comes back as a
     * 503 whose status message is the failure's text.
     */
    fun <T> execute(endpoint: Call<T>): Response<T> {
        val response = try {
            endpoint.execute()
        } catch (e: IOException) {
            Timber.e(e, "Request to %s failed", endpoint.request().url())
            Response.error<T>(ResponseBody.create(null, ""), okhttp3.Response.Builder()
                .request(endpoint.request())
                .protocol(Protocol.HTTP_1_1)
                .code(HttpURLConnection.HTTP_UNAVAILABLE)
                .message(e.message ?: e.toString())
                .build())
        }
        onResponseCode(response.code())
        return response
    }

    fun <T> execute(endpoint: Call<T>, callback: Callback<T>) {
        endpoint.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                onResponseCode(response.code())
                callback.onResponse(call, response)
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                callback.onFailure(call, t)
            }
        })
    }

    /**
     * A 401 while a rider is signed in means the server no longer accepts the token.
     */
    private fun onResponseCode(code: Int) {
        if (code == HttpURLConnection.HTTP_UNAUTHORIZED && preferencesRepository.isUserAuthenticated()) {
            RxBus.onUserAuthorizationFailed()
        }
    }

    private fun textPart(value: Any) = RequestBody.create(MediaType.parse("text/plain"), value.toString())

    private fun filePart(name: String, path: String?): MultipartBody.Part? = path?.let { File(it) }?.let {
        MultipartBody.Part.createFormData(name, it.name, RequestBody.create(MediaType.parse("image/*"), it))
    }

    // Session and account
    fun login(mobileNumber: String, pin: String) =
        api().login(mapOf("phone_number" to mobileNumber, "pin" to pin))

    fun verifyLoginOtp(mobileNumber: String, otp: String) =
        api().verifyLoginOtp(mapOf("phone_number" to mobileNumber, "otp" to otp))

    fun resendOtp(mobileNumber: String) =
        api().resendOtp(mapOf("phone_number" to mobileNumber, "resend_otp" to true))

    fun forgetPassword(mobileNumber: String) =
        api().forgetPassword(mapOf("phone_number" to mobileNumber))

    fun verifyForgetPasswordOtp(mobileNumber: String, otp: String?) =
        api().verifyForgetPasswordOtp(mapOf("phone_number" to mobileNumber, "otp" to otp))

    fun resetPassword(mobileNumber: String, otp: String?, pin: String) =
        api().resetPassword(mapOf("phone_number" to mobileNumber, "otp" to otp, "pin" to pin))

    fun logout(reason: String?) = api().logout(mapOf("reason" to reason))

    fun getRiderProfile() = api().getRiderProfile()

    fun updateEmail(email: String) = api().updateEmail(mapOf("email" to email))

    fun verifyPhoneNumber(phoneNumber: String, resendOTP: Boolean) =
        api().verifyPhoneNumber(mapOf("phone_number" to phoneNumber, "resend_otp" to resendOTP))

    fun updatePhoneNumber(phoneNumber: String, otp: String) =
        api().updatePhoneNumber(mapOf("phone_number" to phoneNumber, "otp" to otp))

    fun updatePassword(oldPassword: String, newPassword: String) =
        api().updatePassword(mapOf("old_pin" to oldPassword, "new_pin" to newPassword))

    fun updatePushToken(pushId: String) = api().updatePushToken(mapOf("push_token" to pushId))

    fun getConfigurations() = api().getConfigurations()

    /**
     * The phone's contacts as a text file of "name,number" lines; the server then marks the
     * rider's contacts as uploaded.
     */
    fun uploadContacts(contactsFile: File) = api().uploadContacts(MultipartBody.Part.createFormData(
        "contacts_file", contactsFile.name, RequestBody.create(MediaType.parse("text/csv"), contactsFile)))

    // Sign-up
    fun getCityChoices() = api().getCityChoices()

    fun getRelationships() = api().getRelationships()

    fun getRiderJobTypes() = api().getRiderJobTypes()

    fun uploadPhoto(path: String) = api().uploadPhoto(filePart("image", path)!!)

    fun sendSignUpOtp(mobileNumber: String, resend: Boolean, checkForDuplicates: Boolean) =
        api().sendSignUpOtp(mapOf("phone_number" to mobileNumber, "resend_otp" to resend, "check_duplicates" to checkForDuplicates))

    fun verifySignUpOtp(mobileNumber: String, otp: String) =
        api().verifySignUpOtp(mapOf("phone_number" to mobileNumber, "otp" to otp))

    fun signUp(rider: Rider) = api().signUp(mapOf(
        "first_name" to rider.firstName,
        "last_name" to rider.lastName,
        "nic" to rider.cnic,
        "mobile_number" to rider.mobileNumber,
        "otp" to rider.mobileNumberOTP,
        "pin" to rider.pin,
        "email" to rider.email,
        "city_id" to rider.cityId,
        "address" to rider.address,
        "date_of_birth" to rider.dateOfBirth,
        "gender" to rider.gender?.value,
        "marital_status" to rider.marriedStatus?.value,
        "spouse_name" to rider.spouseName,
        "spouse_date_of_birth" to rider.spouseDateOfBirth,
        "no_of_children" to rider.noOfChildren,
        "profile_image_id" to rider.profilePhotoUploadedId,
        "nic_front_image_id" to rider.cnicFrontPhotoUploadedId,
        "nic_back_image_id" to rider.cnicBackPhotoUploadedId,
        "ewallet_type" to rider.eWalletType?.getValue(),
        "ewallet_number" to rider.eWalletNumber,
        "referral_code" to rider.referralCode,
        "job_type" to rider.jobTypeId,
        "work_hours" to rider.workHoursIds,
        "is_shift_flexible" to rider.shiftIsFlexible,
        "latitude" to rider.latitude,
        "longitude" to rider.longitude
    ))

    // Tasks and orders
    fun getAssignedTasksV2() = api().getAssignedTasksV2()

    fun updateOrderStatus(orderId: Long, latitude: Double, longitude: Double, status: OrderStatus, timestamp: Long? = null) =
        api().updateOrderStatus(orderId, mapOf("latitude" to latitude, "longitude" to longitude, "status" to status.value, "timestamp" to timestamp))

    fun updateMultipleOrderStatus(orderIds: List<Long>, latitude: Double, longitude: Double, status: OrderStatus, timestamp: Long? = null) =
        api().updateMultipleOrderStatus(mapOf("order_ids" to orderIds, "latitude" to latitude, "longitude" to longitude, "status" to status.value, "timestamp" to timestamp))

    fun acceptCluster(clusterId: Long, latitude: Double, longitude: Double) =
        api().acceptCluster(clusterId, mapOf("latitude" to latitude, "longitude" to longitude))

    fun acknowledgeCluster(clusterId: Long) = api().acknowledgeCluster(clusterId)

    fun addRiderRecon(
        orderId: Long,
        deliveryCharges: Double,
        vendorPrice: Double,
        receivedAmount: Double,
        comments: String?,
        latitude: Double,
        longitude: Double,
        status: OrderStatus,
        timestamp: Long?
    ) = api().addRiderRecon(orderId, mapOf(
        "delivery_charges" to deliveryCharges,
        "vendor_price" to vendorPrice,
        "received_amount" to receivedAmount,
        "comments" to comments,
        "latitude" to latitude,
        "longitude" to longitude,
        "status" to status.value,
        "timestamp" to timestamp
    ))

    fun isOrderPlaced(orderId: Long) = api().isOrderPlaced(orderId)

    fun placeOrder(orderId: Long, isCommissionReceived: Boolean) =
        api().placeOrder(orderId, mapOf("is_commission_received" to isCommissionReceived))

    fun uploadOrderReceipt(orderId: Long, orderNumber: String, receiptAmount: Int, receiptPhotoPath: String?, reason: String?) =
        api().uploadOrderReceipt(
            orderId,
            listOfNotNull("order_number" to orderNumber, "receipt_amount" to receiptAmount, reason?.let { "reason" to it })
                .associate { (key, value) -> key to textPart(value) },
            filePart("receipt_image", receiptPhotoPath))

    fun submitLocationFeedback(orderId: Long, isCustomerPinCorrect: Boolean) =
        api().submitLocationFeedback(orderId, mapOf("is_customer_pin_correct" to isCustomerPinCorrect))

    fun submitDeliveryFeedback(orderId: Long, markedFeedbackOptions: List<Long>) =
        api().submitDeliveryFeedback(orderId, mapOf("feedback_options" to markedFeedbackOptions))

    fun generateAlfalahQRCodeData(orderId: Long) = api().generateAlfalahQRCodeData(orderId)

    fun markOrderReceived(orderId: Long, latitude: Double, longitude: Double) =
        api().markOrderReceived(orderId, mapOf("latitude" to latitude, "longitude" to longitude))

    fun markUserEighteenCNIC(orderId: Long, isEighteenOrOlder: Boolean) =
        api().markUserEighteenCNIC(orderId, mapOf("is_eighteen_or_older" to isEighteenOrOlder))

    fun orderStateLog(orderId: Long, state: OrderStateLog) =
        api().orderStateLog(orderId, mapOf("state" to state.value))

    fun rejectOrder(autoRejection: Boolean, latitude: Double?, longitude: Double?, orderId: Long) =
        api().rejectOrder(orderId, mapOf("auto_rejection" to autoRejection, "latitude" to latitude, "longitude" to longitude))

    fun addOrderNote(orderNumber: String, type: OrderNoteType) =
        api().addOrderNote(mapOf("order_number" to orderNumber, "note_type" to type.value, "order_type" to type.orderType))

    fun scanQrCodeVerification(order: String, isQrCode: Boolean) =
        api().scanQrCodeVerification(mapOf("order" to order, "is_qr_code" to isQrCode))

    fun assignWindowOrder(windowId: String, scannedOrderNumbers: List<String>) =
        api().assignWindowOrder(mapOf("window_id" to windowId, "order_numbers" to scannedOrderNumbers))

    fun fetchFeedbackOptions() = api().fetchFeedbackOptions()

    // Location
    fun updateRidersLocation(locations: List<RiderLocation>, isMoving: Boolean) =
        api().updateRidersLocation(mapOf("locations" to locations, "is_moving" to isMoving))

    fun getHotspots() = api().getHotspots()

    fun onRiderReachedNearestHotSpot(backToBase: BackToBase) = api().onRiderReachedNearestHotSpot(mapOf(
        "task" to backToBase.task,
        "log_time" to backToBase.log_time,
        "latitude" to backToBase.latitude,
        "longitude" to backToBase.longitude,
        "location_accuracy" to backToBase.location_accuracy
    ))

    fun postReachedTarget(taskAction: Int, orderId: Long, latitude: Double, longitude: Double, delta: Long, radius: Int?) =
        api().postReachedTarget(mapOf(
            "task_action" to taskAction,
            "order_id" to orderId,
            "latitude" to latitude,
            "longitude" to longitude,
            "delta" to delta,
            "radius" to radius
        ))

    // Shifts
    fun getRiderShifts(statuses: Array<ShiftStatus>, from: String, to: String?) =
        api().getRiderShifts(statuses.map { it.value }, from, to)

    fun getActiveShifts() = api().getActiveShifts()

    fun takeShift(shiftId: Long) = api().takeShift(shiftId)

    fun startShift(shiftId: Long, latitude: Double, longitude: Double, bufferCash: Int) =
        api().startShift(shiftId, mapOf("latitude" to latitude, "longitude" to longitude, "buffer_cash" to bufferCash))

    fun dropShift(shiftId: Long, reason: String?) = api().dropShift(shiftId, mapOf("reason" to reason))

    fun getPauseShiftStats() = api().getPauseShiftStats()

    fun pauseCurrentShift() = api().pauseCurrentShift()

    fun resumeCurrentShift() = api().resumeCurrentShift()

    // Status and problems
    fun getProblemStatus() = api().getProblemStatus()

    fun markProblemStatusResolved() = api().markProblemStatusResolved()

    fun getProblemChoices() = api().getProblemChoices()

    fun reportProblem(problemChoice: Long, problemText: String) =
        api().reportProblem(mapOf("problem_choice" to problemChoice, "problem_text" to problemText))

    fun notificationAcknowledgement() = api().notificationAcknowledgement()

    fun postPerformanceAuditOption(id: Long, selectedOption: Int?) =
        api().postPerformanceAuditOption(id, mapOf("selected_option" to selectedOption))

    // Alerts and support
    fun getAlerts() = api().getAlerts()

    fun acknowledgeAlerts(list: List<Long>) = api().acknowledgeAlerts(mapOf("alert_ids" to list))

    fun fetchSupportIssues() = api().fetchSupportIssues()

    fun postRiderIssue(issueType: Int, description: String) =
        api().postRiderIssue(mapOf("issue_type" to issueType, "description" to description))

    fun getBitrixTasks(status: String?) = api().getBitrixTasks(status)

    fun getBitrixComments(taskId: Long) = api().getBitrixComments(taskId)

    fun addBitrixComment(taskId: Long, comment: String) = api().addBitrixComment(taskId, mapOf("comment" to comment))

    fun createBitrixTask(model: CreateBitrixTaskRequestModel) = api().createBitrixTask(
        mapOf("description" to textPart(model.description), "issue_subtype" to textPart(model.subIssue)),
        model.receiptPhotosPaths.orEmpty().mapNotNull { filePart("receipt_image", it) })

    fun reOpenBitrixTask(taskId: Long) = api().reOpenBitrixTask(taskId)

    fun postTicketFeedback(taskId: Long, feedback: String) = api().postTicketFeedback(taskId, mapOf("feedback" to feedback))

    // Earnings
    fun fetchCumulativeEarnings(startDate: String, endDate: String) = api().fetchCumulativeEarnings(startDate, endDate)

    fun fetchRiderWeeklyEarnings(startDate: String, endDate: String) = api().fetchRiderWeeklyEarnings(startDate, endDate)

    fun fetchRiderPayoutCycle() = api().fetchRiderPayoutCycle()

    fun fetchAllEarnings(payoutCycle: String) = api().fetchAllEarnings(payoutCycle)

    fun getPayoutEarnings(startDate: String, endDate: String) = api().getPayoutEarnings(startDate, endDate)

    fun getPenalties(startDate: String, endDate: String) = api().getPenalties(startDate, endDate)

    fun getWorkHours(startDate: String, endDate: String) = api().getWorkHours(startDate, endDate)

    fun getKpiData(payoutCycle: String, start_date: String, end_date: String) = api().getKpiData(payoutCycle, start_date, end_date)

    fun getFuelDetails(startDate: String, endDate: String) = api().getFuelDetails(startDate, endDate)

    fun getNewFuelDetails(selected_date: String, week_start_date: String, week_end_date: String) =
        api().getNewFuelDetails(selected_date, week_start_date, week_end_date)

    fun fetchFuelEarnings(startDate: String, endDate: String) = api().fetchFuelEarnings(startDate, endDate)

    fun fetchEarningDetails(type: String, startDate: String, endDate: String, pageSize: Int, pageNumber: Int) =
        api().fetchEarningDetails(type, startDate, endDate, pageSize, pageNumber)

    fun fetchPenaltyDetails(startDate: String, endDate: String) = api().fetchPenaltyDetails(startDate, endDate)

    fun fetchOverTimeDetails(startDate: String, endDate: String) = api().fetchOverTimeDetails(startDate, endDate)

    fun fetchFailedOrdersDetails(startDate: String, endDate: String) = api().fetchFailedOrdersDetails(startDate, endDate)

    fun fetchMinimumGuarantee(startDate: String, endDate: String, pageSize: Int, pageNumber: Int) =
        api().fetchMinimumGuarantee(startDate, endDate, pageSize, pageNumber)

    // Performance
    fun getCumulativePerformance(dateFrom: String, dateTo: String) = api().getCumulativePerformance(dateFrom, dateTo)

    fun getPerformanceRanking(dateFrom: String, dateTo: String) = api().getPerformanceRanking(dateFrom, dateTo)

    fun getPerformanceOnTimeSummary(dateFrom: String, dateTo: String, pageSize: Int, pageNumber: Int) =
        api().getPerformanceOnTimeSummary(dateFrom, dateTo, pageSize, pageNumber)

    fun getPerformanceOrderSummary(dateFrom: String, dateTo: String, pageSize: Int, pageNumber: Int) =
        api().getPerformanceOrderSummary("orders", dateFrom, dateTo, pageSize, pageNumber)

    fun getPerformanceFailedOrderSummary(dateFrom: String, dateTo: String, pageSize: Int, pageNumber: Int) =
        api().getPerformanceOrderSummary("failed-orders", dateFrom, dateTo, pageSize, pageNumber)

    fun getPerformanceAcceptanceSummary(dateFrom: String, dateTo: String, pageSize: Int, pageNumber: Int) =
        api().getPerformanceAcceptanceSummary(dateFrom, dateTo, pageSize, pageNumber)

    fun getPerformanceAttendanceHoursSummary(dateFrom: String, dateTo: String, pageSize: Int, pageNumber: Int) =
        api().getPerformanceAttendanceHoursSummary(dateFrom, dateTo, pageSize, pageNumber)

    // Loyalty
    fun getLoyaltyInfo() = api().getLoyaltyInfo()

    fun getLoyaltyPointsHistory(pageSize: Int, pageNumber: Int) = api().getLoyaltyPointsHistory(pageSize, pageNumber)

    fun getLoyaltyTiers(pageSize: Int, pageNumber: Int) = api().getLoyaltyTiers(pageSize, pageNumber)

    fun getLoyaltyOrderBreakDown(orderNo: Long, pageSize: Int, pageNumber: Int) =
        api().getLoyaltyOrderBreakDown(orderNo, pageSize, pageNumber)

    fun getRedeemPointsList() = api().getRedeemPointsList()

    fun redeemLoyaltyPoints(redeemOptionId: Int) = api().redeemLoyaltyPoints(mapOf("redeem_option_id" to redeemOptionId))

    fun getRedeemRequests() = api().getRedeemRequests()

    // Leaves
    fun getLeavesInfoForRider(month: Long, year: Long) = api().getLeavesInfoForRider(month, year)

    fun addOffDaysForRider(offdays: List<String>) = api().addOffDaysForRider(mapOf("off_days" to offdays))

    fun deleteOffDayForRider(offDaysID: Int) = api().deleteOffDayForRider(offDaysID)

    // Equipment, expenses and wallet
    fun fetchEquipments() = api().fetchEquipments()

    fun getRiderEquipments() = api().getRiderEquipments()

    fun markRiderEquipments(hasCompanyBike: Boolean?, markedEquipments: List<Long>) =
        api().markRiderEquipments(mapOf("is_company_bike" to hasCompanyBike, "equipment" to markedEquipments))

    fun fetchExpenseTypes() = api().fetchExpenseTypes()

    fun fetchExpenseHistory() = api().fetchExpenseHistory()

    fun addExpense(amount: Int, expenseType: Int, receiptPhoto: String) = api().addExpense(
        mapOf("amount" to textPart(amount), "expense_type" to textPart(expenseType)),
        filePart("receipt_image", receiptPhoto))

    fun fetchRiderWallet() = api().fetchRiderWallet()

    fun fetchRiderNewWallet(start_date: String, end_date: String, page_number: Int, transaction_type: String) =
        api().fetchRiderNewWallet(start_date, end_date, page_number, transaction_type)
}
