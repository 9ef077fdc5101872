/*
 * Plays a looping new-order alert while a high-priority foreground notification is shown. It uses
 * the device's media volume at maximum and holds a Wi-Fi lock and a partial wake lock while the
 * sound plays. A start action posts the notification and starts the sound. A stop action, or an
 * observed pushed-order list that turns null or empty, stops the sound, removes the notification
 * and stops the service. onDestroy clears the pushed-order state in both repositories, detaches
 * the observer and releases the player and lock. The companion helpers send both actions through
 * startService, so stopping also goes through onStartCommand.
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
import android.net.wifi.WifiManager
import android.os.Build
import android.os.IBinder
import android.os.PowerManager
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.lifecycle.Observer
import com.dravano.riderapp.R
import com.dravano.riderapp.application.RiderApplication
import com.dravano.riderapp.data.repositories.PushServiceRepository
import com.dravano.riderapp.data.repositories.PushedOrderRepository
import com.dravano.riderapp.extensions.observeOnly
import com.dravano.riderapp.helper.EventTracker
import com.dravano.riderapp.injection.Injector
import com.dravano.riderapp.newOrder.models.NewOrderCardItem
import com.dravano.riderapp.newOrder.views.activities.NewOrderActivity

class PushOrderNotificationService : Service(), MediaPlayer.OnPreparedListener {
	private var mediaPlayer: MediaPlayer? = null
	private var wifiLock: WifiManager.WifiLock? = null

	private val notificationManager by lazy {
		getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
	}

	private val injector by lazy {
		(applicationContext as? RiderApplication)?.injector
	}

	private val eventTracker by lazy {
		injector?.provide<EventTracker>(EventTracker::class.java)
	}

	private val repository by lazy {
		injector?.provide<PushServiceRepository>(PushServiceRepository::class.java)
	}

	private val pushedOrderRepository by lazy {
		injector?.provide<PushedOrderRepository>(PushedOrderRepository::class.java)
	}

	/**
	 * Reacts only to a null or empty list; a non-empty update leaves the alert playing.
	 */
	private val pushedOrderObserver = Observer<List<NewOrderCardItem>> {
		if (it.isNullOrEmpty()) {
			stopSelfService()
		}
	}

	override fun onCreate() {
		super.onCreate()
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			val notificationChannel = NotificationChannel(
				CHANNEL_ID,
				getString(R.string.channel_name_new_order),
				NotificationManager.IMPORTANCE_HIGH
			)
			notificationManager.createNotificationChannel(notificationChannel)
		}
		// The observer registered here is removed in onDestroy, so the two calls must stay paired.
		pushedOrderRepository?.orderList?.observeOnly(pushedOrderObserver) {
			it.isNullOrEmpty()
		}
	}

	@RequiresApi(Build.VERSION_CODES.O)
	override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
		// A null intent, as the system delivers when it restarts a START_STICKY service, matches
		// neither branch and does nothing.
		when (intent?.action) {
			ACTION_START_PUSH_BUZZER -> startSelfService(intent)
			ACTION_STOP_PUSH_BUZZER -> stopSelfService()
		}
		return START_STICKY
	}

	override fun onBind(intent: Intent?): IBinder? {
		return null
	}

	override fun onDestroy() {
		pushedOrderRepository?.clearPushedOrders()
		repository?.clearPushedOrder()
		pushedOrderRepository?.orderList?.removeObserver(pushedOrderObserver)
		stopBuzzer()
		super.onDestroy()
	}

	private fun startSelfService(intent: Intent?) {
		startForeground(NOTIFICATION_ID, getNotification(intent))
		startBuzzer()
		eventTracker?.logEvent("new_order_buzzer_started", null)
	}

	@RequiresApi(Build.VERSION_CODES.O)
	private fun stopSelfService() {
		stopBuzzer()
		// Passing true also removes the ongoing notification posted by startForeground.
		stopForeground(true)
		stopSelf()
		eventTracker?.logEvent("new_order_buzzer_stopped", null)
	}

	private fun startBuzzer() {
		// Reusing an existing player means a repeated start action restarts the same player rather
		// than adding a second overlapping sound; MediaPlayer.create returns an already prepared
		// player, so start() can be called directly.
		if (mediaPlayer == null)
			mediaPlayer = MediaPlayer.create(applicationContext, R.raw.sound_new_order)
		mediaPlayer?.apply {
			setAudioAttributes(
				AudioAttributes.Builder()
					.setUsage(AudioAttributes.USAGE_MEDIA)
					.setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
					.build()
			)
			isLooping = true
			setVolume(1f, 1f)
			// Keeps the CPU awake during playback; this needs the WAKE_LOCK permission.
			setWakeMode(applicationContext, PowerManager.PARTIAL_WAKE_LOCK)
			start()
		}
		val audioManager = applicationContext.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
		audioManager?.apply {
			// Raises the music stream to its maximum index; flags 0 means no volume UI is shown.
			setStreamVolume(AudioManager.STREAM_MUSIC, getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0)
		}
		// The null check keeps repeated starts from acquiring twice, so the single release in
		// stopBuzzer balances the reference-counted lock.
		if (wifiLock == null) {
			val wifiManager = applicationContext.getSystemService(Context.WIFI_SERVICE) as? WifiManager
			wifiLock = wifiManager?.createWifiLock(WifiManager.WIFI_MODE_FULL_HIGH_PERF, "AySAPPushOrderService")
			wifiLock?.acquire()
		}
	}

	private fun stopBuzzer() {
		// stopBuzzer can run twice, from stopSelfService and then onDestroy; nulling both fields
		// turns the second call into a no-op.
		wifiLock?.release()
		wifiLock = null
		mediaPlayer?.stop()
		mediaPlayer?.release()
		mediaPlayer = null
	}

	private fun getNotification(intent: Intent?): Notification {
		// Falls back to the default new-order text when the start intent carries no message extra.
		val notificationMessage = intent?.extras?.getString(EXTRA_NOTIFICATION_MESSAGE) ?: getString(R.string.info_message_new_order)
		return NotificationCompat.Builder(this, CHANNEL_ID).apply {
			priority = NotificationCompat.PRIORITY_HIGH
			setContentTitle(getString(R.string.app_name))
			setOngoing(true)
			setSmallIcon(R.drawable.ic_launcher_foreground)
			setOnlyAlertOnce(true)
			// The assignment-flow sentinel is never shown as text; it gets a fixed message and no
			// tap action.
			if(notificationMessage.equals(FROM_WINDOWS_ASSIGNMENT_FLOW)) {
				setContentText("You have got a new order")
				setContentIntent(null)
			} else {
				setContentText(notificationMessage)
				// With request code 0 and FLAG_UPDATE_CURRENT, every notification shares one
				// PendingIntent that opens NewOrderActivity. FLAG_IMMUTABLE is required when
				// targeting API 31 and above.
				setContentIntent(
					PendingIntent.getActivity(
						applicationContext,
						0,
						Intent(applicationContext, NewOrderActivity::class.java),
						PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
					)
				)
			}
		}.build()
	}

	override fun onPrepared(player: MediaPlayer?) {
		player?.start()
	}

	companion object {
		private const val NOTIFICATION_ID = 297272
		private const val CHANNEL_ID = "channel_new_order"
		private const val EXTRA_NOTIFICATION_MESSAGE = "EXTRA_NOTIFICATION_MESSAGE"
		const val FROM_WINDOWS_ASSIGNMENT_FLOW = "FROM_WINDOWS_ASSIGNMENT_FLOW"

		const val ACTION_START_PUSH_BUZZER = "ACTION_START_PUSH_BUZZER"
		const val ACTION_STOP_PUSH_BUZZER = "ACTION_STOP_PUSH_BUZZER"

		/**
		 * The message becomes the notification text, unless it equals
		 * FROM_WINDOWS_ASSIGNMENT_FLOW.
		 */
		fun startService(context: Context, message: String) {
			val intent = Intent(context, PushOrderNotificationService::class.java).apply {
				action = ACTION_START_PUSH_BUZZER
				putExtra(EXTRA_NOTIFICATION_MESSAGE, message)
			}
			context.startService(intent)
		}

		fun stopService(context: Context) {
			val intent = Intent(context, PushOrderNotificationService::class.java).apply {
				action = ACTION_STOP_PUSH_BUZZER
			}
			context.startService(intent)
		}
	}
}
