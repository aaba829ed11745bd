// A replacement written for this project (androidtagview is not served): shows its tags as
// labels that wrap onto new lines. A tap on a tag tells the listener onTagClick, or onTagCrossClick
// when crosses are on; a long press tells onTagLongClick.
package co.lujun.androidtagview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class TagContainerLayout extends ViewGroup {
    private final List<String> tags = new ArrayList<>();
    private boolean enableCross;
    private TagView.OnTagClickListener listener;
    private final int gap;

    public TagContainerLayout(Context context) {
        this(context, null);
    }

    public TagContainerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        gap = Math.round(6 * context.getResources().getDisplayMetrics().density);
    }

    public void setTags(List<String> newTags) {
        tags.clear();
        if (newTags != null) tags.addAll(newTags);
        removeAllViews();
        for (int i = 0; i < tags.size(); i++) {
            int position = i;
            TagView view = new TagView(getContext(), tags.get(i), enableCross);
            view.setOnClickListener(v -> {
                if (listener == null) return;
                if (enableCross) listener.onTagCrossClick(position);
                else listener.onTagClick(position, view.tagText);
            });
            view.setOnLongClickListener(v -> {
                if (listener != null) listener.onTagLongClick(position, view.tagText);
                return listener != null;
            });
            addView(view);
        }
    }

    public List<String> getTags() {
        return new ArrayList<>(tags);
    }

    public void setEnableCross(boolean enableCross) {
        this.enableCross = enableCross;
        setTags(new ArrayList<>(tags));
    }

    public void setOnTagClickListener(TagView.OnTagClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int mode = MeasureSpec.getMode(widthMeasureSpec);
        int width = mode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec);
        int inner = width - getPaddingLeft() - getPaddingRight();
        int x = 0, lineHeight = 0, height = 0, widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(MeasureSpec.makeMeasureSpec(Math.max(inner, 0), MeasureSpec.AT_MOST), MeasureSpec.UNSPECIFIED);
            if (x > 0 && x + child.getMeasuredWidth() > inner) {
                height += lineHeight + gap;
                x = lineHeight = 0;
            }
            x += child.getMeasuredWidth() + gap;
            widest = Math.max(widest, x - gap);
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        height += lineHeight + getPaddingTop() + getPaddingBottom();
        int wanted = widest + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(mode == MeasureSpec.EXACTLY ? width : wanted, widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int inner = r - l - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            if (x > getPaddingLeft() && x + w > inner) {
                x = getPaddingLeft();
                y += lineHeight + gap;
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + gap;
            lineHeight = Math.max(lineHeight, h);
        }
    }
}
