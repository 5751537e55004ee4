// Stand-in for Fabric: with(...) accepts the kits and does nothing else; nothing is sent.
package io.fabric.sdk.android;

import android.content.Context;

public final class Fabric {

    private Fabric() {
    }

    public static void with(Context context, Object... kits) {
        // No kit is started.
    }
}
