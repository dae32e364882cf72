/*
 * Claims subclass adding one nullable verified string, null until assigned.
 */
package milador.service

class SelectiveDisclosureResponseToken : Claims() {

    var verified: String? = null
}
