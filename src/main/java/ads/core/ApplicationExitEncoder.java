/*
 * Encodes an EntryTuple through a ValueWriter as five named fields tagged 1 to 5. The static block
 * builds one FieldDescriptor per field when the class loads. Each descriptor pairs the field name
 * with a map that holds the field's tag annotation under its annotation type. encode then writes
 * the five tuple fields in tag order, reusing those shared descriptors on every call, so no
 * per-call schema work happens.
 */
package ads.core;

import app.encode.Encoder2;
import app.encode.FieldDescriptor;
import app.encode.ValueWriter;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.HashMap;
import maps.MapWrapper;
import schema.SchemaBuilder;

public final class ApplicationExitEncoder implements Encoder2 {

    public static final ApplicationExitEncoder INSTANCE = new ApplicationExitEncoder();

    public static final FieldDescriptor durationMsDescriptor;

    public static final FieldDescriptor handledErrorsDescriptor;

    public static final FieldDescriptor partiallyHandledErrorsDescriptor;

    public static final FieldDescriptor unhandledErrorsDescriptor;

    public static final FieldDescriptor httpResponseCodeDescriptor;

    static {
        // Each field repeats the same four steps: set the tag on a fresh builder, build the
        // annotation, store it in a new map keyed by annotationType(), and wrap that map into the
        // descriptor.
        SchemaBuilder builder = new SchemaBuilder(16);
        builder.tag = 1;
        Annotation annotation = builder.build();
        HashMap map = new HashMap<>();
        // Because the key is the annotation's own type, each map holds exactly one entry for that
        // field's tag.
        map.put(annotation.annotationType(), annotation);
        // durationMs takes tag 1, and the third constructor argument is null for all five
        // descriptors.
        durationMsDescriptor = new FieldDescriptor("durationMs", MapWrapper.wrap(map), null);
        SchemaBuilder builder2 = new SchemaBuilder(16);
        builder2.tag = 2;
        Annotation annotation2 = builder2.build();
        HashMap map2 = new HashMap<>();
        map2.put(annotation2.annotationType(), annotation2);
        handledErrorsDescriptor = new FieldDescriptor("handledErrors", MapWrapper.wrap(map2), null);
        SchemaBuilder builder3 = new SchemaBuilder(16);
        builder3.tag = 3;
        Annotation annotation3 = builder3.build();
        HashMap map3 = new HashMap<>();
        map3.put(annotation3.annotationType(), annotation3);
        // partiallyHandledErrors takes tag 3, between handledErrors (2) and unhandledErrors (4).
        partiallyHandledErrorsDescriptor =
                new FieldDescriptor("partiallyHandledErrors", MapWrapper.wrap(map3), null);
        SchemaBuilder builder4 = new SchemaBuilder(16);
        builder4.tag = 4;
        Annotation annotation4 = builder4.build();
        HashMap map4 = new HashMap<>();
        map4.put(annotation4.annotationType(), annotation4);
        unhandledErrorsDescriptor = new FieldDescriptor("unhandledErrors", MapWrapper.wrap(map4), null);
        SchemaBuilder builder5 = new SchemaBuilder(16);
        builder5.tag = 5;
        Annotation annotation5 = builder5.build();
        HashMap map5 = new HashMap<>();
        map5.put(annotation5.annotationType(), annotation5);
        // httpResponseCode takes tag 5, the highest tag in this schema.
        httpResponseCodeDescriptor = new FieldDescriptor("httpResponseCode", MapWrapper.wrap(map5), null);
    }

    @Override
    public final void encode(Object obj, Object ctx) throws IOException {
        // The casts throw ClassCastException if obj is not an EntryTuple or ctx is not a
        // ValueWriter.
        EntryTuple entryTuple = (EntryTuple) obj;
        ValueWriter valueWriter = (ValueWriter) ctx;
        // Fields are written strictly in tag order 1 to 5. If a write throws IOException, the
        // later fields are not written and the exception propagates to the caller.
        valueWriter.encodeObject(
                durationMsDescriptor,
                entryTuple.id);
        valueWriter.encodeObject(
                handledErrorsDescriptor,
                entryTuple.first);
        valueWriter.encodeObject(
                partiallyHandledErrorsDescriptor,
                entryTuple.second);
        valueWriter.encodeObject(
                unhandledErrorsDescriptor,
                entryTuple.third);
        // The last write uses tag 5, so an encoded tuple always ends with httpResponseCode.
        valueWriter.encodeObject(
                httpResponseCodeDescriptor,
                entryTuple.count);
    }
}
