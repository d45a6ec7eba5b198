/*
 * Paints a text view's text with a fixed linear gradient by setting a shader on its Paint.
 */
package texteffects;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.widget.TextView;

/** The gold gradient of the subscription screen's title, for other text (the offer's prices). */
public final class TextEffects {

    public static void applyEffect(TextView textView) {
        // The gradient runs from the top-left corner to the text's measured width and text-size
        // height. With null positions the four colours are spaced evenly, and CLAMP extends the
        // end colours beyond the range. Call this after the text is set, because later text keeps
        // the old width.
        Shader shader = new LinearGradient(0, 0, textView.getPaint().measureText(textView.getText().toString()), textView.getTextSize(),
                new int[]{Color.parseColor("#FFF7CA"), Color.parseColor("#FFB75E"), Color.parseColor("#ED8F03"), Color.parseColor("#C27400")},
                null, Shader.TileMode.CLAMP);
        textView.getPaint().setShader(shader);
    }

    private TextEffects() {
    }
}
