package ru.evvania.configs.serialization;

/**
 * Used as a common interface for other serializers.
 */
public interface Serializer {
}
