/*
 * Casts a fragment's host activity to BaseActivity or BaseDialogActivity under several names.
 * requireActivity throws IllegalStateException when the fragment is not attached, and the cast
 * throws ClassCastException for any other host type.
 */
package ch.kpt.kptapp.extensions

import androidx.fragment.app.Fragment
import ch.kpt.kptapp.base.BaseActivity
import ch.kpt.kptapp.base.BaseDialogActivity

fun Fragment.requireBaseActivity(): BaseActivity = requireActivity() as BaseActivity

fun Fragment.baseActivity(): BaseActivity = requireActivity() as BaseActivity

fun Fragment.requireBaseDialogActivity(): BaseDialogActivity = requireActivity() as BaseDialogActivity

/**
 * The JvmName keeps this plain function from clashing with the extension of the same name, which
 * also compiles to a static method taking a Fragment.
 */
@JvmName("requireBaseDialogActivityOf")
fun requireBaseDialogActivity(fragment: Fragment): BaseDialogActivity = fragment.requireBaseDialogActivity()

fun Fragment.requireDialogActivity(): BaseDialogActivity = requireActivity() as BaseDialogActivity

fun Fragment.requireHostActivity(): BaseDialogActivity = requireActivity() as BaseDialogActivity

fun Fragment.dialogActivity(): BaseDialogActivity = requireActivity() as BaseDialogActivity

@JvmName("dialogActivityOf")
fun dialogActivity(fragment: Fragment): BaseDialogActivity = fragment.dialogActivity()

fun Fragment.baseDialogActivity(): BaseDialogActivity = requireActivity() as BaseDialogActivity

@JvmName("baseDialogActivityOf")
fun baseDialogActivity(fragment: Fragment): BaseDialogActivity = fragment.baseDialogActivity()

fun Fragment.getDialogActivity(): BaseDialogActivity = requireActivity() as BaseDialogActivity

@JvmName("getDialogActivityOf")
fun getDialogActivity(fragment: Fragment): BaseDialogActivity = fragment.getDialogActivity()
