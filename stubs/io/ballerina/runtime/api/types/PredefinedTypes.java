// Stand-in for the runtime that hosts the module.
package io.ballerina.runtime.api.types;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.types.BType;
import io.ballerina.runtime.internal.values.DecimalValue;

/**
 * The built-in types, each known by its plain name.
 */
public class PredefinedTypes {
    public static final Type TYPE_INT = new Basic("int", BType.TAG_INT, 0L);
    public static final Type TYPE_BYTE = new Basic("byte", BType.TAG_BYTE, 0);
    public static final Type TYPE_FLOAT = new Basic("float", BType.TAG_FLOAT, 0.0d);
    public static final Type TYPE_DECIMAL = new Basic("decimal", BType.TAG_DECIMAL, new DecimalValue("0"));
    public static final Type TYPE_STRING = new Basic("string", BType.TAG_STRING, StringUtils.fromString(""));
    public static final Type TYPE_BOOLEAN = new Basic("boolean", BType.TAG_BOOLEAN, false);
    public static final Type TYPE_NULL = new Basic("()", BType.TAG_NULL, null);
    public static final Type TYPE_ANY = new Basic("any", BType.TAG_ANY, null);
    public static final Type TYPE_ANYDATA = new Basic("anydata", BType.TAG_ANYDATA, null);
    public static final Type TYPE_JSON = new Basic("json", BType.TAG_JSON, null);
    public static final Type TYPE_READONLY = new Basic("readonly", BType.TAG_READONLY, null);
    public static final Type TYPE_ERROR = new Basic("error", BType.TAG_ERROR, null);
    public static final Type TYPE_HANDLE = new Basic("handle", BType.TAG_HANDLE, null);
    /**
     * The xml subtypes below share the xml tag in this stub, so a check by tag cannot tell them
     * apart here, unlike the runtime, where element, comment, processing instruction and text each
     * have a tag of their own.
     */
    public static final Type TYPE_ELEMENT = new Basic("xml:Element", BType.TAG_XML, null);
    public static final Type TYPE_COMMENT = new Basic("xml:Comment", BType.TAG_XML, null);
    public static final Type TYPE_PROCESSING_INSTRUCTION = new Basic("xml:ProcessingInstruction", BType.TAG_XML, null);
    public static final Type TYPE_TEXT = new Basic("xml:Text", BType.TAG_XML, null);
    public static final Type TYPE_READONLY_ANYDATA = new ReadonlyAnydata();

    private PredefinedTypes() {
    }

    private static class Basic extends BType {
        private final Object zeroValue;

        Basic(String name, int tag, Object zeroValue) {
            super(name, null, tag, tag != BType.TAG_ANY && tag != BType.TAG_ANYDATA && tag != BType.TAG_JSON
                    && tag != BType.TAG_XML);
            this.zeroValue = zeroValue;
        }

        @Override
        public Object getZeroValue() {
            return zeroValue;
        }
    }

    private static class ReadonlyAnydata extends BType implements IntersectableReferenceType {
        ReadonlyAnydata() {
            super("anydata & readonly", null, BType.TAG_ANYDATA, true);
        }
    }
}
