// Stand-in for the runtime that hosts the module.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BXml;
import io.ballerina.runtime.internal.types.BXmlType;

/** An XML value kept as its text. */
public class XmlValue implements BXml {
    private static final Type XML_TYPE = new BXmlType(null, false);

    private final String xml;
    private final Type type;

    public XmlValue(String xml) {
        this(xml, XML_TYPE);
    }

    public XmlValue(String xml, Type type) {
        this.xml = xml;
        this.type = type;
    }

    @Override
    public String getTextValue() {
        return xml;
    }

    @Override
    public Type getType() {
        return type;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof XmlValue && xml.equals(((XmlValue) o).xml);
    }

    @Override
    public int hashCode() {
        return xml.hashCode();
    }

    @Override
    public String toString() {
        return xml;
    }
}
