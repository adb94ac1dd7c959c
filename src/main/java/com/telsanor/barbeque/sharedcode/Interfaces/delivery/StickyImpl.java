/*
 * Lets list rows of several kinds share one interface for sticky headers. Implementers report a
 * type code, a header position and title, and one subcategory accessor per row kind. The type
 * codes start in the nested Companion's private statics, which have getters and setters. The
 * interface constants copy those values once, when the interface is initialized, so a later setter
 * call changes what the getter returns but not the constants.
 */
package com.telsanor.barbeque.sharedcode.Interfaces.delivery;

import com.telsanor.barbeque.model.Subcategory;
import com.telsanor.barbeque.model.SubcategoryX;

import kotlin.jvm.internal.Intrinsics;

public interface StickyImpl {

    /**
     * Single shared Companion instance; the constants below read through it.
     */
    Companion COMPANION = Companion.$$INSTANCE;
    // The item-type codes as callers read them (StickyImpl.HEADER); nothing changes them.
    int HEADER = COMPANION.getHEADER();
    int BOX_ITEM = COMPANION.getBOX_ITEM();
    int RECOMMENDED_ITEM = COMPANION.getRECOMMENDED_ITEM();
    int TEXT_ITEM = COMPANION.getTEXT_ITEM();
    String STICKY_TAG = COMPANION.getSTICKY_TAG();
    /**
     * Implementers return one of the codes above: HEADER 0, BOX_ITEM 1, RECOMMENDED_ITEM 2,
     * TEXT_ITEM 3.
     */
    int type();

    int headerPosition();

    String headerTitle();

    Subcategory getBoxSubs();

    SubcategoryX getRecommendedSubs();

    SubcategoryX getTextSubs();

    final class Companion {
        static final Companion $$INSTANCE = new Companion();
        private static int HEADER = 0;
        private static int BOX_ITEM = 1;
        private static int RECOMMENDED_ITEM = 2;
        private static int TEXT_ITEM = 3;
        private static String STICKY_TAG = "STICKY";

        private Companion() {
        }

        public final int getHEADER() {
            return HEADER;
        }

        public final void setHEADER(int i) {
            HEADER = i;
        }

        public final int getBOX_ITEM() {
            return BOX_ITEM;
        }

        public final void setBOX_ITEM(int i) {
            BOX_ITEM = i;
        }

        public final int getRECOMMENDED_ITEM() {
            return RECOMMENDED_ITEM;
        }

        public final void setRECOMMENDED_ITEM(int i) {
            RECOMMENDED_ITEM = i;
        }

        public final int getTEXT_ITEM() {
            return TEXT_ITEM;
        }

        public final void setTEXT_ITEM(int i) {
            TEXT_ITEM = i;
        }

        public final String getSTICKY_TAG() {
            return STICKY_TAG;
        }

        public final void setSTICKY_TAG(String str) {
            // Kotlin runtime check: a null tag is rejected before the stored tag is replaced.
            Intrinsics.checkNotNullParameter(str, "<set-?>");
            STICKY_TAG = str;
        }
    }
}
