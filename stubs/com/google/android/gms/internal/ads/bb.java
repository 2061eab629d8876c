// Stand-in for a Google Mobile Ads internal log target with one to three arguments.
package com.google.android.gms.internal.ads;

public class bb {
    public void e(Object arg, String message) {
    }

    public void d(Object arg1, Object arg2, String message) {
    }

    public void f(Object arg1, String message, Object arg2, Object arg3) {
    }

    public void g(String message) {
    }
}
