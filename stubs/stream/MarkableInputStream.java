// Stand-in for the buffered stream AppUtils wraps a non-markable stream in: a BufferedInputStream.
package stream;

import com.google.android.gms.internal.ads.Jo;

import java.io.BufferedInputStream;
import java.io.InputStream;

public class MarkableInputStream extends BufferedInputStream {
    public MarkableInputStream(InputStream inputStream, Jo arrayPool) {
        super(inputStream);
    }
}
