// Stand-in for a Google Mobile Ads internal future, returned by Ld.m.
package concurrent;

public class ResultFuture {
}
