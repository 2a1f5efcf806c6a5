/*
 * Stores an enum constant as its name and restores it by that name within the given enum class.
 */
package ru.evvania.configs.serialization.primitives;

import ru.evvania.configs.serialization.SpecificSerializer;

public class EnumSerializer implements SpecificSerializer<Enum, String> {
    @Override
    public Enum deserialize(Class<?> clazz, Object obj) {
        String value = (String) obj;
        // The name must match exactly, including case; an unknown name makes valueOf throw
        // IllegalArgumentException.
        return Enum.valueOf((Class<Enum>) clazz, value);
    }

    @Override
    public String serialize(Object object) {
        Enum<?> en = (Enum) object;
        return en.name();
    }
}
