/*
 * Encodes a BenchmarkConfig through a ValueWriter, using three field descriptors built once when
 * the class initializes. Each descriptor pairs a field name with the map MapCopies.copyOf returns
 * for a one-entry map holding that field's tag annotation. The tags are 1 for name, 2 for stages
 * and 3 for runMiniBenchmark, and encode writes the fields in that order.
 */
package ads.core;

import benchmark.BenchmarkConfig;
import schema.SchemaBuilder;
import collect.MapCopies;
import app.encode.Encoder2;
import app.encode.FieldDescriptor;
import app.encode.ValueWriter;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.HashMap;

public final class BenchmarkSerializer implements Encoder2 {
    public static final BenchmarkSerializer INSTANCE = new BenchmarkSerializer();
    public static final FieldDescriptor NAME_DESCRIPTOR;
    public static final FieldDescriptor STAGES_DESCRIPTOR;
    public static final FieldDescriptor RUN_MINI_BENCHMARK_DESCRIPTOR;

    static {
        SchemaBuilder builder = new SchemaBuilder(16);
        builder.tag = 1;
        // build() yields an Annotation carrying tag 1. It is stored under its own
        // annotationType(), so each descriptor's map holds exactly one entry.
        Annotation annotation = builder.build();
        HashMap arrayMap = new HashMap();
        arrayMap.put(annotation.annotationType(), annotation);
        NAME_DESCRIPTOR = new FieldDescriptor("name", MapCopies.copyOf(arrayMap), null);
        SchemaBuilder builder2 = new SchemaBuilder(16);
        builder2.tag = 2;
        Annotation annotation2 = builder2.build();
        HashMap arrayMap2 = new HashMap();
        arrayMap2.put(annotation2.annotationType(), annotation2);
        STAGES_DESCRIPTOR = new FieldDescriptor("stages", MapCopies.copyOf(arrayMap2), null);
        SchemaBuilder builder3 = new SchemaBuilder(16);
        builder3.tag = 3;
        Annotation annotation3 = builder3.build();
        HashMap arrayMap3 = new HashMap();
        arrayMap3.put(annotation3.annotationType(), annotation3);
        RUN_MINI_BENCHMARK_DESCRIPTOR = new FieldDescriptor("runMiniBenchmark", MapCopies.copyOf(arrayMap3), null);
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Arguments of any other type throw ClassCastException here.
        BenchmarkConfig benchmark = (BenchmarkConfig) obj;
        ValueWriter objectEncoderContext = (ValueWriter) obj2;

        objectEncoderContext.encodeObject(NAME_DESCRIPTOR, benchmark.name);
        // Stages and runMiniBenchmark are written with null values; only the name comes from the
        // config.
        objectEncoderContext.encodeObject(STAGES_DESCRIPTOR, null);
        objectEncoderContext.encodeObject(RUN_MINI_BENCHMARK_DESCRIPTOR, null);
    }
}
