// Stand-in for the runtime that hosts the module.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.MapValue;

/**
 * Common base of every type: keeps its name, module, tag, readonly mark and annotations.
 */
public abstract class BType implements Type {
    public static final int TAG_INT = 1;
    public static final int TAG_BYTE = 2;
    public static final int TAG_FLOAT = 3;
    public static final int TAG_DECIMAL = 4;
    public static final int TAG_STRING = 5;
    public static final int TAG_BOOLEAN = 6;
    public static final int TAG_NULL = 7;
    public static final int TAG_ANY = 8;
    public static final int TAG_ANYDATA = 9;
    public static final int TAG_JSON = 10;
    public static final int TAG_READONLY = 11;
    public static final int TAG_ERROR = 12;
    public static final int TAG_HANDLE = 13;
    public static final int TAG_XML = 14;
    public static final int TAG_RECORD = 20;
    public static final int TAG_OBJECT = 21;
    public static final int TAG_UNION = 22;
    public static final int TAG_FINITE = 23;
    public static final int TAG_ARRAY = 24;
    public static final int TAG_MAP = 25;
    public static final int TAG_STREAM = 26;
    public static final int TAG_TYPEDESC = 27;
    public static final int TAG_FUNCTION = 28;
    public static final int TAG_INTERSECTION = 29;
    public static final int TAG_TYPE_REFERENCED = 30;
    public static final int TAG_PARAMETERIZED = 31;

    protected String typeName;
    protected Module pkg;
    protected int tag;
    protected boolean readonly;
    private MapValue<?, ?> annotations;

    protected BType(String typeName, Module pkg, int tag, boolean readonly) {
        this.typeName = typeName;
        this.pkg = pkg;
        this.tag = tag;
        this.readonly = readonly;
    }

    @Override
    public String getName() {
        return typeName;
    }

    @Override
    public int getTag() {
        return tag;
    }

    @Override
    public boolean isReadOnly() {
        return readonly;
    }

    /**
     * Gives null for any type that doesn't override it, including int, whose zero value in the
     * runtime is 0.
     */
    public Object getZeroValue() {
        return null;
    }

    public void setAnnotations(MapValue<?, ?> annotations) {
        this.annotations = annotations;
    }

    public Object getAnnotation(BString key) {
        return annotations == null ? null : annotations.get(key);
    }

    /** Text used when the type has no name of its own. */
    protected String describe() {
        return "type";
    }

    @Override
    public String toString() {
        return typeName == null || typeName.isEmpty() ? describe() : typeName;
    }
}
