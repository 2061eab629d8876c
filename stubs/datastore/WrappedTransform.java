// Stand-in for merged library code that WrapperHandler names (a wrapped update function); unreached, members as called.
package datastore;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public class WrappedTransform implements Function2 {
    public final Function2 transform;
    public final Continuation continuation;

    public WrappedTransform(Function2 transform, Continuation continuation) {
        this.transform = transform;
        this.continuation = continuation;
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        return transform.invoke(value, continuation);
    }
}
