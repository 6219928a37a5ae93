/*
 * Stand-in for the Google Mobile Ads (play-services-ads, not served) ExoPlayer data source that reads a fixed prefix before an inner source: the
 * first prefixLength bytes come from the prefix source, the rest from the inner source, opened with
 * the same data spec.
 */
package app.metrics;

import android.net.Uri;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.TransferListener;

import java.io.IOException;

public final class PrefixedDataSource implements DataSource {
    public final DataSource prefix;
    public final int prefixLength;
    public final DataSource inner;
    private DataSpec dataSpec;
    private boolean innerOpen;

    public PrefixedDataSource(DataSource prefix, int prefixLength, DataSource inner) {
        this.prefix = prefix;
        this.prefixLength = prefixLength;
        this.inner = inner;
    }

    @Override
    public void addTransferListener(TransferListener transferListener) {
        inner.addTransferListener(transferListener);
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        this.dataSpec = dataSpec;
        innerOpen = false;
        prefix.open(new DataSpec(dataSpec.uri));
        return C.LENGTH_UNSET;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        if (!innerOpen) {
            int read = prefix.read(buffer, offset, length);
            if (read != C.RESULT_END_OF_INPUT) {
                return read;
            }
            inner.open(dataSpec);
            innerOpen = true;
        }
        return inner.read(buffer, offset, length);
    }

    @Override
    public Uri getUri() {
        return dataSpec != null ? dataSpec.uri : null;
    }

    @Override
    public void close() throws IOException {
        prefix.close();
        if (innerOpen) {
            innerOpen = false;
            inner.close();
        }
    }
}
