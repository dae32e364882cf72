/*
 * Runs a check-in screen that reads a card, public key, desk name and callback URL from the
 * launching intent and first shows a confirmation view. On confirm it switches to a loading state
 * and POSTs a selective-disclosure token to the callback URL, with the token sent as a quoted JSON
 * string. The OkHttp callback hops back to the UI thread. A 201 response stores a CheckIn record
 * for the card and shows the completion view, while any other status or a network failure shows
 * the error view. Try again returns to the confirmation view, and both close buttons finish the
 * activity.
 */
package ch.ti8m.vk.vicsdk

import android.os.Bundle
import android.view.View
import ch.ti8m.vk.vicsdk.api.model.Card
import ch.ti8m.vk.vicsdk.api.model.CheckIn
import ch.ti8m.vk.vicsdk.databinding.ActivityCheckInBinding
import ch.ti8m.vk.vicsdk.utils.StorageService
import ch.ti8m.vk.vicsdk.utils.createSelectiveDisclosureResponse
import java.io.IOException
import java.util.Date
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

class CheckInActivity() : BaseActivity() {

    lateinit var binding: ActivityCheckInBinding

    /**
     * Intent extra keys the launcher is expected to supply.
     */
    companion object {
        const val CHECKIN_CARD = "vicsdk.checkincard"
        const val CHECKIN_PUBKEY = "vicsdk.checkin_pubkey"
        const val CHECKIN_CALLBACK = "vicsdk.checkin.callback"
        const val CHECKIN_DESK = "vicsdk.checkindesk"
    }

    /**
     * Set in onCreate from the intent; token generation asserts it non-null, so it must be
     * assigned before confirm can be pressed.
     */
    private var card: Card? = null

    private fun generateSelectiveDisclosureResponseToken(): String {
        // A missing pubkey extra is passed on as the empty string rather than null.
        val pubkey = intent.getStringExtra(CHECKIN_PUBKEY) ?: ""
        return createSelectiveDisclosureResponse(this@CheckInActivity, pubkey, card!!)
    }

    /**
     * Confirmation state, also restored by try again; it hides the error view and try again button
     * and shows the icon and confirm button.
     */
    private fun showConfirmView() {
        binding.textView3.visibility = View.VISIBLE
        binding.textView4.visibility = View.VISIBLE
        binding.checkinErrorView.visibility = View.GONE
        binding.checkinIcon.visibility = View.VISIBLE
        binding.tryAgain.visibility = View.GONE
        binding.confirm.visibility = View.VISIBLE

        val checkinDesk = intent.getStringExtra(CHECKIN_DESK)

        binding.textView2.setText(this.getString(R.string.vic_sdk_check_in_confirmation_title))
        // The resource is a format pattern whose placeholder is filled with the desk name from the
        // intent.
        binding.textView3.setText(
            this.getString(R.string.vic_sdk_check_in_confirmation_paragraph_1_android).format(
                checkinDesk
            )
        )
        binding.textView4.setText(this.getString(R.string.vic_sdk_check_in_confirmation_paragraph_2))
    }

    /**
     * Error state: stops the progress indicator and re-shows the button container with only try
     * again visible.
     */
    fun showErrorView() {
        binding.textView3.visibility = View.GONE
        binding.checkinErrorView.visibility = View.VISIBLE
        binding.progress.visibility = View.GONE
        binding.buttonContainer.visibility = View.VISIBLE
        binding.tryAgain.visibility = View.VISIBLE
        binding.confirm.visibility = View.GONE
        binding.textView2.setText(this.getString(R.string.vic_sdk_check_in_confirmation_title))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be inflated before showConfirmView, which touches its views.
        binding = ActivityCheckInBinding.inflate(layoutInflater)

        setContentView(binding.root)
        val context = this

        showConfirmView()

        // The card extra must be present and a Card; a null extra makes the non-null cast throw.
        card = intent.getSerializableExtra(CHECKIN_CARD) as Card
        val checkinDesk = intent.getStringExtra(CHECKIN_DESK) ?: ""
        // Confirm enters a loading state and hides the button container, so it can't be pressed
        // again until the request settles.
        binding.confirm.setOnClickListener {
            binding.textView2.setText(this.getString(R.string.vic_sdk_check_in_loading_title))
            binding.textView4.visibility = View.INVISIBLE
            binding.progress.visibility = View.VISIBLE
            binding.checkinIcon.visibility = View.GONE
            binding.buttonContainer.visibility = View.GONE

            // The token is wrapped in double quotes so the body is a JSON string literal rather
            // than a raw token.
            val requestBody =
                "\"${generateSelectiveDisclosureResponseToken()}\"".toRequestBody("application/json".toMediaType())

            val client = OkHttpClient.Builder().build()
            // OkHttp's url() throws on a string that is not a valid http or https URL, so the
            // callback extra must hold one.
            val uri = intent.getStringExtra(CHECKIN_CALLBACK) ?: ""
            val request = Request.Builder().url(uri).post(requestBody).build()
            // enqueue runs the call on OkHttp's background threads, so both callbacks use
            // runOnUiThread before touching views.
            client.newCall(request).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    e.printStackTrace()
                    runOnUiThread { showErrorView() }
                }

                override fun onResponse(call: Call, response: Response) {
                    runOnUiThread {
                        // Only 201 counts as success; for example, a 200 falls through to the
                        // error view.
                        if (response.code == 201) {
                            val storage = StorageService(context)
                            // The key is the prefix plus the card number, so card number 42 gives
                            // "card_checked_in42"; the time is epoch milliseconds.
                            storage.store(
                                "card_checked_in${card?.cardNumber}",
                                CheckIn(checkinDesk, Date().time)
                            )
                            binding.textView2.text = getString(R.string.vic_sdk_check_in_completion_title)
                            binding.textView3.text =getString(R.string.vic_sdk_check_in_completion_paragraph_1)
                            binding.textView4.visibility = View.VISIBLE
                            binding.textView4.text =
                                getString(R.string.vic_sdk_check_in_completion_paragraph_2_android).format(
                                    checkinDesk
                                )
                            // The close button becomes visible only after a successful check-in.
                            binding.close.visibility = View.VISIBLE
                            binding.progress.visibility = View.GONE
                            binding.checkinIcon.visibility = View.VISIBLE
                            binding.checkinIcon.setImageDrawable(this@CheckInActivity.getDrawable(R.drawable.ic_checkin_view_confirmation))
                        } else runOnUiThread {
                            showErrorView()
                        }
                    }
                }

            })

        }

        binding.closeConfirm.setOnClickListener { this.finish() }
        binding.close.setOnClickListener { this.finish() }
        // Retry only restores the confirmation view; the user must press confirm again to resend.
        binding.tryAgain.setOnClickListener { showConfirmView() }
    }

}
