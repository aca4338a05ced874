/*
 * Static logging helpers that route every level through one private println, which formats the
 * message, appends any stack trace and writes under the image loader's tag.
 */
package com.c.a.imagesize;

import android.util.Log;

import com.nostra13.universalimageloader.core.ImageLoader;

public final class AppLog
{
  private static volatile boolean disabled = false;

  public static void logDebug(String message, Object... args)
  {
    println(Log.DEBUG, null, message, args);
  }

  public static void logError(String message, Object... args)
  {
    println(Log.ERROR, null, message, args);
  }

  public static void logException(Throwable throwable)
  {
    println(Log.ERROR, throwable, null);
  }

  public static void logInfo(String message, Object... args)
  {
    println(Log.INFO, null, message, args);
  }

  private static void println(int priority, Throwable throwable, String message, Object... args)
  {
    if (!disabled)
    {
      String str;
      // With no arguments the message is used verbatim, so a literal percent sign is not parsed as
      // a format specifier.
      if (args.length > 0)
        str = String.format(message, args);
      else
        str = message;
      if (throwable != null)
      {
        // logException passes no message, so the throwable's own message heads the trace.
        if (str == null)
          str = throwable.getMessage();
        str = String.format("%1$s\n%2$s", str, Log.getStackTraceString(throwable));
      }
      Log.println(priority, ImageLoader.TAG, str);
    }
  }

  public static void logWarn(String message, Object... args)
  {
    println(Log.WARN, null, message, args);
  }
}
