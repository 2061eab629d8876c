// Stand-in for the parcelable type AppUtils.getParcelable reads from a bundle.
package result;

public class ParcelableResult {
}
