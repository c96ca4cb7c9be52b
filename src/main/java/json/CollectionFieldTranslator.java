/*
 * Writes a collection field as a named JSON array, passing each element through the element
 * translator. Each element is written unnamed, where the writer stands inside the array. Reading
 * walks the array back into a new ArrayList in document order.
 */
package json;

import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonValue;
import com.google.common.base.Function;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A field holding a collection, written as an array of its elements; it reads back as a list.
 */
public final class CollectionFieldTranslator<T, E> extends JsonField<T> {

    private final TypeTranslator<E> elementTranslator;

    public CollectionFieldTranslator(String name, Function<T, Collection<E>> getter, TypeTranslator<E> elementTranslator) {
        // No class is given, since write and read here never use the base type.
        super(name, getter, null);
        this.elementTranslator = elementTranslator;
    }

    @Override
    @SuppressWarnings("unchecked")
    void write(Json json, T object) {
        json.writeArrayStart(name);
        // The base getter yields Object, so the value is cast back to the collection.
        for (E element : (Collection<E>) get(object)) {
            elementTranslator.write(json, element);
        }
        json.writeArrayEnd();
    }

    @Override
    Object read(Json json, JsonValue object) {
        final List<E> elements = new ArrayList<>();
        // Walks the array's children as a linked list; an empty array gives an empty list.
        for (JsonValue element = object.get(name).child; element != null; element = element.next) {
            elements.add(elementTranslator.read(json, element));
        }
        // The result is always a list, whatever collection was written: a set comes back as a list
        // of its elements in the order they were written.
        return elements;
    }
}
