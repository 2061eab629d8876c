// Stand-in for Facebook Audience Network's MediaView: only named by WrapperHandler's listener methods.
package com.facebook.ads;

public class MediaView {
}
