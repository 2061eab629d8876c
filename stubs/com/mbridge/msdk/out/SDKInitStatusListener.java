// Stand-in for Mintegral's SDKInitStatusListener, which WrapperHandler implements.
package com.mbridge.msdk.out;

public interface SDKInitStatusListener {
}
