package ballerina.ftp._2;

import ballerina.ftp.constants.strings.NoneKeyword;
import ballerina.ftp.constants.strings.Overwrite;
import ballerina.ftp.constants.union_types.JsonOrRecordUnion;
import ballerina.ftp.constants.union_types.StringArrayOrRecordUnion;
import ballerina.ftp.constants.union_types.XmlOrRecordUnion;
import ballerina.ftp.constants.union_types.TwoArrayUnionType;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.StreamValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Each method here computes a default argument value for a Caller method; the leading parameters
 * match the preceding parameters of that method.
 */
public class caller {
    // Default value of the targetType parameter of Caller.getJson.
    public static TypedescValue $Caller_Caller_getJson_targetType(Strand strand,BString path){
        // A new typedesc is built on every call, so callers never share one instance.
        return new TypedescValueImpl(JsonOrRecordUnion.get());
    }

    // Default value of the targetType parameter of Caller.getXml.
    public static TypedescValue $Caller_Caller_getXml_targetType(Strand strand,BString path){
        return new TypedescValueImpl(XmlOrRecordUnion.get());
    }

    // Default value of the targetType parameter of Caller.getCsv.
    public static TypedescValue $Caller_Caller_getCsv_targetType(Strand strand,BString path){
        return new TypedescValueImpl(TwoArrayUnionType.get());
    }

    // Default value of the targetType parameter of Caller.getCsvAsStream.
    public static TypedescValue $Caller_Caller_getCsvAsStream_targetType(Strand strand,BString path){
        return new TypedescValueImpl(StringArrayOrRecordUnion.get());
    }

    // Default value of the compressionType parameter of Caller.put: NONE.
    public static Object $Caller_Caller_put_compressionType(Strand strand,BString path,Object content){
        BString ret = NoneKeyword.s;
        // LinkedHashSet keeps the single member in insertion order for the finite type.
        Set<Object>val = new LinkedHashSet();
        val.add(NoneKeyword.s);
        // A singleton finite type holding only NONE, so the cast checks that the default is
        // exactly that value.
        return TypeChecker.checkCast(ret, new BFiniteType("$anonType$NONE$_0", "NONE", val, 6));
    }

    // Default value of the option parameter of Caller.putBytes: OVERWRITE.
    public static Object $Caller_Caller_putBytes_option(Strand strand,BString path,ArrayValue content){
        BString ret = Overwrite.s;
        Set<Object>val = new LinkedHashSet();
        val.add(Overwrite.s);
        // Singleton finite type whose only member is OVERWRITE; the same type is rebuilt in each
        // put default below.
        return TypeChecker.checkCast(ret, new BFiniteType("$anonType$OVERWRITE$_0", "OVERWRITE", val, 6));
    }

    // Default value of the option parameter of Caller.putText: OVERWRITE.
    public static Object $Caller_Caller_putText_option(Strand strand,BString path,BString content){
        BString ret = Overwrite.s;
        Set<Object>val = new LinkedHashSet();
        val.add(Overwrite.s);
        return TypeChecker.checkCast(ret, new BFiniteType("$anonType$OVERWRITE$_0", "OVERWRITE", val, 6));
    }

    // Default value of the option parameter of Caller.putJson: OVERWRITE.
    public static Object $Caller_Caller_putJson_option(Strand strand,BString path,Object content){
        BString ret = Overwrite.s;
        Set<Object>val = new LinkedHashSet();
        val.add(Overwrite.s);
        return TypeChecker.checkCast(ret, new BFiniteType("$anonType$OVERWRITE$_0", "OVERWRITE", val, 6));
    }

    // Default value of the option parameter of Caller.putXml: OVERWRITE.
    public static Object $Caller_Caller_putXml_option(Strand strand,BString path,Object content){
        BString ret = Overwrite.s;
        Set<Object>val = new LinkedHashSet();
        val.add(Overwrite.s);
        return TypeChecker.checkCast(ret, new BFiniteType("$anonType$OVERWRITE$_0", "OVERWRITE", val, 6));
    }

    // Default value of the option parameter of Caller.putCsv: OVERWRITE.
    public static Object $Caller_Caller_putCsv_option(Strand strand,BString path,Object content){
        BString ret = Overwrite.s;
        Set<Object>val = new LinkedHashSet();
        val.add(Overwrite.s);
        return TypeChecker.checkCast(ret, new BFiniteType("$anonType$OVERWRITE$_0", "OVERWRITE", val, 6));
    }

    // Default value of the option parameter of Caller.putBytesAsStream: OVERWRITE.
    public static Object $Caller_Caller_putBytesAsStream_option(Strand strand,BString path,StreamValue content){
        BString ret = Overwrite.s;
        Set<Object>val = new LinkedHashSet();
        val.add(Overwrite.s);
        return TypeChecker.checkCast(ret, new BFiniteType("$anonType$OVERWRITE$_0", "OVERWRITE", val, 6));
    }

    // Default value of the option parameter of Caller.putCsvAsStream: OVERWRITE.
    public static Object $Caller_Caller_putCsvAsStream_option(Strand strand,BString path,StreamValue content){
        BString ret = Overwrite.s;
        Set<Object>val = new LinkedHashSet();
        val.add(Overwrite.s);
        return TypeChecker.checkCast(ret, new BFiniteType("$anonType$OVERWRITE$_0", "OVERWRITE", val, 6));
    }

}
