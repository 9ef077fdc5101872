/*
 * Sounds a looping alert and shows an ongoing high-priority notification when an order is
 * cancelled, driven by intents: startService sends the start action with the order's details as
 * extras, and stopService sends the stop action to the same service. The start path brings the
 * service to the foreground with a notification whose tap opens an overlay for the order, then
 * plays the sound at full media volume and records an order note and an event. The stop path
 * silences the sound, removes the notification and stops the service. mediaPlayer is the state
 * both paths share, and onDestroy also clears the cancelled orders held by the pushed order
 * repository.
 */
package com.dravano.riderapp.services

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.os.PowerManager
import androidx.core.app.NotificationCompat
import com.dravano.riderapp.R
import com.dravano.riderapp.application.RiderApplication
import com.dravano.riderapp.data.enums.OrderNoteType
import com.dravano.riderapp.data.models.UnavailableStatus
import com.dravano.riderapp.data.repositories.PushServiceRepository
import com.dravano.riderapp.data.repositories.PushedOrderRepository
import com.dravano.riderapp.helper.EventTracker
import com.dravano.riderapp.injection.Injector
import com.dravano.riderapp.newOrder.models.OrderType
import com.dravano.riderapp.view.activities.UnavailableOverlayActivity

class CancelledOrderNotificationService : Service(),
        MediaPlayer.OnPreparedListener {

    companion object {
        private const val CHANNEL_ID = "channel_cancelled_order"
        private const val EXTRA_NOTIFICATION_ID = "EXTRA_NOTIFICATION_ID"
        private const val EXTRA_NOTIFICATION_TITLE = "EXTRA_NOTIFICATION_TITLE"
        private const val EXTRA_NOTIFICATION_MESSAGE = "EXTRA_NOTIFICATION_MESSAGE"
        private const val EXTRA_ORDER_NUMBER = "EXTRA_ORDER_NUMBER"
        private const val EXTRA_ORDER_TYPE = "EXTRA_ORDER_TYPE"
        private const val EXTRA_IS_RETURN_ORDER = "EXTRA_IS_RETURN_ORDER"
        const val ACTION_START_PUSH_BUZZER = "ACTION_START_PUSH_BUZZER"
        const val ACTION_STOP_PUSH_BUZZER = "ACTION_STOP_PUSH_BUZZER"

        fun startService(context: Context,
                         orderNumber: String,
                         orderType: OrderType,
                         id: Int,
                         title: String,
                         message: String,
                         isReturnOrder: Boolean?) {
            val intent = Intent(context, CancelledOrderNotificationService::class.java).apply {
                action = ACTION_START_PUSH_BUZZER
                putExtra(EXTRA_ORDER_NUMBER, orderNumber)
                putExtra(EXTRA_NOTIFICATION_ID, id)
                putExtra(EXTRA_NOTIFICATION_TITLE, title)
                putExtra(EXTRA_NOTIFICATION_MESSAGE, message)
                putExtra(EXTRA_ORDER_TYPE, orderType.value)
                putExtra(EXTRA_IS_RETURN_ORDER, isReturnOrder)
            }
            context.startService(intent)
        }

        fun stopService(context: Context) {
            val intent = Intent(context, CancelledOrderNotificationService::class.java).apply {
                action = ACTION_STOP_PUSH_BUZZER
            }
            // Stopping goes through startService with an action, so the running instance releases
            // its player and stops itself in onStartCommand.
            context.startService(intent)
        }
    }

    /**
     * Null while silent; created in startBuzzer and released and set to null in stopBuzzer.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Lets bound callers reach this service instance through ServiceBinder.service.
     */
    private val binder = ServiceBinder()

    private val notificationManager by lazy {
        getSystemService(NOTIFICATION_SERVICE) as NotificationManager
    }
    private val injector by lazy { (applicationContext as? RiderApplication)?.injector }
    private val eventTracker by lazy { injector?.provide(EventTracker::class.java) }
    private val repository by lazy { injector?.provide(PushServiceRepository::class.java) }
    private val pushedOrderRepository by lazy { injector?.provide(PushedOrderRepository::class.java) }

    override fun onBind(intent: Intent?): IBinder? = binder

    override fun onCreate() {
        super.onCreate()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(CHANNEL_ID,
                    getString(R.string.channel_name_cancelled_order),
                    NotificationManager.IMPORTANCE_HIGH)
            // Creating a channel that already exists only updates it, so running this on every
            // onCreate is harmless.
            notificationManager.createNotificationChannel(notificationChannel)
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent, as START_STICKY delivers after the system restarts the service, or an
        // unknown action does nothing.
        when (intent?.action) {
            ACTION_START_PUSH_BUZZER -> {
                startSelfService(intent)
            }
            ACTION_STOP_PUSH_BUZZER -> {
                stopSelfService()
            }
        }
        return START_STICKY
    }

    override fun onDestroy() {
        pushedOrderRepository?.clearCancelledOrders()
        stopBuzzer()
        super.onDestroy()
    }

    private fun startSelfService(intent: Intent?) {
        // A missing id falls back to -1 and a missing order number to an empty string.
        val notifId = intent?.extras?.getInt(EXTRA_NOTIFICATION_ID) ?: -1
        val orderNumber = intent?.extras?.getString(EXTRA_ORDER_NUMBER) ?: ""
        startForeground(notifId, getNotification(intent))

        startBuzzer()
        repository?.addOrderNote(orderNumber, OrderNoteType.CANCELLED_ORDER_PUSH_RECEIVED)
        eventTracker?.logEvent("cancelled_order_buzzer_started", null)
    }

    private fun stopSelfService() {
        stopBuzzer()
        stopForeground(true)
        stopSelf()
        eventTracker?.logEvent("cancelled_order_buzzer_stopped", null)
    }

    private fun startBuzzer() {
        // Set up notification sound
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer.create(applicationContext, R.raw.sound_new_order)
        }
        mediaPlayer?.apply {
            setAudioAttributes(AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build())

            // Loops until stopBuzzer runs.
            isLooping = true
            setVolume(1f, 1f)
            setWakeMode(applicationContext, PowerManager.PARTIAL_WAKE_LOCK)
            start()
        }

        (applicationContext.getSystemService(Context.AUDIO_SERVICE) as? AudioManager)?.apply {
            // Raises the media stream to its maximum because the player uses USAGE_MEDIA; flags 0
            // shows no volume UI.
            setStreamVolume(
                    AudioManager.STREAM_MUSIC,
                    getStreamMaxVolume(AudioManager.STREAM_MUSIC),
                    0)
        }
    }

    private fun stopBuzzer() {
        // stop is called only while playing; release and the null assignment then force the next
        // start to create a new player.
        if (mediaPlayer?.isPlaying == true)
            mediaPlayer?.stop()
        mediaPlayer?.reset()
        mediaPlayer?.release()
        mediaPlayer = null
    }

    override fun onPrepared(mediaPlayer: MediaPlayer?) {
        mediaPlayer?.start()
    }

    private fun getNotification(intent: Intent?): Notification {
        val orderNumber = intent?.extras?.getString(EXTRA_ORDER_NUMBER) ?: ""
        // A missing type is passed to OrderType.from as -1.
        val orderType = OrderType.from(intent?.extras?.getInt(EXTRA_ORDER_TYPE) ?: -1)
        // False when the extra is absent, null when there is no intent.
        val isReturnOrder = intent?.extras?.getBoolean(EXTRA_IS_RETURN_ORDER, false)
        val title = intent?.extras?.getString(EXTRA_NOTIFICATION_TITLE)
                ?: getString(R.string.app_name)
        // When no message extra is given, tiffin and milk orders get the cluster text and every
        // other type gets the order text, both filled with the order number.
        val message = intent?.extras?.getString(EXTRA_NOTIFICATION_MESSAGE)
                ?: when (orderType) {
                    OrderType.TIFFIN_ORDER, OrderType.MILK_ORDER ->
                        getString(R.string.title_cluster_cancelled, orderNumber)
                    else -> getString(R.string.title_order_cancelled, orderNumber)
                }

        val notifBuilder = NotificationCompat.Builder(this, CHANNEL_ID)
                .apply {
                    priority = NotificationCompat.PRIORITY_HIGH
                    setContentTitle(title)
                    setContentText(message)
                    setOngoing(true)
                    setSmallIcon(R.drawable.ic_launcher_foreground)
                    // With request code 0 and FLAG_UPDATE_CURRENT, each new notification replaces
                    // the extras of the earlier pending intent; FLAG_IMMUTABLE is required on
                    // Android 12 and later.
                    setContentIntent(
                            PendingIntent.getActivity(this@CancelledOrderNotificationService, 0,
                                    UnavailableOverlayActivity.newInstance(this@CancelledOrderNotificationService,
                                            UnavailableStatus(
                                                    orderNumber = orderNumber,
                                                    orderType = orderType,
                                                    isReturnOrder = isReturnOrder
                                            )).addFlags(
                                            Intent.FLAG_ACTIVITY_NEW_TASK
                                    ),
                                    PendingIntent.FLAG_UPDATE_CURRENT
                                            or PendingIntent.FLAG_IMMUTABLE))
                }

        return notifBuilder.build()
    }

    inner class ServiceBinder : Binder() {
        val service: CancelledOrderNotificationService
            get() = this@CancelledOrderNotificationService
    }

}
