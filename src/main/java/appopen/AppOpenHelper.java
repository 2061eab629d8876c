/*
 * A one-method contract with no arguments and no return value, so all the work is done in the
 * implementing screen.
 */
package appopen;

/**
 * A screen that refreshes itself once a full-screen ad is closed: AppOpenCallback kind 0 calls
 * refresh() on AppOpenCMManager.activityRef, the last resumed BaseAdActivity.
 */
public interface AppOpenHelper {
    void refresh();
}
