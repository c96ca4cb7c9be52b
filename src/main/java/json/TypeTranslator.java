package json;

import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonValue;

/**
 * Writes a value where the writer stands (at the top, or in an array) and reads it back.
 */
public interface TypeTranslator<T> {

    /**
     * Writes no field name, so the caller must already stand at the top or in an array.
     */
    void write(Json json, T value);

    /**
     * Must accept exactly what write produced.
     */
    T read(Json json, JsonValue value);
}
