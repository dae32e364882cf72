/*
 * Hosts one message screen in a single fragment container, choosing the screen from a string tag
 * in the launch intent. createIntent stores the tag, plus an optional thread id and draft, as
 * extras. onCreate reads them back through createFragment, but only on first creation. Back
 * navigation from both the hardware key and the toolbar's home arrow goes through a check on a
 * fragment that implements Validatable.
 */
package ch.kpt.kptapp.features.message

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.Fragment
import ch.kpt.KPTnetApp.R
import ch.kpt.kptapp.base.BaseActivity
import ch.kpt.kptapp.common.Validatable
import ch.kpt.kptapp.features.message.chat.ChatFragment
import ch.kpt.kptapp.features.message.newmessage.NewMessageFragment
import message.draft.MessageDraft

class MessageActivity : BaseActivity() {

    companion object {

        private const val FRAGMENT_TAG_KEY = "bundle.key.fragment.tag"
        private const val THREAD_ID_KEY = "bundle.key.thread.id"
        private const val DRAFT_KEY = "bundle.key.message.draft"

        /**
         * Builds an intent to open the [MessageActivity].
         */
        fun createIntent(ctx: Context,
                         fragmentTag: String,
                         threadId: String?,
                         messageDraft: MessageDraft?): Intent =
                Intent(ctx, MessageActivity::class.java).apply {
                    putExtra(FRAGMENT_TAG_KEY, fragmentTag)

                    // Optional extras are only written when present, so createFragment sees them
                    // as absent.
                    threadId?.let {
                        putExtra(THREAD_ID_KEY, threadId)
                    }

                    messageDraft?.let {
                        putExtra(DRAFT_KEY, messageDraft)
                    }
                }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)

        supportActionBar?.also { ab ->
            ab.setTitle(getString(R.string.msgThreadTitle))
            ab.setDisplayHomeAsUpEnabled(true)
            ab.setHomeAsUpIndicator(R.drawable.nav_back_button)
        }

        // On recreation the fragment manager restores the existing fragment itself, and replacing
        // it again would discard that restored fragment and its state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .replace(R.id.fragment_container, createFragment())
                    .commit()
        }
    }

    /**
     * Depending on which fragment tag is set on the intent, it will create a new fragment instance.
     */
    private fun createFragment(): Fragment =
            when (intent.getStringExtra(FRAGMENT_TAG_KEY)) {
                "NewMessageFragment" -> {
                    // The safe cast yields null when the draft is missing or of another type, and
                    // that null is passed on to the fragment factory.
                    val messageDraft = intent.getSerializableExtra(DRAFT_KEY) as? MessageDraft
                    NewMessageFragment.newInstance(messageDraft)
                }
                "ChatViewModel" -> {
                    // A missing thread id falls back to an empty string.
                    val threadID = intent.getStringExtra(THREAD_ID_KEY) ?: ""
                    val messageDraft = intent.getSerializableExtra(DRAFT_KEY) as? MessageDraft
                    ChatFragment.newInstance(threadID, messageDraft)
                }
                else -> {
                    // Any other tag, including a missing one, throws here during onCreate.
                    throw IllegalArgumentException("No fragment known for tag ${intent.getStringExtra(FRAGMENT_TAG_KEY)}")
                }
            }


    override fun onBackPressed() {
        // ask the fragment, if the user pressed back by accident and the view should not be closed.
        val fragment = supportFragmentManager.findFragmentById(R.id.fragment_container)

        // if validatable, then only finish the activity if allowed.
        (fragment as? Validatable)?.takeIf { it.isValid() } ?: super.onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
            when (item.itemId) {
                android.R.id.home -> {
                    // Routing the home arrow through onBackPressed applies the same Validatable
                    // check as the hardware back key.
                    onBackPressed()
                    true
                }
                else -> {
                    super.onOptionsItemSelected(item)
                }
            }
}
