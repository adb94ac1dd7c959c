/*
 * Builds fixed lookup tables of strings, each entry produced by passing a hex literal through
 * StringDecoder.fromHex and then StringDecoder.decode. All of it runs once, when the class is
 * initialized: the static block first, then the array initializers in the order they are written.
 * Callers read the public static arrays directly, since the class declares no methods. Many
 * encoded literals recur across tables, and each occurrence makes its own decode call.
 */
package app.security;

import strings.StringDecoder;

/**
 * Holds only static data, so its implicit public constructor yields instances with no state. If
 * any decode call throws during initialization, the first access to any table raises
 * ExceptionInInitializerError and later accesses fail with NoClassDefFoundError, so one bad
 * literal makes every table here unreachable.
 */
public final class SecurityTables {
        // Decoded once at class load; the results are not kept.
        static {
                // These eleven calls complete before any array below is built. Some of their
                // inputs reappear verbatim in the tables: this first one is also the eighth entry
                // of suBinaryPaths, the fifth of dangerousProps and the third of testKeys.
                StringDecoder.decode(StringDecoder.fromHex("A82DAC8795B330"));
                StringDecoder.decode(StringDecoder.fromHex("982B95A3AECF0CE18CC58DBB"));
                StringDecoder.decode(StringDecoder.fromHex("8D31A79C9EEE0CBE8FD78BB9F5"));
                StringDecoder.decode(StringDecoder.fromHex("DD6AF6DBC4B559A6D8"));
                StringDecoder.decode(StringDecoder.fromHex("D466F3DFC5B658A0DF93D3E4A02E848C161631E6"));
                StringDecoder.decode(StringDecoder.fromHex("DF6EF3DCC7B758A3DD92D2E5A12681"));
                StringDecoder.decode(StringDecoder.fromHex("DD6AF6DBC3B65FA6DD96DB"));
                StringDecoder.decode(StringDecoder.fromHex("8B3AAD8B83EE0B"));
                StringDecoder.decode(StringDecoder.fromHex("9931A78B97EE06F689"));
                StringDecoder.decode(StringDecoder.fromHex("A230BBCEA1EB09EA88D0"));
                StringDecoder.decode(StringDecoder.fromHex("AE33B68BA2F309F086D1"));
        }

        /**
         * Ten entries in fixed order. Being final fixes only the array reference, and every reader
         * shares the same elements, so a write into this array, or any other table here, changes
         * what all readers see. The tenth literal recurs in five other tables, and the seventh in
         * four.
         */
        public static final String[] suBinaryPaths = {
                        StringDecoder.decode(StringDecoder.fromHex("8B30AC899DE237E089C9")),
                        StringDecoder.decode(StringDecoder.fromHex("9F3BA8")),
                        StringDecoder.decode(StringDecoder.fromHex("9F3BA8B189BF5E")),
                        StringDecoder.decode(StringDecoder.fromHex("9A3DAC96C9B118")),
                        StringDecoder.decode(StringDecoder.fromHex("9F3BA8B196E807F481C7BDA5F979DFD879593BE0")),
                        StringDecoder.decode(StringDecoder.fromHex("9F3BA8B196E807F481C7")),
                        StringDecoder.decode(StringDecoder.fromHex("8230BB")),
                        StringDecoder.decode(StringDecoder.fromHex("A82DAC8795B330")),
                        StringDecoder.decode(StringDecoder.fromHex("982B95A3AECF0CE18CC58DBB")),
                        StringDecoder.decode(StringDecoder.fromHex("AD31A797"))
        };

        /**
         * Five entries. All five literals are also entries of rootAppPackages, which keeps them in
         * the same relative order with one more inserted among them and two appended.
         */
        public static final String[] magiskPaths = {
                        StringDecoder.decode(StringDecoder.fromHex("9931A8809EF006")),
                        StringDecoder.decode(StringDecoder.fromHex("AB3AAD979CE81CFA82CC")),
                        StringDecoder.decode(StringDecoder.fromHex("AD31A797")),
                        StringDecoder.decode(StringDecoder.fromHex("8230BB")),
                        StringDecoder.decode(StringDecoder.fromHex("B836A28085EE09FDBBEF"))
        };

        /**
         * Eight entries. The last two literals are also the first two of dangerousProps, and the
         * seventh also opens emulatorFiles.
         */
        public static final String[] rootAppPackages = {
                        StringDecoder.decode(StringDecoder.fromHex("9931A8809EF006")),
                        StringDecoder.decode(StringDecoder.fromHex("AB3AAD979CE81CFA82CC")),
                        StringDecoder.decode(StringDecoder.fromHex("AD31A797")),
                        StringDecoder.decode(StringDecoder.fromHex("A11697")),
                        StringDecoder.decode(StringDecoder.fromHex("8230BB")),
                        StringDecoder.decode(StringDecoder.fromHex("B836A28085EE09FDBBEF")),
                        StringDecoder.decode(StringDecoder.fromHex("8B3AAD8B83EE0B")),
                        StringDecoder.decode(StringDecoder.fromHex("8B3AAD8B83EE0BCC959AD4"))
        };

        /**
         * Nine entries drawn mostly from literals used elsewhere. Checked one by one, only the
         * seventh occurs in no other table in this class.
         */
        public static final String[] dangerousProps = {
                        StringDecoder.decode(StringDecoder.fromHex("8B3AAD8B83EE0B")),
                        StringDecoder.decode(StringDecoder.fromHex("8B3AAD8B83EE0BCC959AD4")),
                        StringDecoder.decode(StringDecoder.fromHex("AD31A797")),
                        StringDecoder.decode(StringDecoder.fromHex("982B95A3AECF0CE18CC58DBB")),
                        StringDecoder.decode(StringDecoder.fromHex("A82DAC8795B330")),
                        StringDecoder.decode(StringDecoder.fromHex("8230BB")),
                        StringDecoder.decode(StringDecoder.fromHex("8B3AAD8B83EE0BCC959AD48AA722")),
                        StringDecoder.decode(StringDecoder.fromHex("9A3DAC96C9B118")),
                        StringDecoder.decode(StringDecoder.fromHex("9F3BA8"))
        };

        /**
         * Seven entries whose last three literals are identical, in the same order, to the last
         * three of buildTags. Editing one list without the other makes the two tails differ.
         */
        public static final String[] testKeys = {
                        StringDecoder.decode(StringDecoder.fromHex("9F3BA8")),
                        StringDecoder.decode(StringDecoder.fromHex("8B30AC899DE237E089C9")),
                        StringDecoder.decode(StringDecoder.fromHex("A82DAC8795B330")),
                        StringDecoder.decode(StringDecoder.fromHex("AD31A797")),
                        StringDecoder.decode(StringDecoder.fromHex("AD31A79C9EEE0CB3BEE6A9F5F363D8D1520165B9F16417C728FB1FBF")),
                        StringDecoder.decode(StringDecoder.fromHex("AD31A79C9EEE0CB3BEE6A9F5F363D8D1520165B9F16417C728")),
                        StringDecoder.decode(StringDecoder.fromHex("A932B68290F307E1"))
        };

        /**
         * Seven entries. The second is the same literal as the second entry of emulatorFiles, and
         * the first also serves as a value in four of the suspiciousMounts pairs.
         */
        public static final String[] buildTags = {
                        StringDecoder.decode(StringDecoder.fromHex("8B30AF8A97EE1BFB")),
                        StringDecoder.decode(StringDecoder.fromHex("9A3DAC96C9B1")),
                        StringDecoder.decode(StringDecoder.fromHex("8230BB")),
                        StringDecoder.decode(StringDecoder.fromHex("982B95A3AEFF50A5")),
                        StringDecoder.decode(StringDecoder.fromHex("AD31A79C9EEE0CB3BEE6A9F5F363D8D1520165B9F16417C728FB1FBF")),
                        StringDecoder.decode(StringDecoder.fromHex("AD31A79C9EEE0CB3BEE6A9F5F363D8D1520165B9F16417C728")),
                        StringDecoder.decode(StringDecoder.fromHex("A932B68290F307E1"))
        };

        /**
         * Four entries, each an encoded literal that also occurs in at least one other table here.
         */
        public static final String[] emulatorFiles = {
                        StringDecoder.decode(StringDecoder.fromHex("8B3AAD8B83EE0B")),
                        StringDecoder.decode(StringDecoder.fromHex("9A3DAC96C9B1")),
                        StringDecoder.decode(StringDecoder.fromHex("AD31A797")),
                        StringDecoder.decode(StringDecoder.fromHex("982B95A3AECF0CE18CC58DBB"))
        };

        /**
         * Eighteen pairs, each built by the ArrayKey constructor from one decoded string and
         * either an array of decoded strings or null. The first thirteen pass arrays of one to
         * five values, and the last five pass null instead of an array. Value literals repeat
         * heavily, and the first six pairs each pass the same single value.
         */
        public static final ArrayKey[] suspiciousMounts = {
                        new ArrayKey(StringDecoder.decode(StringDecoder.fromHex("8531AA9ADFF41EF0C3C581B0CE70C2E24B4E6DBFF72B1D")), new String[] { StringDecoder.decode(StringDecoder.fromHex("9E2AAD8098E90F")) }),
                        new ArrayKey(StringDecoder.decode(StringDecoder.fromHex("8531AA9ADFF41EF0C3C687B8E173C7D848556FB9E4")), new String[] { StringDecoder.decode(StringDecoder.fromHex("9E2AAD8098E90F")) }),
                        new ArrayKey(StringDecoder.decode(StringDecoder.fromHex("8531AA9ADFF41EF0C3C697B8E17FC1DE4A4E64")), new String[] { StringDecoder.decode(StringDecoder.fromHex("9E2AAD8098E90F")) }),
                        new ArrayKey(StringDecoder.decode(StringDecoder.fromHex("8531AA9ADFF41EF0C3C697B8E17ADEDA454077")), new String[] { StringDecoder.decode(StringDecoder.fromHex("9E2AAD8098E90F")) }),
                        new ArrayKey(StringDecoder.decode(StringDecoder.fromHex("8531AA9ADFF41EF0C3C697B8E17ADEDA454077FBE6221C")), new String[] { StringDecoder.decode(StringDecoder.fromHex("9E2AAD8098E90F")) }),
                        new ArrayKey(StringDecoder.decode(StringDecoder.fromHex("8531AA9ADFF41EF0C3C48BB9F47BDED3")), new String[] { StringDecoder.decode(StringDecoder.fromHex("9E2AAD8098E90F")) }),
                        new ArrayKey(StringDecoder.decode(StringDecoder.fromHex("9E30ED8890E41CFC9FDB96B0E262")), new String[] { StringDecoder.decode(StringDecoder.fromHex("982DB68B")), StringDecoder.decode(StringDecoder.fromHex("DD")),
                                        StringDecoder.decode(StringDecoder.fromHex("95")) }),
                        new ArrayKey(StringDecoder.decode(StringDecoder.fromHex("9E30ED8690F50CE48CD087FBE77FC3C953406F89E72119967DC1")), new String[] { StringDecoder.decode(StringDecoder.fromHex("9A3DAC96C9B1")),
                                        StringDecoder.decode(StringDecoder.fromHex("8B3CA6B189BF5E")) }),
                        new ArrayKey(StringDecoder.decode(StringDecoder.fromHex("9E30ED8594F506F6818C83BBF564DED442436CB9F76A079E6CC05EEA2609")), new String[] { StringDecoder.decode(StringDecoder.fromHex("9A3DAC96C9B1")),
                                        StringDecoder.decode(StringDecoder.fromHex("8B30AF8A97EE1BFB")), StringDecoder.decode(StringDecoder.fromHex("9E3EAD8D99F2")), StringDecoder.decode(StringDecoder.fromHex("8B3CA6B189BF5E")) }),
                        new ArrayKey(StringDecoder.decode(StringDecoder.fromHex("9E30ED8690F50CE48CD087")), new String[] { StringDecoder.decode(StringDecoder.fromHex("8B30AF8A97EE1BFB")),
                                        StringDecoder.decode(StringDecoder.fromHex("9E3EAD8D99F2")), StringDecoder.decode(StringDecoder.fromHex("9A3DAC96C9B1")) }),
                        new ArrayKey(StringDecoder.decode(StringDecoder.fromHex("9E30ED8690F50CE48CD087FBF063D5D4490F73A4EA290E8D67")), new String[] { StringDecoder.decode(StringDecoder.fromHex("8B30AF8A97EE1BFB")) }),
                        new ArrayKey(StringDecoder.decode(StringDecoder.fromHex("9E30ED8C9EE81CBD85C390B1E677C3D8")), new String[] { StringDecoder.decode(StringDecoder.fromHex("9A3DAC96C9B1")),
                                        StringDecoder.decode(StringDecoder.fromHex("8B3CA6B189BF5E")), StringDecoder.decode(StringDecoder.fromHex("8B30AF8A97EE1BFB")), StringDecoder.decode(StringDecoder.fromHex("9E3EAD8D99F2")) }),
                        new ArrayKey(StringDecoder.decode(StringDecoder.fromHex("9E30ED8C84EE04F7C3D290BAF563D2C9")), new String[] { StringDecoder.decode(StringDecoder.fromHex("8B30AC899DE237E089C9")),
                                        StringDecoder.decode(StringDecoder.fromHex("A82DAC8795B310")), StringDecoder.decode(StringDecoder.fromHex("9F3BA8B189BF5E")), StringDecoder.decode(StringDecoder.fromHex("9F3BA8B196E807F481C7")),
                                        StringDecoder.decode(StringDecoder.fromHex("9A3DAC96C9B118")) }),
                        new ArrayKey(StringDecoder.decode(StringDecoder.fromHex("8531AA9ADFF41EF0C3D480BAE92E8790554477A3F3")), null),
                        new ArrayKey(StringDecoder.decode(StringDecoder.fromHex("9D3AAE9BDFF40EBD8BC389B0CE75D0D0435362")), null),
                        new ArrayKey(StringDecoder.decode(StringDecoder.fromHex("8531AA9ADFF41EF0C3C58DB9F570D8CE4E0C6FB9E4270E8B")), null),
                        new ArrayKey(StringDecoder.decode(StringDecoder.fromHex("8531AA9ADFF41EF0C3C58DB9F570D8CE4E0C70B3F7311F")), null),
                        new ArrayKey(StringDecoder.decode(StringDecoder.fromHex("8531AA9ADFF41EF0C3D387B8E472")), null)
        };

        /**
         * Two entries. Unlike the other tables, neither literal is reused anywhere else in this
         * class.
         */
        public static final String[] hookFrameworks = {
                        StringDecoder.decode(StringDecoder.fromHex("C32CA78D90F50CBC9ACB8CB1FE61C29264527785EB251D9A7AE246E73009EB")),
                        StringDecoder.decode(StringDecoder.fromHex("C332AD9ADEF001FD89CD95A6BE54C2C9754962A4E620299072C04CF9"))
        };
}
