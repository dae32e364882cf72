/*
 * A last-in-first-out stack of strings, shared as one injected singleton; peekLast reads and
 * removeLast drops the newest, and removeLast on an empty stack does nothing.
 */
package app.cache

import javax.inject.Singleton

@Singleton
class Base64Queue {
    val items = mutableListOf<String>()
    var capacity: Int = 15

    fun add(base64Content: String) {
        items.add(element = base64Content)
    }

    fun peekLast(): String? {
        return items.lastOrNull()
    }

    fun removeLast() {
        if(items.count() > 0) {
            items.removeAt(index = items.count()-1)
        }
    }


    fun clear() {
        items.clear()
    }

    fun size() = items.count()
}
