/*
 * Mapper that returns its input unchanged, cast to byte[]. Null passes through, and any other type
 * fails the cast.
 */
package ads.core;

import app.mapping.Mapper;

public final class ByteArrayMapper implements Mapper {
  public static final ByteArrayMapper INSTANCE = new ByteArrayMapper();

  @Override
  public final Object apply(Object object) {
    return (byte[]) object;
  }
}
