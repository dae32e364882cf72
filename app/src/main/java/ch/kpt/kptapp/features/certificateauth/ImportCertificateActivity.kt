/*
 * Dialog-style activity that hosts the certificate import fragment and passes it the URI this
 * activity was opened with.
 */
package ch.kpt.kptapp.features.certificateauth

import android.net.Uri
import android.os.Bundle
import ch.kpt.KPTnetApp.R
import ch.kpt.kptapp.base.BaseDialogActivity
import timber.log.Timber

class ImportCertificateActivity : BaseDialogActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_import_certificate)

        // This is null when the launching intent carries no data, and it is handed to the fragment
        // unchanged.
        val uri = intent.data
        Timber.d("Received uri in intent: $uri")

        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.fragment_import_certificate,
                ImportCertificateFragment.newInstance(uri)
            )
            .commit()
    }
}
