// Stand-in for a Google Mobile Ads internal log target with one to three arguments.
package com.google.android.gms.internal.ads;

public class LogTarget {
    public void log(Object arg, String message) {
    }

    public void log(Object arg1, Object arg2, String message) {
    }

    public void log(Object arg1, String message, Object arg2, Object arg3) {
    }

    public void log(String message) {
    }
}
