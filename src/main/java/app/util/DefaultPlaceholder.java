/*
 * A Placeholder subclass whose constructor always passes 0 to the superclass.
 */
package app.util;

import placeholder.Placeholder;

public final class DefaultPlaceholder extends Placeholder {
    public DefaultPlaceholder() {
        super(0);
    }
}
