/*
 * Serves images for Html text in a TextView by returning an empty placeholder at once and filling
 * it later. A GlobalScope coroutine on the IO dispatcher loads the bitmap through Glide, sizes it
 * and hands it to the placeholder. It then reassigns the TextView's text on the main thread so the
 * text is laid out again with the image. A failed load is swallowed by runCatching, and the
 * placeholder keeps drawing nothing.
 */
package com.prisatec.jiuding.other

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Html
import android.widget.TextView

import com.prisatec.jiuding.http.glide.GlideApp

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ImageGetter(
    private val context: Context,
    private val res: Resources,
    private val htmlTextView: TextView
) : Html.ImageGetter {

    private fun getScreenWidth(): Int {
        return Resources.getSystem().displayMetrics.widthPixels
    }

    override fun getDrawable(url: String): Drawable {
        val placeHolder = BitmapDrawablePlaceHolder(res, null)
        GlobalScope.launch(Dispatchers.IO) {
            runCatching {
                val bitmap = GlideApp.with(context)
                    .asBitmap()
                    .load(url)
                    .submit()
                    .get()

                val drawable = BitmapDrawable(res, bitmap)
                // Height keeps the image's aspect ratio. On a 1080 px screen the width is 930, and
                // a 600x400 image (ratio 1.5) gets 620. Both values are used as the right and
                // bottom edges, measured from the (10, 20) corner.
                val width = getScreenWidth() - 150
                val height =
                    (width / (drawable.intrinsicWidth.toFloat() / drawable.intrinsicHeight)).toInt()
                drawable.setBounds(10, 20, width, height)
                placeHolder.setDrawable(drawable)
                placeHolder.setBounds(10, 20, width, height)
                withContext(Dispatchers.Main) {
                    htmlTextView.text = htmlTextView.text
                }
            }
        }
        return placeHolder
    }

    class BitmapDrawablePlaceHolder(res: Resources, bitmap: Bitmap?) :
        BitmapDrawable(res, bitmap) {

        private var drawable: Drawable? = null

        /**
         * Nothing is drawn until setDrawable supplies the loaded image, because the wrapped bitmap
         * is null.
         */
        override fun draw(canvas: Canvas) {
            drawable?.draw(canvas)
        }

        fun setDrawable(drawable: Drawable) {
            this.drawable = drawable
        }
    }
}
