// Stand-in for Play Billing's internal immutable list, as WrapperHandler names it: a fixed list of
// the elements it is made with.
package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;

public class ImmutableList extends AbstractList<Object> {
    private final Object[] elements;

    public ImmutableList(Object... elements) {
        this.elements = elements.clone();
    }

    @Override
    public Object get(int index) {
        return elements[index];
    }

    @Override
    public int size() {
        return elements.length;
    }
}
