/*
 * Stand-in for Lottie's default network cache provider: Lottie 5.2.0 serves it only as an
 * anonymous package-private class inside com.airbnb.lottie.L (not served as public API). It
 * implements the served LottieNetworkCacheProvider; the cache sits under the context's cache
 * directory.
 */
package cache;

import android.content.Context;

import com.airbnb.lottie.network.LottieNetworkCacheProvider;

import java.io.File;

public class ContextCacheProvider implements LottieNetworkCacheProvider {
    public final Context context;

    public ContextCacheProvider(Context context) {
        this.context = context;
    }

    @Override
    public File getCacheDir() {
        return new File(context.getCacheDir(), "lottie_network_cache");
    }
}
