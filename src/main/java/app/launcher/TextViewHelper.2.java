package app.launcher;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import java.util.Locale;

public abstract class TextViewHelper {
  public static Drawable[] getCompoundDrawablesRelative(TextView textView) {
    return textView.getCompoundDrawablesRelative();
  }

  public static void setCompoundDrawablesRelativeWithIntrinsicBounds(TextView textView, Drawable drawable, Drawable drawable2, Drawable drawable3, Drawable drawable4) {
    textView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, drawable2, drawable3, drawable4);
  }

  public static void setTextLocale(TextView textView, Locale locale) {
    textView.setTextLocale(locale);
  }
}
