/*
 * Stand-in for the AdMob SDK's AdRequest and its Builder (play-services-ads), which no registry
 * serves here. A request carries the extras bundles added per mediation adapter class (such as
 * npa=1 for AdMobAdapter). There is no ad server, so every load made with a request fails with
 * ERROR_CODE_NETWORK_ERROR.
 */
package com.google.android.gms.ads;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class AdRequest {

    /** The code the real SDK reports when no ad server can be reached. */
    static final int ERROR_CODE_NETWORK_ERROR = 2;

    private final Map<Class<?>, Bundle> networkExtras;

    private AdRequest(Builder builder) {
        this.networkExtras = new HashMap<>(builder.networkExtras);
    }

    public static final class Builder {

        private final Map<Class<?>, Bundle> networkExtras = new HashMap<>();

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle networkExtras) {
            this.networkExtras.put(adapterClass, networkExtras);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
