package ru.evvania.configs.serialization;

/**
 * A serializer that is used to write inside the configuration file the result of the {@link SpecificSerializer#serialize(Object)} method. Then it will return the resulting object to the same data structure using {@link SpecificSerializer#deserialize(Class, Object)}.
 */
public interface SpecificSerializer<T, R> extends Serializer {
    /**
     * Serializes the object before writing it into the configuration.
     * @param object The object to serialize.
     * @return The serialized object.
     */
    R serialize(Object object);

    /**
     * A serialized object from the configuration is handed over to this method.
     * @param clazz The object class to which we want to convert the resulting object.
     * @param object The object to deserialize.
     * @return The deserialized object.
     */
    T deserialize(Class<?> clazz, Object object);
}
