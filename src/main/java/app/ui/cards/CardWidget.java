/*
 * Holds a card id and three image ids, one each for the vertical, horizontal centre-crop and
 * horizontal fit-centre variants, with a toString that prints them.
 */
package app.ui.cards;

import androidx.activity.f_2;

public final class CardWidget {
    public final int cardId;
    public final int verticalImageId;
    public final int horizontalCenterCropImageId;
    public final int horizontalFitCenterImageId;

    public CardWidget(int cardId, int verticalImageId, int horizontalCenterCropImageId, int horizontalFitCenterImageId) {
        this.cardId = cardId;
        this.verticalImageId = verticalImageId;
        this.horizontalCenterCropImageId = horizontalCenterCropImageId;
        this.horizontalFitCenterImageId = horizontalFitCenterImageId;
    }

    @Override
    public final String toString() {
        // Fields are appended in constructor-parameter order, so the printed text reads cardId,
        // verticalImageId, horizontalCenterCropImageId, then horizontalFitCenterImageId; the last
        // value and the closing parenthesis are passed to the final call together.
        StringBuilder sb = new StringBuilder("CardWidget(cardId=");
        sb.append(this.cardId);
        sb.append(", verticalImageId=");
        sb.append(this.verticalImageId);
        sb.append(", horizontalCenterCropImageId=");
        sb.append(this.horizontalCenterCropImageId);
        sb.append(", horizontalFitCenterImageId=");
        return f_2.k(sb, this.horizontalFitCenterImageId, ')');
    }
}
