/*
 * Invoking forwards with no arguments to the navigator's openIllnessDocument.
 */
package ch.kpt.kptapp.di.modules

import app.navigation.IllnessDocumentNavigator

internal class ShowIllnessPdfAction(router: IllnessDocumentNavigator) : () -> Unit by router::openIllnessDocument
