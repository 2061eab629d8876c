// Stand-in for Google Mobile Ads' AdRequest, made by its Builder. It keeps the HTTP timeout it was
// built with (0 leaves the SDK's own limit) but reads nothing from it.
package com.google.android.gms.ads;

public class AdRequest {
    public final int httpTimeoutMillis;

    protected AdRequest(Builder builder) {
        this.httpTimeoutMillis = builder.httpTimeoutMillis;
    }

    public static class Builder {
        private int httpTimeoutMillis;

        public Builder setHttpTimeoutMillis(int httpTimeoutMillis) {
            this.httpTimeoutMillis = httpTimeoutMillis;
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
