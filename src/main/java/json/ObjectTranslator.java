/*
 * Turns an object into a JSON object by letting each field write itself by name. Reading goes back
 * field by field, by name, into an array that ObjectCreator passes to the constructor. toJson and
 * fromJson wrap write and read with a writer and a parser. Because write emits an unnamed object,
 * an ObjectTranslator can also serve as the element translator inside an array.
 */
package json;

import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.badlogic.gdx.utils.JsonWriter;
import com.google.common.collect.ImmutableList;

import java.io.StringWriter;

/**
 * Translates an object to a JSON object of its fields and back.
 */
public class ObjectTranslator<T> implements TypeTranslator<T> {

    private final ImmutableList<? extends JsonField<T>> fields;
    private final ObjectCreator creator;

    public ObjectTranslator(ImmutableList<? extends JsonField<T>> fields, ObjectCreator creator) {
        this.fields = fields;
        this.creator = creator;
    }

    public final String toJson(T object) {
        final StringWriter text = new StringWriter();
        // Plain JSON output, with names and strings quoted.
        final Json json = new Json(JsonWriter.OutputType.json);
        json.setWriter(text);
        write(json, object);
        return text.toString();
    }

    public final T fromJson(String text) {
        // Fields are looked up by name, so their order in the text does not matter.
        return read(new Json(), new JsonReader().parse(text));
    }

    @Override
    public final void write(Json json, T object) {
        json.writeObjectStart();
        for (JsonField<T> field : fields) {
            field.write(json, object);
        }
        json.writeObjectEnd();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final T read(Json json, JsonValue value) {
        // Fills one slot per field, in list order. ObjectCreator hands slots 0 to 5 to the
        // constructor, so the list needs at least six fields, in the order of the constructor's
        // parameters.
        final Object[] values = new Object[fields.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = fields.get(i).read(json, value);
        }
        return (T) creator.create(values);
    }
}
