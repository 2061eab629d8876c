// Stand-in for the shared state object AppUtils.instance names; nothing reads it.
package shared;

public class SharedState {
}
