package json;

import com.rensalix.util.functions.StateConstructor;

/**
 * Builds an object from its fields' values, in the order of the translator's fields.
 */
public final class ObjectCreator {

    @SuppressWarnings("rawtypes")
    private final StateConstructor constructor;

    /**
     * The constructor takes the field values in field order.
     */
    public ObjectCreator(StateConstructor<?, ?, ?, ?, ?, ?, ?> constructor) {
        this.constructor = constructor;
    }

    @SuppressWarnings("unchecked")
    Object create(Object[] values) {
        // The translator must have at least six fields; with fewer the index is out of bounds, and
        // any past the sixth are not passed.
        return constructor.create(values[0], values[1], values[2], values[3], values[4], values[5]);
    }
}
