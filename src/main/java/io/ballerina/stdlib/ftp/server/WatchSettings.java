package io.ballerina.stdlib.ftp.server;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BArray;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.internal.TypeChecker;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * What one service watches: a folder, and the filters a file there passes before it is reported as
 * added (fileNamePattern, fileAgeFilter, fileDependencyConditions). Read from the listener's
 * configuration or from a service's ServiceConfiguration, which have these fields under the same
 * names. A setting that can't be used throws IllegalArgumentException.
 */
final class WatchSettings {

    /**
     * A $ followed by all its digits is one reference, so "$10" names group 10, not group 1
     * followed by a "0".
     */
    private static final Pattern GROUP_REFERENCE = Pattern.compile("\\$(\\d+)");

    final String path;
    private final Pattern namePattern;
    private final long minAgeMillis;
    private final long maxAgeMillis;
    private final List<Dependency> dependencies;

    private WatchSettings(String path, Pattern namePattern, long minAgeMillis, long maxAgeMillis,
                          List<Dependency> dependencies) {
        this.path = path;
        this.namePattern = namePattern;
        this.minAgeMillis = minAgeMillis;
        this.maxAgeMillis = maxAgeMillis;
        this.dependencies = dependencies;
    }

    /** The settings in a ListenerConfiguration or ServiceConfiguration; a missing path is the root. */
    static WatchSettings of(BMap config) {
        String path = string(config, "path");
        if (path == null || path.isBlank()) {
            path = "/";
        }
        String pattern = string(config, "fileNamePattern");
        // The pattern must match the whole file name, not just a part of it. A bad pattern throws
        // PatternSyntaxException, which is an IllegalArgumentException.
        Pattern namePattern = pattern == null ? null : Pattern.compile(pattern);
        // -1 means no bound on that side. Both stay -1 when there is no fileAgeFilter.
        long minAge = -1;
        long maxAge = -1;
        Object ageFilter = config.get(StringUtils.fromString("fileAgeFilter"));
        if (ageFilter instanceof BMap) {
            BMap filter = (BMap) ageFilter;
            minAge = millis(filter, "minAge");
            maxAge = millis(filter, "maxAge");
            // This is only checked when both bounds are set; a single bound can take any
            // non-negative value.
            if (minAge >= 0 && maxAge >= 0 && minAge > maxAge) {
                throw new IllegalArgumentException("fileAgeFilter: minAge must not be greater than maxAge");
            }
            // The mode is validated but not kept, because ageMatches measures both modes from the
            // last modification.
            String mode = string(filter, "ageCalculationMode");
            if (mode != null && !mode.equals("LAST_MODIFIED") && !mode.equals("CREATION_TIME")) {
                throw new IllegalArgumentException("fileAgeFilter: unknown ageCalculationMode " + mode);
            }
        }
        List<Dependency> dependencies = new ArrayList<>();
        Object conditions = config.get(StringUtils.fromString("fileDependencyConditions"));
        if (conditions instanceof BArray) {
            for (Object condition : ((BArray) conditions).getValues()) {
                dependencies.add(Dependency.of((BMap) condition));
            }
        }
        return new WatchSettings(path, namePattern, minAge, maxAge, dependencies);
    }

    /** True when the name matches fileNamePattern, or when there is none. */
    boolean nameMatches(String name) {
        return namePattern == null || namePattern.matcher(name).matches();
    }

    /**
     * True when a file last modified at that time is as old as fileAgeFilter asks at {@code now}.
     * Neither FTP listings nor SFTP (version 3) attributes carry a creation time, so CREATION_TIME
     * measures from the last modification too, which is the creation time of a file written once.
     */
    boolean ageMatches(long lastModifiedMillis, long now) {
        // A file dated after now has a negative age, so it fails any minAge, even 0.
        long age = now - lastModifiedMillis;
        return (minAgeMillis < 0 || age >= minAgeMillis) && (maxAgeMillis < 0 || age <= maxAgeMillis);
    }

    /**
     * True when every condition whose targetPattern matches the name finds the files it requires
     * among the other names of the folder.
     */
    boolean dependenciesMet(String name, Collection<String> namesInFolder) {
        for (Dependency dependency : dependencies) {
            if (!dependency.isMet(name, namesInFolder)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Converts seconds, which may be fractional, to milliseconds, or returns -1 when the field is
     * absent.
     */
    private static long millis(BMap map, String name) {
        Object value = map.get(StringUtils.fromString(name));
        if (value == null) {
            return -1;
        }
        BigDecimal seconds = TypeChecker.anyToDecimal(value).value();
        if (seconds.signum() < 0) {
            throw new IllegalArgumentException("fileAgeFilter: " + name + " must not be negative");
        }
        // Digits below a millisecond are dropped: 1.5 gives 1500 and 0.0004 gives 0.
        return seconds.movePointRight(3).longValue();
    }

    private static String string(BMap map, String name) {
        Object value = map.get(StringUtils.fromString(name));
        return value == null ? null : value.toString();
    }

    /**
     * One FileDependencyCondition. A required file is a pattern in which $1, $2, ... stand for the
     * groups of the targetPattern match, so "(.*)\.csv" can require "$1\.done". ALL needs a file
     * for each required pattern, ANY a file for one of them, EXACT_COUNT exactly requiredFileCount
     * files that match any of them.
     */
    private static final class Dependency {
        private final Pattern target;
        private final List<String> required;
        private final String mode;
        private final long count;

        private Dependency(Pattern target, List<String> required, String mode, long count) {
            this.target = target;
            this.required = required;
            this.mode = mode;
            this.count = count;
        }

        static Dependency of(BMap condition) {
            String target = string(condition, "targetPattern");
            Object files = condition.get(StringUtils.fromString("requiredFiles"));
            if (target == null || !(files instanceof BArray)) {
                throw new IllegalArgumentException(
                        "fileDependencyConditions: targetPattern and requiredFiles are required");
            }
            List<String> required = new ArrayList<>();
            for (Object file : ((BArray) files).getValues()) {
                String pattern = file.toString();
                // The syntax is checked now, with the $n references taken out, so a bad
                // requiredFiles entry fails at configuration rather than at the first matching
                // file.
                Pattern.compile(GROUP_REFERENCE.matcher(pattern).replaceAll(""));
                required.add(pattern);
            }
            String mode = string(condition, "matchingMode");
            mode = mode == null ? "ALL" : mode;
            if (!mode.equals("ALL") && !mode.equals("ANY") && !mode.equals("EXACT_COUNT")) {
                throw new IllegalArgumentException("fileDependencyConditions: unknown matchingMode " + mode);
            }
            Object count = condition.get(StringUtils.fromString("requiredFileCount"));
            // requiredFileCount defaults to 1 and is only read in EXACT_COUNT mode.
            return new Dependency(Pattern.compile(target), required, mode,
                    count == null ? 1 : TypeChecker.anyToInt(count));
        }

        boolean isMet(String name, Collection<String> namesInFolder) {
            Matcher match = target.matcher(name);
            // A file that the targetPattern doesn't match is not constrained by this condition.
            if (!match.matches()) {
                return true;
            }
            List<Pattern> patterns = new ArrayList<>();
            for (String pattern : required) {
                Matcher reference = GROUP_REFERENCE.matcher(pattern);
                StringBuilder resolved = new StringBuilder();
                while (reference.find()) {
                    int group = Integer.parseInt(reference.group(1));
                    // A group number past the pattern's group count, or a group that took no part
                    // in the match, resolves to empty text.
                    String text = group <= match.groupCount() && match.group(group) != null ? match.group(group) : "";
                    // The group text is quoted so that characters like '.' in the name match only
                    // themselves. For example, "(.*)\.csv" on "a.b.csv" makes "$1\.done" accept
                    // "a.b.done" but not "aXb.done". quoteReplacement keeps the quote's
                    // backslashes from being read as replacement syntax.
                    reference.appendReplacement(resolved, Matcher.quoteReplacement(Pattern.quote(text)));
                }
                reference.appendTail(resolved);
                patterns.add(Pattern.compile(resolved.toString()));
            }
            int patternsFound = 0;
            int filesFound = 0;
            boolean[] found = new boolean[patterns.size()];
            for (String other : namesInFolder) {
                // The target never counts toward its own requirements, even when a required
                // pattern matches it.
                if (other.equals(name)) {
                    continue;
                }
                boolean matchesAny = false;
                for (int i = 0; i < patterns.size(); i++) {
                    if (patterns.get(i).matcher(other).matches()) {
                        matchesAny = true;
                        if (!found[i]) {
                            found[i] = true;
                            patternsFound++;
                        }
                    }
                }
                // A file matching several patterns is counted once, so EXACT_COUNT counts files,
                // not matches.
                if (matchesAny) {
                    filesFound++;
                }
            }
            // With no required patterns, ALL is met, ANY is not, and EXACT_COUNT is met only when
            // the count is 0.
            switch (mode) {
                case "ANY":
                    return patternsFound > 0;
                case "EXACT_COUNT":
                    return filesFound == count;
                default:
                    return patternsFound == patterns.size();
            }
        }
    }
}
