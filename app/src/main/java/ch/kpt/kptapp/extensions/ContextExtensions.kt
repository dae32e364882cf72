/*
 * Small Android helpers for dp conversion, color lookup, permission and biometric checks, string
 * extras and the host AppCompatActivity; several are aliases over one ContextCompat or Intent
 * call.
 */
package ch.kpt.kptapp.extensions

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.Bundle
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * Uses the system display density, not a given context's: at density 2.0, 16f becomes 32f.
 */
fun Float.dpToPx(): Float = this * Resources.getSystem().displayMetrics.density

fun colorOf(context: Context, @ColorRes colorRes: Int): Int = ContextCompat.getColor(context, colorRes)

fun contextColor(context: Context, @ColorRes colorRes: Int): Int = ContextCompat.getColor(context, colorRes)

fun Context.getColorCompat(@ColorRes colorRes: Int): Int = ContextCompat.getColor(this, colorRes)

/**
 * requireContext throws IllegalStateException when the fragment is not attached.
 */
fun Fragment.hasPermission(permission: String): Boolean =
    ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED

fun Intent.getExtraString(key: String): String? = getStringExtra(key)

fun Intent.stringExtra(key: String): String? = getStringExtra(key)

/**
 * A missing or non-string extra makes getStringExtra return null, which becomes an
 * IllegalArgumentException naming the key.
 */
fun Intent.requireStringExtra(key: String): String =
    getStringExtra(key) ?: throw IllegalArgumentException("Missing intent extra $key")

fun Bundle.intentExtra(key: String): String? = getString(key)

fun Throwable.toErrorMessage(context: Context): String = errorMessage(context)

/**
 * The cast throws ClassCastException when the host activity is not an AppCompatActivity, and
 * requireActivity throws when the fragment is detached.
 */
fun getAppCompatActivity(fragment: Fragment): AppCompatActivity = fragment.requireActivity() as AppCompatActivity

fun requireAppCompat(fragment: Fragment): AppCompatActivity = fragment.requireActivity() as AppCompatActivity

fun Fragment.requireAppCompatActivity(): AppCompatActivity = requireActivity() as AppCompatActivity

fun Context.getSafeColor(@ColorRes colorRes: Int): Int = ContextCompat.getColor(this, colorRes)

/**
 * Only a strong biometric that can authenticate now counts; no hardware, nothing enrolled or any
 * other status gives false.
 */
fun Context.isBiometricAvailable(): Boolean =
    BiometricManager.from(this).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_SUCCESS

/** A card link opened in the app: a VIEW intent with a uri. */
fun Intent.isValidCardIntent(context: Context): Boolean = action == Intent.ACTION_VIEW && data != null
