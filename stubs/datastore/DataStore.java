// Stand-in for merged library code that WrapperHandler names (a data store interface); unreached, members as called.
package datastore;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface DataStore {
    Flow getData();

    Object updateData(Function2 transform, Continuation continuation);
}
