/*
 * Keeps one filter thumbnail's card, picture and label as final fields, set from the constructor
 * in that order with no lookup or checks.
 */
package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * Views of item_image, one filter thumbnail.
 */
public final class ItemImageBinding {
    public final CardView cardIv;
    public final ImageView imageIv;
    public final TextView imageTv;

    public ItemImageBinding(CardView cardIv, ImageView imageIv, TextView imageTv) {
        this.cardIv = cardIv;
        this.imageIv = imageIv;
        this.imageTv = imageTv;
    }
}
