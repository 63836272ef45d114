package app.wallpaper.core;

import android.os.SystemClock;
import android.view.View;

// ignores clicks that follow the last handled one within a second
public abstract class ClickAction implements View.OnClickListener {
   public long lastClickTime;

   @Override
   public final void onClick(View view) {
      long time = 0;
      long currentTime = SystemClock.uptimeMillis();
      // If the clock has not passed lastClickTime, time stays 0 and the click is dropped. Only
      // handled clicks move lastClickTime.
      if(currentTime >lastClickTime)
         time=currentTime - lastClickTime;

      if (time > 1000l) {
         lastClickTime = currentTime;
         perform();
      }
   }

   public abstract void perform();
}
