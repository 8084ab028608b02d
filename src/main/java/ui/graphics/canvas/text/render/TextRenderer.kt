package ui.graphics.canvas.text.render

import android.graphics.Canvas
import android.graphics.Paint

class TextRenderer {
    companion object {
        /** Draws the text centred on (x, y); see drawing.core.canvas.text.util.TextRenderer. */
        fun drawCenteredText(canvas: Canvas, text: String, x: Float, y: Float, paint: Paint) {
            // This only forwards, so both renderers centre text the same way.
            drawing.core.canvas.text.util.TextRenderer.TextDrawer.draw(canvas, text, x, y, paint)
        }
    }
}
