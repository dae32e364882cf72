/*
 * States the new-message screen can take: loading, success carrying a thread ID, initial data with
 * the insurants, family head and policy number, or an error holding its throwable. Fields are
 * private and read through peek accessors.
 */
package ch.kpt.kptapp.features.message.newmessage

import ch.kpt.kptapp.base.BaseComponent
import ch.kpt.kptapp.data.api.models.insurant.Insurant

sealed class NewMessageState : BaseComponent() {

    object LoadingState : NewMessageState()

    data class SuccessState(private val threadID: String) : NewMessageState() {

        fun peekThreadID() = threadID
    }

    data class InitialState(
        private val insurants: List<Insurant>,
        private val familyHead: Insurant,
        private val policyNumber: String
    ) : NewMessageState() {

        fun peekFamilyHead() = familyHead
        fun peekInsurants() = insurants
        fun peekPolicyNumber() = policyNumber
    }

    data class ErrorState(private val throwable: Throwable) : NewMessageState() {

        fun peekThrowable() = throwable
    }

}
