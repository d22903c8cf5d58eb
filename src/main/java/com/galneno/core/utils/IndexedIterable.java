/*
 * Wraps a list as a SizedIterable whose iterators share one counter: index starts at -1, each
 * next() on any of its iterators increments it, and size() returns it.
 */
package com.galneno.core.utils;

import java.util.Iterator;
import java.util.List;

class IndexedIterable implements CollectionHelper.SizedIterable {
    final List list;
    int index;

    IndexedIterable(CollectionUtils outer, List list) {
        this.list = list;
        index = -1;
    }

    @Override
    public Iterator iterator() {
        Iterator iterator = list.iterator();
        return new IndexedIterator(this, iterator);
    }

    @Override
    public int size() {
        return index;
    }
}
