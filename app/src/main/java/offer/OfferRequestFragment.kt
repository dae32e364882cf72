/*
 * Shows two buttons that start the Gegenofferte or the Standardofferte flow by invoking function
 * properties on OfferViewModel. The view model is fetched in onAttach, which runs before the view
 * exists, so the click handlers set up in setupView can reach it.
 */
package offer

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.appcompat.app.ActionBar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import ch.kpt.KPTnetApp.R
import ch.kpt.kptapp.base.BaseFragment
import ch.kpt.kptapp.extensions.getAppCompatActivity

class OfferRequestFragment : BaseFragment() {

    private lateinit var btStartGegenofferte: Button
    private lateinit var btStartStandardofferte: Button
    private lateinit var vm: OfferViewModel

    companion object {
        const val TAG = "OffertRequestFragment"
        /**
         * newInstance stores the flag under this key and setupView reads it back.
         */
        private const val KEY_CAN_PROVIDE_SCANNING = "can_provide_scanning_function"

        fun newInstance(canProvideScanningFuntion: Boolean): Fragment {
            val args = Bundle()
            args.putBoolean(KEY_CAN_PROVIDE_SCANNING, canProvideScanningFuntion)
            return OfferRequestFragment().apply {
                arguments = args
            }
        }
    }

    override fun isValid(): Boolean {
        return false
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // vm is lateinit, so it must be assigned here before any button click calls it.
        vm = ViewModelProvider(this, viewModelFactory).get(OfferViewModel::class.java)
    }

    override fun setupView(view: View) {
        btStartGegenofferte = view.findViewById(R.id.bt_start_gegenofferte_flow)
        btStartStandardofferte = view.findViewById(R.id.bt_start_standardofferte_flow)
        // Falls back to false when arguments is null, so the button is disabled unless
        // newInstance(true) was used.
        btStartGegenofferte.isEnabled = arguments?.getBoolean(KEY_CAN_PROVIDE_SCANNING) ?: false
        btStartGegenofferte.setOnClickListener {
            // The effect depends on whatever function the view model holds in this property.
            vm.startGegenOfferteFlow.invoke()
        }

        btStartStandardofferte.setOnClickListener {
            vm.startStandardOfferteFlow.invoke()
        }

        // With no action bar, the back indicator and show calls are skipped.
        val supportActionBar: ActionBar? = getAppCompatActivity(this).supportActionBar
        supportActionBar?.setHomeAsUpIndicator(R.drawable.nav_back_button)
        supportActionBar?.show()
    }

    override fun getLayoutId(): Int = R.layout.layout_praemienofferte

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The title comes from a string resource.
     */
    override fun getScreenTitle(): String {
        return getString(R.string.offerTitle)
    }
}
