// Stands in for the Android data-binding runtime: android.databinding.adapters.TextViewBindingAdapter.
package android.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

/**
 * Text setter used by the bindings.
 */
public class TextViewBindingAdapter {

    /**
     * Sets the text unless the view already shows the same characters; null counts as empty.
     */
    public static void setText(TextView view, CharSequence text) {
        CharSequence current = view.getText();
        if (text == null ? current.length() == 0 : TextUtils.equals(current, text)) {
            return;
        }
        view.setText(text);
    }
}
