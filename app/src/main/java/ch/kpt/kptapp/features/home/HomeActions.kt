/*
 * Bundles the home screen's login callback and two String-taking callbacks into a ViewModel.
 */
package ch.kpt.kptapp.features.home

import androidx.lifecycle.ViewModel

class HomeActions(
  val login: () -> Unit,
  val startCallSupport: (String) -> Unit,
  val sendEmail: (String) -> Unit,
) : ViewModel()
