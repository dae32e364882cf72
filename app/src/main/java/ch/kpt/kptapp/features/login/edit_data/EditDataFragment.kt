/*
 * Shows a loader layout while the view model loads which kind of account data may be edited, then
 * acts on the result. Each onResume subscribes handleState to the view model's state stream and
 * only then sends NoDataEvent3, so the state from that load is received. onPause clears the
 * subscription, so states are handled only while the fragment is resumed. An email type calls
 * goToEditEmail, an unknown type shows a generic error, and any state other than FinishedState or
 * EditDataInfoState goes to handleError.
 */
package ch.kpt.kptapp.features.login.edit_data

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import auth.events.AuthEvent
import auth.events.LoginState
import ch.kpt.KPTnetApp.R
import ch.kpt.kptapp.common.types.IAMEditDataType
import ch.kpt.kptapp.features.login.IamLoginBaseFragment
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

class EditDataFragment : IamLoginBaseFragment() {

    /**
     * Cleared, not disposed, in onPause, so the same container can take the new subscription on
     * the next onResume.
     */
    private val disposables = CompositeDisposable()
    /**
     * Lateinit, so setupView must have run before onResume or handleState touches it.
     */
    private lateinit var vm: EditDataViewModel

    override fun isValid(): Boolean {
        return false
    }

    private fun handleEditData(state: LoginState.EditDataInfoState) {
        // Data types other than EMAIL and UNKNOWN_TYPE get no reaction here.
        when (state.dataType) {
            IAMEditDataType.EMAIL-> {
                vm.goToEditEmail.invoke()
            }
            IAMEditDataType.UNKNOWN_TYPE-> {
                showGenericError(vm)
            }
            else -> {}
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getScreenTitle(): String? = null

    override fun getLayoutId(): Int = R.layout.layout_login_loader


    override fun setupView(view: View) {
        vm = ViewModelProvider(this, viewModelFactory)
            .get(EditDataViewModel::class.java)

    }

    private fun handleState(state: LoginState) {
        Timber.d("handleState: $state")
        when (state) {

            is LoginState.FinishedState -> {
            }

            is LoginState.EditDataInfoState -> {
                handleEditData(state)
            }

            else -> {
                handleError(state, vm)
            }

        }
    }

    override fun onPause() {
        super.onPause()
        disposables.clear()
    }

    override fun onResume() {
        super.onResume()

        disposables.add(vm.subscribeStateFunction {
            handleState(it)
        })

        vm.sendEvent(AuthEvent.NoDataEvent3)
    }

    companion object {
        const val TAG = "EditDataFragment"
        fun newInstance(): Fragment {
            return EditDataFragment()
        }
    }

}
