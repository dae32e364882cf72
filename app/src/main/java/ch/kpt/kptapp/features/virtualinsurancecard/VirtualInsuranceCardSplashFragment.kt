/*
 * Runs the virtual insurance card entry screen. It listens to the presenter's state stream while
 * the screen is resumed and turns each state into a dialog, a follow-up event or navigation. On
 * resume it subscribes and, if the user is not logged in, sends a start event. Popup states show
 * dialogs whose buttons send events back. A verified login fetches claims with the user's public
 * key, and completion calls goToVic with the optional request URL stored by newInstance. The
 * subscription is cleared on pause, so states are handled only while the fragment is in the
 * foreground.
 */
package ch.kpt.kptapp.features.virtualinsurancecard

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import popup.BlockingPopup
import ch.kpt.KPTnetApp.R
import ch.kpt.kptapp.base.BaseFragment
import ch.kpt.kptapp.common.Ready
import ch.kpt.kptapp.extensions.ErrorMessages
import ch.kpt.kptapp.extensions.dialogActivity
import ch.ti8m.vk.vicsdk.VicSdk
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

class VirtualInsuranceCardSplashFragment : BaseFragment(), Ready {
    override fun getLayoutId(): Int = R.layout.layout_virtual_insurance_card_splash
    override fun getScreenTitle(): String = this.getString(R.string.virtualInsuranceCardTitle)

    private lateinit var vm: VirtualInsuranceCardPresenter

    private fun showError(throwable: Throwable) {
        Timber.e(throwable, "Error occured")
        // The dismiss callback still moves on to goToVic, but with null, so after an error any
        // request URL passed to newInstance is dropped.
        dialogActivity().showErrorDialog(ErrorMessages.errorMessage(throwable, requireContext()), throwable) {
            vm.goToVic(null)
        }
    }

    private fun handleStateUpdate(state: VirtualInsuranceCardState) {
        Timber.d("Received State Update: ${state.javaClass.simpleName}")
        when (state) {
            is VirtualInsuranceCardState.LoggedOutState -> showDialog(
                state.blockingPopup)
            is VirtualInsuranceCardState.LoginVerifiedState -> {
                // requireContext throws if the fragment is detached, which cannot happen here
                // because states arrive only between onResume and onPause.
                val userPublicKey =
                    VicSdk.getUserPublicKey(requireContext())
                vm.sendEvent(
                    VirtualInsuranceCardEvent.FetchClaimsEvent(
                        userPublicKey
                    )
                )
            }
            is VirtualInsuranceCardState.CompletedState -> {
                // This key must match the one written in newInstance. When no URI was given,
                // arguments is never set, so this yields null.
                vm.goToVic(arguments?.getString("vicsdk.my_cards_fragment.request_url"))
            }
            is VirtualInsuranceCardState.ErrorState -> this.showError(state.throwable)
        }
    }

    /**
     * Tracks state per fragment instance: only the first popup-free LoggedOutState starts the
     * login flow, and every later one leaves the screen.
     */
    var firstLaunch = true
    private fun showDialog(popup: BlockingPopup?) {
        when (popup) {
            is BlockingPopup.Update -> {
                // The update dialog only opens the store; unlike the AGB and DSR dialogs, it sends
                // no event back to the presenter.
                dialogActivity().showActionDialog(
                    popup.title,
                    popup.message ?: "",
                    false,
                    this.getString(R.string.update) to {
                        vm.goToPlayStore()
                    }
                )
            }
            is BlockingPopup.AcceptAgb -> {
                dialogActivity().showActionDialog(
                    popup.title,
                    popup.message ?: "",
                    true,
                    this.getString(R.string.accept) to {
                        // A missing popup version is sent as an empty string, not null.
                        vm.sendEvent(
                            VirtualInsuranceCardEvent.AcceptAGBVersionEvent(
                                popup.version ?: ""
                            )
                        )
                    }
                )
            }
            is BlockingPopup.AcceptDsr -> {
                dialogActivity().showActionDialog(
                    popup.title,
                    popup.message ?: "",
                    true,
                    this.getString(R.string.accept) to {
                        vm.sendEvent(
                            VirtualInsuranceCardEvent.AcceptDSRVersionEvent(
                                popup.version ?: ""
                            )
                        )
                    }
                )
            }
            else -> {
                // No popup to show: start the login flow once, afterwards leave the screen
                if (firstLaunch) {
                    // The flag is cleared before the login flow starts, so a LoggedOutState that
                    // arrives again on return goes home instead of reopening login.
                    firstLaunch = false

                    vm.showLoginFlow()
                } else {
                    vm.goUpToHome()
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        setHasOptionsMenu(true)

        // vm is a lateinit set here, so it exists before onResume subscribes and before isReady or
        // isValid can use it.
        vm = ViewModelProvider(this, viewModelFactory).get(VirtualInsuranceCardPresenter::class.java)
    }

    override fun setupView(view: View) {
    }

    val disposables = CompositeDisposable()

    override fun onPause() {
        super.onPause()
        // clear() disposes the current subscription but keeps the container usable, so the next
        // onResume can add a new one.
        disposables.clear()
    }

    override fun onResume() {
        super.onResume()
        // A fresh subscription is added on every resume and removed on pause, so at most one is
        // active at a time.
        disposables.add(vm.subscribeStateFunction(this::handleStateUpdate))
        if (!vm.isLoggedIn()) {
            vm.sendEvent(VirtualInsuranceCardEvent.StartEvent)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun isReady() = vm.goUpToHome()

    override fun isValid() = vm.goBack()

    companion object {
        const val TAG: String = "VirtualInsuranceCardSplashFragment"

        fun newInstance(requestUri: Uri?) : Fragment {
            return VirtualInsuranceCardSplashFragment().apply {
                // Without a URI the fragment gets no arguments bundle at all.
                if (requestUri != null) {
                    arguments = Bundle().apply {
                        putString("vicsdk.my_cards_fragment.request_url", requestUri.toString())
                    }
                }
            }
        }
    }
}
