/*
 * Shows a horizontally paged tutorial whose pages come from the SDK's configured screen list,
 * optionally without the back-of-card page. onCreate builds that list and hands it to an adapter
 * whose view holder fills each page's title, text and images by screen type. It then wires
 * snapping, a page indicator and the buttons. A scroll listener swaps Continue for Finish once the
 * last page is fully visible.
 */
package ch.ti8m.vk.vicsdk

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import ch.ti8m.vk.vicsdk.databinding.ActivityTutorialBinding
import ch.ti8m.vk.vicsdk.databinding.VkTutorialViewBinding
import ch.ti8m.vk.vicsdk.utils.PagerIndicator
import ch.ti8m.vk.vicsdk.utils.Utils

class TutorialActivity : BaseActivity() {
    /**
     * Per-activity copy of the screens, read by both the adapter and the scroll listener, so its
     * size after the removal below decides which position counts as the last page.
     */
    private lateinit var tutorialScreens: MutableList<TutorialScreen>

    private lateinit var binding: ActivityTutorialBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTutorialBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Copying into a new mutable list lets one screen be dropped here without changing
        // VicSdk.tutorialScreens.
        tutorialScreens = VicSdk.tutorialScreens.toMutableList()
        // The extra defaults to true, so the back-of-card page is dropped only when the caller
        // explicitly passes false.
        if (tutorialScreens.contains(TutorialScreen.BACK_OF_CARD_SCREEN) && !intent.getBooleanExtra(
                "showBacksideTutorialScreen",
                true
            )
        ) {
            tutorialScreens.remove(TutorialScreen.BACK_OF_CARD_SCREEN)
        }
        binding.tutorialRecycler.adapter = TutorialPageAdapter(this, tutorialScreens)
        val manager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.tutorialRecycler.layoutManager = manager
        binding.tutorialRecycler.overScrollMode = View.OVER_SCROLL_NEVER
        binding.tutorialRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // For example, with three screens Finish appears only when position 2 is
                // completely visible. Mid-swipe, when no page is fully shown, this returns -1, so
                // Continue stays.
                val lastPosition = manager.findLastCompletelyVisibleItemPosition()
                if (lastPosition == tutorialScreens.size - 1) {
                    binding.buttonContinue.visibility = View.GONE
                    binding.buttonFinish.visibility = View.VISIBLE
                } else {
                    binding.buttonContinue.visibility = View.VISIBLE
                    binding.buttonFinish.visibility = View.GONE
                }
            }
        })
        // Snapping settles the list on one full page after a drag, which lets the
        // completely-visible check above match the last page.
        PagerSnapHelper().attachToRecyclerView(binding.tutorialRecycler)
        // A single page gets no indicator.
        if (tutorialScreens.size > 1) {
            binding.tutorialRecycler.addItemDecoration(
                PagerIndicator(
                    12, 24, 40,
                    Utils.getResourceColor(this, R.color.sdk_pill_passive),
                    Utils.getResourceColor(this, R.color.sdk_pill_active)
                )
            )
        }
        binding.buttonClose.setOnClickListener { finish() }
        binding.buttonFinish.setOnClickListener { finish() }
        binding.buttonContinue.setOnClickListener {
            // Moves one page ahead: with page 0 in view the last visible position is 0, so the
            // list scrolls to 1. The button is hidden on the last page.
            binding.tutorialRecycler.smoothScrollToPosition(manager.findLastVisibleItemPosition() + 1)
        }
    }

    /**
     * Fills one page from its screen type; only the QR-code and back-of-card cases also set
     * tutorialImagePrimary.
     */
    private class TutorialPageViewHolder(private val itemBinding: VkTutorialViewBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(tutorialScreen: TutorialScreen) {
            val subtitle = itemBinding.subtitle
            val tutorialText = itemBinding.tutorialText
            val tutorialImage = itemBinding.tutorialImage
            val tutorialImagePrimary = itemBinding.tutorialImagePrimary
            when (tutorialScreen) {
                TutorialScreen.WELCOME_SCREEN -> {
                    subtitle.text = itemView.context.getText(R.string.vic_sdk_card_tutorial_welcome_title)
                    tutorialText.text = itemView.context.getText(R.string.vic_sdk_card_tutorial_welcome_description)
                    tutorialImage.setImageResource(R.drawable.ic_vic_tutorial_welcome)
                }
                TutorialScreen.QR_CODE_SCREEN -> {
                    subtitle.text = itemView.context.getText(R.string.vic_sdk_card_tutorial_qr_code_title)
                    tutorialText.text = itemView.context.getText(R.string.vic_sdk_card_tutorial_qr_code_description)
                    tutorialImage.setImageResource(R.drawable.ic_vic_tutorial_qr_code)
                    tutorialImagePrimary.setImageResource(R.drawable.ic_vic_tutorial_qr_code_primary)
                }
                TutorialScreen.BARCODE_SCREEN -> {
                    subtitle.text =
                        itemView.context.getText(R.string.vic_sdk_card_tutorial_barcode_title)
                    tutorialText.text =
                        itemView.context.getText(R.string.vic_sdk_card_tutorial_barcode_description)
                    tutorialImage.setImageResource(R.drawable.ic_vic_tutorial_bar_code)
                }
                TutorialScreen.NFC_SCREEN -> {
                    subtitle.text = itemView.context.getText(R.string.vic_sdk_card_tutorial_nfc_title)
                    tutorialText.text =
                        itemView.context.getText(R.string.vic_sdk_card_tutorial_nfc_description)
                    tutorialImage.setImageResource(R.drawable.ic_vic_tutorial_nfc)
                }
                TutorialScreen.BACK_OF_CARD_SCREEN -> {
                    subtitle.text = itemView.context.getText(R.string.vic_sdk_card_tutorial_back_card_title)
                    tutorialText.text =
                        itemView.context.getText(R.string.vic_sdk_card_tutorial_back_card_description)
                    tutorialImage.setImageResource(R.drawable.ic_vic_tutorial_back_card)
                    tutorialImagePrimary.setImageResource(R.drawable.ic_vic_tutorial_back_card_primary)
                }
            }
        }
    }

    /**
     * Maps list positions one-to-one onto tutorial screens, so the item count equals the list size
     * after any removal in onCreate.
     */
    private class TutorialPageAdapter internal constructor(
        private val context: Context,
        private val tutorialScreens: List<TutorialScreen>
    ) : RecyclerView.Adapter<TutorialPageViewHolder>() {

        override fun getItemCount(): Int {
            return tutorialScreens.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TutorialPageViewHolder {
            // Each holder gets its own freshly inflated page binding, attached to the parent later
            // by the RecyclerView.
            _binding = VkTutorialViewBinding.inflate(LayoutInflater.from(context), parent, false)
            return TutorialPageViewHolder(binding)
        }

        override fun onBindViewHolder(holder: TutorialPageViewHolder, i1: Int) {
            // The position indexes straight into the screen list, so page order follows
            // VicSdk.tutorialScreens.
            holder.bind(tutorialScreens[i1])
        }

        private var _binding: VkTutorialViewBinding? = null
        private val binding get() = _binding!!
    }
}
