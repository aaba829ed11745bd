/*
 * Stateless touch listener whose result, the consumed flag Android reads, comes straight from a
 * static YoutubeSearchKeywordFragment handler given the event and view.
 */
package app.setrule.listeners2;

import android.view.MotionEvent;
import android.view.View;

import com.elrilin.app.home.parent.setrule.presentation.fragment.YoutubeSearchKeywordFragment;

/** {@code YoutubeSearchKeywordFragment.onAppTagTouch(event, view)}. */
public final class YoutubeSearchTouchHandler implements View.OnTouchListener {
  @Override
  public final boolean onTouch(View view, MotionEvent event) {
    return YoutubeSearchKeywordFragment.onAppTagTouch(event, view);
  }
}
