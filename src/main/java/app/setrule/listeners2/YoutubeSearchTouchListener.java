/*
 * Stateless touch listener whose result, the consumed flag Android reads, comes straight from a
 * static YoutubeSearchKeywordFragment handler given the event and view.
 */
package app.setrule.listeners2;

import android.view.MotionEvent;
import android.view.View;

import com.elrilin.app.home.parent.setrule.presentation.fragment.YoutubeSearchKeywordFragment;

/** {@code YoutubeSearchKeywordFragment.onUserTagTouch(event, view)}. */
public final class YoutubeSearchTouchListener implements View.OnTouchListener {
  @Override
  public final boolean onTouch(View view, MotionEvent event) {
    return YoutubeSearchKeywordFragment.onUserTagTouch(event, view);
  }
}
