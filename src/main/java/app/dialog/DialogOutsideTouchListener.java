/*
 * Touch listener on a dialog's window view that passes touches outside the content area on to the
 * dialog as outside events. On each touch, the content bounds are rebuilt from the offset saved at
 * construction plus the content view's current position and size. Touches inside return false, so
 * the view handles them as usual.
 */
package app.dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class DialogOutsideTouchListener implements View.OnTouchListener
{
  public final Dialog dialog;
  public final int left;
  public final int top;
  public final int touchSlop;

  public DialogOutsideTouchListener(Dialog dialog, Rect bounds)
  {
    this.dialog = dialog;
    left = bounds.left;
    top = bounds.top;
    touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
  }

  @Override
  public boolean onTouch(View v, MotionEvent event)
  {
    final View view_content = v.findViewById(android.R.id.content);
    // For example, bounds.left 40, content left 0 and width 600 give an x range from 40 to 640.
    float area_x_left = left + view_content.getLeft();
    float area_x_right = area_x_left + view_content.getWidth();
    float area_y_top = top + view_content.getTop();
    float area_y_bottom = area_y_top + view_content.getHeight();
    RectF area = new RectF(area_x_left, area_y_top, area_x_right, area_y_bottom);

    float x = event.getX();
    float y = event.getY();
    if (area.contains(x, y)) {
      // タッチ位置がview_content内の場合は終了
      return false;
    }

    // The copy is what gets modified and dispatched, so the original event passed to this listener
    // stays unchanged.
    MotionEvent copy_event = MotionEvent.obtain(event);
    if (event.getAction() == MotionEvent.ACTION_UP) {
      copy_event.setAction(MotionEvent.ACTION_OUTSIDE);
    }
    // Below API 28, the copy becomes a DOWN placed one pixel beyond the window touch slop: with a
    // slop of 16 it lands at (-17, -17), outside the window by more than the slop. This also
    // replaces the OUTSIDE action set just above.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
      // API<28の場合はgetScaledWindowTouchSlop()を使用してACTION_OUTSIDEの座標を再現する
      copy_event.setAction(MotionEvent.ACTION_DOWN);
      copy_event.setLocation(-touchSlop - 1, -touchSlop - 1);
    }
    v.performClick();
    // view_content外のイベントをDialogに渡す
    return dialog.onTouchEvent(copy_event);
  }
}
