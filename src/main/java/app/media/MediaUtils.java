/*
 * Groups unrelated static helpers: a feature lookup by name, a timestamp reader for byte packets,
 * a recursive reader of key/value tables from a flat binary buffer, Android view hierarchy and
 * geometry helpers, number, byte and time conversions, a JSON read wrapper, a tolerant string
 * formatter and a Play services status wrapper. The helpers share no mutable state; only the
 * Mac-epoch offset is common. No call order is needed between them. Only readMetadata calls
 * itself, following nested table references while it fills the caller's map.
 */
package app.media;

import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.stream.JsonReader;
import com.google.gson.JsonSyntaxException;
import com.google.gson.JsonElement;
import com.google.gson.stream.MalformedJsonException;
import com.google.gson.JsonNull;
import ads.core.WrappedException;

import android.app.PendingIntent;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;
import android.view.View;
import android.view.ViewParent;

import com.google.common.base.Preconditions;

import com.google.android.gms.common.api.Status;

import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.util.Util;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;

import com.google.android.exoplayer2.util.ParsableByteArray;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import androidx.webkit.internal.ConditionallySupportedFeature;
import androidx.webkit.internal.WebViewFeatureInternal;

import com.facebook.react.uimanager.RootView;

import tables.EntryTable;
import tables.FlatTable;
import tables.MetadataTable;
import tables.TableRef;

public class MediaUtils {

    /**
     * Offset that macTimeToDate subtracts; a Mac-epoch count equal to it maps to Unix time zero.
     */
    private static final long SECONDS_BETWEEN_MAC_EPOCH_AND_UNIX_EPOCH = 2082844800L;


    /** Verifica se alguma funcionalidade com o nome indicado é suportada */
    public static boolean hasFeature(String featureName) {
        HashSet<ConditionallySupportedFeature> features = new HashSet<>();
        for (WebViewFeatureInternal feature : WebViewFeatureInternal.values()) {
            features.add(feature);
        }
        HashSet<ConditionallySupportedFeature> matching = new HashSet<>();
        Iterator<ConditionallySupportedFeature> iterator = features.iterator();
        while (iterator.hasNext()) {
            ConditionallySupportedFeature featureInfo = iterator.next();
            // Several constants may share a name, and all of them are kept.
            if (featureInfo.getPublicFeatureName().equals(featureName)) {
                matching.add(featureInfo);
            }
        }
        // A name that matches no constant throws instead of returning false, so callers must only
        // pass known names.
        if (matching.isEmpty()) {
            throw new RuntimeException("Unknown feature " + featureName);
        }
        // One supported match is enough for true; HashSet order is undefined, but the answer does
        // not depend on it.
        Iterator<ConditionallySupportedFeature> matchingIterator = matching.iterator();
        while (matchingIterator.hasNext()) {
            if (matchingIterator.next().isSupported()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lê o carimbo de data/hora de um payload de pacote
     */
    public static long readPacketTimestamp(ParsableByteArray packet, int startOfPacket, int pid) {
        // Every rejection below returns the same sentinel, Long.MIN_VALUE + 1, so callers must
        // test for that exact value.
        packet.setPosition(startOfPacket);

        // Five bytes are the least needed for the four-byte header and the length byte.
        if (packet.bytesLeft() < 5) {
            return -9223372036854775807L;
        }

        int header = packet.readInt();
        // Bit 0x800000 of the 32-bit header, when set, rejects the packet at once.
        if ((8388608 & header) != 0) {
            return -9223372036854775807L;
        }

        // The 13 bits under mask 0x1FFF00 must equal pid, so packets with another pid give the
        // sentinel.
        if (((2096896 & header) >> 8) != pid) {
            return -9223372036854775807L;
        }

        // Bit 0x20 must be set before the length and flags bytes are read.
        if ((header & 32) == 0) {
            return -9223372036854775807L;
        }

        // The length byte must be at least 7 and seven bytes must follow it: the flags byte plus
        // the six copied below. The || skips the second test when the first fails.
        if (packet.readUnsignedByte() < 7 || packet.bytesLeft() < 7) {
            return -9223372036854775807L;
        }
        int flags = packet.readUnsignedByte();
        // Only with flag bit 0x10 set are the next six bytes read as a timestamp.
        if ((flags & 16) != 16) {
            return -9223372036854775807L;
        }
        byte[] timestampBytes = new byte[6];
        // System.arraycopy does not move the reader, so its position is advanced by hand to keep
        // later reads aligned.
        System.arraycopy(packet.getData(), packet.getPosition(), timestampBytes, 0, 6);
        packet.skipBytes(6);
        // The 33-bit result takes bytes 0 to 3 whole and the top bit of byte 4, and byte 5 is
        // skipped. For bytes 00 00 00 01 80 the value is (1 << 1) | (0x80 >> 7) = 3.
        return (((long) timestampBytes[0]) & 255) << 25 | (((long) timestampBytes[1]) & 255) << 17 | (((long) timestampBytes[2]) & 255) << 9 | (
                (((long) timestampBytes[3]) & 255) << 1) | ((((long) timestampBytes[4]) & 255) >> 7);
    }


    /**
     * Lê os metadados da tabela indicada para o Map.
     * Procura as tabelas cuja chave corresponde ao valor guardado no Map (por pesquisa binária
     * ou comparando cada entrada), adiciona todas as suas entradas ao Map e processa
     * recursivamente as referências aninhadas.
     */
    public static void readMetadata(TableRef tableRef, Map<String, String> map) {
        // The search value comes from the map itself, under this reference's key; without that key
        // nothing is read and the map stays unchanged.
        String field_name = tableRef.key();
        if (!map.containsKey((Object) field_name)) {
            return;
        }

        // Caso "field_name" esteja presente no "map"
        String src_prefix_uuid = map.get((Object) field_name);
        int uuid_len = tableRef.fieldOffset(6);

        // Field 6 is read as a one-byte flag. An absent field counts as 0, which chooses the
        // binary search branch.
        byte sorted = uuid_len != 0 ? (byte) (tableRef.buffer.get(uuid_len + tableRef.tablePosition)) : 0;
        FlatTable flatTable;
        ArrayList<FlatTable> matches = new ArrayList();

        // A nonzero flag scans every table in vector field 8. It keeps each table whose field-4
        // string sorts at or below the search value, so several tables can match.
        if (sorted != 0) {
            int vectorOffset = tableRef.fieldOffset(8);
            int count = vectorOffset != 0 ? tableRef.vectorLength(vectorOffset) : 0;
            for (int index = 0; index < count; index++) {
                flatTable = new MetadataTable();
                // Vector entries are 4-byte relative offsets; adding the entry's own position
                // gives the table's absolute position.
                int offset = index * 4 + tableRef.vectorStart(tableRef.fieldOffset(8));
                int tableOffset = tableRef.buffer.getInt(offset) + offset;
                ByteBuffer buffer = tableRef.buffer;
                flatTable.init(tableOffset, buffer);
                String uuid = flatTable.fieldOffset(4) != 0 ? flatTable.readString(flatTable.tablePosition + flatTable.fieldOffset(4)) : null;
                if (src_prefix_uuid.compareTo(uuid) >= 0) {
                    matches.add(flatTable);
                }
            }
        } else {
            int vectorOffset = tableRef.fieldOffset(8);

            // Pesquisa binária pela chave no vetor ordenado
            flatTable = null;
            if (vectorOffset != 0) {
                int vectorStart = tableRef.vectorStart(vectorOffset);
                ByteBuffer buffer = tableRef.buffer;
                // The search value is encoded with FlatTable.CHARSET so it can be compared byte by
                // byte with the stored keys.
                byte[] bytes = src_prefix_uuid.getBytes(FlatTable.CHARSET.get());
                // The int just before the vector's first entry is its element count, which becomes
                // the first search span.
                int span = buffer.getInt(vectorStart - 4);
                int start = 0;

                // Each pass checks the middle of [start, start + span). With span 5, index 2 is
                // checked first; if that key is lower, start becomes 3 and span 2, so index 4
                // comes next.
                while (span != 0) {
                    int middle = span / 2;
                    int entryOffset = (start + middle) * 4 + vectorStart;
                    int tableOffset = buffer.getInt(entryOffset) + entryOffset;
                    int capacity = buffer.capacity();
                    // The capacity terms cancel, so tableStart equals tableOffset.
                    int tableStart = buffer.capacity() - (capacity - tableOffset);
                    // The int at the table start leads back to its field table; the short 4 bytes
                    // into that field table is the offset of the first field, used as the key.
                    int keyField = buffer.getShort((tableStart + 4) - buffer.getInt(tableStart)) + tableStart;
                    // The key field holds a relative offset to a string stored as a 4-byte length
                    // followed by its bytes.
                    int keyString = keyField + buffer.getInt(keyField);
                    int keyLength = buffer.getInt(keyString);
                    int keyStart = keyString + 4;
                    int min = Math.min(keyLength, bytes.length);

                    // Compara a chave da tabela com os bytes procurados
                    int comparison = keyLength - bytes.length;
                    for (int k = 0; k < min; k++) {
                        if (buffer.get(k + keyStart) != bytes[k]) {
                            comparison = buffer.get(k + keyStart) - bytes[k];
                            break;
                        }
                    }

                    // A stored key above the search value keeps the lower half, and an equal key
                    // is the single match. A lower key moves start past middle and shrinks span by
                    // the same amount.
                    if (comparison > 0) {
                        span = middle;
                    } else {
                        if (comparison >= 0) {
                            MetadataTable metadataTable = new MetadataTable();
                            metadataTable.init(tableOffset, buffer);
                            flatTable = metadataTable;
                            break;
                        }
                        middle++;
                        start += middle;
                        span -= middle;
                    }
                }
            }
            // Fim Pesquisa

            if (flatTable != null) {
                matches.add(flatTable);
            }
        }

        // Each matched table writes its entry pairs before following its nested references. So a
        // nested reference can be resolved by a key that one of these entries has just written.
        for (FlatTable matchedTable : matches) {
            int entriesOffset = matchedTable.fieldOffset(8);
            int entryCount = entriesOffset != 0 ? matchedTable.vectorLength(entriesOffset) : 0;

            int entryIndex = 0;
            while (true) {
                if (entryIndex >= entryCount) {
                    break;
                }

                FlatTable entryTable = new EntryTable();
                int offset = entryIndex * 4 + matchedTable.vectorStart(matchedTable.fieldOffset(8));

                int entryPosition = matchedTable.buffer.getInt(offset) + offset;
                entryTable.init(entryPosition, matchedTable.buffer);

                int keyOffset = entryTable.fieldOffset(4);
                // The key comes from field 4 and the value from field 6. An absent field gives
                // null, and a key already in the map is overwritten.
                String key = keyOffset != 0 ? entryTable.readString(entryTable.tablePosition + keyOffset) : null;

                int valueOffset = entryTable.fieldOffset(6);
                map.put(key, valueOffset != 0 ? entryTable.readString(entryTable.tablePosition + valueOffset) : null);

                entryIndex++;
            }

            int referencesOffset = matchedTable.fieldOffset(6);
            int referenceCount = referencesOffset != 0 ? matchedTable.vectorLength(referencesOffset) : 0;

            // Every nested reference recurses with the same map, and it reads further only when
            // its own key is already present.
            for (int referenceIndex = 0; referenceIndex < referenceCount; referenceIndex++) {
                TableRef nestedRef = new TableRef();
                int referenceOffset = referenceIndex * 4 + matchedTable.vectorStart(matchedTable.fieldOffset(6));
                int referencePosition = matchedTable.buffer.getInt(referenceOffset) + referenceOffset;
                ByteBuffer tableBuffer = matchedTable.buffer;
                nestedRef.init(referencePosition, tableBuffer);

                readMetadata(nestedRef, map);
            }

        }
    }


    public static DataSpec createRtpSource(int port) {
        return new DataSpec(Uri.parse(Util.formatInvariant("%s:%d", "rtp://0.0.0.0", Integer.valueOf(port))));
    }

    public static RootView findContainerView(View view) {
        // The view itself is tested first, so a RootView argument returns unchanged. Reaching
        // a view with no parent returns null, and a parent that is not a View goes to
        // Preconditions.checkArgument before the cast.
        while (!(view instanceof RootView)) {
            ViewParent parent = view.getParent();
            if (parent == null) {
                return null;
            }

            Preconditions.checkArgument(parent instanceof View);

            view = (View) parent;

        }
        return (RootView) view;
    }

    /**
     * Calcula a posição de uma view relativamente à área visível
     * da janela onde ela está localizada.
     */
    public static Point getViewOffset(View view) {
        int[] location = new int[2];
        // The result is the window position minus the visible frame's origin. A view at (40, 300)
        // with a frame whose left is 0 and top is 72 gives (40, 228).
        view.getLocationInWindow(location);
        Rect rect = new Rect();
        view.getWindowVisibleDisplayFrame(rect);
        location[0] = location[0] - rect.left;
        location[1] = location[1] - rect.top;
        return new Point(location[0], location[1]);
    }

    /** Retorna um hash code para o valor long */
    public static int hashLong(long value) {
        // Folds the high 32 bits into the low 32, as Long.hashCode does. For 1L << 32 the halves
        // are 1 and 0, so the result is 1.
        return (int) (value ^ (value >>> 32));
    }

    /** Determina se um float não é um número (NaN). */
    public static boolean isNaNFloat(float value) {
        // Float.compare treats every NaN as equal to Float.NaN, while value == Float.NaN is always
        // false.
        return Float.compare(value, Float.NaN) == 0;
    }

    /**
     * Lê o número indicado de bytes de um InputStream e junta-os num int,
     * em little-endian ou big-endian.
     */
    public static int readBytesAsInt(InputStream inputStream, int byteCount, boolean littleEndian) throws IOException {
        // A byteCount of 0 returns 0. Little-endian puts byte i at bits 8 * i, and big-endian
        // shifts earlier bytes up: bytes 01 02 give 513 and 258 respectively. An int cannot hold
        // more than 4 bytes.
        int value = 0;
        for (int index = 0; index < byteCount; index++) {
            int read = inputStream.read();
            // End of stream fails the whole read, even after some bytes were already consumed.
            if (read == -1) {
                throw new IOException("no more bytes");
            }
            value = littleEndian ? value | ((read & 255) << (index * 8)) : (value << 8) | (read & 255);
        }
        return value;
    }

    /** Recebe exatamente um elemento Json deste leitor. */
    public static JsonElement readJsonElement(JsonReader jsonReader) {
        // isEmpty is true only while peek runs. An EOFException there means the input held no
        // element and yields JsonNull.INSTANCE; one from the later read means a truncated
        // element.
        boolean isEmpty = false;
        try {
            isEmpty = true;
            jsonReader.peek();
            isEmpty = false;
            return TypeAdapters.JSON_ELEMENT.read(jsonReader);
        } catch (EOFException e) {
            if (!isEmpty) {
                throw new JsonSyntaxException((Throwable) e);
            }
            return JsonNull.INSTANCE;
        } catch (MalformedJsonException e2) {
            throw new JsonSyntaxException((Throwable) e2);
        } catch (IOException e3) {
            throw new WrappedException((Throwable) e3);
        } catch (NumberFormatException e4) {
            throw new JsonSyntaxException((Throwable) e4);
        }
    }


    public static String lenientFormat(String template, Object... args) {
        // Each arg is turned into a string once, then %s placeholders are filled left to right.
        // Unused args go in brackets and unused placeholders stay as text: ("x=%s", 1, 2, 3) gives
        // "x=1 [2, 3]", and ("a %s b %s", 1) gives "a 1 b %s".
        int argIndex = 0;
        int index = 0;
        while (true) {
            if (index < args.length) {
                Object arg = args[index];
                // A null arg prints as "null" instead of failing.
                if (arg == null) {
                    arg = "null";
                } else {
                    try {
                        arg = arg.toString();
                    } catch (Exception e) {
                        // A toString that throws does not stop formatting: a warning is logged and
                        // the arg becomes <class@identity-hash threw exception-class>.
                        String objectName = arg.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(arg));
                        Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for " + objectName, (Throwable) e);
                        arg = "<" + objectName + " threw " + e.getClass().getName() + ">";
                    }
                }
                // The strings are written back into args, so an array the caller passes directly
                // is changed.
                args[index] = arg;
                index++;
            } else {
                // Capacity guesses 16 characters per arg on top of the template length.
                StringBuilder builder = new StringBuilder((args.length * 16) + template.length());
                int templateStart = 0;
                while (argIndex < args.length) {
                    int placeholderStart = template.indexOf("%s", templateStart);
                    if (placeholderStart == -1) {
                        break;
                    }
                    builder.append(template, templateStart, placeholderStart);
                    builder.append(args[argIndex]);
                    templateStart = placeholderStart + 2;
                    argIndex++;
                }
                builder.append(template, templateStart, template.length());
                if (argIndex < args.length) {
                    builder.append(" [");
                    builder.append(args[argIndex]);
                    while (true) {
                        argIndex++;
                        if (argIndex >= args.length) {
                            break;
                        }
                        builder.append(", ");
                        builder.append(args[argIndex]);
                    }
                    builder.append(']');
                }
                return builder.toString();
            }
        }
    }


    /** Converte segundos contados desde a época Mac (1904) num Date */
    public static Date macTimeToDate(long seconds) {
        // Seconds are shifted to the Unix epoch, then scaled to milliseconds; an input equal to
        // the offset gives Date(0).
        return new Date((seconds - SECONDS_BETWEEN_MAC_EPOCH_AND_UNIX_EPOCH) * 1000L);
    }


    public static ApiException fromStatus(Status status) {
        PendingIntent pendingIntent = status.getResolution();
        // A non-null resolution selects ResolvableApiException; otherwise a plain ApiException
        // wraps the status.
        return pendingIntent != null ? new ResolvableApiException(status) : new ApiException(status);
    }

}
