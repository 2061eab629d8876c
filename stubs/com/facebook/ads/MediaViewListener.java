// Stand-in for Facebook Audience Network's MediaViewListener, which WrapperHandler implements.
package com.facebook.ads;

public interface MediaViewListener {
}
