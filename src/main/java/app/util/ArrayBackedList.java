/*
 * A fixed-size, read-only List view over the array passed in: the reference is stored, not copied,
 * so later writes to the array show through; get and size read it directly, and AbstractList makes
 * add, remove and set throw UnsupportedOperationException.
 */
package app.util;

import java.util.AbstractList;
import java.util.RandomAccess;

public final class ArrayBackedList<T> extends AbstractList<T> implements RandomAccess {
    public final T[] items;
    
    public ArrayBackedList(final T[] items) {
        super();
        this.items = items;
    }
    
    /**
     * Matches by equals, as indexOf does; null matches a null element.
     */
    @Override
    public boolean contains(final Object o) {
        for (final T item : this.items) {
            if (o == null ? item == null : o.equals(item)) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public T get(final int index) {
        return this.items[index];
    }
    
    @Override
    public int size() {
        return this.items.length;
    }
}
