/*
 * Untyped one-way conversion contract: it takes and returns Object, so callers must cast the
 * result.
 */
package app.mapper;

public interface Mapper {
    Object map(Object object);
}
