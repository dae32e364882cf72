package ch.kpt.kptapp.common.views

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.IntegerRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import ch.kpt.KPTnetApp.R
import ch.kpt.kptapp.extensions.hide
import ch.kpt.kptapp.extensions.makeInvisible
import ch.kpt.kptapp.extensions.show as showView
import model.Message
import timber.log.Timber

/**
 *  Show a helpful notification/message to the user.
 *
 *  Each instance has its own handler which handles the timer.
 *
 */
class UserNotification(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    constructor(context: Context) : this(context, null, 0, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0, 0)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) :
            this(context, attrs, defStyleAttr, 0)

    /**
     * Show an info message, which stays until it is closed.
     */
    fun showInfoMessage(
        message: Message.Info,
        onClose: (() -> Unit)? = null
    ) = showInfo(
        title = message.title,
        message = message.message,
        withCloseButton = message.withCloseButton,
        onClose = onClose
    )

    /**
     * Helper to show an information with a title and a message
     */
    private fun showInfo(
        title: String? = null,
        message: String,
        withCloseButton: Boolean = false,
        onClose: (() -> Unit)? = null
    ) {
        container.setBackgroundResource(R.color.kpt_user_notification_ice_blue)
        icon.setImageResource(R.drawable.ico_infobar_info)
        if (title != null) {
            titleView.text = title
            titleView.showView()
        } else {
            titleView.hide()
        }
        messageView.text = message

        if (withCloseButton) {
            closeButton.showView()
            closeButton.setOnClickListener {
                onClose?.invoke()
                dismiss()
            }
        } else {
            closeButton.hide()
        }

        show(autoDismiss = false)
    }

    fun showAlertMessage(
        message: Message.Alert,
        onClose: (() -> Unit)? = null
    ) = showAlert(
        title = message.title,
        message = message.message,
        withCloseButton = message.withCloseButton,
        onClose = onClose
    )

    /**
     * Helper to show an alert with a title and a message
     */
    private fun showAlert(
        title: String? = null,
        message: String?,
        withCloseButton: Boolean = false,
        onClose: (() -> Unit)? = null
    ) {
        container.setBackgroundResource(R.color.kpt_user_notification_yellow)
        icon.setImageResource(R.drawable.ico_infobar_alert)
        if (title != null) {
            titleView.text = title
            titleView.showView()
        } else {
            titleView.hide()
        }
        messageView.text = message

        if (withCloseButton) {
            closeButton.showView()
            closeButton.setOnClickListener {
                onClose?.invoke()
                dismiss()
            }
        } else {
            closeButton.hide()
        }
        show(autoDismiss = false)
    }

    /**
     * Helper to show a success message with a title and a message
     */
    private fun showSuccess(
        title: String = context.getString(R.string.userNotificationMutationSuccessTitle),
        message: String? = null
    ) {
        container.setBackgroundResource(R.color.kpt_user_notification_green)
        icon.setImageResource(R.drawable.ico_infobar_checkmark)
        titleView.text = title
        titleView.showView()
        messageView.text = message ?: context
            .getString(R.string.userNotificationMutationSuccessMessage)
        displayDurationInMs = resources
            .getInteger(R.integer.notification_display_duration_in_ms)
        closeButton.hide()
        show()
    }

    /**
     * Helper to show a success message with a title and a message based on string resources
     */
    fun showSuccessRes(
        @StringRes title: Int = R.string.userNotificationMutationSuccessTitle,
        @StringRes messageRes: Int = R.string.userNotificationMutationSuccessMessage
    ) = showSuccess(
        title = context.getString(title),
        message = context
            .getString(messageRes)
    )

    /**
     * Helper to show a review message with a title and a message
     */
    private fun showReview(
        title: String = context.getString(R.string.userNotificationMutationReviewTitle),
        message: String? = null
    ) {
        container.setBackgroundResource(R.color.kpt_user_notification_yellow)
        icon.setImageResource(R.drawable.ico_infobar_info)
        titleView.text = title
        titleView.showView()
        messageView.text = message ?: context
            .getString(R.string.userNotificationMutationReviewMessage)
        displayDurationInMs = resources
            .getInteger(R.integer.notification_display_duration_in_ms)
        closeButton.hide()
        show()
    }

    /**
     * Helper to show a review message with a title and a message based on string resources
     */
    fun showReviewRes(
        @StringRes title: Int = R.string.userNotificationMutationReviewTitle,
        @StringRes messageRes: Int = R.string.userNotificationMutationReviewMessage
    ) = showReview(
        title = context.getString(title),
        message = context.getString(messageRes)
    )

    /**
     * Helper to show a success with a variable message duration set by the user
     */
    private fun showSuccessWithDuration(
        title: String = context.getString(R.string.requestSuccessTitle),
        message: String? = null,
        durationInMs: Int? = null
    ) {
        container.setBackgroundResource(R.color.kpt_user_notification_green)
        icon.setImageResource(R.drawable.ico_infobar_checkmark)
        titleView.text = title
        titleView.showView()
        messageView.text = message ?: context.getString(R.string.requestSuccessText)
        displayDurationInMs = durationInMs
            ?: resources.getInteger(R.integer.notification_display_duration_in_ms)
        closeButton.hide()
        show()
    }

    /**
     * Helper to show a success message with a title and a message based on string resources
     */
    fun showSuccessResWithDuration(
        @StringRes title: Int = R.string.requestSuccessTitle,
        @StringRes messageRes: Int = R.string.requestSuccessText,
        @IntegerRes durationRes: Int = R.integer.notification_display_duration_in_ms,
    ) = showSuccessWithDuration(
        title = context.getString(title),
        message = context.getString(messageRes),
        durationInMs = resources.getInteger(durationRes)
    )

    /**
     * Helper function to show a user notification based on the provided type
     *
     * @param notificationKey representing the type of notification to display.
     * @param customMessage a message to show when displaying user notifications
     */
    fun showNotification(
        notificationKey: NotificationType?,
        customMessage: String? = null,
        confirmationDurationInMs: Int? = null
    ) {
        when (notificationKey) {
            NotificationType.WARNING_AUTO_LOGOUT -> showAutoLogoutWarning()
            NotificationType.MUTATION_INSTANT -> showSuccess(message = customMessage)
            NotificationType.MUTATION_REVIEW -> showReview(message = customMessage)
            NotificationType.CONFIRMATION -> showSuccessWithDuration(
                message = customMessage,
                durationInMs = confirmationDurationInMs
            )
            else -> {
                //nothing
            }
        }
    }

    /**
     * Helper to show a warning regarding the auto logout-function
     */
    fun showAutoLogoutWarning(
        @StringRes titleRes: Int = R.string.msgLogoutAfterTimeoutTitle,
        @StringRes messageRes: Int = R.string.msgLogoutAfterTimeoutMessage
    ) {
        container.setBackgroundResource(R.color.kpt_user_notification_yellow)
        icon.setImageResource(R.drawable.ico_infobar_autologout)
        titleView.text = context.getString(titleRes)
        titleView.showView()
        messageView.text = context.getString(messageRes)
        displayDurationInMs = resources
            .getInteger(R.integer.notification_display_duration_in_ms)
        closeButton.hide()
        show()
    }

    private var displayDurationInMs: Int

    /**
     * The container for the whole notification
     */
    private val container: ConstraintLayout

    /**
     * The icon of the notification
     */
    private val icon: ImageView

    /**
     * The title of the box, not required. Hidden if no title is given
     */
    private val titleView: TextView

    /**
     * A message to show for the given condition
     */
    private val messageView: TextView

    /**
     * OPTIONAL: Displayed if a close button is requested. Calls the close callback on tap.
     */
    private val closeButton: ImageButton

    private val handler: Handler = Handler(Looper.getMainLooper())

    val notificationHandler
        get() = handler

    private fun dismiss() {
        val animation = AnimationUtils.loadAnimation(context, R.anim.exit_top)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationStart(animation: Animation?) {}

            override fun onAnimationEnd(animation: Animation?) {
                this@UserNotification.makeInvisible()
            }
        })
        this.startAnimation(animation)
    }

    private fun animateIn(autoDismiss: Boolean) {
        this.cancelAndRemove()

        val animation = AnimationUtils.loadAnimation(
            context, R.anim.enter_top
        ).apply {
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation?) {}
                override fun onAnimationStart(animation: Animation?) {
                    this@UserNotification.showView()
                }

                override fun onAnimationEnd(animation: Animation?) {
                    if (autoDismiss) {
                        notificationHandler.postDelayed({
                            this@UserNotification.dismiss()
                        }, displayDurationInMs.toLong())
                    }
                }
            })
        }
        this.startAnimation(animation)
    }

    private fun cancelAndRemove() {
        handler.removeCallbacksAndMessages(null)
        this.makeInvisible()
    }

    private fun show(autoDismiss: Boolean = true) {
        this.animateIn(autoDismiss = autoDismiss)
    }

    init {
        Timber.d("Init UserNotification View")

        val view: View = View.inflate(context, R.layout.layout_user_notification, this)
        container = view.findViewById(R.id.cl_user_notification)
        icon = view.findViewById(R.id.iv_notification_icon)
        titleView = view.findViewById(R.id.tv_notification_title)
        messageView = view.findViewById(R.id.tv_notification_message)
        closeButton = view.findViewById(R.id.ib_notification_close)

        displayDurationInMs = resources
            .getInteger(R.integer.notification_display_duration_in_ms)
    }

    /**
     * The types of notifications (info box) to display.
     */
    enum class NotificationType {
        CONFIRMATION,
        MUTATION_INSTANT,
        MUTATION_REVIEW,
        WARNING_AUTO_LOGOUT
    }
}
