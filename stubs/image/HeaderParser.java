// Stand-in for the image header parser AppUtils' merged Glide helpers loop over.
package image;

import com.bumptech.glide.load.ImageHeaderParser;
import com.google.android.gms.internal.ads.Jo;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public interface HeaderParser {
    ImageHeaderParser.ImageType getType(InputStream inputStream) throws IOException;

    ImageHeaderParser.ImageType getType(ByteBuffer byteBuffer) throws IOException;

    int getOrientation(InputStream inputStream, Jo arrayPool) throws IOException;
}
