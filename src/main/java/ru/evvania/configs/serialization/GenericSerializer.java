package ru.evvania.configs.serialization;

import java.lang.reflect.Field;

/**
 * A serializer that is used to write the object using the {@link GenericSerializer#serialize(Field, Object)} to the configuration, and receive the same object using the {@link GenericSerializer#deserialize(Field, Object)} back.
 */
public interface GenericSerializer<T, R> extends Serializer {
    /**
     * A serialized object from the configuration is handed over to this method.
     * @param field The target field of this object in the configuration.
     * @param object The object to deserialize.
     * @return The deserialized object.
     */
    T deserialize(Field field, Object object);

    /**
     * Serializes the object before writing it into the configuration.
     * @param field The target field of this object in the configuration.
     * @param object The object to serialize.
     * @return The serialized object.
     */
    R serialize(Field field, Object object);
}
