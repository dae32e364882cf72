/*
 * An intrusive doubly linked list that pushes new entries at the head and keeps an item count.
 * Callers keep the Node returned by add() as a handle and pass it back to unlink that entry in
 * constant time. Each node's linked flag turns a repeated removal into a no-op. No method
 * synchronizes, so concurrent callers must lock externally, as DisposableReference does on the
 * registry instance.
 */
package io.gallero.sdk.dispose;

public class DisposableRegistry<T> {
    private Node<T> head;
    private int size;

    /**
     * The new node always becomes head, and the old head, if any, sits directly behind it.
     */
    public Node<T> add(T value) {
        Node<T> node = new Node<>(value);
        size++;
        if (head != null) {
            node.next = head;
            head.prev = node;

        }
        head = node;
        return node;
    }

    public void remove(Node<T> node) {
        // Avoid handling duplicate remove
        if (!node.linked) {
            return;
        }
        size--;
        // A linked node with no prev is the head, so head moves to its successor; removing the
        // only node leaves head null and size 0.
        if (node.prev == null) {
            head = node.next;
            if (node.next != null) {
                node.next.prev = null;
            }
        } else {
            node.prev.next = node.next;
            if (node.next != null) {
                node.next.prev = node.prev;
            }
        }
        // Make it GC-able and prevent duplicate removal
        node.prev = null;
        node.next = null;
        node.linked = false;
    }

    /**
     * Returns the most recently added node, already unlinked with linked false, or null when
     * empty; a later remove() on that node returns early.
     */
    public Node<T> removeFirst() {
        Node<T> node = head;
        if (node == null) {
            return null;
        }
        size--;
        if (node.next != null) {
            node.next.prev = null;
        }
        // Make it GC-able and prevent duplicate removal
        head = node.next;
        node.prev = null;
        node.next = null;
        node.linked = false;
        return node;
    }

    public boolean isEmpty() {
        return size == 0;
    }

    public int getSize() {
        return size;
    }

    public static class Node<T> {
        final T value;
        Node<T> prev;
        Node<T> next;
        boolean linked = true;

        public Node(T value) {
            this.value = value;
        }

        public T getValue() {
            return value;
        }

        @Override
        public String toString() {
            return "Node: " + value;
        }
    }
}
