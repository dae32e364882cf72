/*
 * Shows the user's cards in a horizontal RecyclerView, refetching them from VicSdk on each resume
 * and passing a pending app-link URL to CardSelectionActivity once cards exist. CardAdapter turns
 * dp spacings into pixels and keeps them in a shared map, which each CardViewHolder reads when it
 * pads and sizes its card. Each holder flips between front and back views with a set of
 * ObjectAnimators started from the first rotation. When VicSettings turns swiping off,
 * CustomLinearLayoutManager blocks horizontal scrolling, and scrollToCardNumber briefly turns it
 * back on. The fragment registers with VicSdk in onViewCreated and unregisters in onDetach.
 */
package ch.ti8m.vk.vicsdk

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import ch.ti8m.vk.vicsdk.MyCardsFragment.CardLayoutParams.CAMERA_DISTANCE
import ch.ti8m.vk.vicsdk.MyCardsFragment.CardLayoutParams.CARDS_SPACING
import ch.ti8m.vk.vicsdk.MyCardsFragment.CardLayoutParams.INITIAL_SPACING
import ch.ti8m.vk.vicsdk.MyCardsFragment.CardLayoutParams.MIDDLE_CARD_WIDTH
import ch.ti8m.vk.vicsdk.api.model.Card
import ch.ti8m.vk.vicsdk.api.model.CheckIn
import ch.ti8m.vk.vicsdk.databinding.FragmentMyCardsBinding
import ch.ti8m.vk.vicsdk.databinding.VkcardViewContainerBinding
import ch.ti8m.vk.vicsdk.utils.PagerIndicator
import ch.ti8m.vk.vicsdk.utils.StorageService
import ch.ti8m.vk.vicsdk.utils.Utils
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Date
import kotlin.math.roundToInt
import retrofit2.HttpException

class MyCardsFragment : Fragment(), VicSdk.CardUpdateListener {
	private val logTAG: String = "MyCardsFragment"

	private var _binding: FragmentMyCardsBinding? = null
	private var _cardListener: VicSdk.CardListener? = null
	private val binding get() = _binding!!
	/**
	 * Starts as the cards VicSdk already holds. It seeds the first adapter and decides whether the
	 * spinner shows, and each successful fetch replaces it.
	 */
	private var cards: Array<Card> = VicSdk.getCards()

	/**
	 * Set when the view is rebuilt from saved state, for example after a configuration change, so
	 * the success branch of updateCards does not open the app link a second time.
	 */
	private var recreated = false
	private var requestUrl: String? = null
	/**
	 * The setter reaches binding, so it must only be assigned while the view exists. It clears
	 * every scroll listener and then either locks scrolling or re-adds onScrollListener, which
	 * reports through the _cardListener copy.
	 */
	var cardListener: VicSdk.CardListener? = null
		set(value) {
			_cardListener = value
			field = value
			binding.cardRecycler.clearOnScrollListeners()
			if (!VicSettings.isSwipeOn) disableCardScrolling()
			else addScrollListenerToChangeCard()
		}

	/**
	 * Fires on every scroll step, so one swipe reports many times. The index can be
	 * RecyclerView.NO_POSITION (-1) while no card is fully visible.
	 */
	private val onScrollListener = object : RecyclerView.OnScrollListener() {
		override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
			_cardListener?.didSelectCardAt(getCurrentCardIndex())
			super.onScrolled(recyclerView, dx, dy)
		}
	}
	companion object {
		const val REQUEST_URL = "vicsdk.my_cards_fragment.request_url"
	}

	private fun addDotsBelowRecycleView() {
		val pagerIndicator = PagerIndicator(
			topOffset = 12,
			marginStartEnd = 24,
			radius = 80,
			inactiveColor = Utils.getResourceColor(requireContext(), R.color.sdk_pill_passive),
			activeColor = Utils.getResourceColor(requireContext(), R.color.sdk_pill_active)
		)
		binding.cardRecycler.addItemDecoration(pagerIndicator)
	}

	private fun addScrollListenerToChangeCard() {
		(binding.cardRecycler.layoutManager as CustomLinearLayoutManager).setScrollEnabled(true)
		binding.cardRecycler.addOnScrollListener(onScrollListener)
	}

	private fun disableCardScrolling() {
		binding.cardRecycler.removeOnScrollListener(onScrollListener)
		(binding.cardRecycler.layoutManager as CustomLinearLayoutManager).setScrollEnabled(false)
	}

	/**
	 * The URL is cleared before the activity starts, so later successful fetches in updateCards do
	 * not launch it again.
	 */
	private fun handleAppLink() {
		val intent = Intent(context, CardSelectionActivity::class.java)
		intent.putExtra(REQUEST_URL, requestUrl)
		requestUrl = null
		startActivity(intent)
	}

	/**
	 * Fetches on the io scheduler and handles the result on the main thread. doFinally hides the
	 * spinner after both success and error.
	 */
	private fun updateCards() {
		VicSdk.fetchCards(requireContext())
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.doFinally { binding.progress.visibility = GONE }
			.subscribe(
				{ cards: Array<Card> ->
					Log.d(logTAG, "Cards updated")
					this@MyCardsFragment.cards = cards
					binding.noCardsView.visibility = if (cards.isEmpty()) VISIBLE else GONE
					(binding.cardRecycler.adapter as CardAdapter).onCardsChange(cards)
					// The link opens only when cards are present, a URL is pending and the view
					// was not restored.
					if (cards.isNotEmpty() && requestUrl != null && !recreated) {
						handleAppLink()
					}
				},
				{ e ->
					Log.e(logTAG, "UpdateCards error: ${e.localizedMessage}", e)
					// On error the no-cards view shows only if the adapter is empty, so cards
					// already on screen stay visible.
					binding.noCardsView.visibility =
						if (binding.cardRecycler.adapter!!.itemCount < 1) VISIBLE else GONE
					if (e is HttpException) {
						Log.e(
							logTAG,
							e.response()?.errorBody()?.string() ?: ""
						)
					} else e.printStackTrace()
				}
			)
	}

	/**
	 * Empties only the adapter; the fragment's cards array keeps its previous value.
	 */
	override fun clearCards() {
		(binding.cardRecycler.adapter as CardAdapter).onCardsChange(emptyArray())
		binding.noCardsView.visibility = VISIBLE
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		_binding = FragmentMyCardsBinding.inflate(inflater, container, false)
		val root: View = binding.root

		requestUrl = arguments?.getString(REQUEST_URL)

		return root
	}

	override fun onDetach() {
		VicSdk.unregisterCardUpdateListener(this)
		super.onDetach()
	}

	override fun onResume() {
		super.onResume()
		updateCards()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// The spinner shows only when there are no cached cards to display while updateCards runs.
		if (cards.isEmpty()) {
			binding.progress.visibility = VISIBLE
		}

		// On a fresh start with cached cards the link opens at once. With no cards, it waits for
		// the fetch in updateCards.
		if (savedInstanceState == null) {
			if (requestUrl != null && cards.isNotEmpty()) {
				handleAppLink()
			}
		} else {
			recreated = true
		}

		// Must be CustomLinearLayoutManager, because the scroll enable and disable helpers cast to
		// it.
		binding.cardRecycler.layoutManager =
			CustomLinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
		binding.cardRecycler.adapter = CardAdapter(cards, requireContext())

		if (VicSettings.isSwipeOn) {
			addDotsBelowRecycleView()
			// Snapping gives one card per swipe, matching the dot indicator.
			val snapHelper = PagerSnapHelper()
			snapHelper.attachToRecyclerView(binding.cardRecycler)
		}

		VicSdk.setCardsFragment(this)
		VicSdk.registerCardUpdateListener(this)
	}

	override fun cardUpdate() {
	}

	/**
	 * A locked layout manager refuses horizontal scrolls, so scrolling is enabled around the jump.
	 * It jumps without animation to the first matching card, 40 px from the start. With no match
	 * the position stays unchanged.
	 */
	fun scrollToCardNumber(cardNumber: String) {
		if (!VicSettings.isSwipeOn) addScrollListenerToChangeCard()
		for ((index, card) in cards.withIndex()) {
			if (card.cardNumber == cardNumber) {
				(binding.cardRecycler.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
					index,
					40
				)
				break
			}
		}
		if (!VicSettings.isSwipeOn) disableCardScrolling()
	}

	fun scrollToPosition(position: Int) {
		Log.d(logTAG, "Cards length " +cards.size)
		// Positions at or past the end are ignored; negative values are not checked.
		if(position < cards.size)
			binding.cardRecycler.smoothScrollToPosition(position)
	}

	/**
	 * Returns -1 when no card is fully visible.
	 */
	fun getCurrentCardIndex(): Int =
		(binding.cardRecycler.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()

	/**
	 * LocaleHelper wraps the context before the fragment attaches, so resources resolve with its
	 * locale.
	 */
	override fun onAttach(context: Context) {
		super.onAttach(LocaleHelper.onAttach(context))
	}

	private class CardAdapter(
		private var items: Array<Card>,
		private val context: Context
	) : RecyclerView.Adapter<CardViewHolder>() {
		private var _binding: VkcardViewContainerBinding? = null
		/**
		 * Spacings are stored as Int pixels and camera distance as a Float, and bind casts them
		 * back to those types. MIDDLE_CARD_WIDTH is added in onCreateViewHolder, which runs before
		 * any bind of that holder.
		 */
		private val cardLayoutParams: MutableMap<CardLayoutParams, Any> = mutableMapOf(
			CARDS_SPACING to Utils.convertDpToPixel(5f, context).roundToInt(),
			INITIAL_SPACING to Utils.convertDpToPixel(20f, context).roundToInt(),
			CAMERA_DISTANCE to Utils.convertDpToPixel(8000F, context)
		)
		private val binding get() = _binding!!

		override fun getItemCount(): Int = items.size

		fun onCardsChange(cards: Array<Card>) {
			items = cards
			notifyDataSetChanged()
		}

		override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
			// Keeps holders out of the recycled pool. bind adds touch and layout listeners each
			// time it runs.
			holder.setIsRecyclable(false)
			holder.bind(
				items[position],
				when (position) {
					0 -> CardPosition.FIRST
					items.size - 1 -> CardPosition.LAST
					else -> CardPosition.MIDDLE
				},
				cardLayoutParams
			)
		}

		override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
			// Only the latest inflated binding is kept here; each holder owns its own.
			_binding = VkcardViewContainerBinding
				.inflate(LayoutInflater.from(context), parent, false)
			// Example: parent 1080 px, spacing 10 and initial 40 give a root width of 1080 - (10 +
			// 20) = 1050.
			binding.root.layoutParams.width = parent.measuredWidth -
					((cardLayoutParams[CARDS_SPACING] as Int) + (cardLayoutParams[INITIAL_SPACING] as Int) / 2)

			// Integer division runs left to right, so 40 / 2 * 2 = 40 and the middle width is 1080
			// - 50 = 1030. An odd initial spacing of 41 also gives 40. Each new holder overwrites
			// the value using the current parent width.
			cardLayoutParams[MIDDLE_CARD_WIDTH] = parent.measuredWidth -
					((cardLayoutParams[CARDS_SPACING] as Int) + (cardLayoutParams[INITIAL_SPACING] as Int) / 2 * 2)

			return CardViewHolder(binding)
		}
	}

	enum class CardPosition {
		FIRST,
		MIDDLE,
		LAST
	}

	enum class CardLayoutParams {
		INITIAL_SPACING,
		CARDS_SPACING,
		CAMERA_DISTANCE,
		MIDDLE_CARD_WIDTH,
	}

	class CardViewHolder(private val itemBinding: VkcardViewContainerBinding) :
		RecyclerView.ViewHolder(itemBinding.root) {

		private var flipAnimationDuration = 400L
		/**
		 * While true, further flip requests are ignored.
		 */
		var isFlippingCard = false

		/**
		 * On ACTION_UP it looks up the child 60 px below the touch point and flips the card if
		 * that child is clickable. It returns the default result, so the list still receives the
		 * events.
		 */
		private val simpleOnItemTouchListener =
			object : RecyclerView.SimpleOnItemTouchListener() {
				override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
					val childView: View? = rv.findChildViewUnder(e.x, e.y + 60)
					if (e.action == MotionEvent.ACTION_UP && childView != null) {
						if (childView.isClickable) {
							flipCardAnimation(
								itemBinding.vkCardBackView,
								itemBinding.vkCardFrontView
							)
						}
					}
					return super.onInterceptTouchEvent(rv, e)
				}
			}

		/**
		 * With 400 ms, hideView rotates to 180° over 0–400 ms, shrinks to 0.9 over 0–200 and turns
		 * transparent at 200. showView rotates to 0° over 0–400, becomes opaque at 200 and grows
		 * back to 1 over 200–400.
		 */
		private fun flipCardAnimation(showView: View, hideView: View) {
			val firstRotate = ObjectAnimator
				.ofFloat(hideView, "rotationY", 180F)
				.setDuration(flipAnimationDuration)
			val hideAnimation = ObjectAnimator
				.ofFloat(hideView, "alpha", 0F)
				.setDuration(0)
			hideAnimation.startDelay = flipAnimationDuration / 2
			val scaleDownAnimationY = ObjectAnimator
				.ofFloat(hideView, "scaleY", 0.9F)
			val scaleDownAnimationX = ObjectAnimator
				.ofFloat(hideView, "scaleX", 0.9F)
			scaleDownAnimationY.duration = flipAnimationDuration / 2
			scaleDownAnimationX.duration = flipAnimationDuration / 2

			val secondRotate = ObjectAnimator
				.ofFloat(showView, "rotationY", 0F)
				.setDuration(flipAnimationDuration)
			val showAnimation = ObjectAnimator
				.ofFloat(showView, "alpha", 1F)
				.setDuration(0)
			showAnimation.startDelay = flipAnimationDuration / 2
			val scaleUpAnimationY = ObjectAnimator
				.ofFloat(showView, "scaleY", 1F)
			val scaleUpAnimationX = ObjectAnimator
				.ofFloat(showView, "scaleX", 1F)
			scaleUpAnimationY.duration = flipAnimationDuration / 2
			scaleUpAnimationX.duration = flipAnimationDuration / 2
			scaleUpAnimationY.startDelay = flipAnimationDuration / 2
			scaleUpAnimationX.startDelay = flipAnimationDuration / 2

			// the first rotation drives all other parts of the flip
			firstRotate.addListener(object : AnimatorListenerAdapter() {
				override fun onAnimationStart(animation: Animator) {
					isFlippingCard = true
					// showView is made visible here, but its alpha only reaches 1 at the halfway
					// point.
					showView.visibility = VISIBLE
					hideAnimation.start()
					scaleDownAnimationY.start()
					scaleDownAnimationX.start()
					secondRotate.start()
					showAnimation.start()
					scaleUpAnimationY.start()
					scaleUpAnimationX.start()
				}

				override fun onAnimationEnd(animation: Animator) {
					// hideView is removed only after the full rotation, so it stays on screen for
					// the whole flip.
					hideView.visibility = GONE
					showView.visibility = VISIBLE
					isFlippingCard = false
				}
			})

			// Each call builds new animators, and the flag stops a flip from starting while
			// another one runs.
			if (!isFlippingCard) firstRotate.start()
		}

		/**
		 * Turns the back view upright by rotating it -90° and swapping its size. For a 1000×600
		 * front, the back becomes 600 wide and 1000 high, shifted (1000 - 600) / 2 = 200 px to
		 * stay centred.
		 */
		private fun rotateCardBackView(cardFrontView: View, cardBackView: View) {
			cardBackView.rotation = -90f
			cardBackView.translationX = (cardFrontView.width - cardFrontView.height).toFloat() / 2
			cardBackView.layoutParams.height = cardFrontView.width
			cardBackView.layoutParams.width = cardFrontView.height
		}

		fun bind(
			card: Card,
			cardPosition: CardPosition,
			cardLayoutParams: Map<CardLayoutParams, Any>
		) {
			// A large camera distance limits the perspective stretch during rotationY flips.
			itemBinding.vkCardFrontView.cameraDistance =
				cardLayoutParams[CAMERA_DISTANCE] as Float

			itemBinding.vkCardBackView.cameraDistance =
				cardLayoutParams[CAMERA_DISTANCE] as Float

			// The first card gets the wide inset on its left, the last card on its right, and
			// middle cards get even padding and the narrower fixed width.
			when (cardPosition) {
				CardPosition.FIRST -> {
					itemView.setPadding(
						cardLayoutParams[INITIAL_SPACING] as Int,
						cardLayoutParams[CARDS_SPACING] as Int,
						cardLayoutParams[CARDS_SPACING] as Int,
						cardLayoutParams[CARDS_SPACING] as Int
					)
				}
				CardPosition.MIDDLE -> {
					itemView.setPadding(
						cardLayoutParams[CARDS_SPACING] as Int,
						cardLayoutParams[CARDS_SPACING] as Int,
						cardLayoutParams[CARDS_SPACING] as Int,
						cardLayoutParams[CARDS_SPACING] as Int
					)
					itemView.layoutParams.width =
						cardLayoutParams[MIDDLE_CARD_WIDTH] as Int
				}
				CardPosition.LAST -> {
					itemView.setPadding(
						cardLayoutParams[CARDS_SPACING] as Int,
						cardLayoutParams[CARDS_SPACING] as Int,
						cardLayoutParams[INITIAL_SPACING] as Int,
						cardLayoutParams[CARDS_SPACING] as Int
					)
				}
			}

			// The flag is compared with != true, so a null value hides the rotate button just as
			// false does.
			if (card.type == VicCardType.COMPLEMENTARY &&
				VicSdk.getShowComplementaryCardBackside() != true
			) {
				itemBinding.vkCardFrontView.binding.rotateCardButton.visibility = GONE
			} else {
				itemBinding.vkCardFrontView.binding.rotateCardButton.visibility = VISIBLE
				itemBinding.vkCardFrontView.binding.rotateCardButton.setOnClickListener {
					flipCardAnimation(
						itemBinding.vkCardBackView,
						itemBinding.vkCardFrontView
					)
				}
			}

			// The same rule controls whether tapping the front list can flip the card.
			if (card.type == VicCardType.COMPLEMENTARY && VicSdk.getShowComplementaryCardBackside() != true) {
				// do nothing
			} else {
				itemBinding.vkCardFrontView.binding.listitemRecycler
					.addOnItemTouchListener(simpleOnItemTouchListener)
			}

			itemBinding.vkCardBackView.setOnClickListener {
				flipCardAnimation(itemBinding.vkCardFrontView, itemBinding.vkCardBackView)
			}

			itemBinding.vkCardFrontView.card = card
			itemBinding.vkCardBackView.setCard(card)

			// A stored check-in counts while the current time is before checkInTime plus the
			// timeout, both in ms. For example, a check-in at 1000 with a 500 timeout counts until
			// 1500. A missing or empty entry leaves isCheckedIn unchanged.
			val checkInJson = StorageService(itemView.context).get("card_checked_in" + card.cardNumber)
			if (checkInJson != null && checkInJson.isNotEmpty()) {
				val checkIn = Gson().fromJson(checkInJson, CheckIn::class.java)
				val dateToCheck = Date()
				dateToCheck.setTime(checkIn.checkInTime + VicSettings.checkinNotificationTimeout)
				itemBinding.vkCardFrontView.isCheckedIn = Date().before(dateToCheck)
			}

			// Waits for the first layout, because rotateCardBackView needs the front view's
			// measured size. It then removes itself so it runs once, and requests a new layout so
			// the swapped size takes effect.
			itemView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
				override fun onGlobalLayout() {
					itemView.viewTreeObserver.removeOnGlobalLayoutListener(this)
					rotateCardBackView(
						itemBinding.vkCardFrontView,
						itemBinding.vkCardBackView
					)

					itemBinding.vkCardBackView
						.getBinding()
						.vkCardBackDataWrapper
						.requestLayout()
				}
			})
		}
	}

	/**
	 * When the flag is false, canScrollHorizontally reports false, which blocks both drags and
	 * scrolls on the RecyclerView. Scrolling starts enabled.
	 */
	class CustomLinearLayoutManager(context: Context?, orientation: Int, reverseLayout: Boolean) :
		LinearLayoutManager(context, orientation, reverseLayout) {
		private var isScrollEnabled = true

		override fun canScrollHorizontally(): Boolean =
			isScrollEnabled && super.canScrollHorizontally()

		fun setScrollEnabled(flag: Boolean) {
			this.isScrollEnabled = flag
		}
	}
}
