/*
 * Delegates hasNext, next and remove to the wrapped list iterator, and increments the owning
 * IndexedIterable's shared index before each next() call.
 */
package com.galneno.core.utils;

import java.util.Iterator;

class IndexedIterator implements Iterator{
    final IndexedIterable outer;
    final Iterator iterator;

    IndexedIterator(IndexedIterable outer, Iterator iterator) {
        this.outer = outer;
        this.iterator = iterator;
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        ++outer.index;
        return iterator.next();
    }

    @Override
    public void remove() {
        iterator.remove();
    }
}
