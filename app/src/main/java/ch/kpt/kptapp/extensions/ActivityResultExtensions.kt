package ch.kpt.kptapp.extensions

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

/** Starts an activity for a result: onSuccess on RESULT_OK, else onAbort. */
fun Fragment.registerIntentLauncher(onSuccess: () -> Unit, onAbort: () -> Unit): ActivityResultLauncher<Intent> =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) onSuccess() else onAbort()
    }

fun registerLauncher(fragment: Fragment, body: () -> Unit, userCancelledBody: () -> Unit): ActivityResultLauncher<Intent> =
    fragment.registerIntentLauncher(body, userCancelledBody)

/** The settings screen gives no result: both callbacks are called on return, by result code. */
fun Fragment.registerSettingsLauncher(onOk: () -> Unit, onCancelled: () -> Unit): ActivityResultLauncher<Intent> =
    registerIntentLauncher(onOk, onCancelled)

/** Lets the user pick a document of the given mime types. */
fun Fragment.registerOpenDocumentLauncher(onPicture: (Uri) -> Unit, onCancelled: () -> Unit): ActivityResultLauncher<Array<String>> =
    registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        if (uri != null) onPicture(uri) else onCancelled()
    }

@JvmName("registerOpenDocumentLauncherOf")
fun registerOpenDocumentLauncher(fragment: Fragment, body: (Uri) -> Unit, userCancelledBody: () -> Unit): ActivityResultLauncher<Array<String>> =
    fragment.registerOpenDocumentLauncher(body, userCancelledBody)

fun Fragment.registerUriLauncher(onUri: (Uri) -> Unit, onAbort: () -> Unit): ActivityResultLauncher<Array<String>> =
    registerOpenDocumentLauncher(onUri, onAbort)

fun Fragment.registerFilePicker(onUri: (Uri) -> Unit): ActivityResultLauncher<Array<String>> =
    registerOpenDocumentLauncher(onUri) {}

/** Asks for a permission; onPermissionGranted runs only when it was granted. */
fun Fragment.registerPermissionLauncher(onPermissionGranted: () -> Unit): ActivityResultLauncher<String> =
    registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) onPermissionGranted()
    }

/** Takes a picture into the given uri. */
fun Fragment.registerTakePictureLauncher(onPicture: () -> Unit, onCancelled: () -> Unit): ActivityResultLauncher<Uri> =
    registerForActivityResult(ActivityResultContracts.TakePicture()) { saved ->
        if (saved) onPicture() else onCancelled()
    }
