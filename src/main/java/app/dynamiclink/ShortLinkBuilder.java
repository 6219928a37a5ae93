/*
 * Assembles a Bundle of request values for a short dynamic link and submits it through the f_2
 * held in api. The constructor must run first: it puts the API key, read from api.c's options,
 * into the bundle and nests an empty "parameters" bundle. buildShortLink then adds the suffix and
 * submits the whole bundle.
 */
package app.dynamiclink;

import android.os.Bundle;

import com.google.android.gms.tasks.Task;

import com.google.firebase.FirebaseApp;

import tg.f_2;

public final class ShortLinkBuilder {
    public final f_2 api;
    public final Bundle params;
    /**
     * Nested into params under "parameters" by the constructor, so callers fill link options
     * through this field.
     */
    public final Bundle parameters;

    public ShortLinkBuilder(f_2 api) {
        this.api = api;
        Bundle bundle = new Bundle();
        this.params = bundle;
        FirebaseApp app = api.c;
        bundle.putString("apiKey", app.getOptions().getApiKey());
        this.parameters = new Bundle();
        bundle.putBundle("parameters", this.parameters);
    }

    /**
     * Needs a non-null "apiKey" in params, else throws IllegalArgumentException; lenValue is
     * stored under "suffix" before the bundle goes to f_2.e and then into api.a.c with code 1.
     */
    public Task<ShortDynamicLink> buildShortLink(int lenValue) {
        Bundle bundle = this.params;
        if (bundle.getString("apiKey") != null) {
            bundle.putInt("suffix", lenValue);
            f_2 api = this.api;
            f_2.e(bundle);
            return api.a.c(1, new f_2.c_2(bundle));
        }
        throw new IllegalArgumentException("Missing API key. Set with setApiKey().");
    }
}
