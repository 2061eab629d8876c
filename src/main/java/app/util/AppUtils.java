/*
 * Static helpers for several unrelated jobs: a comma-separated favorites list kept in the
 * "main_pref" SharedPreferences file, sRGB-correct color blending, image header probing across a
 * list of Glide parsers, reflective GlideModule loading, locating emoji metadata inside a
 * memory-mapped font, ad error construction, and a gated refresh of ad debug logging. The
 * favorites methods share one preference key and its comma format, so addFavorite, getFavorites
 * and removeFavorite must agree on that format. Subclasses supply release and setVisible.
 */
package app.util;

import shared.SharedState;

import adlog.AdLog;
import adlog.DebugLogState;

import com.google.android.gms.ads.AdError;
import kotlin.jvm.internal.Intrinsics;
import concurrent.ResultFuture;
import androidx.core.graphics.drawable.DrawableCompat;
import helpers.InlineHelpers;
import metadata.MetadataTable;
import result.ParcelableResult;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.Settings;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.google.android.gms.internal.ads.AdDebugLogUpdater;
import com.google.android.gms.internal.ads.AdFlag;
import com.google.android.gms.internal.ads.FutureWatcher;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.bumptech.glide.module.GlideModule;

public abstract class AppUtils {
    /**
     * Static shared slot; volatile makes a write by one thread visible to reads on other threads
     * without locking.
     */
    public static volatile SharedState instance;

    /**
     * Default is a no-op, so subclasses override it only when they react to the change.
     */
    public void onEnabledChanged(boolean enabled) {
    }

    public abstract void release();

    public abstract void setVisible(boolean visible);

    /**
     * Standard sRGB decoding: values at or below the threshold use the linear segment, the rest
     * use the power curve with exponent 2.4. Input is expected in 0..1.
     */
    public static float srgbToLinear(float component) {
        return component <= 0.04045f ? component / 12.92f : (float) Math.pow((component + 0.055f) / 1.055f, 2.4000000953674316d);
    }

    public static float linearToSrgb(float component) {
        // Inverse of srgbToLinear; the exponent is about 1/2.4, so linearToSrgb(srgbToLinear(x))
        // returns roughly x.
        return component <= 0.0031308f ? component * 12.92f : (float) (Math.pow(component, 0.4166666567325592d) * 1.0549999475479126d - 0.054999999701976776d);
    }

    /**
     * Appends without checking for duplicates, so adding the same name twice stores it twice; a
     * name containing a comma would later split into two entries. With "a" stored, adding "b"
     * stores "a,b". commit writes synchronously.
     */
    public static void addFavorite(Context context, String name) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("main_pref", Context.MODE_PRIVATE);
        String favorites = sharedPreferences.getString("favorites", null);
        if (favorites != null) {
            name = InlineHelpers.concat(favorites, ",", name);
        }
        SharedPreferences.Editor editor = context.getSharedPreferences("main_pref", Context.MODE_PRIVATE).edit();
        editor.putString("favorites", name);
        editor.commit();
    }

    public static AdError createMintegralAdError(int code, String message) {
        // Uses a fixed mediation adapter domain string so errors can be told apart from those made
        // by createAdError, which passes an empty domain.
        return new AdError(code, message, "com.google.ads.mediation.mintegral", null);
    }

    public static AdError createAdError(int code, String message) {
        return new AdError(code, message, "", null);
    }

    /**
     * Blends two ARGB colors, mixing red, green and blue in linear light and alpha directly.
     * Fractions at or below 0 return startColor and at or above 1 return endColor, so no channel
     * goes out of range.
     */
    public static int interpolateColor(float fraction, int startColor, int endColor) {
        if (startColor == endColor) {
            return startColor;
        }
        if (fraction <= 0.0f) {
            return startColor;
        }
        if (fraction >= 1.0f) {
            return endColor;
        }
        // Each channel is shifted down, masked to 0..255 and scaled to 0..1; for 0x80FF0000, alpha
        // is 128/255 and red is 1.0.
        float startAlpha = ((startColor >> 24) & 255) / 255.0f;
        float startRed = ((startColor >> 16) & 255) / 255.0f;
        float startGreen = ((startColor >> 8) & 255) / 255.0f;
        float startBlue = (startColor & 255) / 255.0f;
        float endAlpha = ((endColor >> 24) & 255) / 255.0f;
        float endRed = ((endColor >> 16) & 255) / 255.0f;
        float endGreen = ((endColor >> 8) & 255) / 255.0f;
        float endBlue = (endColor & 255) / 255.0f;
        float startRedLinear = srgbToLinear(startRed);
        float startGreenLinear = srgbToLinear(startGreen);
        float startBlueLinear = srgbToLinear(startBlue);
        float endRedLinear = srgbToLinear(endRed);
        float endGreenLinear = srgbToLinear(endGreen);
        float endBlueLinear = srgbToLinear(endBlue);
        // Alpha is blended without conversion, because only the color channels carry sRGB
        // encoding.
        float alpha = InlineHelpers.lerp(endAlpha, startAlpha, fraction, startAlpha);
        float red = InlineHelpers.lerp(endRedLinear, startRedLinear, fraction, startRedLinear);
        float green = InlineHelpers.lerp(endGreenLinear, startGreenLinear, fraction, startGreenLinear);
        float blue = InlineHelpers.lerp(endBlueLinear, startBlueLinear, fraction, startBlueLinear);
        float redSrgb = linearToSrgb(red) * 255.0f;
        float greenSrgb = linearToSrgb(green) * 255.0f;
        float blueSrgb = linearToSrgb(blue) * 255.0f;
        // Channels are packed back as alpha in bits 24-31, red 16-23, green 8-15 and blue 0-7.
        return Math.round(blueSrgb) | (Math.round(redSrgb) << 16) | (Math.round(alpha * 255.0f) << 24) | (Math.round(greenSrgb) << 8);
    }

    /**
     * Returns null, not an empty array, when nothing is stored; String.split drops trailing empty
     * entries.
     */
    public static String[] getFavorites(Context context) {
        String favorites = context.getSharedPreferences("main_pref", Context.MODE_PRIVATE).getString("favorites", null);
        if (favorites != null) {
            return favorites.split(",");
        }
        return null;
    }

    /**
     * Tries parsers in list order and returns the first orientation that is not
     * UNKNOWN_ORIENTATION, or that constant when every parser fails or the list is empty.
     */
    public static int getOrientation(ArrayList parsers, InputStream inputStream, ArrayPool arrayPool) throws IOException {
        if (inputStream == null) {
            return ImageHeaderParser.UNKNOWN_ORIENTATION;
        }
        // Streams without mark support are wrapped in a buffered stream backed by arrayPool, so
        // the mark/reset below works.
        InputStream markableStream = inputStream.markSupported() ? inputStream : new RecyclableBufferedInputStream(inputStream, arrayPool);
        markableStream.mark(5242880);
        int orientation = ImageHeaderParser.UNKNOWN_ORIENTATION;
        for (int index = 0; index < parsers.size(); index++) {
            ImageHeaderParser parser = (ImageHeaderParser) parsers.get(index);
            int parsed;
            try {
                parsed = parser.getOrientation(markableStream, arrayPool);
            } finally {
                // The reset runs even when the parser throws, so each parser starts reading from
                // the marked start of the stream.
                markableStream.reset();
            }
            if (parsed != ImageHeaderParser.UNKNOWN_ORIENTATION) {
                orientation = parsed;
                break;
            }
        }
        return orientation;
    }

    /**
     * On Android 14 and later the typed overload is used; earlier versions read the value untyped
     * and return null unless it is a ParcelableResult.
     */
    public static Object getParcelable(Bundle bundle, String key) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            return bundle.getParcelable(key, ParcelableResult.class);
        }
        Parcelable parcelable = bundle.getParcelable(key);
        return ParcelableResult.class.isInstance(parcelable) ? parcelable : null;
    }

    /**
     * Same probing scheme as getOrientation; the finally block still resets the stream before the
     * early return hands back the first known type.
     */
    public static ImageHeaderParser.ImageType getImageType(List parsers, InputStream inputStream, ArrayPool arrayPool) throws IOException {
        if (inputStream == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        InputStream markableStream = inputStream.markSupported() ? inputStream : new RecyclableBufferedInputStream(inputStream, arrayPool);
        markableStream.mark(5242880);
        ImageHeaderParser.ImageType imageType = ImageHeaderParser.ImageType.UNKNOWN;
        for (int index = 0; index < parsers.size(); index++) {
            ImageHeaderParser parser = (ImageHeaderParser) parsers.get(index);
            try {
                ImageHeaderParser.ImageType type = parser.getType(markableStream);
                ImageHeaderParser.ImageType unknown = ImageHeaderParser.ImageType.UNKNOWN;
                if (type != unknown) {
                    return type;
                }
                imageType = unknown;
            } finally {
                markableStream.reset();
            }
        }
        return imageType;
    }

    /**
     * Buffer variant: instead of mark/reset, the buffer is rewound after each parser, so each
     * parser reads from position 0.
     */
    public static ImageHeaderParser.ImageType getImageTypeFromBuffer(List parsers, ByteBuffer byteBuffer) throws IOException {
        if (byteBuffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        ImageHeaderParser.ImageType imageType = ImageHeaderParser.ImageType.UNKNOWN;
        for (int index = 0; index < parsers.size(); index++) {
            ImageHeaderParser parser = (ImageHeaderParser) parsers.get(index);
            try {
                ImageHeaderParser.ImageType type = parser.getType(byteBuffer);
                ImageHeaderParser.ImageType unknown = ImageHeaderParser.ImageType.UNKNOWN;
                if (type != unknown) {
                    return type;
                }
                imageType = unknown;
            } finally {
                ((Buffer) byteBuffer).rewind();
            }
        }
        return imageType;
    }

    /**
     * Wraps obj in an immutable one-element list; the Kotlin intrinsic throws if the result were
     * null.
     */
    public static List toSingletonList(Object obj) {
        List singletonList = Collections.singletonList(obj);
        Intrinsics.checkNotNullExpressionValue(singletonList, "singletonList(...)");
        return singletonList;
    }

    // The first string may be at most one character longer than the second.
    public static String interleave(String first, String second) {
        int length = first.length() - second.length();
        if (length < 0 || length > 1) {
            throw new IllegalArgumentException("Invalid input received");
        }
        StringBuilder sb = new StringBuilder(second.length() + first.length());
        for (int index = 0; index < first.length(); index++) {
            sb.append(first.charAt(index));
            if (second.length() > index) {
                sb.append(second.charAt(index));
            }
        }
        return sb.toString();
    }

    /**
     * Loads className, calls its no-argument constructor and rejects instances that are not
     * GlideModule; the created instance is then discarded. Every reflective failure is rethrown as
     * a RuntimeException through throwModuleError.
     */
    public static void instantiateModule(String className) {
        Class cls;
        try {
            cls = Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("Unable to find GlideModule implementation", e);
        }
        try {
            Object module = cls.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
            if (!(module instanceof GlideModule)) {
                throw new RuntimeException("Expected instanceof GlideModule, but found: " + module);
            }
        } catch (InstantiationException e) {
            throwModuleError(cls, e);
            // Never reached, because throwModuleError always throws; it ends the catch branch so
            // no path falls out of the method.
            throw null;
        } catch (IllegalAccessException e) {
            throwModuleError(cls, e);
            throw null;
        } catch (NoSuchMethodException e) {
            throwModuleError(cls, e);
            throw null;
        } catch (InvocationTargetException e) {
            throwModuleError(cls, e);
            throw null;
        }
    }

    /**
     * Reads the font's table directory big-endian, finds the meta table, then finds an emoji data
     * entry in it and returns a MetadataTable pointing at that data. A missing meta table, a
     * missing emoji entry or more than 100 tables throws IOException.
     */
    public static MetadataTable readEmojiMetadata(MappedByteBuffer mappedByteBuffer) throws IOException {
        // Working on a duplicate leaves the caller's mapped buffer position and byte order
        // unchanged.
        ByteBuffer duplicate = mappedByteBuffer.duplicate();
        duplicate.order(ByteOrder.BIG_ENDIAN);
        ((Buffer) duplicate).position(duplicate.position() + 4);
        int tableCount = duplicate.getShort() & 65535;
        if (tableCount > 100) {
            throw new IOException("Cannot read metadata.");
        }
        ((Buffer) duplicate).position(duplicate.position() + 6);
        int entryIndex = 0;
        int tableIndex = 0;
        long metaOffset;
        while (true) {
            if (tableIndex >= tableCount) {
                metaOffset = -1;
                break;
            }
            // Each directory record is 16 bytes: tag, a skipped int, the table offset read
            // unsigned, and another skipped int.
            int tag = duplicate.getInt();
            ((Buffer) duplicate).position(duplicate.position() + 4);
            metaOffset = duplicate.getInt() & 0xffffffffL;
            ((Buffer) duplicate).position(duplicate.position() + 4);
            // 'meta' table tag
            if (1835365473 == tag) {
                break;
            }
            tableIndex++;
        }
        if (metaOffset != -1) {
            // The offset is absolute from the buffer start, so the position moves by the gap from
            // where the directory reading stopped.
            int skip = (int) (metaOffset - duplicate.position());
            ((Buffer) duplicate).position(duplicate.position() + skip);
            ((Buffer) duplicate).position(duplicate.position() + 12);
            // The entry count is read after the 12 skipped header bytes; each entry is 12 bytes:
            // tag, offset relative to the meta table, and a skipped int.
            long entryCount = duplicate.getInt() & 0xffffffffL;
            while (entryIndex < entryCount) {
                int tag = duplicate.getInt();
                long dataOffset = duplicate.getInt() & 0xffffffffL;
                duplicate.getInt();
                // 'Emji' or 'emji' data tag
                if (1164798569 == tag || 1701669481 == tag) {
                    ((Buffer) duplicate).position((int) (dataOffset + metaOffset));
                    MetadataTable table = new MetadataTable(2);
                    // The emoji data is read little-endian; the absolute getInt and getShort calls
                    // below do not move the position.
                    duplicate.order(ByteOrder.LITTLE_ENDIAN);
                    int rootOffset = duplicate.getInt(duplicate.position());
                    int position = duplicate.position() + rootOffset;
                    table.buffer = duplicate;
                    table.position = position;
                    // The int stored at the root position is subtracted to find where the vtable
                    // starts, and the short there is stored as vtableSize.
                    int vtableStart = position - duplicate.getInt(position);
                    table.vtableStart = vtableStart;
                    table.vtableSize = ((ByteBuffer) table.buffer).getShort(vtableStart);
                    return table;
                }
                entryIndex++;
            }
        }
        throw new IOException("Cannot read metadata.");
    }

    /**
     * Removes only the first matching entry. If the name is absent, the same string is written
     * back; if nothing is stored, nothing is written.
     */
    public static void removeFavorite(Context context, String name) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("main_pref", Context.MODE_PRIVATE);
        String favorites = sharedPreferences.getString("favorites", null);
        if (favorites != null) {
            ArrayList favoriteList = new ArrayList(Arrays.asList(favorites.split(",")));
            if (favoriteList.contains(name)) {
                favoriteList.remove(name);
                String[] remaining = (String[]) favoriteList.toArray(new String[favoriteList.size()]);
                if (remaining == null || remaining.length <= 0) {
                    favorites = null;
                } else {
                    String joined = "";
                    for (int index = 0; index < remaining.length; index++) {
                        joined = joined.concat(remaining[index] + ",");
                    }
                    // Each entry is joined with a trailing comma, and the last comma is cut off.
                    favorites = joined.substring(0, joined.length() - 1);
                }
            }
            SharedPreferences.Editor editor = context.getSharedPreferences("main_pref", Context.MODE_PRIVATE).edit();
            // When the last entry was removed this stores null, which SharedPreferences treats as
            // removing the key, so getFavorites then returns null.
            editor.putString("favorites", favorites);
            editor.commit();
        }
    }

    public static void setTint(Drawable drawable, int color) {
        DrawableCompat.setTint(drawable, color);
    }

    /**
     * Always throws, wrapping the reflective failure as the cause together with the class that
     * failed.
     */
    public static void throwModuleError(Class cls, ReflectiveOperationException reflectiveOperationException) {
        throw new RuntimeException("Unable to instantiate GlideModule implementation for " + cls, reflectiveOperationException);
    }

    /**
     * Runs only when the ad flag is on and the device's global developer setting is non-zero. If
     * debug logging is not yet enabled, it starts an asynchronous enablement update and passes its
     * future to FutureWatcher under a label. A failure to read the setting is logged, and the
     * method returns without changing anything.
     */
    public static void updateDebugLogging(Context context) {
        if (((Boolean) AdFlag.updateDebugLogging.get()).booleanValue()) {
            int developmentSettings;
            try {
                developmentSettings = Settings.Global.getInt(context.getContentResolver(), "development_settings_enabled", 0);
            } catch (Exception e) {
                AdLog.logException("Fail to determine debug setting.", e);
                return;
            }
            if (developmentSettings != 0) {
                boolean enabled;
                // The enabled state is read under DebugLogState.lock, so this read is ordered with
                // any writer that holds the same lock.
                synchronized (DebugLogState.lock) {
                    enabled = DebugLogState.enabled;
                }
                if (!enabled) {
                    AdDebugLogUpdater debugLogUpdater = new AdDebugLogUpdater(context);
                    ResultFuture future = debugLogUpdater.updateEnablement();
                    AdLog.logMessage("Updating ad debug logging enablement.");
                    FutureWatcher.watch(future, "AdDebugLogUpdater.updateEnablement");
                    return;
                }
            }
        }
    }
}
