/*
 * Ties preview events to web preview states and keeps a caller-supplied back action.
 */
package ch.kpt.kptapp.features.message.previewweb

import ch.kpt.kptapp.base.BaseViewModel

class PreviewViewModel(val goBack: () -> Boolean) :
    BaseViewModel<PreviewEvent, PreviewWebState>()
