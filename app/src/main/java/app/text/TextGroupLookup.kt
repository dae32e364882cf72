/*
 * Looks up a regex match group by name, throwing UnsupportedOperationException when the collection
 * is not a MatchNamedGroupCollection.
 */
package app.text

import kotlin.SinceKotlin
import kotlin.text.MatchGroup
import kotlin.text.MatchGroupCollection
import kotlin.text.MatchNamedGroupCollection

@SinceKotlin("1.2")
fun MatchGroupCollection.findGroupByName(name: String): MatchGroup? =
        (this as? MatchNamedGroupCollection ?: throw UnsupportedOperationException("Retrieving groups by name is not supported on this platform.")).get(
            name
        )
