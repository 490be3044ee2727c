package com.norberex.basecore.util;

import java.util.LinkedList;

/**
 * A list that keeps at most capacity items: adding to a full list drops the oldest item first.
 */
public class FixSizeLinkedList<T> extends LinkedList<T> {
    private final int capacity;

    public FixSizeLinkedList(int capacity) {
        this.capacity = capacity;
    }

    @Override
    public boolean add(T item) {
        while (size() >= capacity && !isEmpty()) {
            removeFirst();
        }
        return super.add(item);
    }
}
