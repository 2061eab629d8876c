// Stand-in for a Google Mobile Ads internal future, returned by AdDebugLogUpdater.updateEnablement.
package concurrent;

public class ResultFuture {
}
