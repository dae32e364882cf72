/*
 * Holds the state of the document management overview as one of three variants that all carry the
 * family members and the optional selected member. IdleState adds nothing more, ErrorState adds a
 * Throwable, and DataState adds four optional lists that default to null when not yet supplied.
 * Each variant overrides both shared properties and passes them to the base constructor, so
 * callers can read them without checking the variant.
 */
package ch.kpt.kptapp.features.documentmanagement.overview

import ch.kpt.kptapp.base.BaseComponent
import ch.kpt.kptapp.data.api.models.document.Document
import ch.kpt.kptapp.data.api.models.document.SubmittedDocument
import app.model.FamilyMember
import app.model.OverviewListData

/**
 * Reads of both properties go to the data class overrides, and selectedFamilyMember is a var that
 * counts toward equals and hashCode. Reassigning it therefore changes how the state compares to
 * other states.
 */
sealed class DocumentManagementOverviewState(
    open val familyMembers: List<FamilyMember>,
    open var selectedFamilyMember: FamilyMember? = null,
) : BaseComponent() {
    /**
     * idle component state with or without family members
     */
    data class IdleState(
        override val familyMembers: List<FamilyMember>,
        override var selectedFamilyMember: FamilyMember?,
    ) : DocumentManagementOverviewState(
        familyMembers = familyMembers,
        selectedFamilyMember = selectedFamilyMember,
    )

    /**
     * error state with error parameter
     */
    data class ErrorState(
        override val familyMembers: List<FamilyMember>,
        override var selectedFamilyMember: FamilyMember?,
        val t: Throwable,
    ) : DocumentManagementOverviewState(
        familyMembers = familyMembers,
        selectedFamilyMember = selectedFamilyMember,
    )

    /**
     * data state with lists of data
     */
    data class DataState(
        override val familyMembers: List<FamilyMember>,
        override var selectedFamilyMember: FamilyMember?,
        val submittedDocuments: OverviewListData<SubmittedDocument>? = null,
        val leistungsAbrechnungen: OverviewListData<Document>? = null,
        val praemienAbrechnungen: OverviewListData<Document>? = null,
        val otherDocuments: OverviewListData<Document>? = null,
    ) : DocumentManagementOverviewState(
        familyMembers = familyMembers,
        selectedFamilyMember = selectedFamilyMember,
    )
}
