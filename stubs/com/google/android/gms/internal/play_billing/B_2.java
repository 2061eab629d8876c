// Stand-in for Play Billing's internal immutable list (obfuscated play_billing.B_2), as WrapperHandler
// names it: a fixed list of the elements it is made with.
package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;

public class B_2 extends AbstractList<Object> {
    private final Object[] elements;

    public B_2(Object... elements) {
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
