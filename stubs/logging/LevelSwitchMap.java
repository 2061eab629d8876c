// Stand-in for merged library code that WrapperHandler names (a switch map from a log level's ordinal to its case); unreached, members as called.
package logging;

public class LevelSwitchMap {
    public static final int[] cases = new int[6];
}
