/*
 * Builds the Custom tab of the editor: two pages of tappable swatch images, laid out by a tab
 * strip over a ViewPager2. Every preview bitmap is drawn up front by shapeBitmap when the view is
 * created. A shape swatch pushes its own bitmap into the activity's IconEditViewModel as the new
 * background. A colour swatch pushes its colour into the same model as the new text colour.
 * PageAdapter makes one grid per page, and each grid gets a SwatchAdapter over that page's list.
 */
package fragment

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.google.android.material.tabs.TabLayoutMediator
import com.obrovo.app_icon.databinding.FragmentCustomizeBinding
import com.obrovo.app_icon.databinding.FragmentShapeBinding
import common.IconEditViewModel

/**
 * The Custom tab: a "Shape" page of coloured shapes for the icon's background and a "Color" page
 * of colours for its text.
 */
class IconTextFragment : Fragment() {

    /**
     * Picks which drawing call shapeBitmap makes.
     */
    enum class Shape { CIRCLE, ROUNDED, SQUARE }

    /** A swatch shows [preview] and, when tapped, runs [pick]. */
    class Swatch(val preview: Bitmap, val pick: () -> Unit)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentCustomizeBinding.inflate(inflater, container, false)
        /**
         * The model is scoped to the activity, not to this fragment, so EditActivity and its other
         * fragments see the same flows. A fragment-scoped model would take the picks without the
         * preview ever seeing them.
         */
        val viewModel = ViewModelProvider(requireActivity())[IconEditViewModel::class.java]
        /**
         * The colours are Long literals, so they need toInt, which keeps the same ARGB bits. For
         * example, 0xFF2F80ED is 4281303277 as a Long and -13664019 as an Int. The three shapes
         * repeat, so two swatches with one shape differ only in colour.
         */
        val shapes = listOf(
            Shape.CIRCLE to 0xFF149D6C, Shape.ROUNDED to 0xFF2F80ED, Shape.SQUARE to 0xFFF2994A,
            Shape.CIRCLE to 0xFFEB5757, Shape.ROUNDED to 0xFF9B51E0, Shape.SQUARE to 0xFF333333
        ).map { (shape, color) ->
            val bitmap = shapeBitmap(shape, color.toInt(), ICON_SIZE)
            // The preview is the exact bitmap sent as the background, ICON_SIZE (192) pixels
            // square. It is shrunk only for display in its cell.
            Swatch(bitmap) { viewModel.updateBitmap(bitmap) }
        }
        /**
         * Colour swatches are small circles, SWATCH_SIZE (40) pixels square. Only the colour
         * reaches the model.
         */
        val colors = listOf(
            Color.WHITE, Color.BLACK, 0xFFEB5757.toInt(), 0xFFF2C94C.toInt(),
            0xFF2F80ED.toInt(), 0xFF149D6C.toInt()
        ).map { color ->
            Swatch(shapeBitmap(Shape.CIRCLE, color, SWATCH_SIZE)) { viewModel.updateTextColor(color) }
        }
        /**
         * Tab titles and page contents both come from this one list, so tab 0 is always "Shape"
         * and tab 1 is always "Color".
         */
        val pages = listOf("Shape" to shapes, "Color" to colors)
        binding.viewPager.adapter = PageAdapter(pages.map { it.second })
        /**
         * The pager's adapter is set on the line before, because TabLayoutMediator.attach throws
         * when the ViewPager2 has no adapter yet.
         */
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = pages[position].first
        }.attach()
        return binding.root
    }

    /** Each page is layout l: a grid of swatches. */
    class PageAdapter(private val pages: List<List<Swatch>>) :
        RecyclerView.Adapter<PageAdapter.PageHolder>() {

        class PageHolder(val binding: FragmentShapeBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
            val binding = FragmentShapeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            /**
             * Six columns, and each page holds six swatches, so each page is a single row.
             */
            binding.shapeList.layoutManager = GridLayoutManager(parent.context, 6)
            return PageHolder(binding)
        }

        override fun getItemCount(): Int = pages.size

        override fun onBindViewHolder(holder: PageHolder, position: Int) {
            // A fresh SwatchAdapter on every bind, because a recycled holder may be showing the
            // other page's swatches.
            holder.binding.shapeList.adapter = SwatchAdapter(pages[position])
        }
    }

    class SwatchAdapter(private val swatches: List<Swatch>) :
        RecyclerView.Adapter<SwatchAdapter.SwatchHolder>() {

        class SwatchHolder(val image: ImageView) : RecyclerView.ViewHolder(image)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SwatchHolder {
            val image = ImageView(parent.context)
            /**
             * SWATCH_SIZE is read as dp for the cell. At density 2.0 it becomes 80 px, with 10 px
             * of padding on each side, leaving 60 px for the image.
             */
            val size = ConvertUtils.dp2px(SWATCH_SIZE.toFloat())
            image.layoutParams = ViewGroup.MarginLayoutParams(size, size)
            image.setPadding(size / 8, size / 8, size / 8, size / 8)
            return SwatchHolder(image)
        }

        override fun getItemCount(): Int = swatches.size

        override fun onBindViewHolder(holder: SwatchHolder, position: Int) {
            val swatch = swatches[position]
            holder.image.setImageBitmap(swatch.preview)
            holder.image.setOnClickListener { swatch.pick() }
        }
    }

    companion object {
        /**
         * ICON_SIZE is in pixels. SWATCH_SIZE is used both as pixels for colour bitmaps and as dp
         * for cells.
         */
        private const val ICON_SIZE = 192
        private const val SWATCH_SIZE = 40

        /** A [size]-pixel square bitmap holding [shape] filled with [color]. */
        fun shapeBitmap(shape: Shape, color: Int, size: Int): Bitmap {
            // A new ARGB_8888 bitmap starts fully transparent, so pixels outside a circle or a
            // rounded corner keep alpha 0.
            val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
            val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = color }
            val bounds = RectF(0f, 0f, size.toFloat(), size.toFloat())
            val canvas = Canvas(bitmap)
            when (shape) {
                Shape.CIRCLE -> canvas.drawOval(bounds, paint)
                // The corner radius is a fifth of the side. For a 192-pixel icon that is 38.4 px,
                // so pixel (0, 0) stays transparent.
                Shape.ROUNDED -> canvas.drawRoundRect(bounds, size / 5f, size / 5f, paint)
                // Only SQUARE covers every pixel.
                Shape.SQUARE -> canvas.drawRect(bounds, paint)
            }
            return bitmap
        }
    }
}
