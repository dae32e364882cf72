/*
 * Wraps a SelectiveDisclosureResponseToken and optional string footer in a MiladorEnvelope.
 */
package milador.service

import milador.MiladorEnvelope

class SelectiveDisclosureResponse(token: SelectiveDisclosureResponseToken, footer: String?) : MiladorEnvelope<SelectiveDisclosureResponseToken, String?>(token, footer)
