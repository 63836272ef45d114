// Stand-in for the Mobile Ads SDK's InitializationStatus: empty, as no mediation adapter exists here.
package com.google.android.gms.ads.initialization;

public final class InitializationStatus {
    public InitializationStatus() {
    }
}
