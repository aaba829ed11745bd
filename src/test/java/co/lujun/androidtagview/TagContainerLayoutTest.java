package co.lujun.androidtagview;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TagContainerLayoutTest {
    @Test
    public void showsItsTagsAndTellsWhichWasTapped() {
        TagContainerLayout layout = new TagContainerLayout(RuntimeEnvironment.getApplication());
        List<String> heard = new ArrayList<>();
        layout.setOnTagClickListener(new TagView.OnTagClickListener() {
            @Override
            public void onTagClick(int position, String text) {
                heard.add("click " + position + " " + text);
            }

            @Override
            public void onTagLongClick(int position, String text) {
            }

            @Override
            public void onSelectedTagDrag(int position, String text) {
            }

            @Override
            public void onTagCrossClick(int position) {
                heard.add("cross " + position);
            }
        });
        layout.setTags(Arrays.asList("games", "videos"));
        layout.getChildAt(1).performClick();
        layout.setEnableCross(true);
        layout.getChildAt(0).performClick();

        assertEquals(Arrays.asList("games", "videos"), layout.getTags());
        assertEquals(2, layout.getChildCount());
        assertEquals(Arrays.asList("click 1 videos", "cross 0"), heard);
    }
}
