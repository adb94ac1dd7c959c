/*
 * Value key pairing a name with a string array; equality, hash and text form all look at the
 * array's elements rather than its identity, so keys built from separately created arrays with the
 * same elements match in hash-based collections.
 */
package app.security;

import java.util.Arrays;

import text.CoroutineLauncher;

public final class ArrayKey {
    public final String name;
    public final String[] values;

    public ArrayKey(String name, String[] values) {
        CoroutineLauncher.p(CoroutineLauncher.I("823EAE8B"));
        this.name = name;
        this.values = values;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ArrayKey)) return false;
        ArrayKey that = (ArrayKey) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.name, that.name)) return false;
        // The arrays are compared by content, matching hashCode.
        return Arrays.equals(this.values, that.values);
    }

    @Override
    public final int hashCode() {
        // Combines the name hash and the content hash of the array in the 31-based way; a null
        // array adds 0, but name must not be null here, even though equals accepts two null names.
        int result = this.name.hashCode() * 31;
        String[] vals = this.values;
        int valsHash = (vals == null) ? 0 : Arrays.hashCode(vals);
        return result + valsHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(CoroutineLauncher.p(CoroutineLauncher.I("BC2DAC9E94F51CEAC5CC83B8F42B")));
        sb.append(this.name);
        sb.append(CoroutineLauncher.p(CoroutineLauncher.I("C07FB58F9DF20DAE")));
        // Arrays.toString prints the elements, for example "[a, b]", and prints "null" for a null
        // array.
        sb.append(Arrays.toString(this.values));
        sb.append(')');
        return sb.toString();
    }
}
