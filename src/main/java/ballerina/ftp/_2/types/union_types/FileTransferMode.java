/*
 * Supplies the runtime union type FileTransferMode, whose two members are finite types holding
 * ASCII.value and Binary.text. get() completes the shared type object once under the global
 * type-initialising lock, setting both member lists and then passing loadAnnotations to
 * TypeInitializer. loadAnnotations ends the build by setting the flags.
 */
package ballerina.ftp._2.types.union_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp.constants.strings.Binary;
import ballerina.ftp._2.identifiers.constants.ASCII;
import ballerina.ftp._2.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;
import java.util.Set;

public class FileTransferMode {
  private static volatile boolean initialized;

  private static volatile boolean initializing;

  public static final BUnionType type = new BUnionType("FileTransferMode", FtpModule.module, 6, false, 8589934625L);

  private FileTransferMode() {
  }

  /**
   * Runs after the members are set, because it is the step that marks the type initialised and
   * lets get() skip the lock.
   */
  public static void loadAnnotations() {
    AnnotationUtils.processAnnotations($annotation_data.annotationData, type);
    initialized = true;
    initializing = false;
  }

  public static BUnionType get() {
    if (initialized)
      return type; 
    // A re-entrant call during initialisation gets the partly built type
    if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread())
      return type; 
    TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
    try {
      if (initialized)
        return type; 
      // From here until loadAnnotations runs, a get() call on the lock-holding thread returns
      // without rebuilding.
      initializing = true;
      BUnionType unionType = type;
      Type[] memberTypes = new Type[2];
      FileTransferMode.createMemberTypes(memberTypes);
      unionType.setMemberTypes(memberTypes);
      Type[] originalMemberTypes = new Type[2];
      FileTransferMode.createOriginalMemberTypes(originalMemberTypes);
      unionType.setOriginalMemberTypes(originalMemberTypes);
      TypeInitializer.loadTypeAnnotations(FileTransferMode::loadAnnotations);
    } finally {
      TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
    } 
    return type;
  }

  /**
   * ASCII goes at index 0 and BINARY at index 1, matching the size-2 array that get() allocates.
   */
  static void createMemberTypes(Type[] types) {
    Set asciiValues = new LinkedHashSet();
    asciiValues.add(ASCII.value);
    types[0] = new BFiniteType("$anonType$ASCII$_0", "ASCII", asciiValues, 6);
    Set binaryValues = new LinkedHashSet();
    binaryValues.add(Binary.text);
    types[1] = new BFiniteType("$anonType$BINARY$_0", "BINARY", binaryValues, 6);
  }

  /**
   * Builds a second, independent pair of the same finite types for the original member list.
   */
  static void createOriginalMemberTypes(Type[] types) {
    Set asciiValues = new LinkedHashSet();
    asciiValues.add(ASCII.value);
    types[0] = new BFiniteType("$anonType$ASCII$_0", "ASCII", asciiValues, 6);
    Set binaryValues = new LinkedHashSet();
    binaryValues.add(Binary.text);
    types[1] = new BFiniteType("$anonType$BINARY$_0", "BINARY", binaryValues, 6);
  }
}
