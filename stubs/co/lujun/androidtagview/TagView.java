// A replacement written for this project (androidtagview is not served): one tag of a
// TagContainerLayout, a rounded label that shows "  ✕" after its text when crosses are on.
package co.lujun.androidtagview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

public class TagView extends TextView {
    public interface OnTagClickListener {
        void onTagClick(int position, String text);

        void onTagLongClick(int position, String text);

        void onSelectedTagDrag(int position, String text);

        void onTagCrossClick(int position);
    }

    final String tagText;

    TagView(Context context, String tag, boolean cross) {
        super(context);
        this.tagText = tag;
        setText(cross ? tag + "  \u2715" : tag);
        int pad = Math.round(8 * context.getResources().getDisplayMetrics().density);
        setPadding(pad, pad / 2, pad, pad / 2);
        setTextColor(Color.rgb(0x33, 0x33, 0x33));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.rgb(0xE8, 0xEE, 0xF7));
        background.setCornerRadius(pad * 2);
        setBackground(background);
    }
}
