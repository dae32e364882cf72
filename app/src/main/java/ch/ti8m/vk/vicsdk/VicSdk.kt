/*
 * Holds the SDK's process-wide state as a singleton: card colours, background images and free
 * texts per card, the locally stored cards, the claim numbers used to fetch cards, listeners, and
 * a language override. init must run first, because it creates the storage and the listener lists;
 * until then listener calls do nothing and getCards returns an empty array. fetchCards builds one
 * claim per stored claim number and signs it with the device key pair. It sends the signed claims
 * to the server and passes the returned tokens to updateCards. updateCards decodes and checks each
 * token, rewrites the "cards" storage entry, and then notifies both kinds of listener.
 */
package ch.ti8m.vk.vicsdk

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.Log
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.preference.PreferenceManager
import ch.ti8m.vk.vicsdk.api.VicApiService
import ch.ti8m.vk.vicsdk.api.model.Card
import ch.ti8m.vk.vicsdk.utils.KeyService
import ch.ti8m.vk.vicsdk.utils.StorageService
import ch.ti8m.vk.vicsdk.utils.Utils
import ch.ti8m.vk.vicsdk.utils.getVicClaimService
import ch.ti8m.vk.vicsdk.utils.getVicTokenService
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.time.OffsetDateTime
import milador.exception.MiladorException
import milador.service.InsurerClaimToken
import milador.service.VicToken
import milador.util.Hex

object VicSdk {
    private val defaultCardBackground = R.drawable.card_view_default_background
    /**
     * Keys are (card type, unformatted card number), and an empty number means the entry applies
     * to every card of that type. The (DEFAULT, "") entry is the last fallback before
     * defaultCardBackground.
     */
    private var cardBackgrounds: MutableMap<Pair<VicCardType, String>, Int> = mutableMapOf(Pair(Pair(VicCardType.DEFAULT, ""), defaultCardBackground))
    /**
     * The 0 seed stays in place until init replaces this map with the resource-based default
     * colour.
     */
    private var cardTextColors: MutableMap<Pair<VicCardType, String>, Int> = mutableMapOf(Pair(Pair(VicCardType.DEFAULT, ""), 0))
    private var cardFreeTexts: MutableMap<String, String> = mutableMapOf()
    private var cardSecondaryTextColors: MutableMap<Pair<VicCardType, String>, Int> = mutableMapOf()
    /**
     * Reading this before init throws UninitializedPropertyAccessException.
     */
    lateinit var cardListItems: List<CardListItem>
    private var storageService: StorageService? = null
    /**
     * fetchCards builds one insurer claim per entry; null or empty means the card request carries
     * no claims.
     */
    private var vekaNrClaims: Array<String>? = null
    private var cardsFragment: MyCardsFragment? = null
    @ColorInt
    private var defaultCardTextColor: Int = 0
    /**
     * Null until init, so listeners registered earlier are silently dropped by the safe calls
     * below.
     */
    private var cardUpdateListener: ArrayList<CardUpdateListener>? = null
    internal var cardListener: ArrayList<CardListener>? = null
    /**
     * Starts with every TutorialScreen value; hideTutorialScreen only ever shrinks it.
     */
    internal var tutorialScreens = TutorialScreen.values().toMutableList()

    fun getTutorialScreens(): List<TutorialScreen> = this.tutorialScreens

    /** The VIC token server's base URL for the PROD environment (setting vic_base_url). */
    internal var baseUrl: String = ""

    /**
     * Reassigns the listener lists and the text colour map, so calling init again drops registered
     * listeners and earlier setCardTextColor calls. If vic_base_url is not defined, getIdentifier
     * returns 0 and getString throws.
     */
    fun init(context: Context): VicSdk {
        this.baseUrl = context.getString(context.resources.getIdentifier("vic_base_url", "string", context.packageName))
        this.storageService = StorageService(context)
        this.cardUpdateListener = arrayListOf()
        this.cardListener = arrayListOf()
        this.defaultCardTextColor = ContextCompat.getColor(context, R.color.sdk_text_value_color)
        this.cardTextColors = mutableMapOf(Pair(Pair(VicCardType.DEFAULT, ""), this.defaultCardTextColor))
        this.cardListItems = CardListItem.values().toList()
        return this
    }

    fun registerCardUpdateListener(listener: CardUpdateListener) {
        cardUpdateListener?.add(listener)
    }

    fun unregisterCardUpdateListener(listener: CardUpdateListener) {
        cardUpdateListener?.remove(listener)
    }

    fun addCardListener(listener: CardListener) {
        cardListener?.add(listener)
    }

    fun removeCardListener(listener: CardListener) {
        cardListener?.remove(listener)
    }

    /**
     * The same key, prefixed with InsurerClaimToken.didPrefix, becomes the claim issuer and must
     * equal each returned token's subject.
     */
    fun getUserPublicKey(context: Context): String {
        return Hex.bytesToHex(KeyService(context).getPubKey())
    }

    /**
     * Exact-key lookup with no fallback; cardNumber is used as given, while the setters store
     * unformatted numbers.
     */
    fun getCardTextColor(type: VicCardType = VicCardType.DEFAULT, cardNumber: String = ""): Int? {
        return this.cardTextColors[Pair(type, cardNumber)]
    }

    fun getCardFreeField(cardNumber: String): String? {
        return this.cardFreeTexts[cardNumber]
    }

    fun getCardSecondaryTextColor(type: VicCardType = VicCardType.DEFAULT, cardNumber: String = ""): Int? {
        return this.cardSecondaryTextColors[Pair(type, cardNumber)]
    }

    fun enableEnglishEuropeanCard(enabled: Boolean): VicSdk {
        VicSettings.englishEuropeanCardEnabled = enabled
        return this
    }

    val isEnglishEuropeanCardEnabled
        get() = VicSettings.englishEuropeanCardEnabled

    fun getShowComplementaryCardBackside(): Boolean = VicSettings.showComplementaryCardBackside

    fun setShowComplementaryCardBackside(showComplementaryCardBackside: Boolean): VicSdk {
        VicSettings.showComplementaryCardBackside = showComplementaryCardBackside
        return this
    }

    /**
     * Color.parseColor throws IllegalArgumentException for unknown strings; the error is only
     * logged, the map stays unchanged, and the chain continues.
     */
    fun setCardTextColor(colorCode: String, type: VicCardType = VicCardType.DEFAULT, cardNumber: String = ""): VicSdk {
        try {
            this.cardTextColors[Pair(type, Utils.unformatCardNumber(cardNumber))] = Color.parseColor(colorCode)
        } catch (e: IllegalArgumentException) {
            Log.e("VicSdk", "Value \"$colorCode\" Cannot be parsed as color. Please use a Hex Color Code i.e. \"#FFFFFF\"", e)
        }
        return this
    }

    /**
     * Keyed only by unformatted card number; the default "" key stores a text that is not tied to
     * any card.
     */
    fun setMandatoryFreeField(freeText: String, cardNumber: String = ""): VicSdk {
        this.cardFreeTexts[Utils.unformatCardNumber(cardNumber)] = freeText
        return this
    }

    fun setCardSecondaryTextColor(colorCode: String, type: VicCardType = VicCardType.DEFAULT, cardNumber: String = ""): VicSdk {
        try {
            this.cardSecondaryTextColors[Pair(type, Utils.unformatCardNumber(cardNumber))] = Color.parseColor(colorCode)
        } catch (e: IllegalArgumentException) {
            Log.e("VicSdk", "Value \"$colorCode\" Cannot be parsed as color. Please use a Hex Color Code i.e. \"#FFFFFF\"", e)
        }
        return this
    }

    fun setCardImage(cardRes: Int, type: VicCardType = VicCardType.DEFAULT, cardNumber: String = ""): VicSdk {
        cardBackgrounds[Pair(type, Utils.unformatCardNumber(cardNumber))] = cardRes
        return this
    }

    @ColorInt
    fun getCardTextColorOrDefault(type: VicCardType = VicCardType.DEFAULT, cardNumber: String = ""): Int {
        // Tries four keys from most to least specific. For a type T and number N it tries (T,N),
        // then (DEFAULT,N), then (T,""), then (DEFAULT,""), then the init colour. A colour set
        // only for N therefore applies to N whatever its type.
        return cardTextColors[Pair(type, cardNumber)] ?:
                                    cardTextColors[Pair(VicCardType.DEFAULT, cardNumber)] ?:
                                    cardTextColors[Pair(type, "")] ?:
                                    cardTextColors[Pair(VicCardType.DEFAULT, "")] ?:
                                    defaultCardTextColor
    }

    @ColorInt
    fun getCardSecondaryTextColorOrTextColorOrDefault(type: VicCardType = VicCardType.DEFAULT, cardNumber: String = ""): Int {
        // Uses the same four-key order on the secondary map and, when nothing matches, falls
        // through to the full primary text colour chain.
        return cardSecondaryTextColors[Pair(type, cardNumber)]
                    ?: cardSecondaryTextColors[Pair(VicCardType.DEFAULT, cardNumber)]
                    ?: cardSecondaryTextColors[Pair(type, "")]
                    ?: cardSecondaryTextColors[Pair(VicCardType.DEFAULT, "")]
                    ?: getCardTextColorOrDefault(type, cardNumber)
    }

    @DrawableRes
    fun getCardImage(type: VicCardType = VicCardType.DEFAULT, cardNumber: String = ""): Int? {
        // Exact key only; returns null where getCardImageOrDefault would fall back.
        return cardBackgrounds[Pair(type, cardNumber)]
    }

    @DrawableRes
    fun getCardImageOrDefault(type: VicCardType = VicCardType.DEFAULT, cardNumber: String = ""): Int {
        return cardBackgrounds[Pair(type, cardNumber)] ?:
                        cardBackgrounds[Pair(VicCardType.DEFAULT, cardNumber)] ?:
                        cardBackgrounds[Pair(type, "")] ?:
                        cardBackgrounds[Pair(VicCardType.DEFAULT, "")] ?:
                        defaultCardBackground
    }

    /**
     * Deserialises the JSON kept under "cards". A blank entry or one holding the JSON string "[]"
     * returns early, and listeners are not told in that case.
     */
    fun getCards(): Array<Card> {
        var errors = arrayOf<VicError>()
        val cardsStored: String? = this.storageService?.get("cards")
        if (cardsStored.isNullOrBlank() || cardsStored == "\"[]\"") {
            return arrayOf()
        }
        try {
            return Gson().fromJson<Array<Card>>(cardsStored, Array<Card>::class.java)
        } catch (e: JsonSyntaxException) {
            Log.e("VicSdk", "Vic error 106: get user default key failed (Error retrieving the cards data from the local storage)", e)
            errors = errors.plus(VicError(106, "get user default key failed", null))
        } finally {
            // The finally runs on both the successful return and the parse failure, so listeners
            // get an empty error array or one holding error 106.
            cardListener?.forEach {  it.cardsRetrievingFromLocalStorageFinished(errors) }
        }
        return arrayOf()
    }

    fun setCards(value: Array<Card>) {
        this.storageService?.store(key = "cards", data = value)
    }

    /**
     * Does nothing until subscribed. Once subscribed it asks the server for the time, builds and
     * signs one claim per stored claim number, and requests the cards. Results pass through
     * updateCards, which replaces the stored cards.
     */
    fun fetchCards(context: Context): Observable<Array<Card>> {
        // Throws NullPointerException if no public key is stored.
        val userPublic = KeyService(context).getPubKey()!!
        val userPrivate = KeyService(context).getPrivKey()
        val signedClaims = arrayListOf<String>()
        val errors = arrayOf<VicError>()
        val vicApiService = VicApiService.create()
        lateinit var currentTime: OffsetDateTime

        // signedClaims is one shared list that the inner lambdas fill; the just() emission only
        // starts the chain.
        return Observable.just(signedClaims)
                .doOnNext { ss: MutableList<String>? -> Log.d("VicSdk", ss?.joinToString() ?: "") }
                .flatMap {
                    vicApiService.getServerTime().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .flatMapObservable {
                            // Claims are stamped with server time so their issuedAt and expiration
                            // do not depend on the device clock.
                            currentTime = OffsetDateTime.parse(it.utcTime)
                            this.vekaNrClaims?.forEach { vekaNr ->
                                val insurerClaim = this.createInsurerClaimToken(vekaNr, userPublic, currentTime)

                                Log.d("VicSDK", insurerClaim.toString())
                            
                                // A non-null result is added; getSignedClaimToken returns the
                                // plain claim number when signing fails.
                                getSignedClaimToken(insurerClaim, userPublic, userPrivate, errors)?.apply {
                                    signedClaims.add(this)
                                }
                            }
                            getCards(vicApiService, signedClaims, userPublic, errors)
                        }.onErrorResumeNext { t: Throwable ->
                            Log.e("VicSdk", "Vic error: request to fetch time from Backend failed. using local time instead", t)
                            currentTime = OffsetDateTime.now()
                            // Reached when the time request or anything later in this chain fails,
                            // so claims already added must go before the list is rebuilt with
                            // local time.
                            signedClaims.clear()
                            this.vekaNrClaims?.forEach { vekaNr ->
                                val insurerClaim = this.createInsurerClaimToken(vekaNr, userPublic, currentTime)

                                Log.d("VicSDK", insurerClaim.toString())

                                getSignedClaimToken(insurerClaim, userPublic, userPrivate, errors)?.apply {
                                    signedClaims.add(this)
                                }
                            }
                            getCards(vicApiService, signedClaims, userPublic, errors)
                        }
                }
    }

    fun setVekaNrClaims(claims: Array<String>) {
        vekaNrClaims = claims
    }

    /**
     * Clears storage, writes an empty card array, and forgets the claim numbers, so a later
     * fetchCards sends no claims until setVekaNrClaims runs again.
     */
    fun clearCards() {
        storageService?.clear()
        setCards(arrayOf())
        vekaNrClaims = arrayOf()
        this.cardUpdateListener?.forEach { it.clearCards() }
    }

    /**
     * Sends the signed claims and maps the returned token strings through updateCards, using the
     * device DID as the expected subject.
     */
    private fun getCards(vicApiService: VicApiService, signedClaims: MutableList<String>, userPublic: ByteArray, errors: Array<VicError>): Observable<Array<Card>> {
        return vicApiService.getCards(signedClaims.toTypedArray()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .map { updateCards(it, InsurerClaimToken.didPrefix + Hex.bytesToHex(userPublic), errors) }
            .doOnError { 
                // doOnError only observes the failure: listeners get error 100, and the error
                // still reaches the subscriber.
                Log.e("VicSdk", "Vic error 100: request to get the Cards data failed", it)
                this.cardListener?.forEach { it.cardsUpdateFinished(arrayOf(VicError (100, "request failed", null))) }
                Observable.error<Array<Card>>(it)
            }.toObservable()
    }

    /**
     * The issuer is the DID of the device public key, and the claim stays valid for five days from
     * the given time.
     */
    private fun createInsurerClaimToken(vekaNr: String, pubKey: ByteArray, currentTime: OffsetDateTime): InsurerClaimToken {
        return InsurerClaimToken().apply {
            issuer = InsurerClaimToken.didPrefix + Hex.bytesToHex(pubKey)
            vekaNrToken = vekaNr
            expiration = currentTime.plusDays(5L)
            issuedAt = currentTime
        }
    }

    /**
     * Signs with the device key pair and returns the encoded token. On MiladorException it logs
     * error 105 and returns the plain claim number. The error is added only to a local copy, so
     * the caller's array is unchanged.
     */
    private fun getSignedClaimToken(insurerClaim: InsurerClaimToken, userPublic: ByteArray, userPrivate: ByteArray, previousErrors: Array<VicError>): String? {
        var errors = previousErrors
        val pkHex = Hex.bytesToHex(userPublic)
        return try {
            val vicClaimService = getVicClaimService(userPublic, userPrivate)
            vicClaimService.encode(insurerClaim, pkHex)
        } catch (e: MiladorException) {
            Log.e("VicSdk", "Vic error 105: sign token failed", e)
            errors = errors.plus(VicError(105, "sign token failed", insurerClaim.vekaNrToken))
            insurerClaim.vekaNrToken
        }
    }
    
    /**
     * Empties the store first and then appends each accepted token's cards, so the result holds
     * only cards from this response.
     */
    private fun updateCards(updatedCards: Array<String>, userPub: String, previousErrors: Array<VicError>): Array<Card> {
        setCards(arrayOf())
        var errors: Array<VicError> = previousErrors.copyOf()
        updatedCards.forEach { encToken ->
            var vicToken: VicToken? = null
            try {
                // The token footer carries the key needed to verify it
                val pubKey = getVicTokenService("").getFooter(encToken, String::class.java)
                Log.d("VicSDK", pubKey)
                // The public key read from the footer sets up the service that verifies and
                // decodes the same token.
                vicToken = getVicTokenService(pubKey).decode(encToken) as VicToken
            } catch (e: MiladorException) {
                Log.e("VicSdk", "Vic error 103: get user keypair failed", e)
                // Decode failures are reported to listeners at once with code 103 instead of being
                // collected into errors.
                this.cardListener?.forEach { it.cardsUpdateFinished(arrayOf(VicError (103, "get user keypair failed", encToken))) }
            }
            vicToken?.apply {
                // Case-sensitive match: a token issued for a different key is rejected with error
                // 102 and its cards are not stored.
                if (userPub.equals(this.subject, false)) {
                    try {
                        val parsedCards = Card.fromVicToken(this, encToken)
                        // Each append rereads and rewrites storage, and every getCards call also
                        // fires cardsRetrievingFromLocalStorageFinished.
                        setCards(getCards().plus(parsedCards))
                    } catch (e: Exception) {
                        Log.e("VicSDK", "Vic error 101: parse error", e)
                        errors = errors.plus(VicError(101, "Parsing failed", encToken))
                    }
                } else {
                    Log.e("VicSdk", "Vic error 102: Validation of claim subject failed")
                    errors = errors.plus(VicError(102, "Validation of claim subject failed", encToken))
                }
            }
        }
        // Listeners are notified after every token is handled, with errors 101 and 102 collected
        // along the way.
        this.cardListener?.forEach { it.cardsUpdateFinished(errors) }
        this.cardUpdateListener?.forEach { it.cardUpdate() }
        return getCards()
    }

    fun setCardsFragment(fragment: MyCardsFragment) {
        cardsFragment = fragment
        fragment.cardListener = VicSdkSetCardsFragmentClosure()
    }

    fun removeCardsFragment() {
        this.cardsFragment = null
    }

    /**
     * Saves the override flag and the system language current at this moment. updateLanguage later
     * compares against that saved value to notice a system language change.
     */
    fun setLanguage(context: Context, language: VicLang, hardOverride: Boolean = false) {
        val editor = PreferenceManager.getDefaultSharedPreferences(context).edit()
        editor.putBoolean(OVERRIDE_LANG, true)
        editor.putString(OVERRIDDEN_SYS_LANG, LocaleHelper.getDefaultSysLanguage())
        editor.apply()
        when (language) {
            VicLang.EN -> LocaleHelper.setLocale(context, "en")
            VicLang.DE -> LocaleHelper.setLocale(context, "de")
            VicLang.FR -> LocaleHelper.setLocale(context, "fr")
            VicLang.IT -> LocaleHelper.setLocale(context, "it")
        }
        // With hardOverride the activity is recreated so the new locale takes effect; non-activity
        // contexts only get the stored locale.
        if (hardOverride) {
            if (context is Activity) {
                context.recreate()
            } else if (context is AppCompatActivity) {
                context.recreate()
            }
        }

    }

    /**
     * Example: the override was set while the system language was "de", and the system is now
     * "fr". Both are supported and they differ, so setLanguage(FR, true) runs and stores "fr" as
     * the new baseline. The next call then does nothing until the system language changes again.
     */
    fun updateLanguage(context: Context) {
        if (!isOverrideLanguage(context)) return // not overriding, stop here;
        val currentSysLang = LocaleHelper.getDefaultSysLanguage()
        if (!VicLang.isSupportedLang(currentSysLang)) return // current not supported ;
        val overriddenSysLang = overriddenSysLanguageCode(context)
        if (!VicLang.isSupportedLang(overriddenSysLang)) return // osl not supported ;
        if (!(currentSysLang == overriddenSysLang)) {
            setLanguage(context, VicLang.getLangByCode(currentSysLang), true)
        }
    }

    private fun isOverrideLanguage(context: Context): Boolean {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(OVERRIDE_LANG, false)
    }

    private fun overriddenSysLanguageCode(context: Context): String {
        val defaultLangContent = LocaleHelper.getDefaultSysLanguage() // which is the system current language
        // The default is the current system language, so a missing entry compares equal and causes
        // no change.
        return PreferenceManager.getDefaultSharedPreferences(context).getString(OVERRIDDEN_SYS_LANG, defaultLangContent)!!
    }

    var currentCardIndex: Int?
        get() {
            return this.cardsFragment?.getCurrentCardIndex()
        }
        // The index is owned by the cards fragment, so writes are ignored
        set(value) {}

    /**
     * Checks the exact key and the type-wide key only; DEFAULT entries are not considered.
     */
    fun isCardImageSet(type: VicCardType, cardNumber: String = ""): Boolean {
        return this.cardBackgrounds[Pair(type, cardNumber)] != null || this.cardBackgrounds[Pair(type, "")] != null
    }

    fun selectCard(cardNumber: String) {
        this.cardsFragment?.scrollToCardNumber(cardNumber)
    }

    fun selectCardAt(position: Int) {
        this.cardsFragment?.scrollToPosition(position)
    }

    /**
     * Screens that are not present are ignored; the removal lasts for the life of the process.
     */
    fun hideTutorialScreen(vararg screens: TutorialScreen) {
        screens.forEach {
            this.tutorialScreens.remove(it)
        }
    }

    /**
     * Called after updateCards finishes (cardUpdate) and from clearCards.
     */
    interface CardUpdateListener {
        fun cardUpdate()
        fun clearCards()
    }

    /**
     * Error callbacks carry VicError codes: 100 request failed, 101 parse, 102 subject mismatch,
     * 103 decode, and 106 local storage.
     */
    interface CardListener {
        fun didSelectCardAt(position: Int)
        fun cardsUpdateFinished(errors: Array<VicError>)
        fun cardsRetrievingFromLocalStorageFinished(errors: Array<VicError>)
    }

    const val SWITZERLAND_COUNTRY_CODE = "CH"
    const val LIECHTENSTEIN_COUNTRY_CODE = "LI"
    const val LIECHTENSTEIN_IDNR_PREFIX = "438"
    /**
     * SharedPreferences keys used by setLanguage and updateLanguage.
     */
    const val OVERRIDE_LANG = "vicsdk.language.override"
    const val OVERRIDDEN_SYS_LANG = "vicsdk.language.overridden.old"

}
