/*
 * Models rich-text message documents as a sealed hierarchy with one branch per format version,
 * each with its own block types and a Message root holding blocks and a version string. Each
 * concrete element passes a fixed BlockType to its superclass, so the Moshi-named type field
 * follows from the Kotlin class. In 1.0.0, blocks hold Text runs directly. In 1.1.0, blocks hold
 * Descendants, which are Text runs or Links that in turn hold Text runs.
 */
package ch.kpt.kptapp.features.message.model

import com.squareup.moshi.Json
import java.util.Locale
import kotlin.jvm.JvmStatic

/*
*  Message documents in their supported format versions:
*
*     * 1.0.0 (V100)
*     * 1.1.0 (V110)
*/
sealed class ValbemexMessage
{
    sealed class V110 : ValbemexMessage()
    {
        companion object
        {
            const val VERSION = "1.1.0"
        }

        /**
         * The json value is each type's wire name; link and text exist only in 1.1.0.
         */
        enum class BlockType(val json: String)
        {
            PARAGRAPH("paragraph"),
            LINK("link"),
            TEXT("text"),
            BLOCK_QUOTE("block-quote"),
            LIST_ITEM("list-item"),
            NUMBERED_LIST("numbered-list"),
            BULLETED_LIST("bulleted-list");

            companion object
            {
                @JvmStatic
                fun findByJson(type: String) = values().find {
                    it.json == type.toLowerCase(Locale.ROOT)
                } ?: throw IllegalArgumentException("No Type found for name: $type")
            }
        }

        /** @see Text */
        sealed class Descendant(@Json(name = "type") val type: BlockType)
        {
            data class Link(val url: String, val children: List<Text>) : Descendant(BlockType.LINK)
            data class Text(
                val text: String,
                val bold: Boolean? = null,
                val italic: Boolean? = null,
                val underlined: Boolean? = null
            ) : Descendant(BlockType.TEXT)
        }

        /**
         * The base children property is transient so serialization skips its field. Each subclass
         * overrides it with a typed list that carries the actual children.
         */
        sealed class Element(@Json(name = "type") val type: BlockType, @Transient open val children: List<*>)
        {
            data class BlockQuote(override val children: List<Descendant>) : Element(BlockType.BLOCK_QUOTE, children)
            data class BulletedList(override val children: List<ListItem>) : Element(BlockType.BULLETED_LIST, children)
            data class ListItem(override val children: List<Descendant>) : Element(BlockType.LIST_ITEM, children)
            data class NumberedList(override val children: List<ListItem>) : Element(BlockType.NUMBERED_LIST, children)
            data class Paragraph(override val children: List<Descendant>) : Element(BlockType.PARAGRAPH, children)
        }

        /**
         * version defaults to 1.1.0 when no value is given.
         */
        data class Message(
            val blocks: List<Element>,
            val version: String = VERSION
        ) : V110()
    }

    sealed class V100 : ValbemexMessage()
    {
        companion object
        {
            const val VERSION = "1.0.0"
        }

        enum class BlockType(val json: String)
        {
            PARAGRAPH("paragraph"),
            BLOCK_QUOTE("block-quote"),
            LIST_ITEM("list-item"),
            NUMBERED_LIST("numbered-list"),
            BULLETED_LIST("bulleted-list");

            companion object
            {
                @JvmStatic
                fun findByJson(type: String) = values().find {
                    it.json == type.toLowerCase(Locale.ROOT)
                } ?: throw IllegalArgumentException("No GenderCode found for name: $type")
            }
        }

        data class Message(
            val blocks: List<Element>,
            val version: String = VERSION
        ) : V100()

        sealed class Element(@Json(name = "type") val type: BlockType)
        {
            data class BlockQuote(val children: List<Text>) : Element(BlockType.BLOCK_QUOTE)
            data class BulletedList(val children: List<ListItem>) : Element(BlockType.BULLETED_LIST)
            data class ListItem(val children: List<Text>) : Element(BlockType.LIST_ITEM)
            data class NumberedList(val children: List<ListItem>) : Element(BlockType.NUMBERED_LIST)
            data class Paragraph(val children: List<Text>) : Element(BlockType.PARAGRAPH)
        }

        /**
         * Formatting flags default to null, so an unset flag stays distinct from an explicit
         * false. Unlike the 1.1.0 Text, this one carries no type field.
         */
        data class Text(
            val text: String,
            val bold: Boolean? = null,
            val italic: Boolean? = null,
            val underlined: Boolean? = null
        )
    }
}
