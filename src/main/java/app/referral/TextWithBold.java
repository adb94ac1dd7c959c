/*
 * Immutable value pairing a required text fragment with a flag saying whether it is shown bold,
 * with equality and hashing based on both fields.
 */
package app.referral;

import kotlin.jvm.internal.Intrinsics;

public final class TextWithBold {
    public final boolean bold;

    public final String text;

    public TextWithBold(String text, boolean bold) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.bold = bold;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextWithBold)) {
            return false;
        }
        TextWithBold textWithBold = (TextWithBold) obj;
        if (!Intrinsics.areEqual(this.text, textWithBold.text)) {
            return false;
        }
        return this.bold == textWithBold.bold;
    }

    @Override
    public int hashCode() {
        // The hash is text.hashCode() * 31 plus 1 when bold and 0 otherwise. For text "a" (hash
        // 97) that gives 3008 when bold and 3007 when not, so equal objects hash alike.
        int hashCode = this.text.hashCode() * 31;
        boolean bold = this.bold;
        int i = 1;
        if (!bold) {
            i = bold ? 1 : 0;
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        return "TextWithBold(text=" + this.text + ", isBold=" + this.bold + ")";
    }
}
