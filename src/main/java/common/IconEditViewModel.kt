package common

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The icon being designed, shared by EditActivity and its fragments: the preview's background
 * and its text colour.
 */
class IconEditViewModel : ViewModel() {
    private val bitmap = MutableSharedFlow<Bitmap>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    private val textColor = MutableSharedFlow<Int>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    fun bitmapFlow(): Flow<Bitmap> = bitmap

    fun textColorFlow(): Flow<Int> = textColor

    fun updateBitmap(bitmap: Bitmap) {
        this.bitmap.tryEmit(bitmap)
    }

    fun updateTextColor(color: Int) {
        textColor.tryEmit(color)
    }

    /**
     * Draws [image] and, over it at its place, [textLayout] into one bitmap the size of [image].
     */
    fun captureBitmap(textLayout: View, image: View): Bitmap {
        val result = Bitmap.createBitmap(image.width, image.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        image.draw(canvas)
        canvas.translate((textLayout.left - image.left).toFloat(), (textLayout.top - image.top).toFloat())
        textLayout.draw(canvas)
        return result
    }
}
