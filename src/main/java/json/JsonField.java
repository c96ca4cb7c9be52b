package json;

import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonValue;
import com.google.common.base.Function;

/**
 * One named field of an object, read from it with a getter and written as the given class.
 */
public class JsonField<T> {

    final String name;
    private final Function<T, ?> getter;
    private final Class<?> type;

    JsonField(String name, Function<T, ?> getter, Class<?> type) {
        this.name = name;
        this.getter = getter;
        this.type = type;
    }

    public static <T, R> JsonField<T> of(String name, Function<T, R> getter, Class<R> type) {
        return new JsonField<>(name, getter, type);
    }

    /**
     * Takes the field's value from the object through the getter.
     */
    Object get(T object) {
        return getter.apply(object);
    }

    void write(Json json, T object) {
        // Writes the value under the field's name as the given class.
        json.writeValue(name, get(object), type);
    }

    Object read(Json json, JsonValue object) {
        // Reads the field by name as the given class.
        return json.readValue(type, object.get(name));
    }
}
