/*
 * Builds, on first request, the runtime description of a read-only record type with five fields
 * (host, user, password, port and database) under the runtime's global type-initialising lock. The
 * static type object starts out empty. get() fills in its fields and rest field type, then passes
 * loadAnnotations to TypeInitializer, and only loadAnnotations marks the type as initialised. Two
 * volatile flags carry the build state from one call to the next.
 */
package ballerina.ftp._2.types.record_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp.constants.union_types.StringOrNullUnion;
import ballerina.ftp._2.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.IntersectableReferenceType;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class _ballerina_0047task_00582_0058PostgresqlConfig___readonly_ {
  private static volatile boolean initialized;

  private static volatile boolean initializing;

  /**
   * Exists from class load but has no fields until get() has run, so callers should reach it
   * through get().
   */
  public static final BRecordType type = new BRecordType("(ballerina/task:2:PostgresqlConfig & readonly)", "(ballerina/task:2:PostgresqlConfig & readonly)", FtpModule.module, 33L, false, 6);

  private _ballerina_0047task_00582_0058PostgresqlConfig___readonly_() {
  }

  public static void loadAnnotations() {
    AnnotationUtils.processAnnotations($annotation_data.annotationData, type);
    initialized = true;
    initializing = false;
  }

  public static BRecordType get() {
    if (initialized)
      return type; 
    // A re-entrant call during initialisation gets the partly built type
    if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread())
      return type; 
    TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
    try {
      // Checked again under the lock because another thread may have finished the build while this
      // one waited.
      if (initialized)
        return type; 
      initializing = true;
      BRecordType recordType = type;
      // A LinkedHashMap keeps insertion order, so the fields are registered as host, user,
      // password, port, database.
      LinkedHashMap<String, Field> fields = new LinkedHashMap<>();
      _ballerina_0047task_00582_0058PostgresqlConfig___readonly_.addFields(fields);
      recordType.setFields(fields);
      Type[] restTypes = new Type[2];
      restTypes[0] = PredefinedTypes.TYPE_ANYDATA;
      restTypes[1] = PredefinedTypes.TYPE_READONLY;
      // Any field not named above must be both anydata and readonly, and TYPE_READONLY_ANYDATA is
      // given as the intersection's effective type.
      recordType.restFieldType = new BIntersectionType("", FtpModule.module, restTypes, (IntersectableReferenceType)PredefinedTypes.TYPE_READONLY_ANYDATA, 7, true);
      TypeInitializer.loadTypeAnnotations(_ballerina_0047task_00582_0058PostgresqlConfig___readonly_::loadAnnotations);
    } finally {
      TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
    } 
    return type;
  }

  private static void addFields(LinkedHashMap<String, Field> fields) {
    fields.put("host", new BField(PredefinedTypes.TYPE_STRING, "host", 274877906977L));
    // user, password and database take the type that StringOrNullUnion.get() returns, while host
    // and port use the predefined string and int types.
    fields.put("user", new BField(StringOrNullUnion.get(), "user", 274877906977L));
    fields.put("password", new BField(StringOrNullUnion.get(), "password", 274877906977L));
    fields.put("port", new BField(PredefinedTypes.TYPE_INT, "port", 274877906977L));
    fields.put("database", new BField(StringOrNullUnion.get(), "database", 274877906977L));
  }
}
