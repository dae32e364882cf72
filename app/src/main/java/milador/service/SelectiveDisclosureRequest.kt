/*
 * Claims subclass with three nullable string fields, each null until assigned.
 */
package milador.service

class SelectiveDisclosureRequest : Claims() {

    var location: String? = null
    var callback: String? = null
    var verified: String? = null
}
