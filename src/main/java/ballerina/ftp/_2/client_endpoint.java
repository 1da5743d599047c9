package ballerina.ftp._2;

import ballerina.ftp.constants.strings.FilePath;
import ballerina.ftp.constants.strings.NoneKeyword;
import ballerina.ftp.constants.strings.Overwrite;
import ballerina.ftp.constants.union_types.JsonOrRecordUnion;
import ballerina.ftp.constants.union_types.StringArrayOrRecordUnion;
import ballerina.ftp.constants.union_types.XmlOrRecordUnion;
import ballerina.ftp.constants.union_types.TwoArrayUnionType;
import ballerina.ftp._2.creators.records;
import ballerina.lang_0046value._0.value;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.StreamValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;
import io.ballerina.runtime.internal.values.XmlValue;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The default argument values of the Client methods, in the form of those of Caller, and the
 * InputContent record that put and append hand to the native client.
 */
public class client_endpoint {
    /**
     * Field names of the InputContent record that getInputContent builds.
     */
    public static final BString IS_FILE = StringUtils.fromString("isFile");
    public static final BString FILE_CONTENT = StringUtils.fromString("fileContent");
    public static final BString TEXT_CONTENT = StringUtils.fromString("textContent");
    public static final BString COMPRESS_INPUT = StringUtils.fromString("compressInput");

    // Default value of the targetType parameter of Client.getJson.
    public static TypedescValue $Client_Client_getJson_targetType(Strand strand,BString path){
        // A new typedesc is built on every call, so callers never share one instance.
        return new TypedescValueImpl(JsonOrRecordUnion.get());
    }

    // Default value of the targetType parameter of Client.getXml.
    public static TypedescValue $Client_Client_getXml_targetType(Strand strand,BString path){
        return new TypedescValueImpl(XmlOrRecordUnion.get());
    }

    // Default value of the targetType parameter of Client.getCsv.
    public static TypedescValue $Client_Client_getCsv_targetType(Strand strand,BString path){
        return new TypedescValueImpl(TwoArrayUnionType.get());
    }

    // Default value of the targetType parameter of Client.getCsvAsStream.
    public static TypedescValue $Client_Client_getCsvAsStream_targetType(Strand strand,BString path){
        return new TypedescValueImpl(StringArrayOrRecordUnion.get());
    }

    // Default value of the compressionType parameter of Client.put: NONE.
    public static Object $Client_Client_put_compressionType(Strand strand,BString path,Object content){
        BString ret = NoneKeyword.s;
        // LinkedHashSet keeps the single member in insertion order for the finite type.
        Set<Object>val = new LinkedHashSet();
        val.add(NoneKeyword.s);
        // A singleton finite type holding only NONE, so the cast checks that the default is
        // exactly that value.
        return TypeChecker.checkCast(ret, new BFiniteType("$anonType$NONE$_0", "NONE", val, 6));
    }

    // Default value of the option parameter of Client.putBytes: OVERWRITE.
    public static Object $Client_Client_putBytes_option(Strand strand,BString path,ArrayValue content){
        BString ret = Overwrite.s;
        Set<Object>val = new LinkedHashSet();
        val.add(Overwrite.s);
        // Singleton finite type whose only member is OVERWRITE; the same type is rebuilt in each
        // put default below.
        return TypeChecker.checkCast(ret, new BFiniteType("$anonType$OVERWRITE$_0", "OVERWRITE", val, 6));
    }

    // Default value of the option parameter of Client.putText: OVERWRITE.
    public static Object $Client_Client_putText_option(Strand strand,BString path,BString content){
        BString ret = Overwrite.s;
        Set<Object>val = new LinkedHashSet();
        val.add(Overwrite.s);
        return TypeChecker.checkCast(ret, new BFiniteType("$anonType$OVERWRITE$_0", "OVERWRITE", val, 6));
    }

    // Default value of the option parameter of Client.putJson: OVERWRITE.
    public static Object $Client_Client_putJson_option(Strand strand,BString path,Object content){
        BString ret = Overwrite.s;
        Set<Object>val = new LinkedHashSet();
        val.add(Overwrite.s);
        return TypeChecker.checkCast(ret, new BFiniteType("$anonType$OVERWRITE$_0", "OVERWRITE", val, 6));
    }

    // Default value of the option parameter of Client.putXml: OVERWRITE.
    public static Object $Client_Client_putXml_option(Strand strand,BString path,Object content){
        BString ret = Overwrite.s;
        Set<Object>val = new LinkedHashSet();
        val.add(Overwrite.s);
        return TypeChecker.checkCast(ret, new BFiniteType("$anonType$OVERWRITE$_0", "OVERWRITE", val, 6));
    }

    // Default value of the option parameter of Client.putCsv: OVERWRITE.
    public static Object $Client_Client_putCsv_option(Strand strand,BString path,Object content){
        BString ret = Overwrite.s;
        Set<Object>val = new LinkedHashSet();
        val.add(Overwrite.s);
        return TypeChecker.checkCast(ret, new BFiniteType("$anonType$OVERWRITE$_0", "OVERWRITE", val, 6));
    }

    // Default value of the option parameter of Client.putBytesAsStream: OVERWRITE.
    public static Object $Client_Client_putBytesAsStream_option(Strand strand,BString path,StreamValue content){
        BString ret = Overwrite.s;
        Set<Object>val = new LinkedHashSet();
        val.add(Overwrite.s);
        return TypeChecker.checkCast(ret, new BFiniteType("$anonType$OVERWRITE$_0", "OVERWRITE", val, 6));
    }

    // Default value of the option parameter of Client.putCsvAsStream: OVERWRITE.
    public static Object $Client_Client_putCsvAsStream_option(Strand strand,BString path,StreamValue content){
        BString ret = Overwrite.s;
        Set<Object>val = new LinkedHashSet();
        val.add(Overwrite.s);
        return TypeChecker.checkCast(ret, new BFiniteType("$anonType$OVERWRITE$_0", "OVERWRITE", val, 6));
    }

    /**
     * A byte stream goes to the native client as a file to copy; a string as it is, xml as its
     * text and any other json value as its JSON text.
     */
    public static MapValue getInputContent(Strand strand, BString path, Object content, boolean compressInput){
        MapValue inputContent = records.createRecordValue("InputContent");
        inputContent.put(FilePath.text, path);
        inputContent.put(COMPRESS_INPUT, compressInput);
        // Order matters: a stream is tested first and xml before the last branch, which turns any
        // remaining value into JSON text.
        if (content instanceof StreamValue) {
            inputContent.put(IS_FILE, true);
            inputContent.put(FILE_CONTENT, content);
        } else if (content instanceof BString) {
            inputContent.put(IS_FILE, false);
            inputContent.put(TEXT_CONTENT, content);
        } else if (content instanceof XmlValue) {
            inputContent.put(IS_FILE, false);
            // xml is sent as its text, not as JSON, so <Note><to>Ann</to>…</Note> goes out as
            // written.
            inputContent.put(TEXT_CONTENT, value.toString(strand, content));
        } else {
            inputContent.put(IS_FILE, false);
            // Any other value, such as a record, is sent as JSON. A record with title "Dune" and
            // year 1965 becomes a JSON object with those two members.
            inputContent.put(TEXT_CONTENT, value.toJsonString(strand, content));
        }
        return inputContent;
    }

    // Default value of the compressInput parameter of getInputContent: false.
    public static boolean $getInputContent_compressInput(Strand strand,BString path,Object content){
        // A caller that leaves compressInput out passes false.
        return false;
    }

}
